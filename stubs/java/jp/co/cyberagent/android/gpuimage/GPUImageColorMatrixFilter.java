// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Applies a 4x4 matrix (row-major, to RGBA), mixed with the unchanged image by intensity.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageColorMatrixFilter extends GPUImageFilter {
    private float intensity;
    /**
     * Fixed at construction, whereas the library's filter also has setColorMatrix to replace it.
     */
    private final float[] colorMatrix;

    public GPUImageColorMatrixFilter(float intensity, float[] colorMatrix) {
        this.intensity = intensity;
        this.colorMatrix = colorMatrix;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        float[] array = matrix.getArray();
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                array[row * 5 + col] = (1 - intensity) * array[row * 5 + col] + intensity * colorMatrix[row * 4 + col];
            }
        }
        return matrix;
    }
}

// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Tints the luminance with a colour, mixed with the image by intensity. The library overlays the
// colour on the grey; a colour matrix cannot, so this draws luminance * 2 * colour (the overlay's
// lower half) instead: an approximation.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageMonochromeFilter extends GPUImageFilter {
    private float intensity;
    /**
     * Fixed at construction: this stub lacks the library's setColor.
     */
    private final float[] color;

    public GPUImageMonochromeFilter(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    ColorMatrix colorMatrix() {
        float[] tinted = luminance(2 * color[0] * intensity, 2 * color[1] * intensity, 2 * color[2] * intensity);
        for (int i = 0; i < 9; i += 4) {
            tinted[i] += 1 - intensity;
        }
        return affine(tinted, new float[3]);
    }
}

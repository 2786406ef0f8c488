// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Shifts the red, green and blue of the midtones. The library weights the shift by each pixel's
// lightness; this adds half of it to every tone: an approximation.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageColorBalanceFilter extends GPUImageFilter {
    /**
     * Ignores luminosity, which the library preserves by default.
     */
    private float[] midtones = new float[3];

    public void setMidtones(float[] midtones) {
        this.midtones = midtones;
    }

    @Override
    ColorMatrix colorMatrix() {
        return affine(diagonal(1, 1, 1), new float[] {midtones[0] / 2, midtones[1] / 2, midtones[2] / 2});
    }
}

// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Stretches min..max to 0..1. The mid (gamma) setting is a power, which no colour matrix
// expresses: it is kept but not drawn.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageLevelsFilter extends GPUImageFilter {
    private float min = 0, mid = 1, max = 1;

    /**
     * Sets all channels to output 0..1; the library also has per-channel setters and output
     * limits, which this stub lacks.
     */
    public void setMin(float min, float mid, float max) {
        this.min = min;
        this.mid = mid;
        this.max = max;
    }

    @Override
    ColorMatrix colorMatrix() {
        float scale = 1 / (max - min);
        return affine(diagonal(scale, scale, scale), new float[] {-min * scale, -min * scale, -min * scale});
    }
}

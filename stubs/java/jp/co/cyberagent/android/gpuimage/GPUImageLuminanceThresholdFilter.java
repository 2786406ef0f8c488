// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// White where the luminance is above the threshold, black below. A colour matrix cannot make a step,
// so this draws a steep ramp (16 times the luminance's distance from the threshold, clamped):
// an approximation.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageLuminanceThresholdFilter extends GPUImageFilter {
    private float threshold;

    public GPUImageLuminanceThresholdFilter(float threshold) {
        this.threshold = threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    @Override
    ColorMatrix colorMatrix() {
        float offset = 0.5f - 16 * threshold;
        return affine(luminance(16, 16, 16), new float[] {offset, offset, offset});
    }
}

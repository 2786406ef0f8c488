// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Warms (temperature above 5000) or cools (below) the image. The library overlays a warm colour;
// this draws it as channel scales, an approximation, and does not draw the tint.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    /**
     * Fixed at construction: this stub lacks the library's setTemperature and setTint.
     */
    private final float temperature, tint;

    public GPUImageWhiteBalanceFilter(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }

    @Override
    ColorMatrix colorMatrix() {
        float warmth = (temperature - 5000) * (temperature < 5000 ? 0.0004f : 0.00006f);
        return affine(diagonal(1 + 0.86f * warmth, 1 + 0.08f * warmth, 1 - warmth), new float[3]);
    }
}

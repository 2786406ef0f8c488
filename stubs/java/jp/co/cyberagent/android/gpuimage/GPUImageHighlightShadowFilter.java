// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Lifts shadows (0 none .. 1) and darkens highlights (1 none .. 0). The library weights each by the
// pixel's lightness; this draws one straight line for all tones: an approximation.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    /**
     * Fixed at construction: this stub lacks the library's setShadows and setHighlights.
     */
    private final float shadows, highlights;

    public GPUImageHighlightShadowFilter(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }

    @Override
    ColorMatrix colorMatrix() {
        float scale = 1 - shadows / 4 - (1 - highlights) / 4;
        return affine(diagonal(scale, scale, scale), new float[] {shadows / 4, shadows / 4, shadows / 4});
    }
}

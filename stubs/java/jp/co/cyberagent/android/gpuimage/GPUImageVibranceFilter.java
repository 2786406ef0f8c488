// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Raises saturation, most in dull colours in the library; a colour matrix treats every colour alike,
// so this draws it as saturation 1 + vibrance: an approximation.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageVibranceFilter extends GPUImageFilter {
    /**
     * Fixed at construction: this stub has no setVibrance, unlike the library.
     */
    private final float vibrance;

    public GPUImageVibranceFilter(float vibrance) {
        this.vibrance = vibrance;
    }

    @Override
    ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1 + vibrance);
        return matrix;
    }
}

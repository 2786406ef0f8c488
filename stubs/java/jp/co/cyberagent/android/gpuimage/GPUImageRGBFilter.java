// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Scales each channel.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageRGBFilter extends GPUImageFilter {
    /**
     * Fixed at construction: this stub lacks the library's setRed, setGreen and setBlue.
     */
    private final float red, green, blue;

    public GPUImageRGBFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    ColorMatrix colorMatrix() {
        return affine(diagonal(red, green, blue), new float[3]);
    }
}

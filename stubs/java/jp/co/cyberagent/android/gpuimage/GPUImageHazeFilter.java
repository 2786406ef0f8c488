// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// (colour - distance) / (1 - distance), with the library's defaults distance 0.2 and slope 0
// (the slope, which varies the distance down the image, is 0 here, so a colour matrix expresses it).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageHazeFilter extends GPUImageFilter {
    /**
     * Fixed at the library's default, since this stub has neither setDistance nor setSlope.
     */
    private final float distance = 0.2f;

    @Override
    ColorMatrix colorMatrix() {
        float scale = 1 / (1 - distance);
        return affine(diagonal(scale, scale, scale), new float[] {-distance * scale, -distance * scale, -distance * scale});
    }
}

// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// 1 - colour.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageColorInvertFilter extends GPUImageFilter {
    @Override
    ColorMatrix colorMatrix() {
        return affine(diagonal(-1, -1, -1), new float[] {1, 1, 1});
    }
}

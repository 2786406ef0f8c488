// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Maps luminance from the first colour (dark blue) to the second (red), the library's defaults.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageFalseColorFilter extends GPUImageFilter {
    @Override
    ColorMatrix colorMatrix() {
        // Fixed colours, whereas the library lets callers set both.
        return affine(luminance(1, 0, -0.5f), new float[] {0, 0, 0.5f});
    }
}

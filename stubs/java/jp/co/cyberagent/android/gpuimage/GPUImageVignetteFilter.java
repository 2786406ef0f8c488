// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Darkens towards the edges, with the library's defaults: unchanged up to 0.3 from the centre (in
// fractions of the width and height), black from 0.75, with a smoothstep between.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageVignetteFilter extends GPUImageFilter {
    /**
     * Fixed at the library's defaults: this stub lacks setVignetteCenter, setVignetteColor,
     * setVignetteStart and setVignetteEnd.
     */
    private final float start = 0.3f, end = 0.75f;

    @Override
    void filterPixels(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            float x = (i % width + 0.5f) / width - 0.5f, y = (i / width + 0.5f) / height - 0.5f;
            float t = Math.min(1, Math.max(0, ((float) Math.hypot(x, y) - start) / (end - start)));
            float keep = 1 - t * t * (3 - 2 * t);
            int c = pixels[i] & 0xFF000000;
            for (int shift = 0; shift < 24; shift += 8) {
                c |= Math.round((pixels[i] >> shift & 255) * keep) << shift;
            }
            pixels[i] = c;
        }
    }
}

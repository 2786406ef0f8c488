// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Inverts each colour above the threshold (0..1), through a lookup table.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSolarizeFilter extends GPUImageFilter {
    /**
     * Fixed at construction: this stub lacks the library's setThreshold.
     */
    private final float threshold;

    public GPUImageSolarizeFilter(float threshold) {
        this.threshold = threshold;
    }

    @Override
    void filterPixels(int[] pixels, int width, int height) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = i / 255f > threshold ? 255 - i : i;
        }
        lookUp(pixels, table);
    }
}

// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Rounds each colour to the nearest of colorLevels + 1 levels, through a lookup table.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {
    /**
     * Fixed at construction: this stub has no setColorLevels, unlike the library.
     */
    private final int colorLevels;

    public GPUImagePosterizeFilter(int colorLevels) {
        this.colorLevels = colorLevels;
    }

    @Override
    void filterPixels(int[] pixels, int width, int height) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = Math.round(255f * Math.round(i / 255f * colorLevels) / colorLevels);
        }
        lookUp(pixels, table);
    }
}

// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// colour ^ gamma, through a lookup table; 1 leaves the image unchanged.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {
    /**
     * Fixed at construction: this stub has no setGamma, unlike the library's filter.
     */
    private final float gamma;

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }

    @Override
    void filterPixels(int[] pixels, int width, int height) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = Math.round(255 * (float) Math.pow(i / 255f, gamma));
        }
        lookUp(pixels, table);
    }
}

// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Sharpens with a 3x3 kernel: each colour times 1 + 4 * sharpness, less sharpness times each of its
// four neighbours (the edge repeats past the border); 0 leaves the image unchanged, below 0 blurs.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    void filterPixels(int[] pixels, int width, int height) {
        int[] in = pixels.clone();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int centre = in[y * width + x];
                int[] around = {in[y * width + Math.max(x - 1, 0)], in[y * width + Math.min(x + 1, width - 1)],
                        in[Math.max(y - 1, 0) * width + x], in[Math.min(y + 1, height - 1) * width + x]};
                int c = centre & 0xFF000000;
                for (int shift = 0; shift < 24; shift += 8) {
                    float sum = 0;
                    for (int pixel : around) {
                        sum += pixel >> shift & 255;
                    }
                    float value = (centre >> shift & 255) * (1 + 4 * sharpness) - sharpness * sum;
                    c |= Math.round(Math.min(255, Math.max(0, value))) << shift;
                }
                pixels[y * width + x] = c;
            }
        }
    }
}

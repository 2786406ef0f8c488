// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Inverting colours above a threshold is a step, which no colour matrix expresses: this stand-in
// keeps the setting and draws the image UNCHANGED.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSolarizeFilter extends GPUImageFilter {
    private final float threshold;

    public GPUImageSolarizeFilter(float threshold) {
        this.threshold = threshold;
    }
}

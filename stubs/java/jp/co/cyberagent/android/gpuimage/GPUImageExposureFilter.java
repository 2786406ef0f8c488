// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// colour * 2^exposure; 0 leaves the image unchanged.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageExposureFilter extends GPUImageFilter {
    private float exposure;

    public GPUImageExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    @Override
    ColorMatrix colorMatrix() {
        float scale = (float) Math.pow(2, exposure);
        return affine(diagonal(scale, scale, scale), new float[3]);
    }
}

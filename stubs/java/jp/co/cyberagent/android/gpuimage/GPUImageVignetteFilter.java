// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Darkening towards the edges depends on the pixel's place, which no colour matrix expresses: this
// stand-in draws the image UNCHANGED.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageVignetteFilter extends GPUImageFilter {
}

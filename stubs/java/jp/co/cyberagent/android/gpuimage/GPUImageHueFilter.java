// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// Turns the hue by the given degrees, as the library does: a rotation of the I and Q axes of YIQ.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageHueFilter extends GPUImageFilter {
    private float hue;

    public GPUImageHueFilter(float hue) {
        this.hue = hue;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    @Override
    ColorMatrix colorMatrix() {
        float[] toYiq = {0.299f, 0.587f, 0.114f, 0.595716f, -0.274453f, -0.321263f, 0.211456f, -0.522591f, 0.31135f};
        float[] toRgb = {1f, 0.9563f, 0.6210f, 1f, -0.2721f, -0.6474f, 1f, -1.1070f, 1.7046f};
        double angle = Math.toRadians(hue % 360);
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        float[] rotate = {1, 0, 0, 0, cos, sin, 0, -sin, cos};
        return affine(multiply(toRgb, multiply(rotate, toYiq)), new float[3]);
    }

    private static float[] multiply(float[] a, float[] b) {
        float[] product = new float[9];
        for (int i = 0; i < 9; i++) {
            for (int k = 0; k < 3; k++) {
                product[i] += a[i / 3 * 3 + k] * b[k * 3 + i % 3];
            }
        }
        return product;
    }
}

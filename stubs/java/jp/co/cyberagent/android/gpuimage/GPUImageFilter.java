// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// A filter carries its setting and, where a colour matrix expresses it, the matrix that
// GPUImageView draws with; a filter that no colour matrix expresses changes the drawn pixels
// itself. This base filter draws the image unchanged.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

/**
 * Holds no shader program, unlike the library's base filter, which compiles shaders and draws
 * through OpenGL. Filters here act only through colorMatrix and filterPixels.
 */
public class GPUImageFilter {

    /** The matrix for the current setting, in 0..255 colour units; null draws the image unchanged. */
    ColorMatrix colorMatrix() {
        return null;
    }

    /** The filter's own step on the drawn colours (ARGB, row by row); this base leaves them. */
    void filterPixels(int[] pixels, int width, int height) {
    }

    /** Maps the red, green and blue of each pixel through the table (256 entries); alpha kept. */
    static void lookUp(int[] pixels, int[] table) {
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = c & 0xFF000000 | table[c >> 16 & 255] << 16 | table[c >> 8 & 255] << 8 | table[c & 255];
        }
    }

    /** out = m (3x3, row-major) * rgb + offset (0..1 units); alpha kept. */
    static ColorMatrix affine(float[] m, float[] offset) {
        ColorMatrix matrix = new ColorMatrix();
        float[] array = matrix.getArray();
        for (int row = 0; row < 3; row++) {
            System.arraycopy(m, row * 3, array, row * 5, 3);
            array[row * 5 + 4] = offset[row] * 255;
        }
        return matrix;
    }

    static float[] diagonal(float red, float green, float blue) {
        return new float[] {red, 0, 0, 0, green, 0, 0, 0, blue};
    }

    /** Rows that give each channel its factor times the luminance (the library's weights). */
    static float[] luminance(float red, float green, float blue) {
        float[] factors = {red, green, blue};
        float[] m = new float[9];
        for (int row = 0; row < 3; row++) {
            m[row * 3] = factors[row] * 0.2125f;
            m[row * 3 + 1] = factors[row] * 0.7154f;
            m[row * 3 + 2] = factors[row] * 0.0721f;
        }
        return m;
    }
}

/*
 * Builds a new filter object for each FilterType value through one switch, so every call returns a
 * separate instance with starting settings rather than a shared one. Most start values go through
 * constructor arguments. LEVELS and COLOR_BALANCE are built with the no-argument constructor and
 * are configured by a setter before they are returned.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Makes a new filter for a type, never null. Each starts at the value FilterAdjuster gives for 50,
 * so applying it with the slider at 50 does not jump: the four slider filters start unchanged
 * (contrast 1, brightness 0, saturation 1, sharpness 0), the effects at their normal strength.
 */
final class FilterFactory {

    /**
     * No branch reads context; the result depends on type alone.
     */
    static GPUImageFilter createFilter(Context context, FilterType type) {
        // A null type throws NullPointerException at the switch itself, because a Java switch on
        // an enum dereferences it.
        switch (type) {
            case CONTRAST: return new GPUImageContrastFilter(1.0f);
            case BRIGHTNESS: return new GPUImageBrightnessFilter(0.0f);
            case SATURATION: return new GPUImageSaturationFilter(1.0f);
            case SHARPEN: return new GPUImageSharpenFilter(0.0f);
            case GRAYSCALE: return new GPUImageGrayscaleFilter();
            case SEPIA: return new GPUImageSepiaToneFilter(1.0f);
            case INVERT: return new GPUImageColorInvertFilter();
            // 90 is what FilterAdjuster gives at 50 on its 0..180 hue range.
            case HUE: return new GPUImageHueFilter(90.0f);
            case EXPOSURE: return new GPUImageExposureFilter(0.5f);
            // Intensity 1 matches FilterAdjuster's midpoint on 0..2. adjust only ever changes the
            // intensity, so this three-value colour array stays as set.
            case MONOCHROME: return new GPUImageMonochromeFilter(1.0f, new float[] {0.6f, 0.45f, 0.3f});
            // FilterAdjuster checks for none of these effect classes from here down to the
            // default, so for them canAdjust is false and the values given here are final.
            case RGB: return new GPUImageRGBFilter(1.2f, 1.0f, 0.8f);
            // The sixteen values form a 4x4 matrix, and intensity 1 matches slider 50. Only the
            // intensity can change later; the matrix keeps these entries.
            case COLOR_MATRIX: return new GPUImageColorMatrixFilter(1.0f, new float[] {
                    0.0f, 0.0f, 1.0f, 0.0f,
                    0.0f, 1.0f, 0.0f, 0.0f,
                    1.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 1.0f});
            case FALSE_COLOR: return new GPUImageFalseColorFilter();
            // The levels object is configured through setMin before it is returned; its other
            // settings keep whatever the no-argument constructor gives.
            case LEVELS:
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                levels.setMin(0.15f, 1.0f, 0.85f);
                return levels;
            case HAZE: return new GPUImageHazeFilter();
            case OPACITY: return new GPUImageOpacityFilter(0.5f);
            case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter(8000.0f, 0.0f);
            case LUMINANCE_THRESHOLD: return new GPUImageLuminanceThresholdFilter(0.5f);
            case VIBRANCE: return new GPUImageVibranceFilter(0.8f);
            case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter(0.8f, 1.0f);
            // Only the midtones are set, with a three-value array. Shadows and highlights stay as
            // the no-argument constructor leaves them.
            case COLOR_BALANCE:
                GPUImageColorBalanceFilter balance = new GPUImageColorBalanceFilter();
                balance.setMidtones(new float[] {0.3f, 0.0f, -0.3f});
                return balance;
            case GAMMA: return new GPUImageGammaFilter(1.5f);
            // Takes a whole number, unlike the float arguments elsewhere in this switch.
            case POSTERIZE: return new GPUImagePosterizeFilter(4);
            case VIGNETTE: return new GPUImageVignetteFilter();
            // Only SOLARIZE reaches this branch, since every other constant has its own case. A
            // constant added to FilterType without a case would also land here and get a solarize
            // filter.
            default: return new GPUImageSolarizeFilter(0.5f);
        }
    }
}

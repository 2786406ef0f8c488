/*
 * Holds one filter and turns a whole-number percentage into that filter's own setting. canAdjust
 * lets a caller ask first whether a control makes sense, and adjust can then be called again and
 * again. The filter is never replaced, so every adjust call edits the same object in place.
 */
package in.stranger.superimpose.photo.editor.ltd;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

/**
 * Maps a slider's 0..100 onto the filter's setting, with 50 at FilterFactory's start value:
 * contrast 0..2, brightness -1..1, saturation 0..2, sharpness -4..4 (50 leaves the image
 * unchanged); sepia and colour-matrix intensity 0..2, monochrome intensity 0..2, hue 0..180
 * degrees, exposure 0..1, threshold 0..1, opacity 0..1. Any other filter (or null) cannot be
 * adjusted and adjust does nothing.
 */
class FilterAdjuster {
    /**
     * Set once in the constructor. adjust changes this object's settings in place, so any other
     * reference to it sees the new value.
     */
    final GPUImageFilter filter;

    FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * Must name the same classes as the chain in adjust. A class added to only one of them would
     * report true while adjust does nothing, or report false for a filter adjust could change.
     */
    boolean canAdjust() {
        return filter instanceof GPUImageContrastFilter || filter instanceof GPUImageBrightnessFilter
                || filter instanceof GPUImageSaturationFilter || filter instanceof GPUImageSharpenFilter
                || filter instanceof GPUImageColorMatrixFilter || filter instanceof GPUImageMonochromeFilter
                || filter instanceof GPUImageHueFilter || filter instanceof GPUImageExposureFilter
                || filter instanceof GPUImageLuminanceThresholdFilter || filter instanceof GPUImageOpacityFilter;
    }

    void adjust(int percentage) {
        // Only the first matching branch runs. If one listed class extended another, its place in
        // this chain would decide which setter gets the value.
        if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
        } else if (filter instanceof GPUImageSaturationFilter) {
            ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) filter).setSharpness(range(percentage, -4.0f, 4.0f));
        } else if (filter instanceof GPUImageColorMatrixFilter) {
            ((GPUImageColorMatrixFilter) filter).setIntensity(range(percentage, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageMonochromeFilter) {
            ((GPUImageMonochromeFilter) filter).setIntensity(range(percentage, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageHueFilter) {
            ((GPUImageHueFilter) filter).setHue(range(percentage, 0.0f, 180.0f));
        } else if (filter instanceof GPUImageExposureFilter) {
            ((GPUImageExposureFilter) filter).setExposure(range(percentage, 0.0f, 1.0f));
        } else if (filter instanceof GPUImageLuminanceThresholdFilter) {
            ((GPUImageLuminanceThresholdFilter) filter).setThreshold(range(percentage, 0.0f, 1.0f));
        } else if (filter instanceof GPUImageOpacityFilter) {
            ((GPUImageOpacityFilter) filter).setOpacity(range(percentage, 0.0f, 1.0f));
        }
    }

    /**
     * A linear map with no clamping: 0 gives start and 100 gives end. Values outside 0..100 run
     * past the ends, so 120 on the 0..2 range gives 2.4.
     */
    private static float range(int percentage, float start, float end) {
        // Brightness at 75 works out as (1 - (-1)) * 75 / 100 + (-1) = 0.5. The multiply promotes
        // the int to float, so no integer division takes place.
        return (end - start) * percentage / 100.0f + start;
    }
}

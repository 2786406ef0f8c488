/*
 * Lists the filter kinds FilterFactory builds. The factory matches constants by name, not by
 * position.
 */
package in.stranger.superimpose.photo.editor.ltd;

/**
 * The filters FilterFactory makes: the four CBSS sliders, then the effect buttons in button order
 * (e1 GRAYSCALE .. e17 COLOR_BALANCE, and e18..e21 reuse the four slider filters, then e22..e25).
 * Each maps to its own filter class, because applyFilter ignores a filter of the current class.
 */
enum FilterType {
    CONTRAST, BRIGHTNESS, SATURATION, SHARPEN,
    GRAYSCALE, SEPIA, INVERT, HUE, EXPOSURE, MONOCHROME, RGB, COLOR_MATRIX, FALSE_COLOR, LEVELS,
    HAZE, OPACITY, WHITE_BALANCE, LUMINANCE_THRESHOLD, VIBRANCE, HIGHLIGHT_SHADOW, COLOR_BALANCE,
    /**
     * SOLARIZE has no case of its own in FilterFactory and is built by its default branch.
     */
    GAMMA, POSTERIZE, VIGNETTE, SOLARIZE
}

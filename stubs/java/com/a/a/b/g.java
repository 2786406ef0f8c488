package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Small working replacement for Universal Image Loader's ImageLoader under its short name (g): a
 * thin class that hands on to the served universal-image-loader 1.9.5.
 */
public class g {
    private static final g instance = new g();

    /** The loader singleton. */
    public static g a() {
        return instance;
    }

    /** Initialises the loader with a configuration (ImageLoader.init). */
    public void a(h configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    /** Loads the image at uri into view, as the options say (ImageLoader.displayImage). */
    public void a(String uri, ImageView view, d_2 options) {
        ImageLoader.getInstance().displayImage(uri, view, options.options);
    }
}

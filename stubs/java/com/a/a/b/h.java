package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Small working replacement for Universal Image Loader's ImageLoaderConfiguration under its short
 * name (h): a thin class that hands on to the served universal-image-loader 1.9.5.
 */
public class h {
    final ImageLoaderConfiguration configuration;

    private h(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The default configuration (ImageLoaderConfiguration.createDefault). */
    public static h a(Context context) {
        return new h(ImageLoaderConfiguration.createDefault(context));
    }
}

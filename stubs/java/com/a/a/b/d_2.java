package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Small working replacement for Universal Image Loader's DisplayImageOptions under its short name
 * (d_2): a thin class that hands on to the served universal-image-loader 1.9.5.
 */
public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}

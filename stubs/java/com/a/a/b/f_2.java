package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Small working replacement for Universal Image Loader's DisplayImageOptions.Builder under its
 * short name (f_2): a thin class that hands on to the served universal-image-loader 1.9.5.
 */
public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image shown while loading (showImageOnLoading). */
    public f_2 b(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    /** Image shown for an empty URI (showImageForEmptyUri). */
    public f_2 c(int imageRes) {
        builder.showImageForEmptyUri(imageRes);
        return this;
    }

    /** Image shown when loading fails (showImageOnFail). */
    public f_2 d(int imageRes) {
        builder.showImageOnFail(imageRes);
        return this;
    }

    /** Keep loaded images in the memory cache (cacheInMemory). */
    public f_2 b(boolean cache) {
        builder.cacheInMemory(cache);
        return this;
    }

    /** Keep loaded images in the disk cache (cacheOnDisk). */
    public f_2 c(boolean cache) {
        builder.cacheOnDisk(cache);
        return this;
    }

    /** Follow the EXIF orientation when decoding (considerExifParams). */
    public f_2 d(boolean consider) {
        builder.considerExifParams(consider);
        return this;
    }

    /** Bitmap config for decoding (bitmapConfig). */
    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    /** Builds the options (build). */
    public d_2 d() {
        return new d_2(builder.build());
    }
}

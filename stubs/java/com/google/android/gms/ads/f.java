package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads request builder under its short name (f is
 * AdRequest.Builder, a() is build()).
 */
public class f extends AdRequest.Builder {
    public AdRequest a() {
        return build();
    }
}

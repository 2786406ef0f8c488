package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads listener under its short name (a_2 is AdListener).
 * Subclasses override the callbacks; the stand-in ads never call them.
 */
public class a_2 {
    /** Called when the ad is loaded. */
    public void a() {
    }

    /** Called when an ad fails to load. */
    public void a(int errorCode) {
    }

    /** Called when the ad is closed. */
    public void c() {
    }
}

package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the Google Mobile Ads interstitial under its short name (i is
 * InterstitialAd). It loads and shows nothing: d() ("is an ad loaded?") always answers false, so
 * every screen takes its own no-ad branch.
 */
public class i {
    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener; the stand-in never calls it, as no ad is ever loaded or shown. */
    public void a(a_2 listener) {
    }

    /** Loads an ad; the stand-in loads nothing. */
    public void a(AdRequest request) {
    }

    /** Whether an ad is loaded and ready to show: never. */
    public boolean d() {
        return false;
    }

    /** Shows the loaded ad; the stand-in shows nothing. */
    public void g() {
    }
}

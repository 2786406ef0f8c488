package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the Google Mobile Ads interstitial (com.google.android.gms.ads.InterstitialAd).
 * It loads and shows nothing: isLoaded() always answers false, so every screen takes its own no-ad
 * branch.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /**
     * Ignores the id, whereas the library throws if it is set twice.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener; the stand-in never calls it, as no ad is ever loaded or shown. */
    public void setAdListener(AdListener listener) {
    }

    /** Loads an ad; the stand-in loads nothing. */
    public void loadAd(AdRequest request) {
    }

    /** Whether an ad is loaded and ready to show: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; the stand-in shows nothing. */
    public void show() {
    }
}

package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads listener (com.google.android.gms.ads.AdListener).
 * Subclasses override the callbacks; the stand-in ads never call them.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}

package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads request (com.google.android.gms.ads.AdRequest). It
 * carries nothing; the stand-in ads load nothing with it.
 */
public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.startapp.android.publish;

import android.content.Context;

/**
 * Plain stand-in for the StartApp ad SDK's StartAppAd. It loads and shows nothing.
 */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    /** Loads an ad; the stand-in loads nothing. */
    public void loadAd() {
    }

    /** Shows the exit ad on back; the stand-in shows nothing. */
    public void onBackPressed() {
    }
}

/*
 * Holds the interstitial callbacks for the splash screen. SplashDelayRunnable shows the ad once it
 * has loaded. Load success and failure do nothing here, so only closing the ad moves on.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final Splashscreen activity;

    SplashAdListener(Splashscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // After the splash ad, home opens and the splash leaves the back stack.
        activity.startActivity(new Intent(activity, Foto_HomeActivity.class));
        activity.finish();
    }
}

/*
 * Runs once the splash delay ends. It either shows the loaded splash interstitial or goes straight
 * to the home screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

class SplashDelayRunnable implements Runnable {
    final Splashscreen activity;

    SplashDelayRunnable(Splashscreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A loaded ad is shown and SplashAdListener opens home when it closes; otherwise home
        // opens now.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, Foto_HomeActivity.class));
            // finish keeps the splash out of the back stack, the same as in SplashAdListener.
            activity.finish();
        }
    }
}

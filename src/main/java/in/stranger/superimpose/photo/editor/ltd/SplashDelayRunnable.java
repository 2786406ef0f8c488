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
        if (activity.interstitialAd.d()) {
            activity.interstitialAd.g();
        } else {
            activity.startActivity(new Intent(activity, Foto_HomeActivity.class));
            activity.finish();
        }
    }
}

package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the ad closes, this opens the photo editor and then asks the main activity to load its
 * next interstitial.
 */
class MainAdListener extends AdListener {
    /**
     * @param activity activity
     */
    MainAdListener(Foto_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        // The editor starts before loadInterstitialAd is called, so the editor launch never waits
        // on it.
        Intent intent = new Intent(activity, Foto_PhotoEditor.class);
        intent.setAction(Intent.ACTION_MAIN);
        activity.startActivity(intent);

        activity.loadInterstitialAd();
    }

    final Foto_MainActivity activity;
}

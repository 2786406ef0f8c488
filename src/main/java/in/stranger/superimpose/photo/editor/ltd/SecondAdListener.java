/*
 * Holds the interstitial callbacks for the home screen. Load success and failure are both ignored,
 * so the only thing that moves on is the ad closing.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

// Home's folder button ad: when it closes, the creations open and the ads reload.
class SecondAdListener extends AdListener {
    final Foto_HomeActivity activity;

    SecondAdListener(Foto_HomeActivity activity) {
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
        // The creations screen opens first, and then home's refreshAds prepares the next ad.
        activity.startActivity(new Intent(activity, Foto_MyCreation.class));
        activity.refreshAds();
    }
}

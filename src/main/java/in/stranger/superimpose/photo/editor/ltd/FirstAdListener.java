/*
 * Acts only when the ad closes. A failed or successful load does nothing here, so if the ad never
 * closes, this class opens no screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

// Home's camera button ad: when it closes, the superimpose screen opens and the ads reload.
class FirstAdListener extends AdListener {
    final Foto_HomeActivity activity;

    FirstAdListener(Foto_HomeActivity activity) {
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
        // Starts Foto_MainActivity without finishing the home activity, which stays underneath it.
        activity.startActivity(new Intent(activity, Foto_MainActivity.class));
        activity.refreshAds();
    }
}

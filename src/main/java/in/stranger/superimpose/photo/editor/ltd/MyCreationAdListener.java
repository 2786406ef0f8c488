/*
 * Once an interstitial closes on the creations screen, opens Foto_MyCreationView for the selected
 * creation, passing its path under the "imgPath" extra.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MyCreationAdListener extends AdListener {
    MyCreationAdListener(Foto_MyCreation activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, Foto_MyCreationView.class);
        // Depends on selectedIndex having been set by an item click, since the creations list is
        // read at that index.
        intent.putExtra("imgPath", activity.creations.get(activity.selectedIndex).getPath());
        activity.startActivity(intent);
        // loadInterstitialAd runs after the viewer has been started.
        activity.loadInterstitialAd();
    }

    final Foto_MyCreation activity;
}

package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class EffectsAfterAdListener extends AdListener {
    final Foto_PhotoEditor editor;

    EffectsAfterAdListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    /**
     * When the ad closes, opens the effects screen and calls loadInterstitialAd(). The other
     * callbacks here do nothing.
     */
    @Override
    public void onAdClosed() {
        Intent intent = new Intent(editor, Foto_EffectsActivity.class);
        editor.startActivity(intent);
        editor.loadInterstitialAd();
    }
}

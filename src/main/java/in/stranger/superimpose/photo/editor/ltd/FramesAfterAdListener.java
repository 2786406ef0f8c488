package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FramesAfterAdListener extends AdListener {
    final Foto_PhotoEditor editor;

    FramesAfterAdListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    /**
     * When the ad closes, opens the frames screen and calls loadInterstitialAd(). The other
     * callbacks here do nothing.
     */
    @Override
    public void onAdClosed() {
        Intent intent = new Intent(editor, Foto_FramesActivity.class);
        editor.startActivity(intent);
        editor.loadInterstitialAd();
    }
}

package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ShareAfterAdListener extends AdListener {
    final Foto_PhotoEditor editor;

    ShareAfterAdListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    /**
     * When the ad closes, opens the share screen with the editor's filePath under "path", then
     * calls loadInterstitialAd().
     */
    @Override
    public void onAdClosed() {
        Intent shareIntent = new Intent(editor, Foto_ShareActivity.class);
        shareIntent.putExtra("path", editor.filePath);
        editor.startActivity(shareIntent);
        editor.loadInterstitialAd();
    }
}

package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class EffectsAfterAdListener extends a_2 {
    final Foto_PhotoEditor editor;

    EffectsAfterAdListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }

    /**
     * After c() runs, opens the effects screen and calls loadInterstitialAd(). The other callbacks
     * here do nothing.
     */
    @Override
    public void c() {
        Intent intent = new Intent(editor, Foto_EffectsActivity.class);
        editor.startActivity(intent);
        editor.loadInterstitialAd();
    }
}

package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class ShareAfterAdListener extends a_2 {
    final Foto_PhotoEditor editor;

    ShareAfterAdListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }

    /**
     * After c() runs, opens the share screen with the editor's filePath under "path", then calls
     * loadInterstitialAd().
     */
    @Override
    public void c() {
        Intent shareIntent = new Intent(editor, Foto_ShareActivity.class);
        shareIntent.putExtra("path", editor.filePath);
        editor.startActivity(shareIntent);
        editor.loadInterstitialAd();
    }
}

/*
 * Opens the overlays screen from the editor, showing interstitialAd4 instead when one is loaded.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class OpenOverlaysClickListener implements View.OnClickListener {
    final Foto_PhotoEditor editor;

    OpenOverlaysClickListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // When interstitialAd4.isLoaded() is true, only show() runs and the overlays screen is not started
        // from here.
        if (editor.interstitialAd4.isLoaded()) {
            editor.interstitialAd4.show();
        } else {
            Intent intent = new Intent(editor, Foto_OverlaysActivity.class);
            // Started from the editor, so the overlays screen sits on top of it in the same task
            // and returns to it when finished.
            editor.startActivity(intent);
        }
    }
}

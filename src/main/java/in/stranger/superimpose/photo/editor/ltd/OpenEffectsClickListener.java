/*
 * Opens the effects screen from the editor, showing interstitialAd2 instead when one is loaded.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class OpenEffectsClickListener implements View.OnClickListener {
    final Foto_PhotoEditor editor;

    OpenEffectsClickListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // When interstitialAd2.isLoaded() is true, only show() runs and the effects screen is not started
        // from here.
        if (editor.interstitialAd2.isLoaded()) {
            editor.interstitialAd2.show();
        } else {
            Intent intent = new Intent(editor, Foto_EffectsActivity.class);
            // Started from the editor, so the effects screen sits on top of it in the same task
            // and returns to it when finished.
            editor.startActivity(intent);
        }
    }
}

/*
 * Opens the frames screen from the editor, showing interstitialAd3 instead when one is loaded.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class OpenFramesClickListener implements View.OnClickListener {
    final Foto_PhotoEditor editor;

    OpenFramesClickListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // When interstitialAd3.isLoaded() is true, only show() runs and the frames screen is not started
        // from here.
        if (editor.interstitialAd3.isLoaded()) {
            editor.interstitialAd3.show();
        } else {
            Intent intent = new Intent(editor, Foto_FramesActivity.class);
            // FramesDoneClickListener or FramesBackClickListener later finish this screen,
            // returning to the editor.
            editor.startActivity(intent);
        }
    }
}

/*
 * Forwards a click to undo on the shared static drawing view; onClick does not use the stored
 * activity reference.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class UndoClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    UndoClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        Foto_MainActivity.drawingView.undo();
    }
}

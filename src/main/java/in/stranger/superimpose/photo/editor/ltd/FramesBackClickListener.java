/*
 * Back button of the frames screen; any frame merged so far stays in the activity and is dropped
 * when it finishes.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Closes the frames screen without writing Foto_PhotoEditor.currentBitmap.
 */
class FramesBackClickListener implements View.OnClickListener {
    FramesBackClickListener(Foto_FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    final Foto_FramesActivity activity;
}

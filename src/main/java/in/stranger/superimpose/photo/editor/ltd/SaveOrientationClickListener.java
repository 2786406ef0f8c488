/*
 * Hands the adjusted bitmap to the editor through the static Foto_PhotoEditor.currentBitmap and
 * then closes the orientation screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * A click listener for saving out the orientation adjustments.
 */
class SaveOrientationClickListener implements View.OnClickListener {
    SaveOrientationClickListener(Foto_OrientationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Assigned before finish(), so the new bitmap is in place by the time this screen closes.
        Foto_PhotoEditor.currentBitmap = activity.bitmap;
        activity.finish();
    }

    final Foto_OrientationActivity activity;
}

package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * A click listener for canceling the orientation adjustment screen.
 */
class CloseClickListener implements View.OnClickListener {
    CloseClickListener(Foto_OrientationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes without writing back, so Foto_PhotoEditor.currentBitmap keeps its earlier value.
        activity.finish();
    }

    final Foto_OrientationActivity activity;
}

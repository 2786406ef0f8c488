package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * A click listener for closing the overlays screen.
 */
class OverlaysCloseClickListener implements View.OnClickListener {
    /**
     * @param activity activity
     */
    OverlaysCloseClickListener(Foto_OverlaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing here does not touch the displayed or blended bitmaps.
        activity.finish();
    }

    final Foto_OverlaysActivity activity;
}

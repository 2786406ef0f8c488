/*
 * Done button of the overlay screen. It hands blendedBitmap to the photo editor through the static
 * Foto_PhotoEditor.currentBitmap, then closes the screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class OverlaysDoneClickListener implements View.OnClickListener {
    OverlaysDoneClickListener(Foto_OverlaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a pick blendedBitmap is still the editor's own bitmap.
        Foto_PhotoEditor.currentBitmap = activity.blendedBitmap;
        activity.finish();
    }

    final Foto_OverlaysActivity activity;
}

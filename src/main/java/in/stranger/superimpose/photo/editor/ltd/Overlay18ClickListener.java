/*
 * Applies overlay drawable o18 on the overlays screen: the drawable is decoded into overlayBitmap,
 * blended by the activity's blendBitmaps at the strength last set on the intensity slider, and
 * shown.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.BitmapFactory;
import android.view.View;

class Overlay18ClickListener implements View.OnClickListener {
    /**
     * @param activity activity
     */
    Overlay18ClickListener(Foto_OverlaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kept in overlayBitmap so IntensitySeekListener can re-blend this same overlay when the
        // slider moves.
        activity.overlayBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.o18);
        // Blends onto originalBitmap, not blendedBitmap, so a new pick replaces the old overlay
        // instead of stacking on it.
        activity.blendedBitmap = activity.blendBitmaps(activity.originalBitmap, activity.overlayBitmap, activity.defaultProgress);
        activity.imageView.setImageBitmap(activity.blendedBitmap);
        // The intensity bar appears only once an overlay has been applied.
        activity.intensitySeekBar.setVisibility(View.VISIBLE);
    }

    final Foto_OverlaysActivity activity;
}

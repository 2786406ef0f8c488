/*
 * Drives the overlay strength slider on the overlays screen, redrawing the blend live while the
 * user drags.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.widget.SeekBar;

class IntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    IntensitySeekListener(Foto_OverlaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is the overlay's alpha (0-255). Each step re-blends onto the untouched
        // originalBitmap, and defaultProgress follows so a later pick keeps this strength.
        activity.defaultProgress = progress;
        // overlayBitmap is set by an overlay pick such as Overlay1ClickListener, which is also
        // what makes this slider visible, so the slider is only reachable once there is an overlay
        // to blend.
        activity.blendedBitmap = activity.blendBitmaps(activity.originalBitmap, activity.overlayBitmap, progress);
        activity.imageView.setImageBitmap(activity.blendedBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    final Foto_OverlaysActivity activity;
}

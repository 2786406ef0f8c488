/*
 * On each click, switches the activity's shared cropImageView into fixed-ratio mode and then sets
 * equal ratio terms; the only state kept is the final activity reference.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Holds the crop window to 1:1.
 */
class CropSquareListener implements View.OnClickListener {
    CropSquareListener(Foto_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(1, 1);
    }

    final Foto_CropActivity activity;
}

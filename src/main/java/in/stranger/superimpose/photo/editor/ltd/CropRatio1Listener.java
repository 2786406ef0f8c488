/*
 * On each click, switches the activity's shared cropImageView into fixed-ratio mode and then sets
 * its ratio terms; the only state kept is the final activity reference.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Holds the crop window to 1:2, the ratio on button ratio1.
 */
class CropRatio1Listener implements View.OnClickListener {
    CropRatio1Listener(Foto_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(1, 2);
    }

    final Foto_CropActivity activity;
}

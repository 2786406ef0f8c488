/*
 * On each click, switches the activity's shared cropImageView into fixed-ratio mode and then sets
 * its ratio terms; the only state kept is the final activity reference.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Holds the crop window to 3:4, the ratio on button ratio5.
 */
class CropRatio5Listener implements View.OnClickListener {
    CropRatio5Listener(Foto_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(true);
        activity.cropImageView.setAspectRatio(3, 4);
    }

    final Foto_CropActivity activity;
}

/*
 * Ratio reset for Foto_CropActivity that only clears the fixed flag on cropImageView, which
 * fixed-ratio buttons such as CropRatio10Listener set again.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Frees the crop window, so each side can be dragged on its own.
 */
class CropCustomRatioListener implements View.OnClickListener {
    CropCustomRatioListener(Foto_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.setFixedAspectRatio(false);
    }

    final Foto_CropActivity activity;
}

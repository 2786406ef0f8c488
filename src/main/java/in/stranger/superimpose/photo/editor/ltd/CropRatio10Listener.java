/*
 * Ratio button of Foto_CropActivity that locks the crop window's shape.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Holds the crop window to 7:5, the ratio on button ratio10.
 */
class CropRatio10Listener implements View.OnClickListener {
    CropRatio10Listener(Foto_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fixed flag is set first; CropCustomRatioListener clears it again.
        activity.cropImageView.setFixedAspectRatio(true);
        // Width to height is 7:5, so a window 700 pixels wide is held at 500 pixels tall.
        activity.cropImageView.setAspectRatio(7, 5);
    }

    final Foto_CropActivity activity;
}

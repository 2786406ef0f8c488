/*
 * Done button of Foto_CropActivity; the result goes back only through the static
 * Foto_PhotoEditor.currentBitmap, replacing whatever it held.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Hands the cropped part of the shown (screen-scaled) photo to the editor, then closes.
 */
class CropDoneListener implements View.OnClickListener {
    CropDoneListener(Foto_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so it reflects the crop window's last position and ratio.
        Foto_PhotoEditor.currentBitmap = activity.cropImageView.getCroppedImage();
        activity.finish();
    }

    final Foto_CropActivity activity;
}

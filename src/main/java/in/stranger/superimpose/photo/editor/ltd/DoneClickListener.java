/*
 * Stores cropView's cropped image in the static CropActivity1.croppedBitmap before setting
 * RESULT_OK and finishing, so the field is filled before the result reaches the caller.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.view.View;

/**
 * Hands the cropped photo back to Foto_MainActivity through CropActivity1.croppedBitmap.
 */
class DoneClickListener implements View.OnClickListener {
    DoneClickListener(CropActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropActivity1.croppedBitmap = activity.cropView.getCroppedImage();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    final CropActivity1 activity;
}

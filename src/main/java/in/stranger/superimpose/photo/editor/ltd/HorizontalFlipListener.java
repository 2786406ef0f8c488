/*
 * Mirrors the crop screen's image left to right on each press, so two presses restore the original
 * orientation.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class HorizontalFlipListener implements View.OnClickListener {
    HorizontalFlipListener(CropActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // Mirrors left to right; the flipped copy replaces activity.bitmap and goes back to the crop view.
        matrix.preScale(-1.0f, 1.0f);
        // A horizontal mirror keeps the bounds, so the copy has the same width and height; the
        // final true turns on bitmap filtering.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.bitmap);
    }

    final CropActivity1 activity;
}

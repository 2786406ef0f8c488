/*
 * Turns the orientation screen's bitmap a quarter turn clockwise and shows it. postRotate(90)
 * makes createBitmap build a new copy with its sides swapped; for example, 400x300 becomes 300x400
 * and replaces activity.bitmap.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateRightClickListener implements View.OnClickListener {
    RotateRightClickListener(Foto_OrientationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.imageView.setImageBitmap(activity.bitmap);
    }

    final Foto_OrientationActivity activity;
}

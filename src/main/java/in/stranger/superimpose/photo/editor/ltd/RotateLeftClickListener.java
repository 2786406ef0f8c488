/*
 * Turns the orientation screen's bitmap a quarter turn counter-clockwise and shows it.
 * postRotate(270) equals -90, and createBitmap builds a new bitmap with its sides swapped; for
 * example, 400x300 becomes 300x400 and replaces activity.bitmap.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateLeftClickListener implements View.OnClickListener {
    RotateLeftClickListener(Foto_OrientationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(270);
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.imageView.setImageBitmap(activity.bitmap);
    }

    final Foto_OrientationActivity activity;
}

/*
 * Mirrors the orientation screen's bitmap from top to bottom and shows it. A y scale of -1 builds
 * a new copy that replaces activity.bitmap, so a second click undoes the first.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {
    FlipVerticalClickListener(Foto_OrientationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.imageView.setImageBitmap(activity.bitmap);
    }

    final Foto_OrientationActivity activity;
}

/*
 * Click handler that puts the bundled b24 image in as the editor's background, shows it in
 * imageView and sizes canvasRel to it. It works only through the activity's shared fields,
 * replacing resultBitmap on every click, then moves the tutorial on.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

class Background24ClickListener implements View.OnClickListener {

    /**
     * Editor whose resultBitmap, imageView and canvasRel each click rewrites.
     */
    final Foto_MainActivity activity;

    Background24ClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        // Loads drawable b24 as the new background. It is scaled before canvasRel is sized,
        // because the layout takes the scaled width and height.
        activity.resultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b24);
        activity.resultBitmap = activity.scaleToFit(activity.resultBitmap);
        activity.imageView.setImageBitmap(activity.resultBitmap);
        activity.canvasRel.setLayoutParams(new RelativeLayout.LayoutParams(activity.resultBitmap.getWidth(), activity.resultBitmap.getHeight()));
        // Transparent, so only the bitmap shows inside canvasRel.
        activity.canvasRel.setBackgroundColor(Color.TRANSPARENT);
        // Runs last, once the new image is shown and the canvas sized.
        activity.advanceTutorialToPick();
    }
}

/*
 * Gives the overlay screen a press-and-hold comparison. While a finger is down the image view
 * shows originalBitmap, and on lift it shows blendedBitmap again; neither bitmap is changed.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

class OverlaysCompareTouchListener implements View.OnTouchListener {
    OverlaysCompareTouchListener(Foto_OverlaysActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shows the original while pressed and the blend on release. Returning true on
        // ACTION_DOWN is needed to receive the matching ACTION_UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.imageView.setImageBitmap(activity.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                activity.imageView.setImageBitmap(activity.blendedBitmap);
                break;
        }
        // Every event is consumed; moves and any other action leave the current image as it is.
        return true;
    }

    final Foto_OverlaysActivity activity;
}

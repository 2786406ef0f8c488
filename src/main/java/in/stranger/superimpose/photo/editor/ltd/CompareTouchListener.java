/*
 * Press-and-hold compare for Foto_FramesActivity that swaps imageView between baseBitmap and
 * currentBitmap. Both are read at event time, so release brings back the latest framed result.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

class CompareTouchListener implements View.OnTouchListener {
    CompareTouchListener(Foto_FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shows the bare photo while pressed and the framed one on release. Returning true on
        // ACTION_DOWN is needed to receive the matching ACTION_UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.imageView.setImageBitmap(activity.baseBitmap);
                break;
            case MotionEvent.ACTION_UP:
                activity.imageView.setImageBitmap(activity.currentBitmap);
                break;
        }
        return true;
    }

    /**
     * The frames screen whose bitmaps are swapped.
     */
    final Foto_FramesActivity activity;
}

/*
 * Press-and-hold comparison for the effects screen. It only toggles the visibility of the
 * activity's imageView and never touches the filter or gpuImageView, so the applied effect stays
 * in place after each comparison.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

class EffectsCompareListener implements View.OnTouchListener {
    final Foto_EffectsActivity activity;

    EffectsCompareListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shows the unfiltered image1 above the filtered view while pressed, hides it on release.
        // Returning true on ACTION_DOWN is needed to receive the matching ACTION_UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.imageView.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                activity.imageView.setVisibility(View.INVISIBLE);
                break;
        }
        // Consuming every event also keeps v from running its own click or long-press handling.
        return true;
    }
}

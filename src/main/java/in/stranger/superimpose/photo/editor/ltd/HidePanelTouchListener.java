package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

/**
 * Implementation of the {@link View.OnTouchListener} interface that hides
 * the tutorial panel when touched.
 */
class HidePanelTouchListener implements View.OnTouchListener {
    HidePanelTouchListener(final ShowPanelsTouchListener parent) {
        super();
        this.parent = parent;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hides only the second tutorial panel; buttons and hints are left as the first panel's
        // listener set them.
        Foto_MainActivity.tutorialRel1.setVisibility(View.GONE);

        // Returning true consumes the touch, so views under the panel never get it.
        return true;
    }

    final ShowPanelsTouchListener parent;
}

/*
 * Ends the step hints on the main screen when its view is touched. It re-enables all seven toolbar
 * buttons, hides nine hint texts and the first tutorial panel, and then shows a second panel with
 * one hint. That panel gets a HidePanelTouchListener, so the next touch on it hides it. All of
 * this state is static on Foto_MainActivity, and the "tut" preference is neither read nor written
 * here.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

/**
 * Implementation of the {@link View.OnTouchListener} interface that re-enables
 * the controls and hides the tutorial hints when touched.
 */
class ShowPanelsTouchListener implements View.OnTouchListener {
    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Foto_MainActivity.backsButton.setEnabled(true);
        Foto_MainActivity.camGalButton.setEnabled(true);
        Foto_MainActivity.opacityButton.setEnabled(true);
        Foto_MainActivity.clearButton.setEnabled(true);
        Foto_MainActivity.startOverButton.setEnabled(true);
        Foto_MainActivity.deleteButton.setEnabled(true);
        Foto_MainActivity.doneButton.setEnabled(true);

        Foto_MainActivity.clickBackText.setVisibility(View.GONE);
        Foto_MainActivity.clickPhotoText.setVisibility(View.GONE);
        Foto_MainActivity.clickAdjustText.setVisibility(View.GONE);
        Foto_MainActivity.clickOnPhotoText.setVisibility(View.GONE);
        Foto_MainActivity.clickStartOverText.setVisibility(View.GONE);
        Foto_MainActivity.clickDoneText.setVisibility(View.GONE);
        Foto_MainActivity.clickDeleteText.setVisibility(View.GONE);
        Foto_MainActivity.clickSeekText.setVisibility(View.GONE);
        Foto_MainActivity.touchToClearText.setVisibility(View.GONE);

        // The first panel is hidden before the second is shown, so the two panels are never shown
        // together by this listener.
        Foto_MainActivity.tutorialRel.setVisibility(View.GONE);
        Foto_MainActivity.tutorialRel1.setVisibility(View.VISIBLE);

        Foto_MainActivity.clickPhoto1Text.setVisibility(View.VISIBLE);

        // A new listener is attached on every touch; each one only hides tutorialRel1.
        Foto_MainActivity.tutorialRel1.setOnTouchListener(new HidePanelTouchListener(this));

        // Returning true consumes the touch, so views beneath do not receive it.
        return true;
    }
}

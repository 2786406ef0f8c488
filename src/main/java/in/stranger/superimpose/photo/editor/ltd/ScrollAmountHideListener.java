/*
 * Stops the animation on the editor's blinkImageView and hides it once the horizontal scroll
 * offset passes the scroll view's getMaxScrollAmount.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class ScrollAmountHideListener implements View.OnScrollChangeListener {
    final Foto_PhotoEditor editor;

    ScrollAmountHideListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only scrollX is compared, so vertical scrolling never triggers the hide.
        if (editor.scrollView.getMaxScrollAmount() < scrollX) {
            editor.blinkImageView.clearAnimation();
            editor.blinkImageView.setVisibility(View.GONE);
        }
    }
}

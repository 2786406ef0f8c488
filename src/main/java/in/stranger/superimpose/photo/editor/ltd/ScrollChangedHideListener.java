/*
 * Stops the animation on blinkImageView and hides it on any scroll change in the view tree, with
 * no threshold.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;
import android.view.ViewTreeObserver;

class ScrollChangedHideListener implements ViewTreeObserver.OnScrollChangedListener {
    final Foto_PhotoEditor editor;

    ScrollChangedHideListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onScrollChanged() {
        editor.blinkImageView.clearAnimation();
        // GONE also takes the view out of layout, unlike INVISIBLE.
        editor.blinkImageView.setVisibility(View.GONE);
    }
}

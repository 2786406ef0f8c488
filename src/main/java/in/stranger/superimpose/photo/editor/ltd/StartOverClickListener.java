/*
 * Resets the main editor. It leaves clear mode, hides both the opacity and background panels and
 * flags them hidden, and removes every photo layer. It then sets the static drawingView and
 * cachedBitmap to null and returns canvasRel to a transparent, full-size background.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A click listener that puts the canvas back to empty: no background and no photo layers.
 */
class StartOverClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    StartOverClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.setClearMode(false);
        Foto_MainActivity.seekRel.setVisibility(View.INVISIBLE);
        // Each hidden flag is set next to its visibility change so that the panel toggles stay in
        // step with what is shown.
        Foto_MainActivity.opacityPanelHidden = true;
        Foto_MainActivity.backsRel.setVisibility(View.GONE);
        Foto_MainActivity.backsPanelHidden = true;
        // canvasRel is photoContainer's first child; every later child is a photo layer.
        activity.photoContainer.removeViews(1, activity.photoContainer.getChildCount() - 1);
        Foto_MainActivity.drawingView = null;
        Foto_MainActivity.cachedBitmap = null;
        activity.imageView.setImageBitmap(null);
        activity.canvasRel.setBackgroundColor(Color.TRANSPARENT);
        // MATCH_PARENT in both directions lets canvasRel fill photoContainer again, whatever size
        // it had before.
        activity.canvasRel.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

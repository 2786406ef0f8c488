/*
 * The static Foto_MainActivity.drawingView marks the current layer, and a null value means there
 * is none, so only a toast is shown. Otherwise erase mode and the opacity panel are shut first,
 * then the layer is removed from photoContainer. If no photo layer is left, drawingView and
 * cachedBitmap are cleared, so the next delete reaches the toast branch.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;
import android.widget.Toast;

/**
 * A click listener that removes the current photo layer; the top remaining layer becomes current.
 */
class DeleteClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    DeleteClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        if (Foto_MainActivity.drawingView == null) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.foto_selectim), Toast.LENGTH_SHORT).show();
            return;
        }
        // The panels act on the current layer, so they close with it.
        activity.setClearMode(false);
        Foto_MainActivity.seekRel.setVisibility(View.INVISIBLE);
        Foto_MainActivity.opacityPanelHidden = true;
        // The layer is the drawingView's parent, so removing that parent takes the whole layer and
        // not just its mask view.
        activity.photoContainer.removeView((View) Foto_MainActivity.drawingView.getParent());
        // canvasRel is photoContainer's first child; any later child is a photo layer.
        int count = activity.photoContainer.getChildCount();
        if (count > 1) {
            // Example: with canvasRel and two layers left, count is 3, so child 2, drawn above the
            // others, becomes current.
            LayoutTouchListener.makeCurrent(activity.photoContainer.getChildAt(count - 1));
        } else {
            Foto_MainActivity.drawingView = null;
            Foto_MainActivity.cachedBitmap = null;
        }
    }
}

/*
 * Selects a photo layer on the superimpose screen when it is touched and advances the in-app
 * tutorial. All state it changes is static on Foto_MainActivity: drawingView, cachedBitmap and
 * sideBlurSeek, with clearRel read for the erase state, so only one layer is current at a time.
 * makeCurrent is static and can be called without a listener instance. The tutorial step lives in
 * the prefs key "tut".
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Moves, scales and turns a photo layer as StickerTouchListener does. A touch makes the layer
 * current, so the sliders, erase, undo and delete act on it.
 */
class LayoutTouchListener extends StickerTouchListener {

    @Override
    protected void onTouchDown(View v) {
        // Runs before the tutorial check, so the layer is selected whether or not the tutorial is
        // active.
        makeCurrent(v);
        // Tutorial step 2 ends on touching the photo; the slider hint shows next.
        if (Foto_MainActivity.prefs.getInt("tut", 0) == 2) {
            Foto_MainActivity.clickAdjustText.setVisibility(View.GONE);
            Foto_MainActivity.clickOnPhotoText.setVisibility(View.GONE);
            Foto_MainActivity.clickSeekText.setVisibility(View.VISIBLE);
            SharedPreferences.Editor editor = Foto_MainActivity.prefs.edit();
            editor.putInt("tut", 3);
            // commit writes synchronously; with the step now 3, later touches skip this branch
            // unless it is set back to 2.
            editor.commit();
        }
    }

    /**
     * A layer holds the sharp bitmap in child 0 and its DrawingView in child 1, whose content
     * description is its blur radius; the side-blur slider takes that layer's range and radius.
     * Erase mode goes with it: off on the old layer, on for the new one while the clear panel is open.
     */
    static void makeCurrent(View layer) {
        RelativeLayout layout = (RelativeLayout) layer;
        if (Foto_MainActivity.drawingView != null) {
            // The old layer stops erasing so strokes reach only the new one.
            Foto_MainActivity.drawingView.setErasing(false);
        }
        Foto_MainActivity.drawingView = (DrawingView) layout.getChildAt(1);
        Foto_MainActivity.drawingView.setErasing(Foto_MainActivity.clearRel.getVisibility() == View.VISIBLE);
        Foto_MainActivity.cachedBitmap = ((BitmapDrawable) ((ImageView) layout.getChildAt(0)).getDrawable()).getBitmap();
        // parseInt throws NumberFormatException unless the description is an integer, so every
        // layer's DrawingView must carry a numeric one.
        int radius = Integer.parseInt(Foto_MainActivity.drawingView.getContentDescription().toString());
        // The max is a third of the shorter side: a 900 by 600 bitmap gives 600 / 3 = 200.
        Foto_MainActivity.sideBlurSeek.setMax(Math.min(Foto_MainActivity.cachedBitmap.getWidth(), Foto_MainActivity.cachedBitmap.getHeight()) / 3);
        // Set after setMax so the radius is not clamped to the previous layer's range.
        Foto_MainActivity.sideBlurSeek.setProgress(radius);
    }
}

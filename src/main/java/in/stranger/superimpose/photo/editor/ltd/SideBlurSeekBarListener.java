/*
 * Drives the blur size of the mask being edited. Each progress change rebuilds the mask from the
 * static cachedBitmap with createBlurredMask, shows it in the static drawingView, and stores the
 * radius both in blurRadius and in the view's content description. Releasing the bar also advances
 * the first-run tutorial from step 3 to step 4, which is kept in the shared prefs under "tut".
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

/**
 * A seekbar change listener that handles changing the blur size for the blur
 * mask
 */
class SideBlurSeekBarListener implements
        SeekBar.OnSeekBarChangeListener {
    /**
     * @param activity activity
     */
    SideBlurSeekBarListener(Foto_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Progress 0 is raised to radius 1, so blurRadius and the content description never hold
        // 0.
        if (progress == 0) {
            // Requires drawingView and cachedBitmap to be set; StartOverClickListener sets both to
            // null.
            Foto_MainActivity.drawingView.setImageBitmap(activity.createBlurredMask(
                    Foto_MainActivity.cachedBitmap, 1));
            // The content description carries the current radius as text, for example "1" or "12".
            Foto_MainActivity.drawingView.setContentDescription("1");
            activity.blurRadius = 1;
        } else {
            // The mask is always rebuilt from cachedBitmap, never from the previously blurred
            // image.
            Bitmap bitmap = activity.createBlurredMask(Foto_MainActivity.cachedBitmap, progress);
            // Logs, under the tag "testings", whether the new mask and its source are null.
            Log.i("testings", (bitmap == null) + " " + (Foto_MainActivity.cachedBitmap == null));

            Foto_MainActivity.drawingView.setImageBitmap(bitmap);
            Foto_MainActivity.drawingView.setContentDescription("" + progress);
            // blurRadius always matches the description, so progress 12 stores 12 in both.
            activity.blurRadius = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Same tutorial step as the opacity bar: at step 3, releasing hides hints, leaves only
        // clear enabled, and moves to step 4.
        if (Foto_MainActivity.prefs.getInt("tut", 0) == 3) {
            // Every hint label except the clear hint is hidden, which points the user at the clear
            // button next.
            Foto_MainActivity.clickBackText.setVisibility(View.GONE);
            Foto_MainActivity.clickPhotoText.setVisibility(View.GONE);
            Foto_MainActivity.clickAdjustText.setVisibility(View.GONE);
            Foto_MainActivity.clickOnPhotoText.setVisibility(View.GONE);
            Foto_MainActivity.clickSeekText.setVisibility(View.GONE);

            Foto_MainActivity.clickClearText.setVisibility(View.VISIBLE);

            // All the other toolbar buttons are turned off so that they can't skip the tutorial
            // step.
            Foto_MainActivity.backsButton.setEnabled(false);
            Foto_MainActivity.camGalButton.setEnabled(false);
            Foto_MainActivity.opacityButton.setEnabled(false);
            Foto_MainActivity.startOverButton.setEnabled(false);
            Foto_MainActivity.deleteButton.setEnabled(false);
            Foto_MainActivity.doneButton.setEnabled(false);

            Foto_MainActivity.clearButton.setEnabled(true);

            // commit writes step 4 synchronously, so a later read of "tut" already sees it.
            SharedPreferences.Editor editor = Foto_MainActivity.prefs.edit();
            editor.putInt("tut", 4);
            editor.commit();
        }
    }

    /**
     * The main editor whose createBlurredMask and blurRadius are used. The views, buttons and
     * prefs touched here are statics of Foto_MainActivity.
     */
    final Foto_MainActivity activity;
}

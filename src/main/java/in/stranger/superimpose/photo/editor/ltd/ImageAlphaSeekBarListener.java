/*
 * Sets the transparency of the main activity's drawing view from the opacity seek bar and moves
 * the tutorial on when the user lets go of the bar. Progress maps inversely to alpha, and the
 * platform version decides which alpha call is used. When tracking stops at tutorial step 3, it
 * hides the earlier hints, shows the clear hint, leaves only the clear button enabled and stores
 * step 4.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

/**
 * A seekbar change listener for changing the alpha of the image.
 */
class ImageAlphaSeekBarListener implements
        SeekBar.OnSeekBarChangeListener {
    /**
     * @param activity activity
     */
    ImageAlphaSeekBarListener(Foto_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Inverted so that moving the bar further lowers alpha; with a max of 255, progress 0
        // gives alpha 255 and progress 200 gives 55. fromUser is not checked, so changes made in
        // code also apply.
        int newValue = Foto_MainActivity.opacitySeek.getMax()-progress;

        // At JELLY_BEAN and below the int overload setAlpha is used, and newer versions use
        // setImageAlpha; both take an alpha from 0 to 255.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
            Foto_MainActivity.drawingView.setAlpha(newValue);
        else
            Foto_MainActivity.drawingView.setImageAlpha(newValue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    /**
     * Only the release of the bar moves the tutorial on, so dragging alone leaves the step
     * unchanged.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if(Foto_MainActivity.prefs.getInt("tut",0) == 3)
        {
            Foto_MainActivity.clickBackText.setVisibility(View.GONE);
            Foto_MainActivity.clickPhotoText.setVisibility(View.GONE);
            Foto_MainActivity.clickAdjustText.setVisibility(View.GONE);
            Foto_MainActivity.clickOnPhotoText.setVisibility(View.GONE);
            Foto_MainActivity.clickSeekText.setVisibility(View.GONE);

            Foto_MainActivity.clickClearText.setVisibility(View.VISIBLE);

            Foto_MainActivity.backsButton.setEnabled(false);
            Foto_MainActivity.camGalButton.setEnabled(false);
            Foto_MainActivity.opacityButton.setEnabled(false);
            Foto_MainActivity.startOverButton.setEnabled(false);
            Foto_MainActivity.deleteButton.setEnabled(false);
            Foto_MainActivity.doneButton.setEnabled(false);

            // Enabled after the others are disabled, so clear is the one active control in step 4.
            Foto_MainActivity.clearButton.setEnabled(true);

            // commit is synchronous, so step 4 is stored before this returns and this block cannot
            // match step 3 again.
            SharedPreferences.Editor editor = Foto_MainActivity.prefs.edit();
            editor.putInt("tut", 4);
            editor.commit();
        }
    }

    final Foto_MainActivity activity;
}

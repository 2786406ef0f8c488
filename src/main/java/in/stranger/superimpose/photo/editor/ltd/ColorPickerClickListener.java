package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A click listener for launching the color picker.
 */
class ColorPickerClickListener implements View.OnClickListener {
    /**
     * @param activity activity
     */
    ColorPickerClickListener(Foto_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // selectedColor holds the last colour picked and is the dialog's starting colour.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, activity.selectedColor,
                new ColorPickedListener(this));
        dialog.show();
    }

    final Foto_MainActivity activity;
}

/*
 * Receives the result of the AmbilWarna colour dialog opened by ColorPickerClickListener and
 * reaches the main activity through that parent. On OK it stores the colour, paints the canvas
 * with it, stretches the canvas to fill its parent, clears the image view, and closes both the
 * opacity and backs panels through Foto_MainActivity's static fields. When the saved tutorial step
 * "tut" is 0, it also moves the tutorial to step 1: it swaps the hint texts, leaves only the
 * camera/gallery button enabled and writes 1 back. Cancel leaves everything as it was.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    ColorPickedListener(final ColorPickerClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // color is the color selected by the user.
        parent.activity.canvasRel.setBackgroundColor(color);
        // Stored so that the next picker dialog opens on this colour, since
        // ColorPickerClickListener passes selectedColor as the starting colour.
        parent.activity.selectedColor = color;

        // New MATCH_PARENT params replace whatever size the canvas had before, so the plain colour
        // fills the whole parent.
        parent.activity.canvasRel.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing the bitmap lets the background colour show in place of any earlier picture.
        parent.activity.imageView.setImageBitmap(null);

        Foto_MainActivity.seekRel.setVisibility(View.INVISIBLE);
        Foto_MainActivity.opacityPanelHidden = true;
        Foto_MainActivity.opacityButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.adjust, 0, 0);
        Foto_MainActivity.backsRel.setVisibility(View.GONE);
        Foto_MainActivity.backsPanelHidden = true;
        Foto_MainActivity.backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);

        if(Foto_MainActivity.prefs.getInt("tut",0) == 0)
        {
            Foto_MainActivity.backsRel.setVisibility(View.GONE);
            Foto_MainActivity.backsPanelHidden = true;

            Foto_MainActivity.clickBackText.setVisibility(View.GONE);
            Foto_MainActivity.clickPhotoText.setVisibility(View.VISIBLE);

            // Only camGalButton is left enabled, which points the user to the next tutorial step.
            Foto_MainActivity.backsButton.setEnabled(false);
            Foto_MainActivity.camGalButton.setEnabled(true);
            Foto_MainActivity.opacityButton.setEnabled(false);
            Foto_MainActivity.clearButton.setEnabled(false);
            Foto_MainActivity.startOverButton.setEnabled(false);
            Foto_MainActivity.deleteButton.setEnabled(false);
            Foto_MainActivity.doneButton.setEnabled(false);

            SharedPreferences.Editor editor = Foto_MainActivity.prefs.edit();
            editor.putInt("tut", 1);
            // commit writes synchronously, so step 1 is stored before this returns, and a later OK
            // no longer matches step 0.
            editor.commit();
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // cancel was selected by the user
    }

    final ColorPickerClickListener parent;
}

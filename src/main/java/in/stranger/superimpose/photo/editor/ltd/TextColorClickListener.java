/*
 * Colour button of Foto_AddText. Each click builds a new AmbilWarnaDialog on addTextActivity and
 * shows it, with a TextColorPickedListener that reaches back through this object.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker seeded with the preview's colour. TextColorPickedListener applies the
 * chosen colour to the preview only.
 */
class TextColorClickListener implements View.OnClickListener{
/**
 * Read by TextColorPickedListener to find the preview it recolours.
 */
final Foto_AddText addTextActivity;
TextColorClickListener(Foto_AddText addText_activity)
{
super();
addTextActivity=addText_activity;
}
@Override
public void onClick(View v) {
AmbilWarnaDialog dialog = new AmbilWarnaDialog(addTextActivity, addTextActivity.previewText.getCurrentTextColor(), new TextColorPickedListener(this));
dialog.show();
}
}

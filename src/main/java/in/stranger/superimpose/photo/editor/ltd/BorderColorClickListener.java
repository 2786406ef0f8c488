/*
 * Opens a color picker preset to the activity's current border color. The chosen color goes to
 * BorderColorPickedListener, which redraws the border.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BorderColorClickListener implements View.OnClickListener{
final Foto_BorderActivity borderActivity;
BorderColorClickListener(Foto_BorderActivity border_activity)
{
super();
borderActivity=border_activity;
}
@Override
public void onClick(View v) {
// The dialog starts from borderColor, so reopening it shows the last picked color.
AmbilWarnaDialog dialog = new AmbilWarnaDialog(borderActivity, borderActivity.borderColor, new BorderColorPickedListener(this));
dialog.show();
}
}

/*
 * Receives the result of the colour dialog opened by TextColorClickListener. It reaches the
 * preview only through that listener's addTextActivity field.
 */
package in.stranger.superimpose.photo.editor.ltd;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickedListener implements OnAmbilWarnaListener{
/**
 * The link back to the opener, which is the only path to the Foto_AddText screen.
 */
final TextColorClickListener colorClickListener;
TextColorPickedListener(TextColorClickListener colorClick_listener)
{
super();
colorClickListener=colorClick_listener;
}
@Override
public void onOk(AmbilWarnaDialog dialog, int color) {
// Only the preview changes; the colour is stored when the dialog is done. Cancel changes nothing.
colorClickListener.addTextActivity.previewText.setTextColor(color);
}

@Override
public void onCancel(AmbilWarnaDialog dialog) {
}
}

/*
 * Click handler tied to one Foto_AddText screen. It reads fontAustie on every click, so a typeface
 * assigned after this listener was built still applies.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Sets only the preview text's typeface to fontAustie. Nothing else is changed here.
 */
class FontButton1Listener implements View.OnClickListener{
final Foto_AddText addTextActivity;

FontButton1Listener(Foto_AddText addText_activity) {
super();
addTextActivity=addText_activity;
}
@Override
public void onClick(View v) {
addTextActivity.previewText.setTypeface(addTextActivity.fontAustie);
}
}

/*
 * Click handler that closes the Foto_AddText screen by finishing it; no result is set first.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Closes the dialog and stores nothing.
 */
class CancelClickListener implements View.OnClickListener{
final Foto_AddText addTextActivity;

CancelClickListener(Foto_AddText addText_activity) {
super();
addTextActivity=addText_activity;
}
@Override
public void onClick(View v) {
addTextActivity.finish();
}
}

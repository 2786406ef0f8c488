/*
 * Saves the border by publishing borderedBitmap to the static Foto_PhotoEditor.currentBitmap, then
 * closes the screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class BorderSaveListener implements View.OnClickListener{
final Foto_BorderActivity borderActivity;
BorderSaveListener(Foto_BorderActivity borderActivity)
{
super();
this.borderActivity=borderActivity;
}
@Override
public void onClick(View v) {
Foto_PhotoEditor.currentBitmap = borderActivity.borderedBitmap;
borderActivity.finish();
}

}

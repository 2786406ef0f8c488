/*
 * Closes the border screen on click without writing anything to the shared editor bitmap, unlike
 * the save listener.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class BorderCloseListener implements View.OnClickListener{
final Foto_BorderActivity borderActivity;
BorderCloseListener(Foto_BorderActivity border_activity)
{
super();
borderActivity=border_activity;
}
@Override
public void onClick(View v) {
borderActivity.finish();
}
}

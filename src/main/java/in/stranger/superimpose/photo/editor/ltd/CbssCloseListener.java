/*
 * Closes the Foto_CBSSActivity adjustment screen on click without storing any result.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class CbssCloseListener implements View.OnClickListener{
final Foto_CBSSActivity cbssActivity;
CbssCloseListener(Foto_CBSSActivity cbss_activity)
{
super();
cbssActivity=cbss_activity;
}
@Override
public void onClick(View v) {
cbssActivity.finish();
}
}

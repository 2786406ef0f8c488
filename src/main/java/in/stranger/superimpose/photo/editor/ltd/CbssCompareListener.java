/*
 * Touch handler for Foto_CBSSActivity that changes only imageView's visibility; the GPU view and
 * its filter are never touched, so a compare leaves no trace after release.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

class CbssCompareListener implements View.OnTouchListener{
final Foto_CBSSActivity cbssActivity;
CbssCompareListener(Foto_CBSSActivity cbss_activity)
{
super();
cbssActivity=cbss_activity;
}
@Override
public boolean onTouch(View v, MotionEvent event) {
// show the unfiltered photo while pressed, hide it once released
switch(event.getAction())
{
case MotionEvent.ACTION_DOWN:
cbssActivity.imageView.setVisibility(View.VISIBLE);
break;
case MotionEvent.ACTION_UP:
cbssActivity.imageView.setVisibility(View.INVISIBLE);
break;
}
// Returning true consumes ACTION_DOWN, so the later ACTION_UP reaches this listener.
return true;
}
}

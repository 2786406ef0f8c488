/*
 * Lets the user compare before and after: pressing the image shows originalBitmap and lifting the
 * finger shows borderedBitmap again.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

class BorderPreviewTouchListener implements View.OnTouchListener{
	final Foto_BorderActivity borderActivity;
	BorderPreviewTouchListener(Foto_BorderActivity border_activity)
	{
		super();
		borderActivity=border_activity;
	}
@Override
public boolean onTouch(View v, MotionEvent event) {
// show the original while pressed, the bordered image once released
switch(event.getAction())
{
case MotionEvent.ACTION_DOWN:
borderActivity.imageView.setImageBitmap(borderActivity.originalBitmap);
break;
case MotionEvent.ACTION_UP:
	borderActivity.imageView.setImageBitmap(borderActivity.borderedBitmap);
break;
}
// Returning true claims the gesture; if ACTION_DOWN were not consumed, the view would not receive
// the later ACTION_UP that restores the bordered image.
return true;
}
}

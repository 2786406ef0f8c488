/*
 * The result travels back only through the static field, since no activity result is set.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Publishes the current render to the shared editor field and finishes. The view is read at click
 * time, because slider drags replace it.
 */
class CbssDoneListener implements View.OnClickListener{
final Foto_CBSSActivity cbssActivity;
CbssDoneListener(Foto_CBSSActivity cbss_activity)
{
super();
cbssActivity=cbss_activity;
}
@Override
public void onClick(View v) {
try {
	Foto_PhotoEditor.currentBitmap = cbssActivity.gpuImageView.capture();
} catch (InterruptedException e) {
	// An interrupted capture leaves currentBitmap at its earlier value, and the screen still
	// closes.
	e.printStackTrace();
}
cbssActivity.finish();
}
}

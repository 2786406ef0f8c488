/*
 * Done button of the text screen. It renders relLayout into a new ARGB_8888 bitmap of the layout's
 * current size, stores it as Foto_PhotoEditor.currentBitmap for the editor and closes the text
 * screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class TextDoneClickListener implements View.OnClickListener {
	final Foto_TextActivity activity;

	TextDoneClickListener(final Foto_TextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The container is the scaled photo's size, so drawing it gives the photo with the text
		// image as shown.
		Bitmap result = Bitmap.createBitmap(activity.relLayout.getWidth(),
				activity.relLayout.getHeight(), Bitmap.Config.ARGB_8888);
		// draw paints the layout's background and its children, in their current state, onto the
		// result's canvas.
		activity.relLayout.draw(new Canvas(result));
		Foto_PhotoEditor.currentBitmap = result;
		activity.finish();
	}
}

/*
 * Back button of the text screen. It resets the static text, typeface and colour that keep the
 * text between visits, then closes the screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Color;
import android.view.View;

class TextBackClickListener implements View.OnClickListener {
	final Foto_TextActivity activity;

	TextBackClickListener(final Foto_TextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clears the stored text as onBackPressed does, so the next visit starts empty.
		Foto_TextActivity.text = "";
		Foto_TextActivity.typeface = null;
		Foto_TextActivity.textColor = Color.BLACK;
		activity.finish();
	}
}

/*
 * Opens the Foto_AddText screen from the text screen's button. The text screen stays underneath,
 * and no result is read back.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class TextButtonClickListener implements View.OnClickListener {
	final Foto_TextActivity activity;

	TextButtonClickListener(final Foto_TextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog reads and writes the text screen's statics itself, so no extras are needed.
		activity.startActivity(new Intent(activity, Foto_AddText.class));
	}
}

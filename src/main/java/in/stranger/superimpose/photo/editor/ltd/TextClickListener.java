/*
 * Opens the text screen, passing forCalLayout's current height in pixels as "forcal"; the height
 * is 0 if that view has not been laid out yet.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class TextClickListener implements View.OnClickListener {
	final Foto_PhotoEditor editor;

	TextClickListener(final Foto_PhotoEditor activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		Intent text_intent = new Intent(editor, Foto_TextActivity.class);
		text_intent.putExtra("forcal", editor.forCalLayout.getHeight());
		editor.startActivity(text_intent);
	}
}

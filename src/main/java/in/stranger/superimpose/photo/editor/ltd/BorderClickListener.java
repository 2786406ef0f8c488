/*
 * Opens the border screen from the editor when its view is clicked; no extras are passed, only the
 * editor as context.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class BorderClickListener implements View.OnClickListener {
	final Foto_PhotoEditor editor;

	BorderClickListener(final Foto_PhotoEditor activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		editor.startActivity(new Intent(editor, Foto_BorderActivity.class));
	}
}

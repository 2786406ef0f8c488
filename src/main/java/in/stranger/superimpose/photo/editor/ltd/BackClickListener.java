/*
 * Forwards a click on its view to the editor activity's back handling, as if Back had been
 * pressed.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final Foto_PhotoEditor editor;

	BackClickListener(final Foto_PhotoEditor activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		editor.onBackPressed();
	}
}

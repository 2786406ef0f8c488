/*
 * Opens the sticker screen from the editor, passing forCalLayout's current height in pixels as the
 * "forcal" extra.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class StickerClickListener implements View.OnClickListener {
	final Foto_PhotoEditor editor;

	StickerClickListener(final Foto_PhotoEditor activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		Intent sticker_intent = new Intent(editor,
				Foto_StickerActivity.class);
		sticker_intent.putExtra("forcal", editor.forCalLayout.getHeight());
		editor.startActivity(sticker_intent);
	}
}

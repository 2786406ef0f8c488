/*
 * On click, captures the logo layer as a bitmap and merges it over the editor's current image into
 * the static baseBitmap. It then shows a non-cancelable progress dialog while ImageSaveRunnable
 * writes that bitmap on a new thread. SaveDismissListener runs once the dialog is dismissed.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final Foto_PhotoEditor editor;

	SaveClickListener(final Foto_PhotoEditor activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// Capture the logo layer through its drawing cache.
		editor.logoLayout.setVisibility(View.VISIBLE);

		editor.logoLayout.setDrawingCacheEnabled(true);

		// The cache is copied because it is released when caching is switched off on the next
		// step.
		Bitmap drawingCache = Bitmap.createBitmap(editor.logoLayout.getDrawingCache());

		editor.logoLayout.setDrawingCacheEnabled(false);

		editor.logoLayout.setVisibility(View.INVISIBLE);

		Foto_PhotoEditor.baseBitmap = editor.mergeBitmaps(Foto_PhotoEditor.currentBitmap, drawingCache);

		final ProgressDialog pd = ProgressDialog.show(editor, "", editor
				.getString(R.string.foto_save_image_), true);

		pd.setCancelable(false);

		Thread imageSaveThread = new Thread(new ImageSaveRunnable(this, pd));
		imageSaveThread.start();

		pd.setOnDismissListener(new SaveDismissListener(this));
	}
}

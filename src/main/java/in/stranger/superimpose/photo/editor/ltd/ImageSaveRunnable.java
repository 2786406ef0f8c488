package in.stranger.superimpose.photo.editor.ltd;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes Foto_PhotoEditor.baseBitmap to external storage off the UI thread, then dismisses the
 * progress dialog.
 */
class ImageSaveRunnable implements Runnable {
	final SaveClickListener owner;

	private final ProgressDialog progressDialog;

	ImageSaveRunnable(SaveClickListener saveClickListener,
			ProgressDialog progressDialog) {
		this.owner = saveClickListener;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		try {
			File outputFolder = new File(Environment.getExternalStorageDirectory() + "/"
							+ owner.editor.getString(R.string.account_name) + "/" + owner.editor.getString(R.string.Folder_name));

			// Creation is tried only when the folder is missing. On failure it dismisses the
			// dialog with no filePath, so nothing is shared.
			if ((!outputFolder.exists()) && (!outputFolder.mkdirs())) {
				Log.d("", "Can't create directory to save image.");
				// A toast needs the UI thread; this one runs on the save thread.
				owner.editor.runOnUiThread(() -> Toast.makeText(owner.editor.getApplicationContext(), "Can't create directory to save image.", Toast.LENGTH_LONG).show());
				owner.editor.filePath = null;
				progressDialog.dismiss();
				return;
			}

			// The name comes from the current time in milliseconds. For example, 1000 ms gives
			// Photo_1000.jpg.
			String imageName = "Photo_" + System.currentTimeMillis() + ".jpg";
			// filePath is set before writing, because SaveDismissListener reads it after
			// dismissal.
			owner.editor.filePath = outputFolder.getPath() + File.separator + imageName;

			File outputFile = new File(owner.editor.filePath);

			try {
				if (!outputFile.exists()) {
					outputFile.createNewFile();
				}

				FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
				try {
					Foto_PhotoEditor.baseBitmap.compress(Bitmap.CompressFormat.PNG, 10, fileOutputStream);

					fileOutputStream.flush();
				} finally {
					fileOutputStream.close();
				}
			} catch (Exception exception) {
				exception.printStackTrace();
				// Nothing usable was written: no file is left or shared.
				outputFile.delete();
				owner.editor.filePath = null;
				owner.editor.runOnUiThread(() -> Toast.makeText(owner.editor.getApplicationContext(), "Can't save image.", Toast.LENGTH_LONG).show());
			}

			// Keeps the dialog up for at least one second after the write.
			Thread.sleep(1000);

			progressDialog.dismiss();
		} catch (Exception exception) {
		}
	}
}

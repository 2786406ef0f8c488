package in.stranger.superimpose.photo.editor.ltd;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

class SaveDismissListener implements DialogInterface.OnDismissListener {
	final SaveClickListener owner;

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs after ImageSaveRunnable dismisses the dialog, so filePath already names the new
		// file, or is null when the save failed and there is nothing to show or share.
		if (owner.editor.filePath == null) {
			return;
		}
		owner.editor.insertIntoGallery(new File(owner.editor.filePath));

		// When isLoaded() returns true, show() is called instead of opening the share screen.
		if (owner.editor.interstitialAd1.isLoaded()) {
			owner.editor.interstitialAd1.show();
		} else {
			Intent shareIntent = new Intent(owner.editor, Foto_ShareActivity.class);
			shareIntent.putExtra("path", owner.editor.filePath);
			owner.editor.startActivity(shareIntent);
		}
	}

	SaveDismissListener(SaveClickListener saveClickListener) {
		owner = saveClickListener;
	}
}

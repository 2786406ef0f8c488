/*
 * Opens the system image picker from a button on the superimpose screen; the picked item comes
 * back to Foto_MainActivity's result handling, not to this listener.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class Gal1ClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    Gal1ClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        // A MediaStore pick, whose DATA column gives the file path; REQUEST_PICK_SECOND is
        // the background.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Started on the activity rather than a context so the result is delivered to that
        // activity.
        activity.startActivityForResult(intent, Foto_MainActivity.REQUEST_PICK_SECOND);
    }
}

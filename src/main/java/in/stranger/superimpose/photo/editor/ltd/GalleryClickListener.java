/*
 * Handles the gallery choice in the camera-or-gallery dialog reached through CamGalClickListener:
 * it launches the image picker on that listener's activity and then closes the dialog.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {

    /**
     * Only used to reach the activity that receives the pick result.
     */
    final CamGalClickListener listener;
    private final Dialog dialog;

    GalleryClickListener(CamGalClickListener camGalClickListener, Dialog dialog) {
        listener = camGalClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A MediaStore pick for the photo; REQUEST_PICK_FIRST reads the result's data URI.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        listener.activity.startActivityForResult(intent, Foto_MainActivity.REQUEST_PICK_FIRST);
        // Dismissed after the launch, so the dialog is gone however the picker ends.
        dialog.dismiss();
    }
}

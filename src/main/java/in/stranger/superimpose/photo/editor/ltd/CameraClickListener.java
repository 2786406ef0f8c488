package in.stranger.superimpose.photo.editor.ltd;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraClickListener implements View.OnClickListener {

    final CamGalClickListener listener;
    private final Dialog dialog;

    CameraClickListener(CamGalClickListener camGalClickListener, Dialog dialog) {
        listener = camGalClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The same URI goes to the camera as output and into galleryUri. The image for
        // REQUEST_CAPTURE_FIRST can then be found through galleryUri.
        Uri fileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "UPM.jpg"));
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        listener.activity.galleryUri = fileUri;
        listener.activity.startActivityForResult(cameraIntent, Foto_MainActivity.REQUEST_CAPTURE_FIRST);
        // The dialog is dismissed only after the camera activity has been started.
        dialog.dismiss();
    }
}

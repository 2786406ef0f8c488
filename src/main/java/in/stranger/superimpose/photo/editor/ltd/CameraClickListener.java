package in.stranger.superimpose.photo.editor.ltd;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

class CameraClickListener implements View.OnClickListener {

    final CamGalClickListener listener;
    private final Dialog dialog;

    CameraClickListener(CamGalClickListener adclicklistener, Dialog dialog2) {
        listener = adclicklistener;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The same URI goes to the camera as output and into galleryUri. The image for request
        // code 2 can then be found through galleryUri.
        Uri fileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "UPM.jpg"));
        cameraIntent.putExtra("output", fileUri);
        listener.activity.galleryUri = fileUri;
        listener.activity.startActivityForResult(cameraIntent, 2);
        // The dialog is dismissed only after the camera activity has been started.
        dialog.dismiss();
    }
}

package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

class Cam1ClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    Cam1ClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        // The camera writes the background to UPM.jpg; request code 4 finds it through
        // secondGalleryUri.
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri fileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "UPM.jpg"));
        cameraIntent.putExtra("output", fileUri);
        activity.secondGalleryUri = fileUri;
        activity.startActivityForResult(cameraIntent, 4);
    }
}

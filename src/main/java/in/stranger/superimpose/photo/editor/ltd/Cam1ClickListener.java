/*
 * Click handler that starts the system camera for the second photo and asks it to write the
 * picture to a fixed file rather than return it in the result.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class Cam1ClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    Cam1ClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        // The camera writes the background to UPM.jpg; REQUEST_CAPTURE_SECOND finds it through
        // secondGalleryUri.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // One fixed name in the external storage root, so each new capture overwrites the previous
        // one.
        Uri fileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "UPM.jpg"));
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        activity.secondGalleryUri = fileUri;
        activity.startActivityForResult(cameraIntent, Foto_MainActivity.REQUEST_CAPTURE_SECOND);
    }
}

/*
 * Builds an ACTION_SEND intent for one image. The file at imagePath is inserted into the media
 * store, the returned content URI goes in EXTRA_STREAM and the message goes in EXTRA_TEXT. The
 * one-argument constructor takes the path from the creation viewer and sends no message.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

// Shares the photo through the system's chooser, with the content URI the Facebook share uses.
class ShareClickListener implements View.OnClickListener {
    final Activity activity;
    final String imagePath;
    final String shareMessage;

    ShareClickListener(Foto_MyCreationView activity) {
        this(activity, activity.imagePath, null);
    }

    ShareClickListener(Activity activity, String imagePath, String shareMessage) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.shareMessage = shareMessage;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        try {
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // insertImage copies the file into the device's image collection under the given title
            // and description, and returns a content URI string.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, "I am Happy", "Share happy !")));
            shareIntent.setType("image/jpeg");
            // The read grant lets the chosen app open that content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (FileNotFoundException e) {
            // A file that can't be opened ends in a short toast with the exception's message, and
            // no chooser opens.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shares an image to the Instagram app from either the share screen or the creation view. Both
 * constructors capture imagePath, and only the share screen supplies a message. On click, the
 * listener checks that the app is launchable, inserts the file into the MediaStore and sends its
 * URI with ACTION_SEND. It shows a toast when the app is missing or the file is not found.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

class InstagramShareClickListener implements View.OnClickListener {
    final android.app.Activity activity;
    final String imagePath, shareMessage;

    InstagramShareClickListener(Foto_ShareActivity activity) {
        this.activity = activity;
        // The path and message are read once here, so later changes to the activity's fields are
        // not seen by this listener.
        imagePath = activity.imagePath;
        shareMessage = activity.shareMessage;
    }

    InstagramShareClickListener(Foto_MyCreationView activity) {
        this.activity = activity;
        imagePath = activity.imagePath;
        shareMessage = null;
    }

    @Override
    public void onClick(View v) {
        // A null launch intent is taken to mean the app is absent, which leads to the toast in the
        // else branch.
        if (activity.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
            Intent instaIntent = new Intent();
            instaIntent.setAction(Intent.ACTION_SEND);
            instaIntent.setPackage("com.instagram.android");
            try {
                instaIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                instaIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, "I am Happy", "Share happy !")));
                instaIntent.setType("image/jpeg");
                instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(instaIntent);
            } catch (FileNotFoundException e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else
        {
            Toast.makeText(activity, "Instagram App is not Found.", Toast.LENGTH_SHORT).show();
        }
    }
}

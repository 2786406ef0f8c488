/*
 * Shares the share activity's image and message to the Facebook app. If the app has a launch
 * intent, the image file is inserted into the MediaStore and the returned URI is sent with
 * ACTION_SEND. Otherwise, a toast reports that the app is missing.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

class FacebookShareClickListener2 implements View.OnClickListener {
    final Foto_ShareActivity activity;

    FacebookShareClickListener2(Foto_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null launch intent means the package is not installed or has no launcher entry, which
        // sends control to the else branch.
        if (activity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
            Intent fbShareIntent = new Intent();
            fbShareIntent.setAction(Intent.ACTION_SEND);
            fbShareIntent.setPackage("com.facebook.katana");
            try {
                fbShareIntent.putExtra(Intent.EXTRA_TEXT, activity.shareMessage);
                // insertImage adds the file at imagePath to the device gallery under the given
                // title and description and returns a URI string. A missing file throws
                // FileNotFoundException, whose message is shown in the toast below.
                fbShareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.imagePath, "I am Happy", "Share happy !")));
                fbShareIntent.setType("image/jpeg");
                fbShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(fbShareIntent);
            } catch (FileNotFoundException e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else
        {
            Toast.makeText(activity, "Facebook App is not Found.", Toast.LENGTH_SHORT).show();
        }
    }
}

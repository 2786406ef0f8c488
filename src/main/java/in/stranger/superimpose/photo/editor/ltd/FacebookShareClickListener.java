/*
 * Shares the creation at the viewer's imagePath by sending an ACTION_SEND intent addressed to the
 * Facebook app package. It first checks through the package manager that the app is installed. It
 * then copies the image into the MediaStore to get a content URI and attaches that URI as the
 * stream. A missing app or an unreadable file ends in a toast instead of a share.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

class FacebookShareClickListener implements View.OnClickListener {
    FacebookShareClickListener(Foto_MyCreationView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null launch intent means no launchable app is installed under that package name.
        boolean installed = activity.getPackageManager()
                .getLaunchIntentForPackage("com.facebook.katana") != null;

        if (installed) {

            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);

            intent.setPackage("com.facebook.katana");

            try {

                // insertImage opens the file at imagePath and throws FileNotFoundException if it
                // cannot, which the catch below turns into a toast.
                String uriString = MediaStore.Images.Media
                        .insertImage(activity.getContentResolver(),
                                activity.imagePath, "I am Happy",
                                "Share happy !");

                Uri bmpUri = Uri.parse(uriString);

                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);

                intent.setType("image/jpeg");
                // The grant lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } catch (FileNotFoundException e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {

            Toast.makeText(activity, "Facebook App is not Found.",
                    Toast.LENGTH_SHORT).show();

        }
    }

    final Foto_MyCreationView activity;
}

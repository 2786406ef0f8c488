/*
 * Sends an image and an optional message to WhatsApp with ACTION_SEND, from either the share
 * screen or the creation view. Both constructors capture the path, and only the share screen gives
 * a message.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class WhatsappShareClickListener implements View.OnClickListener {
    final android.app.Activity activity;
    final String imagePath, shareMessage;

    WhatsappShareClickListener(Foto_ShareActivity activity) {
        this.activity = activity;
        imagePath = activity.imagePath;
        shareMessage = activity.shareMessage;
    }

    WhatsappShareClickListener(Foto_MyCreationView activity) {
        this.activity = activity;
        imagePath = activity.imagePath;
        shareMessage = null;
    }

    @Override
    public void onClick(View v) {
        // There is no install check up front. A missing WhatsApp app shows up as an
        // ActivityNotFoundException from startActivity and is caught below.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.whatsapp");
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The stored path is parsed directly into a URI, without being inserted into the
            // MediaStore as the other share listeners do.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
            activity.startActivity(shareIntent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Whatsapp App is not Found", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any other exception from building or starting the intent is shown to the user with
            // its message.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}

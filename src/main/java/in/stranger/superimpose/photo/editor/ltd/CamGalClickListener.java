/*
 * Handles the button that starts picking a new photo: it turns off clear mode, closes the opacity
 * and backgrounds panels and deletes leftover temporary images. It then shows a dialog whose
 * camera and gallery buttons get listeners holding this object and the dialog, so they can reach
 * the activity and dismiss the dialog.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

class CamGalClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    CamGalClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        // Panel state lives in static fields of the activity, so the visibility, the hidden flag
        // and the button icon of each panel are reset together to keep them in step.
        activity.setClearMode(false);
        Foto_MainActivity.seekRel.setVisibility(View.INVISIBLE);
        Foto_MainActivity.opacityPanelHidden = true;
        Foto_MainActivity.opacityButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.adjust, 0, 0);
        Foto_MainActivity.backsRel.setVisibility(View.GONE);
        Foto_MainActivity.backsPanelHidden = true;
        Foto_MainActivity.backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
        // Remove leftover temporary images before a new photo is picked
        try {
            String SDStorage = "" + Environment.getExternalStorageDirectory();
            File file = new File(Uri.parse(SDStorage + "/" + "MUS.png").getPath());
            // Deletion falls back twice: first the plain path, then the canonical path, then
            // deleteFile by name, which only touches a file of that name in the app's private
            // files directory.
            file.delete();
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    activity.getApplicationContext().deleteFile(file.getName());
                }
            }
            // Runs whether or not the file was actually deleted.
            activity.removeFromMediaStore(file);
            File file1 = new File(Uri.parse(SDStorage + "/" + "UPM.jpg").getPath());
            file1.delete();
            if (file1.exists()) {
                file1.getCanonicalFile().delete();
                if (file1.exists()) {
                    activity.getApplicationContext().deleteFile(file1.getName());
                }
            }
            activity.removeFromMediaStore(file1);
            String sharePath = "file:///sdcard/DCIM/share.png";
            File file2 = new File(Uri.parse(sharePath).getPath());
            file2.delete();
            if (file2.exists()) {
                file2.getCanonicalFile().delete();
                if (file2.exists()) {
                    activity.getApplicationContext().deleteFile(file2.getName());
                }
            }
            activity.removeFromMediaStore(file2);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        final Dialog dialog = new Dialog(activity);
        // This must come before setContentView, because Android rejects feature requests once
        // content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_image_dialog);
        TextView headertext = dialog.findViewById(R.id.headertext);
        headertext.setTypeface(activity.titleFont);
        Button cam = dialog.findViewById(R.id.cam);
        cam.setOnClickListener(new CameraClickListener(this, dialog));
        Button gal = dialog.findViewById(R.id.gal);
        gal.setOnClickListener(new GalleryClickListener(this, dialog));
        dialog.show();
    }
}

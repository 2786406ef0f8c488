/*
 * Deletes the creation file at the host activity's imagePath after the user confirms, then closes
 * that activity.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    DeleteConfirmListener(CreationDeleteAction host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // File.delete reports failure by returning false, so a failed delete only skips the toast.
        if (new File(host.activity.imagePath).delete()) {
            Toast.makeText(host.activity, "Creation deleted.",
                    Toast.LENGTH_SHORT).show();
        }
        host.activity.finish();
    }

    final CreationDeleteAction host;
}

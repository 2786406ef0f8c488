/*
 * Only the dialog is built here; DeleteConfirmListener receives this action and reaches the screen
 * through its activity field.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.AlertDialog;
import android.view.View;

// Asks before DeleteConfirmListener deletes the shown photo.
class CreationDeleteAction implements View.OnClickListener {
    final Foto_MyCreationView activity;

    CreationDeleteAction(Foto_MyCreationView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null listener on the negative button leaves Cancel to simply dismiss the dialog.
        new AlertDialog.Builder(activity).setMessage("Delete this photo?")
                .setPositiveButton("Delete", new DeleteConfirmListener(this))
                .setNegativeButton("Cancel", null).show();
    }
}

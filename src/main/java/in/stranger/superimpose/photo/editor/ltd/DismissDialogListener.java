/*
 * On a dialog button click, dismisses the AlertDialog given to the constructor rather than the
 * DialogInterface the callback receives.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ExitActivity activity;
    private final AlertDialog dialog;

    DismissDialogListener(ExitActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button dismisses the dialog.
        this.dialog.dismiss();
    }
}

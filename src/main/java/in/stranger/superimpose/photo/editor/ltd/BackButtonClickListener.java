/*
 * Sends a click on its view to the creation viewer's onBackPressed, so the button runs the
 * activity's back handling.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
    BackButtonClickListener(Foto_MyCreationView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    final Foto_MyCreationView activity;
}

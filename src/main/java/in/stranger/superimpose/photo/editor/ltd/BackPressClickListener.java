/*
 * Routes a click to the share activity's onBackPressed, so the button runs the same back handling
 * as the system back key.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final Foto_ShareActivity activity;

    BackPressClickListener(Foto_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

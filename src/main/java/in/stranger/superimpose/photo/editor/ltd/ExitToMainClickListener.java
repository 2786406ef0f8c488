/*
 * Starts Foto_MainActivity and then finishes ExitActivity, so the exit screen does not stay on the
 * back stack beneath the main screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class ExitToMainClickListener implements View.OnClickListener
{
    ExitToMainClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(activity.getApplicationContext(), Foto_MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }

    final ExitActivity activity;
}

/*
 * Yes button of the exit screen; it finishes ExitActivity and does nothing else.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class YesClickListener implements View.OnClickListener {
    final ExitActivity activity;

    YesClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Home finished itself before opening this screen, so this closes the app.
        activity.finish();
    }
}

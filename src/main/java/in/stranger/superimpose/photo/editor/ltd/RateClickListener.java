/*
 * Rate button on the home screen. It opens the store page for the app's own package name through
 * AppLinkClickListener's shared helper.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    RateClickListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This app's own store page.
        AppLinkClickListener.openStorePage(activity, activity.getPackageName());
    }
}

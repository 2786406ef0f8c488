/*
 * Starts the superimpose screen from the home button, showing interstitialAd1 first when one is
 * ready.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class HomeCameraClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    HomeCameraClickListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A loaded ad is shown and FirstAdListener opens the superimpose screen when it closes.
        if (activity.interstitialAd1.isLoaded()) {
            activity.interstitialAd1.show();
        } else {
            // Without a loaded ad the superimpose screen opens directly, with no ad step.
            activity.startActivity(new Intent(activity, Foto_MainActivity.class));
        }
    }
}

/*
 * Opens Foto_MyCreation from the home screen, putting interstitialAd2 in front of it when that ad
 * has loaded.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class FolderClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    FolderClickListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A loaded ad is shown and SecondAdListener opens the creations when it closes.
        if (activity.interstitialAd2.isLoaded()) {
            activity.interstitialAd2.show();
        } else {
            // With no loaded ad the creations screen opens at once, so the tap still works when no
            // ad is ready.
            activity.startActivity(new Intent(activity, Foto_MyCreation.class));
        }
    }
}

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
        if (activity.interstitialAd2.d()) {
            activity.interstitialAd2.g();
        } else {
            activity.startActivity(new Intent(activity, Foto_MyCreation.class));
        }
    }
}

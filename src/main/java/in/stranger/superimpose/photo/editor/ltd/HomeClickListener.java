package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final Foto_ShareActivity activity;

    HomeClickListener(Foto_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            // When isLoaded() is false, CLEAR_TOP with SINGLE_TOP returns to an existing home instance
            // and removes the screens above it. This screen is then finished.
            Intent intent = new Intent(activity.getApplicationContext(), Foto_HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}

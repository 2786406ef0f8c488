package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeAfterAdListener extends AdListener {
    final Foto_ShareActivity activity;

    HomeAfterAdListener(Foto_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // This is the same home navigation as HomeClickListener's branch for when isLoaded() is false.
        // Keep the two in step.
        Intent intent = new Intent(activity.getApplicationContext(), Foto_HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}

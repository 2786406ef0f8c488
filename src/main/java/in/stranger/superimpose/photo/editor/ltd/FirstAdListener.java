package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

// Home's camera button ad: when it closes, the superimpose screen opens and the ads reload.
class FirstAdListener extends a_2 {
    final Foto_HomeActivity activity;

    FirstAdListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
        activity.startActivity(new Intent(activity, Foto_MainActivity.class));
        activity.refreshAds();
    }
}

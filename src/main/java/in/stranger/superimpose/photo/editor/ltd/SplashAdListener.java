package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class SplashAdListener extends a_2 {
    final Splashscreen activity;

    SplashAdListener(Splashscreen activity) {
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
        // After the splash ad, home opens and the splash leaves the back stack.
        activity.startActivity(new Intent(activity, Foto_HomeActivity.class));
        activity.finish();
    }
}

/*
 * Starts loading an interstitial ad as the splash layout appears, and schedules
 * SplashDelayRunnable to run ten seconds later. SplashAdListener receives the ad's events.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class Splashscreen extends Activity {
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	boolean interstitialRequested = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.strage_activity_splash);
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		interstitialRequested = true;
		interstitialAd.setAdListener(new SplashAdListener(this));
		// The delay is 10000 milliseconds; a Handler created here posts to the main thread's
		// looper.
		new Handler().postDelayed(new SplashDelayRunnable(this), 10000);
	}
}

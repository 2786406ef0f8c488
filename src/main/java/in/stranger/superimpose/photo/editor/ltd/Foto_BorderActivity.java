/*
 * Border editor screen that takes Foto_PhotoEditor.currentBitmap, draws it inside a solid border
 * with addBorder, and shows the result. A seek bar running from 0 to 100 starts at the current
 * border width. Colour, save, close and press-to-compare listeners each receive this activity. The
 * screen also initializes the StartApp SDK, loads a banner ad, and on back press loads a StartApp
 * ad and hands the press to it.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Foto_BorderActivity extends Activity {

	ImageView imageView;
	Bitmap originalBitmap, borderedBitmap;
	/**
	 * ARGB colour and width in pixels used for the first preview, until the listeners change them.
	 */
	int borderColor = 0xffb7b3b3;
	int borderWidth = 5;
	Button doneButton, colorButton, compareButton;
	SeekBar borderSeekBar;
	TextView headerText;
	RelativeLayout headerLayout, footerLayout, mainLayout;
	Animation upAnimation, downAnimation;

	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Creates a bitmap larger by width on every side, fills it with color, and draws the source at
	 * (width, width). For example, a 100x80 image with width 5 gives 110x90, with a 5-pixel border
	 * on all four sides; the source's bitmap config is kept.
	 */
	final Bitmap addBorder(Bitmap b, int width, int color) {
		Bitmap bitmap = Bitmap.createBitmap(b.getWidth() + (width * 2),
				b.getHeight() + (width * 2), b.getConfig());
		Canvas c = new Canvas(bitmap);
		c.drawColor(color);
		c.drawBitmap(b, width, width, null);
		return bitmap;
	}

	private Typeface fontSantbsbHeader, fontAspergit;

	private void loadBannerAd() {
		((AdView) findViewById(R.id.banner_ad))
				.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return ni.isConnected();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// This runs after the default back handling has already started finishing the activity.
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.strage_activity_borber);

		// The SDK is initialized with the app id from resources before any StartAppAd call can
		// load an ad.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		loadBannerAd();

		headerLayout = (RelativeLayout) findViewById(R.id.header);
		mainLayout = (RelativeLayout) findViewById(R.id.rel);
		footerLayout = (RelativeLayout) findViewById(R.id.footer);
		// The footer is hidden here and made visible again just before its slide-up animation
		// starts.
		footerLayout.setVisibility(View.INVISIBLE);

		imageView = (ImageView) findViewById(R.id.image);
		doneButton = (Button) findViewById(R.id.done);
		colorButton = (Button) findViewById(R.id.color_button);
		borderSeekBar = (SeekBar) findViewById(R.id.seek);
		headerText = (TextView) findViewById(R.id.headertext);
		compareButton = (Button) findViewById(R.id.compare);

		upAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.bottom_up);
		downAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.bottom_down);
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(upAnimation);

		originalBitmap = Foto_PhotoEditor.currentBitmap;
		// This first value is replaced straight away by the bordered copy, so originalBitmap
		// remains the unbordered source.
		borderedBitmap = Foto_PhotoEditor.currentBitmap;

		borderedBitmap = addBorder(originalBitmap, borderWidth, borderColor);
		imageView.setImageBitmap(borderedBitmap);
		// The slider allows 0 to 100 and starts at the default width of 5.
		borderSeekBar.setMax(100);
		borderSeekBar.setProgress(borderWidth);
		fontAspergit = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		fontSantbsbHeader = Typeface
				.createFromAsset(getAssets(), "SANTBSB_.ttf");
		headerText.setTypeface(fontSantbsbHeader);
		compareButton.setTypeface(fontAspergit, Typeface.BOLD);

		findViewById(R.id.btn_bck).setOnClickListener(
				new BorderCloseListener(this));
		colorButton.setOnClickListener(new BorderColorClickListener(this));

		borderSeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));
		doneButton.setOnClickListener(new BorderSaveListener(this));

		// A touch listener rather than a click listener is used here, so the listener can react to
		// both press and release.
		compareButton.setOnTouchListener(new BorderPreviewTouchListener(this));

	}
}

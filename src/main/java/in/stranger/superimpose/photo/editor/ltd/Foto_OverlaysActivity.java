/*
 * Shows the photo held in Foto_PhotoEditor.currentBitmap on a screen for laying overlays over it,
 * and connects every control to a listener object that is given this activity. onCreate binds the
 * layout's views, loads the banner ad, slides the footer in, sets the intensity seek bar to run
 * from 0 to 255 starting at 80, starts an OverlayLoadTask, and attaches one listener per button,
 * plus one for the seek bar and one for the compare button. The state lives in package-visible
 * fields that classes in the same package can reach. blendBitmaps draws one bitmap over another at
 * a chosen alpha, and addColoredBorder pads a bitmap with a solid color.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Lint's NewApi check, which flags calls above the minimum API level, is switched off for the
 * whole class.
 */
@SuppressLint({ "NewApi" })
public class Foto_OverlaysActivity extends Activity {
	
	/**
	 * Object of startapp 
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	// Found by id in onCreate; footerLayout is the only one of the three that is animated.
	android.widget.RelativeLayout headerLayout;
	android.widget.RelativeLayout mainLayout;
	android.widget.RelativeLayout footerLayout;
	
	android.widget.ImageView imageView;
	android.widget.Button doneButton;
	android.widget.SeekBar intensitySeekBar;
	android.widget.TextView headerText;
	android.widget.Button compareButton;

	// Thirty overlay buttons, bound to the ids o1 to o30; in onCreate each gets the listener class
	// with the same number.
	android.widget.Button overlayOption1;
	android.widget.Button overlayOption2;
	android.widget.Button overlayOption3;
	android.widget.Button overlayOption4;
	android.widget.Button overlayOption5;
	android.widget.Button overlayOption6;
	android.widget.Button overlayOption7;
	android.widget.Button overlayOption8;
	android.widget.Button overlayOption9;
	android.widget.Button overlayOption10;
	android.widget.Button overlayOption11;
	android.widget.Button overlayOption12;
	android.widget.Button overlayOption13;
	android.widget.Button overlayOption14;
	android.widget.Button overlayOption15;
	android.widget.Button overlayOption16;
	android.widget.Button overlayOption17;
	android.widget.Button overlayOption18;
	android.widget.Button overlayOption19;
	android.widget.Button overlayOption20;
	android.widget.Button overlayOption21;
	android.widget.Button overlayOption22;
	android.widget.Button overlayOption23;
	android.widget.Button overlayOption24;
	android.widget.Button overlayOption25;
	android.widget.Button overlayOption26;
	android.widget.Button overlayOption27;
	android.widget.Button overlayOption28;
	android.widget.Button overlayOption29;
	android.widget.Button overlayOption30;

	// onCreate sets originalBitmap and blendedBitmap to the same object, the editor's
	// currentBitmap, so until one of them is reassigned, drawing into either one changes both.
	Bitmap blendedBitmap;
	Bitmap overlayBitmap;
	Bitmap originalBitmap;
	Bitmap previewBitmap;
	Bitmap tempBitmap;
	Bitmap resultBitmap;
	// Loaded in onCreate from the bottom_up and bottom_down resources; this class only starts the
	// slide-up one.
	Animation slideUpAnimation;

	Animation slideDownAnimation;

	// The seek bar's starting position out of a maximum of 255, about 31% (80/255).
	int defaultProgress = 80;
	// Created from app assets in onCreate: the first is set in bold on the compare button, the
	// second on the header text.
	Typeface buttonTypeface;
	Typeface headerTypeface;

	// Returns a new bitmap that is 2*borderSize larger in each dimension and keeps the source's
	// config, with the source drawn at (borderSize, borderSize). A 100x50 bitmap with borderSize 5
	// gives 110x60 with a 5-pixel band on every side. A negative borderSize shrinks the canvas and
	// crops the source, and a size of zero or less in either dimension makes createBitmap throw.
	Bitmap addColoredBorder(Bitmap bitmap, int borderSize, int color) {

		Bitmap borderedBitmap = Bitmap.createBitmap(bitmap.getWidth()
				+ borderSize * 2,
				bitmap.getHeight() + borderSize * 2,
				bitmap.getConfig());

		Canvas canvas = new Canvas(borderedBitmap);
		// The fill goes in first, so the source is drawn over it and the color stays visible in
		// the border band and through any transparent pixels of the source.
		canvas.drawColor(color);

		canvas.drawBitmap(bitmap, borderSize, borderSize, null);
		return borderedBitmap;
	}
	
	// Draws overlay over background with a two-layer LayerDrawable and returns a new ARGB_8888
	// bitmap the size of the background. Both layers are stretched to those bounds, so an overlay
	// with other dimensions is scaled to fit, not cropped. alpha takes Drawable.setAlpha's 0 to
	// 255 range: 0 leaves the background as it is, and 255 draws the overlay fully opaque.
	Bitmap blendBitmaps (Bitmap background, Bitmap overlay, int alpha)
	{
		Bitmap result = Bitmap.createBitmap (background.getWidth (), background.getHeight (), Bitmap.Config.ARGB_8888);
		
		BitmapDrawable backgroundDrawable = new BitmapDrawable (background);
		BitmapDrawable overlayDrawable = new BitmapDrawable (overlay);
		
		Drawable layers [] = { backgroundDrawable , overlayDrawable };
		
		// Only the overlay layer, index 1, gets the alpha, so the background is always drawn fully
		// opaque beneath it.
		layers[1].setAlpha (alpha);
		LayerDrawable layerDrawable = new LayerDrawable (layers);
		
		Canvas canvas = new Canvas (result);
		// A Drawable's bounds start as an empty rectangle, so without this call nothing would be
		// drawn onto the canvas.
		layerDrawable.setBounds (0, 0, canvas.getWidth (), canvas.getHeight ());
		layerDrawable.draw (canvas);
		
		return result;
	}
	
	// The layout must contain the AdView with id banner_ad; if findViewById returns null, the
	// loadAd call throws.
	private void loadBannerAd ( )
	{
		AdView adView = (AdView)findViewById (R.id.banner_ad);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
	
	// Returns true only when an active network exists and reports that it is connected; a null
	// NetworkInfo, as when no network is active, gives false.
	private boolean isNetworkConnected ( )
	{
		boolean connected;
		
		NetworkInfo networkInfo = ((ConnectivityManager)getSystemService (Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo ();

		if ((networkInfo != null) && (networkInfo.isConnected ()))
			connected = true;
		
		else
			connected = false;
		
		return connected;	
	}
	
	// The default back handling, which finishes the activity, runs before the StartApp ad is
	// loaded and told about the back press.
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws, so
		// these two calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.strage_activity_overlays);

		StartAppSDK.init(this, getString(R.string.ApplicationID), true);

		loadBannerAd ( );
		headerLayout = ((android.widget.RelativeLayout) findViewById(R.id.header));
		mainLayout = ((android.widget.RelativeLayout) findViewById(R.id.rel));
		footerLayout = ((android.widget.RelativeLayout) findViewById(R.id.footer));
		footerLayout.setVisibility(View.INVISIBLE);
		imageView = ((android.widget.ImageView) findViewById(R.id.image));
		doneButton = ((android.widget.Button) findViewById(R.id.done));
		intensitySeekBar = ((android.widget.SeekBar) findViewById(R.id.seek));
		headerText = ((android.widget.TextView) findViewById(R.id.headertext));
		compareButton = ((android.widget.Button) findViewById(R.id.compare));
		overlayOption1 = ((android.widget.Button) findViewById(R.id.o1));
		overlayOption2 = ((android.widget.Button) findViewById(R.id.o2));
		overlayOption3 = ((android.widget.Button) findViewById(R.id.o3));
		overlayOption4 = ((android.widget.Button) findViewById(R.id.o4));
		overlayOption5 = ((android.widget.Button) findViewById(R.id.o5));
		overlayOption6 = ((android.widget.Button) findViewById(R.id.o6));
		overlayOption7 = ((android.widget.Button) findViewById(R.id.o7));
		overlayOption8 = ((android.widget.Button) findViewById(R.id.o8));
		overlayOption9 = ((android.widget.Button) findViewById(R.id.o9));
		overlayOption10 = ((android.widget.Button) findViewById(R.id.o10));
		overlayOption11 = ((android.widget.Button) findViewById(R.id.o11));
		overlayOption12 = ((android.widget.Button) findViewById(R.id.o12));
		overlayOption13 = ((android.widget.Button) findViewById(R.id.o13));
		overlayOption14 = ((android.widget.Button) findViewById(R.id.o14));
		overlayOption15 = ((android.widget.Button) findViewById(R.id.o15));
		overlayOption16 = ((android.widget.Button) findViewById(R.id.o16));
		overlayOption17 = ((android.widget.Button) findViewById(R.id.o17));
		overlayOption18 = ((android.widget.Button) findViewById(R.id.o18));
		overlayOption19 = ((android.widget.Button) findViewById(R.id.o19));
		overlayOption20 = ((android.widget.Button) findViewById(R.id.o20));
		overlayOption21 = ((android.widget.Button) findViewById(R.id.o21));
		overlayOption22 = ((android.widget.Button) findViewById(R.id.o22));
		overlayOption23 = ((android.widget.Button) findViewById(R.id.o23));
		overlayOption24 = ((android.widget.Button) findViewById(R.id.o24));
		overlayOption25 = ((android.widget.Button) findViewById(R.id.o25));
		overlayOption26 = ((android.widget.Button) findViewById(R.id.o26));
		overlayOption27 = ((android.widget.Button) findViewById(R.id.o27));
		overlayOption28 = ((android.widget.Button) findViewById(R.id.o28));
		overlayOption29 = ((android.widget.Button) findViewById(R.id.o29));
		overlayOption30 = ((android.widget.Button) findViewById(R.id.o30));

		slideUpAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.drawable.bottom_up);
		slideDownAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.drawable.bottom_down);

		// The footer, hidden a few steps earlier, is shown here and slides in with the bottom_up
		// animation.
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(slideUpAnimation);

		// The screen starts from whatever the editor last put in its static currentBitmap; if that
		// is null, the image view stays empty.
		originalBitmap = Foto_PhotoEditor.currentBitmap;
		blendedBitmap = Foto_PhotoEditor.currentBitmap;

		imageView.setImageBitmap(originalBitmap);

		// The range 0 to 255 matches the alpha range that blendBitmaps accepts.
		intensitySeekBar.setMax(255);
		intensitySeekBar.setProgress(defaultProgress);

		// createFromAsset throws if either font file is missing from assets, and onCreate then
		// fails.
		buttonTypeface = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		headerTypeface = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
		headerText.setTypeface(headerTypeface);
		compareButton.setTypeface(buttonTypeface, Typeface.BOLD);

		// Started only after the image view and the seek bar have been set up, with this activity
		// passed in.
		new OverlayLoadTask(this).execute();

		findViewById(R.id.btn_bck).setOnClickListener(
				new OverlaysCloseClickListener(this));

		// Each overlay button gets its own listener instance, and every listener is given a
		// reference to this activity.
		overlayOption1.setOnClickListener(new Overlay1ClickListener(this));
		overlayOption2.setOnClickListener(new Overlay2ClickListener(this));
		overlayOption3.setOnClickListener(new Overlay3ClickListener(this));
		overlayOption4.setOnClickListener(new Overlay4ClickListener(this));
		overlayOption5.setOnClickListener(new Overlay5ClickListener(this));
		overlayOption6.setOnClickListener(new Overlay6ClickListener(this));
		overlayOption7.setOnClickListener(new Overlay7ClickListener(this));
		overlayOption8.setOnClickListener(new Overlay8ClickListener(this));
		overlayOption9.setOnClickListener(new Overlay9ClickListener(this));
		overlayOption10.setOnClickListener(new Overlay10ClickListener(this));
		overlayOption11.setOnClickListener(new Overlay11ClickListener(this));
		overlayOption12.setOnClickListener(new Overlay12ClickListener(this));
		overlayOption13.setOnClickListener(new Overlay13ClickListener(this));
		overlayOption14.setOnClickListener(new Overlay14ClickListener(this));
		overlayOption15.setOnClickListener(new Overlay15ClickListener(this));
		overlayOption16.setOnClickListener(new Overlay16ClickListener(this));
		overlayOption17.setOnClickListener(new Overlay17ClickListener(this));
		overlayOption18.setOnClickListener(new Overlay18ClickListener(this));
		overlayOption19.setOnClickListener(new Overlay19ClickListener(this));
		overlayOption20.setOnClickListener(new Overlay20ClickListener(this));
		overlayOption21.setOnClickListener(new Overlay21ClickListener(this));
		overlayOption22.setOnClickListener(new Overlay22ClickListener(this));
		overlayOption23.setOnClickListener(new Overlay23ClickListener(this));
		overlayOption24.setOnClickListener(new Overlay24ClickListener(this));
		overlayOption25.setOnClickListener(new Overlay25ClickListener(this));
		overlayOption26.setOnClickListener(new Overlay26ClickListener(this));
		overlayOption27.setOnClickListener(new Overlay27ClickListener(this));
		overlayOption28.setOnClickListener(new Overlay28ClickListener(this));
		overlayOption29.setOnClickListener(new Overlay29ClickListener(this));
		overlayOption30.setOnClickListener(new Overlay30ClickListener(this));
		// The seek bar and done button get their own listeners, and all the other listeners are
		// built the same way.
		intensitySeekBar
				.setOnSeekBarChangeListener(new IntensitySeekListener(this));
		doneButton.setOnClickListener(new OverlaysDoneClickListener(this));
		// The compare button uses a touch listener, not a click listener, so its handler receives
		// the press and the release as separate events.
		compareButton.setOnTouchListener(new OverlaysCompareTouchListener(this));
	}

}

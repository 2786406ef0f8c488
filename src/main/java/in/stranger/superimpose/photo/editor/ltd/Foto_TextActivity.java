/*
 * Shows the editor's current bitmap scaled to fit below a bar, with a text image view laid over it
 * in a container resized to the picture. The text, its typeface, its color and the text view are
 * static, so they outlive this instance and any class in the package can read or write them.
 * Leaving with the back key resets the first three to their defaults. onCreate reads
 * Foto_PhotoEditor.currentBitmap, so that field must be set first, and a StartApp ad object is
 * tied to this activity.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import in.stranger.superimpose.photo.editor.ltd.R.drawable;
import in.stranger.superimpose.photo.editor.ltd.R.id;
import in.stranger.superimpose.photo.editor.ltd.R.layout;

public class Foto_TextActivity extends Activity {
	RelativeLayout headerLayout, relLayout, footerLayout;
	TextView headerText;
	ImageView imageView;
	/**
	 * Because this field is static, it keeps referring to this screen's view after the activity
	 * finishes, until the next onCreate replaces it.
	 */
	static ImageView textImageView;
	Bitmap bitmap;
	/**
	 * Text, typeface and color persist across visits; only onBackPressed puts back these starting
	 * values.
	 */
	static String text = "";
	static Typeface typeface = null;
	static int textColor = Color.BLACK;
	Button textButton, doneButton;
	Animation slideUpAnimation, slideDownAnimation;

	Typeface aspergitFont, santbsbFont;
	/**
	 * This object is built during field initialization, before onCreate, with this activity as its
	 * context.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Uses the same fitting rules as Foto_StickerActivity.scaleToFit. For example, 400x1000 on a
	 * 1080x1920 screen with bar 102 becomes about 727x1818.
	 */
	Bitmap scaleToFit(Bitmap bitmap,int barHeight) {
		float targetWdt;
		float targetHgt;
		float imgWdt;
		float imgHgt;
		float widthRatio;
		float heightRatio;

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		targetWdt = displaymetrics.widthPixels;
		targetHgt = (float) displaymetrics.heightPixels - barHeight;
		
		imgWdt = bitmap.getWidth();
		imgHgt = bitmap.getHeight();

		widthRatio = imgWdt / imgHgt;
		heightRatio = imgHgt / imgWdt;

		// fit either the screen width or the height left below the bar, holding aspect ratio
		if (imgWdt > targetWdt && targetWdt * heightRatio <= targetHgt) {
			targetHgt = targetWdt * heightRatio;
		} else if (imgHgt > targetHgt) {
			targetWdt = targetHgt * widthRatio;
		} else if (widthRatio > 0.75F) {
			targetHgt = targetWdt * heightRatio;
		} else if (heightRatio > 1.5F) {
			targetWdt = targetHgt * widthRatio;
		} else {
			targetHgt = targetWdt * heightRatio;
		}

		//scale bitmap to determined width and height
		bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWdt, (int) targetHgt, false);
		
		//return the scaled bitmap
		return bitmap;
	}

	/**
	 * super finishes the activity first; then the static text state is cleared, so a visit after
	 * leaving by back starts from defaults, and the ad object loads and is told of the back press.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		text = "";
		typeface = null;
		textColor = Color.BLACK;
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(layout.strage_activity_text);
		// The SDK is initialised with the ApplicationID string resource, after the layout is set
		// and before any use of startAppAd in this class.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		headerLayout = (RelativeLayout) findViewById(id.header);
		relLayout = (RelativeLayout) findViewById(id.rel);
		footerLayout = (RelativeLayout) findViewById(id.footer);
		footerLayout.setVisibility(View.INVISIBLE);
		imageView = (ImageView) findViewById(id.image);
		textImageView = (ImageView) findViewById(id.text_image);
		doneButton = (Button) findViewById(id.done);
		textButton = (Button) findViewById(id.text_button);
		headerText = (TextView) findViewById(id.headertext);

		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				drawable.bottom_up);
		slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				drawable.bottom_down);

		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(slideUpAnimation);

		// If the static field is null, scaleToFit fails; the bar height comes from the "forcal"
		// extra, defaulting to 102.
		bitmap = Foto_PhotoEditor.currentBitmap;
		bitmap = scaleToFit(bitmap,getIntent().getIntExtra("forcal", 102));
		imageView.setImageBitmap(bitmap);

		// The container is resized to the scaled bitmap, so the text image sits within the
		// picture's area; the cast needs rel's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) relLayout
				.getLayoutParams();
		parms.width = bitmap.getWidth();
		parms.height = bitmap.getHeight();
		relLayout.setLayoutParams(parms);
		// Touches on the text image go to a new StickerTouchListener.
		textImageView.setOnTouchListener(new StickerTouchListener());

		aspergitFont = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		santbsbFont = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");

		headerText.setTypeface(santbsbFont);
		textButton.setTypeface(aspergitFont, Typeface.BOLD);

		findViewById(id.btn_bck).setOnClickListener(
				new TextBackClickListener(this));

		// The text and done buttons get listeners built with this activity; they can use its
		// fields and the static text state.
		textButton.setOnClickListener(new TextButtonClickListener(this));
		doneButton.setOnClickListener(new TextDoneClickListener(this));
	}
}

/*
 * Shows the photo editor's current image full-screen, with a footer of thirty frame buttons, a
 * compare button, a done button and a back control. onCreate takes the image from the static
 * Foto_PhotoEditor.currentBitmap, binds every view, slides the footer in, applies the typefaces
 * and attaches one listener object per button. Each listener is handed this activity, so the
 * fields that onCreate fills must be set before any button can be pressed. mergeBitmaps lays a
 * frame image over a background and returns the result as a new bitmap the size of the background.
 */
package in.stranger.superimpose.photo.editor.ltd;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Foto_FramesActivity extends Activity {

	ImageView imageView;
	/**
	 * Both fields start as the same reference to the shared editor bitmap. Neither is a private
	 * copy.
	 */
	Bitmap baseBitmap, currentBitmap;
	Button doneButton, compareButton, frameButton1, frameButton2, frameButton3, frameButton4, frameButton5, frameButton6, frameButton7, frameButton8, frameButton9, frameButton10,
			frameButton11, frameButton12, frameButton13, frameButton14, frameButton15, frameButton16, frameButton17, frameButton18, frameButton19, frameButton20, frameButton21, frameButton22,
			frameButton23, frameButton24, frameButton25, frameButton26, frameButton27, frameButton28, frameButton29, frameButton30;

	RelativeLayout headerLayout, mainLayout, footerLayout;
	Typeface buttonTypeface, headerTypeface;
	TextView headerText;
	Animation slideUpAnimation, slideDownAnimation;

	SeekBar seekBar;

	/**
	 * Built during field initialisation with this activity as its context, before onCreate runs.
	 * It is only used when the back key is pressed.
	 */
	private StartAppAd startAppAd = new StartAppAd(Foto_FramesActivity.this);

	/**
	 * Returns a new ARGB_8888 bitmap with the background's width and height. The background is
	 * layer 0 and the frame is layer 1, so the frame is drawn over it. Both layers are stretched
	 * to the full output. For example, an 800x600 background and a 400x300 frame give an 800x600
	 * result, with the frame scaled up to cover all of it. Neither input bitmap is changed.
	 */
	final Bitmap mergeBitmaps(Bitmap backgroundBitmap, Bitmap frameBitmap) {
		Bitmap mergedBitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Drawable[] layers = new Drawable[2];
		layers[0] = new BitmapDrawable(backgroundBitmap);
		layers[1] = new BitmapDrawable(frameBitmap);
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		Canvas canvas = new Canvas(mergedBitmap);
		// The bounds are what size the layers. Both drawables fill the canvas whatever their own
		// sizes, and a LayerDrawable with no bounds set draws nothing.
		layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		layerDrawable.draw(canvas);
		return mergedBitmap;
	}

	/**
	 * Returns true only when an active network exists and reports itself connected. With no active
	 * network the info is null, and the result is false.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		return (activeNetworkInfo != null && activeNetworkInfo.isConnected());

	}

	@Override
	public void onBackPressed() {
		// Default back handling runs first and finishes the activity. The ad object is asked to
		// load and then told about the back press.
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android only accepts window feature requests before setContentView, and throws if the
		// order is reversed. The no-title request and the fullscreen flag therefore come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.strage_activity_frames);

		StartAppSDK.init(this, getString(R.string.ApplicationID), true);

		headerLayout = (RelativeLayout) findViewById(R.id.header);
		mainLayout = (RelativeLayout) findViewById(R.id.rel);
		footerLayout = (RelativeLayout) findViewById(R.id.footer);
		footerLayout.setVisibility(View.INVISIBLE);

		imageView = (ImageView) findViewById(R.id.image);

		doneButton = (Button) findViewById(R.id.done);
		seekBar = (SeekBar) findViewById(R.id.seek);
		headerText = (TextView) findViewById(R.id.headertext);
		compareButton = (Button) findViewById(R.id.compare);

		frameButton1 = (Button) findViewById(R.id.f1);
		frameButton2 = (Button) findViewById(R.id.f2);
		frameButton3 = (Button) findViewById(R.id.f3);
		frameButton4 = (Button) findViewById(R.id.f4);
		frameButton5 = (Button) findViewById(R.id.f5);
		frameButton6 = (Button) findViewById(R.id.f6);
		frameButton7 = (Button) findViewById(R.id.f7);
		frameButton8 = (Button) findViewById(R.id.f8);
		frameButton9 = (Button) findViewById(R.id.f9);
		frameButton10 = (Button) findViewById(R.id.f10);
		frameButton11 = (Button) findViewById(R.id.f11);
		frameButton12 = (Button) findViewById(R.id.f12);
		frameButton13 = (Button) findViewById(R.id.f13);
		frameButton14 = (Button) findViewById(R.id.f14);
		frameButton15 = (Button) findViewById(R.id.f15);
		frameButton16 = (Button) findViewById(R.id.f16);
		frameButton17 = (Button) findViewById(R.id.f17);
		frameButton18 = (Button) findViewById(R.id.f18);
		frameButton19 = (Button) findViewById(R.id.f19);
		frameButton20 = (Button) findViewById(R.id.f20);
		frameButton21 = (Button) findViewById(R.id.f21);
		frameButton22 = (Button) findViewById(R.id.f22);
		frameButton23 = (Button) findViewById(R.id.f23);
		frameButton24 = (Button) findViewById(R.id.f24);
		frameButton25 = (Button) findViewById(R.id.f25);
		frameButton26 = (Button) findViewById(R.id.f26);
		frameButton27 = (Button) findViewById(R.id.f27);
		frameButton28 = (Button) findViewById(R.id.f28);
		frameButton29 = (Button) findViewById(R.id.f29);
		frameButton30 = (Button) findViewById(R.id.f30);

		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
		slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_down);

		// The footer is made visible just as the slide-up animation starts, so it appears by
		// sliding in.
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(slideUpAnimation);

		// Foto_PhotoEditor must have set its static currentBitmap before this activity opens. If
		// it is null, the image view shows nothing.
		baseBitmap = Foto_PhotoEditor.currentBitmap;
		currentBitmap = Foto_PhotoEditor.currentBitmap;
		imageView.setImageBitmap(baseBitmap);

		// Both fonts are loaded from the app's assets folder by file name. createFromAsset throws
		// if a file is missing.
		buttonTypeface = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		headerTypeface = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");

		headerText.setTypeface(headerTypeface);

		compareButton.setTypeface(buttonTypeface, Typeface.BOLD);

		// The back control is looked up without being stored in a field, and its listener gets
		// this activity.
		findViewById(R.id.btn_bck).setOnClickListener(new FramesBackClickListener(this));
		frameButton1.setOnClickListener(new Frame1ClickListener(this));
		frameButton2.setOnClickListener(new Frame2ClickListener(this));
		frameButton3.setOnClickListener(new Frame3ClickListener(this));
		frameButton4.setOnClickListener(new Frame4ClickListener(this));
		frameButton5.setOnClickListener(new Frame5ClickListener(this));
		frameButton6.setOnClickListener(new Frame6ClickListener(this));
		frameButton7.setOnClickListener(new Frame7ClickListener(this));
		frameButton8.setOnClickListener(new Frame8ClickListener(this));
		frameButton9.setOnClickListener(new Frame9ClickListener(this));
		frameButton10.setOnClickListener(new Frame10ClickListener(this));
		frameButton11.setOnClickListener(new Frame11ClickListener(this));
		frameButton12.setOnClickListener(new Frame12ClickListener(this));
		frameButton13.setOnClickListener(new Frame13ClickListener(this));
		frameButton14.setOnClickListener(new Frame14ClickListener(this));
		frameButton15.setOnClickListener(new Frame15ClickListener(this));
		frameButton16.setOnClickListener(new Frame16ClickListener(this));
		frameButton17.setOnClickListener(new Frame17ClickListener(this));
		frameButton18.setOnClickListener(new Frame18ClickListener(this));
		frameButton19.setOnClickListener(new Frame19ClickListener(this));
		frameButton20.setOnClickListener(new Frame20ClickListener(this));
		frameButton21.setOnClickListener(new Frame21ClickListener(this));
		frameButton22.setOnClickListener(new Frame22ClickListener(this));
		frameButton23.setOnClickListener(new Frame23ClickListener(this));
		frameButton24.setOnClickListener(new Frame24ClickListener(this));
		frameButton25.setOnClickListener(new Frame25ClickListener(this));
		frameButton26.setOnClickListener(new Frame26ClickListener(this));
		frameButton27.setOnClickListener(new Frame27ClickListener(this));
		frameButton28.setOnClickListener(new Frame28ClickListener(this));
		frameButton29.setOnClickListener(new Frame29ClickListener(this));
		frameButton30.setOnClickListener(new Frame30ClickListener(this));
		doneButton.setOnClickListener(new FramesDoneClickListener(this));

		// The compare button gets a touch listener rather than a click listener, so it receives
		// press and release events separately.
		compareButton.setOnTouchListener(new CompareTouchListener(this));

	}
}

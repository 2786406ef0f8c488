/*
 * Shows the editor's current bitmap, scaled to fit the screen below a bar, inside a container
 * resized to exactly that bitmap, with thirty sticker buttons plus remove and done buttons in a
 * footer. onCreate reads the static Foto_PhotoEditor.currentBitmap, so that field must be set
 * before this screen starts. Each sticker button gets its own listener class built with this
 * activity, as do the back, remove and done buttons. The fields are package-private, so those
 * listeners can use the activity's views and bitmap directly. A banner ad is requested once the
 * layout is set.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import in.stranger.superimpose.photo.editor.ltd.R.drawable;
import in.stranger.superimpose.photo.editor.ltd.R.id;
import in.stranger.superimpose.photo.editor.ltd.R.layout;

public class Foto_StickerActivity extends Activity {
	/**
	 * Header, image container and footer. The container's size is set in onCreate to match the
	 * scaled bitmap.
	 */
	RelativeLayout  headerLayout, relLayout, footerLayout;
	/**
	 * Holds the sticker_rel view; it is package-private like the other fields, so the listener
	 * classes built with this activity can reach it.
	 */
	RelativeLayout stickerLayout;
	TextView headerText;
	ImageView imageView;
	/**
	 * Starts as the shared editor bitmap, then is replaced by its scaled copy in onCreate.
	 */
	Bitmap bitmap;
	/**
	 * These are sticker buttons st1 to st30 plus remove and done; onCreate binds each one to a
	 * listener.
	 */
	Button stickerButton1, stickerButton2, stickerButton3, stickerButton4, stickerButton5,
			stickerButton6, stickerButton7, stickerButton8, stickerButton9, stickerButton10,
			stickerButton11, stickerButton12, stickerButton13, stickerButton14, stickerButton15,
			stickerButton16, stickerButton17, stickerButton18, stickerButton19, stickerButton20,
			stickerButton21, stickerButton22, stickerButton23, stickerButton24, stickerButton25,
			stickerButton26, stickerButton27, stickerButton28, stickerButton29, stickerButton30,
			 removeButton, doneButton;
	int lastStickerIndex = -1;
	Animation slideUpAnimation, slideDownAnimation;

	Typeface aspergitFont, santbsbFont;

	/**
	 * Must run after setContentView, because findViewById searches the inflated layout for
	 * banner_ad.
	 */
	private void loadBannerAd() {
		AdView adView = (AdView) findViewById(id.banner_ad);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
	/**
	 * Returns true only when an active network exists and reports itself connected;
	 * getActiveNetworkInfo returns null when there is none.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	/**
	 * Scales the bitmap to fit the screen width and the height left after barHeight pixels,
	 * keeping the aspect ratio. The branches are tried in order and the first match wins; images
	 * smaller than the target are enlarged as well.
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
		// For example, a 1080x1920 screen with the default bar of 102 gives a 1080x1818 target.
		targetHgt = (float) displaymetrics.heightPixels - barHeight;
		
		imgWdt = bitmap.getWidth();
		imgHgt = bitmap.getHeight();

		// Both ratios are float divisions of the pixel sizes; a 2000x1000 image gives 2.0 and 0.5.
		widthRatio = imgWdt / imgHgt;
		heightRatio = imgHgt / imgWdt;

		// fit either the screen width or the height left below the bar, holding aspect ratio
		if (imgWdt > targetWdt && targetWdt * heightRatio <= targetHgt) {
			// This branch handles an image wider than the screen whose fitted height still fits:
			// 2000x1000 against 1080x1818 becomes 1080x540.
			targetHgt = targetWdt * heightRatio;
		} else if (imgHgt > targetHgt) {
			// A tall image, wider than the screen or not, gets the full remaining height. For
			// example, 800x3000 against 1818 gives a width of about 484.
			targetWdt = targetHgt * widthRatio;
		} else if (widthRatio > 0.75F) {
			// A picture that already fits but is wide is stretched to full width: 800x600 has
			// widthRatio 1.33, so it becomes 1080x810.
			targetHgt = targetWdt * heightRatio;
		} else if (heightRatio > 1.5F) {
			// A narrow picture fills the remaining height: 400x1000 has heightRatio 2.5, so the
			// width becomes 1818 times 0.4, about 727, giving 727x1818.
			targetWdt = targetHgt * widthRatio;
		} else {
			// The remaining case is width over height between 2/3 and 3/4: 600x800 has widthRatio
			// exactly 0.75, which is not above 0.75F, so it becomes 1080x1440. The final sizes are
			// truncated to int.
			targetHgt = targetWdt * heightRatio;
		}

		//scale bitmap to determined width and height
		bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWdt, (int) targetHgt, false);
		
		//return the scaled bitmap
		return bitmap;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView adds the content, otherwise
		// the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(layout.strage_activity_sticker);
		// The banner is loaded right after the layout is set, before any other view is looked up.
		loadBannerAd();
		headerLayout = (RelativeLayout) findViewById(id.header);
		relLayout = (RelativeLayout) findViewById(id.rel);
		footerLayout = (RelativeLayout) findViewById(id.footer);
		footerLayout.setVisibility(View.INVISIBLE);
		stickerLayout = (RelativeLayout) findViewById(id.sticker_rel);
		imageView = (ImageView) findViewById(id.image);
		doneButton = (Button) findViewById(id.done);
		removeButton = (Button) findViewById(id.remove);
		headerText = (TextView) findViewById(id.headertext);
		stickerButton1 = (Button) findViewById(id.st1);
		stickerButton2 = (Button) findViewById(id.st2);
		stickerButton3 = (Button) findViewById(id.st3);
		stickerButton4 = (Button) findViewById(id.st4);
		stickerButton5 = (Button) findViewById(id.st5);
		stickerButton6 = (Button) findViewById(id.st6);
		stickerButton7 = (Button) findViewById(id.st7);
		stickerButton8 = (Button) findViewById(id.st8);
		stickerButton9 = (Button) findViewById(id.st9);
		stickerButton10 = (Button) findViewById(id.st10);
		stickerButton11 = (Button) findViewById(id.st11);
		stickerButton12 = (Button) findViewById(id.st12);
		stickerButton13 = (Button) findViewById(id.st13);
		stickerButton14 = (Button) findViewById(id.st14);
		stickerButton15 = (Button) findViewById(id.st15);
		stickerButton16 = (Button) findViewById(id.st16);
		stickerButton17 = (Button) findViewById(id.st17);
		stickerButton18 = (Button) findViewById(id.st18);
		stickerButton19 = (Button) findViewById(id.st19);
		stickerButton20 = (Button) findViewById(id.st20);
		stickerButton21 = (Button) findViewById(id.st21);
		stickerButton22 = (Button) findViewById(id.st22);
		stickerButton23 = (Button) findViewById(id.st23);
		stickerButton24 = (Button) findViewById(id.st24);
		stickerButton25 = (Button) findViewById(id.st25);
		stickerButton26 = (Button) findViewById(id.st26);
		stickerButton27 = (Button) findViewById(id.st27);
		stickerButton28 = (Button) findViewById(id.st28);
		stickerButton29 = (Button) findViewById(id.st29);
		stickerButton30 = (Button) findViewById(id.st30);
		
		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				drawable.bottom_up);
		slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				drawable.bottom_down);
		
		footerLayout.setVisibility(View.VISIBLE);
		// The footer is made visible and the bottom_up animation is started on it.
		footerLayout.startAnimation(slideUpAnimation);
		
		
		// If this static field is null, scaleToFit fails on getWidth.
		bitmap = Foto_PhotoEditor.currentBitmap;

		// Fonts load from the app's assets; a missing file makes createFromAsset throw, ending
		// onCreate.
		aspergitFont = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		santbsbFont = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
		headerText.setTypeface(santbsbFont);

		// The "forcal" intent extra is the bar height subtracted from the screen height; it is 102
		// when the caller omits it.
		bitmap = scaleToFit(bitmap,getIntent().getIntExtra("forcal", 102));

		imageView.setImageBitmap(bitmap);
		// This cast holds only while rel's parent is a RelativeLayout, since the parent decides
		// the LayoutParams type. Matching the bitmap size makes the container cover exactly the
		// picture.
		RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) relLayout
				.getLayoutParams();
		parms.width = bitmap.getWidth();
		parms.height = bitmap.getHeight();
		relLayout.setLayoutParams(parms);

		// The back button is handled by CloseStickerClickListener, built with this activity.
		findViewById(id.btn_bck).setOnClickListener(
				new CloseStickerClickListener(this));

		// Every sticker button gets a distinct listener class; adding a button means a new field,
		// findViewById call and listener.
		stickerButton1.setOnClickListener(new AddSticker1ClickListener(this));
		stickerButton2.setOnClickListener(new AddSticker2ClickListener(this));
		stickerButton3.setOnClickListener(new AddSticker3ClickListener(this));
		stickerButton4.setOnClickListener(new AddSticker4ClickListener(this));
		stickerButton5.setOnClickListener(new AddSticker5ClickListener(this));
		stickerButton6.setOnClickListener(new AddSticker6ClickListener(this));
		stickerButton7.setOnClickListener(new AddSticker7ClickListener(this));
		stickerButton8.setOnClickListener(new AddSticker8ClickListener(this));
		stickerButton9.setOnClickListener(new AddSticker9ClickListener(this));
		stickerButton10.setOnClickListener(new AddSticker10ClickListener(this));
		stickerButton11.setOnClickListener(new AddSticker11ClickListener(this));
		stickerButton12.setOnClickListener(new AddSticker12ClickListener(this));
		stickerButton13.setOnClickListener(new AddSticker13ClickListener(this));
		stickerButton14.setOnClickListener(new AddSticker14ClickListener(this));
		stickerButton15.setOnClickListener(new AddSticker15ClickListener(this));
		stickerButton16.setOnClickListener(new AddSticker16ClickListener(this));
		stickerButton17.setOnClickListener(new AddSticker17ClickListener(this));
		stickerButton18.setOnClickListener(new AddSticker18ClickListener(this));
		stickerButton19.setOnClickListener(new AddSticker19ClickListener(this));
		stickerButton20.setOnClickListener(new AddSticker20ClickListener(this));
		stickerButton21.setOnClickListener(new AddSticker21ClickListener(this));
		stickerButton22.setOnClickListener(new AddSticker22ClickListener(this));
		stickerButton23.setOnClickListener(new AddSticker23ClickListener(this));
		stickerButton24.setOnClickListener(new AddSticker24ClickListener(this));
		stickerButton25.setOnClickListener(new AddSticker25ClickListener(
				this));
		stickerButton26.setOnClickListener(new AddSticker26ClickListener(
				this));
		stickerButton27.setOnClickListener(new AddSticker27ClickListener(
				this));
		stickerButton28.setOnClickListener(new AddSticker28ClickListener(
				this));
		stickerButton29.setOnClickListener(new AddSticker29ClickListener(
				this));
		stickerButton30.setOnClickListener(new AddSticker30ClickListener(this));
		// Remove and done get their own listeners, which can read the fields above.
		removeButton.setOnClickListener(new StickerRemoveClickListener(this));
		doneButton.setOnClickListener(new StickerDoneClickListener(this));
	}
}

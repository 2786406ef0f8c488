/*
 * Full-screen orientation tool for the editor's current image, taken from the static
 * Foto_PhotoEditor.currentBitmap. onCreate binds the image, the rotate-left, rotate-right,
 * vertical-flip and horizontal-flip buttons, the done button and a back control. It slides the
 * footer in and applies two asset typefaces. Each button's listener receives this activity, so the
 * bitmap and imageView fields must be set before any press.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Foto_OrientationActivity extends Activity {
	
	ImageView imageView;
	/**
	 * Starts as the same reference as the shared editor bitmap.
	 */
	Bitmap bitmap;
	Button doneButton;
	Button flipVerticalButton,flipHorizontalButton,rotateLeftButton,rotateRightButton;
	LinearLayout footerLayout;
	RelativeLayout headerLayout,mainLayout;
	Typeface buttonTypeface,headerTypeface;
	TextView headerText;
	Animation slideUpAnimation,slideDownAnimation;
	
	/**
	 * True only when an active network exists and reports connected. With no active network the
	 * result is false.
	 */
	private boolean isNetworkConnected() {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

			return (activeNetworkInfo != null && activeNetworkInfo.isConnected());

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window feature requests must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.strage_activity_orientation);
		
		
		headerLayout=(RelativeLayout) findViewById(R.id.header);
		
		// In this layout the footer is a LinearLayout. Casting it to any other type throws.
		footerLayout=(LinearLayout) findViewById(R.id.footer);
		footerLayout.setVisibility(View.INVISIBLE);
		
		mainLayout=(RelativeLayout) findViewById(R.id.rel);
		
		
		imageView = (ImageView) findViewById(R.id.image);
		rotateLeftButton=(Button) findViewById(R.id.leftrotate);
		rotateRightButton = (Button) findViewById(R.id.rightrotate);
		flipVerticalButton = (Button) findViewById(R.id.verticalflip);
		flipHorizontalButton = (Button) findViewById(R.id.horizontalflip);
		doneButton = (Button) findViewById(R.id.done);

		headerText=(TextView) findViewById(R.id.headertext);
		

		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
		slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_down);
		
		// Made visible at the moment the slide-up starts, so the footer appears by sliding in.
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(slideUpAnimation);
		
		// Foto_PhotoEditor must have set its static currentBitmap first. If it is null, the view
		// is empty.
		bitmap=Foto_PhotoEditor.currentBitmap;
		imageView.setImageBitmap(bitmap);
		
		
		
		
		// Fonts load by file name from the assets folder. A missing file throws.
		buttonTypeface=  Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		headerTypeface= Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
		headerText.setTypeface(headerTypeface);
		rotateLeftButton.setTypeface(buttonTypeface,Typeface.BOLD);
		rotateRightButton.setTypeface(buttonTypeface,Typeface.BOLD);
		flipVerticalButton.setTypeface(buttonTypeface,Typeface.BOLD);
		flipHorizontalButton.setTypeface(buttonTypeface,Typeface.BOLD);
		
	
		
		// Each listener gets this activity, so it can read and replace bitmap and update
		// imageView.
		findViewById(R.id.btn_bck).setOnClickListener(new CloseClickListener(this));

		rotateLeftButton.setOnClickListener(new RotateLeftClickListener(this));

		rotateRightButton.setOnClickListener(new RotateRightClickListener(this));

		flipVerticalButton.setOnClickListener(new FlipVerticalClickListener(this));

		flipHorizontalButton.setOnClickListener(new FlipHorizontalClickListener(this));

		// The done button's listener also holds this activity.
		doneButton.setOnClickListener(new SaveOrientationClickListener(this));
	

		
	}
}

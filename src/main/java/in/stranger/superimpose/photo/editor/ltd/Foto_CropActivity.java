/*
 * Lets the user crop the shared editor photo. onCreate makes the window full screen, binds the
 * crop view, a done button and seventeen ratio buttons (custom, square and fifteen numbered), and
 * slides the footer in. It then scales Foto_PhotoEditor.currentBitmap with scaleToScreen and hands
 * the scaled copy to the CropImageView. scaleToScreen fits the photo into the display width and
 * the display height minus an offset from the launching intent, keeping the aspect ratio. Each
 * button gets its own listener object built with this activity, which exposes its package-access
 * fields such as cropImageView and photoBitmap.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.stranger.superimpose.photo.editor.ltd.crop.CropImageView;

public class Foto_CropActivity extends Activity {
	// Variables
	RelativeLayout rootLayout,headerLayout,footerLayout;
	CropImageView cropImageView;
	Button customRatioButton,squareButton,ratio1Button,ratio2Button;
	Button ratio3Button,ratio4Button,ratio5Button,ratio6Button;
	Button ratio7Button,ratio8Button,ratio9Button,ratio10Button;
	Button ratio11Button,ratio12Button,ratio13Button,ratio14Button,ratio15Button;
	Button doneButton;
	TextView headerText;
	Typeface aspergitTypeface,santbsbTypeface;
	/**
	 * After onCreate this holds the result of scaleToScreen, not the bitmap read from
	 * Foto_PhotoEditor.
	 */
	Bitmap photoBitmap;
	Animation bottomDownAnimation,bottomUpAnimation;
	
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnected();
	}
	
	 /**
	  * Returns a bitmap resized to fit an area of full screen width by screen height minus
	  * heightOffSet pixels, keeping the aspect ratio. Photos larger than that area shrink and
	  * smaller ones are enlarged. Sizes are in raw pixels from the default display.
	  */
	 Bitmap scaleToScreen(Bitmap photoBitmap,int heightOffSet) {
		 DisplayMetrics displaymetrics = new DisplayMetrics(); 
		 getWindowManager().getDefaultDisplay().getMetrics(displaymetrics); 
		 float screenWidth = displaymetrics.widthPixels;
		 // Example: a 1920 pixel high screen with offset 102 leaves 1818 usable pixels.
		 float screenHeight = (float)displaymetrics.heightPixels-heightOffSet; 
		 float originalWidth = photoBitmap.getWidth(); 
		 float originalHeight = photoBitmap.getHeight(); 
	  
	  
		 // Both ratios are kept so each branch can derive the missing side with one
		 // multiplication.
		 float heightToWidthRatio = originalHeight/originalWidth; 
		 float widthToHeightRatio= originalWidth/originalHeight; 
	  
	  
		 // Width is checked first, so a photo exceeding both bounds also takes this branch. The
		 // full width is used and the height is derived: 2000x1500 on a 1080 wide screen becomes
		 // 1080x810.
		 if(originalWidth > screenWidth)
		 {
			 screenHeight = screenWidth*heightToWidthRatio; 
		 }
		 else if(originalHeight > screenHeight)
		 {
			 // The photo fits in width but is too tall, so the usable height is used and the width
			 // derived: 800x2400 with 1818 usable becomes 606x1818.
			 screenWidth = screenHeight*widthToHeightRatio; 
		 }
		 else
		 {
			 // test the width first 
			 if(widthToHeightRatio > 0.75F)
			 { 
				 // The photo fits both ways and is enlarged. Anything wider than 3:4 fills the
				 // width: 600x400 becomes 1080x720 on a 1080 wide screen.
				 screenHeight = screenWidth*heightToWidthRatio; 
			 } 
			 else if(heightToWidthRatio >1.5F){ 
				 // Tall photos, with height over 1.5 times the width, fill the usable height
				 // instead: 300x600 with 1818 usable becomes 909x1818.
				 screenWidth = screenHeight*widthToHeightRatio; 
				 
			 } 
			 else
			 {
				 // Width-to-height ratios from 2/3 up to 0.75 also fill the width: 700x1000 gives
				 // 1080 by 1542.86, truncated to 1542 by the int cast below.
				 screenHeight = screenWidth*heightToWidthRatio; 
			 }
		 }
		// scale the bitmap according to the screen. if larger then screen size then decrease the size...
		 //if smaller increase the size so that it fits into the available space properly
		photoBitmap = Bitmap.createScaledBitmap(photoBitmap, (int)screenWidth, (int)screenHeight	, false);	
		// The scaled result used int-truncated sizes and no bilinear filtering, so enlarged photos
		// are sampled nearest-neighbour.
		return photoBitmap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// As in the other editor screens, the window features below are requested before
		// setContentView, which Android requires.
		super.onCreate(savedInstanceState);

		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// set the activity layout
		setContentView(R.layout.strage_activity_crop);
		
		// initialization of Views 
		 headerLayout=(RelativeLayout)findViewById(R.id.header); 
		 rootLayout=(RelativeLayout)findViewById(R.id.rel); 
		 footerLayout=(RelativeLayout)findViewById(R.id.footer);
		 // The footer is hidden at first and made visible again just before the bottom_up slide-in
		 // further down starts.
		 footerLayout.setVisibility(View.INVISIBLE); 
		 cropImageView = (CropImageView)findViewById(R.id.cropimage);
		 doneButton = (Button)findViewById(R.id.done);
		 customRatioButton = (Button)findViewById(R.id.cutom);
		 squareButton = (Button)findViewById(R.id.square);
		 ratio1Button = (Button)findViewById(R.id.ratio1);
		 ratio2Button = (Button)findViewById(R.id.ratio2);
		 ratio3Button = (Button)findViewById(R.id.ratio3);
		 ratio4Button = (Button)findViewById(R.id.ratio4);
		 ratio5Button = (Button)findViewById(R.id.ratio5);
		 ratio6Button = (Button)findViewById(R.id.ratio6);
		 ratio7Button = (Button)findViewById(R.id.ratio7);
		 ratio8Button = (Button)findViewById(R.id.ratio8);
		 ratio9Button = (Button)findViewById(R.id.ratio9);
		 ratio10Button = (Button)findViewById(R.id.ratio10);
		 ratio11Button = (Button)findViewById(R.id.ratio11);
		 ratio12Button = (Button)findViewById(R.id.ratio12);
		 ratio13Button = (Button)findViewById(R.id.ratio13);
		 ratio14Button = (Button)findViewById(R.id.ratio14);
		 ratio15Button = (Button)findViewById(R.id.ratio15);
		 headerText = (TextView)findViewById(R.id.headertext);
		 // Both animations are loaded with the application context, but only the slide-in is
		 // started here.
		 bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.bottom_up);
		 bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.bottom_down);
		 footerLayout.setVisibility(View.VISIBLE);
		 footerLayout.startAnimation(bottomUpAnimation);
		// set font style and text style
		 aspergitTypeface = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		santbsbTypeface = Typeface.createFromAsset(getAssets(),
				 "SANTBSB_.ttf");
		headerText.setTypeface(santbsbTypeface);
		customRatioButton.setTypeface(aspergitTypeface,Typeface.BOLD);
		squareButton.setTypeface(aspergitTypeface,Typeface.BOLD);
		// get bitmap and set it in imageView maintaining is proportions 
		photoBitmap = Foto_PhotoEditor.currentBitmap; 
		// The usable height is reduced by the intent's "forcal" extra, or by 102 pixels when the
		// launcher did not supply it.
		photoBitmap = scaleToScreen(photoBitmap, getIntent().getIntExtra("forcal", 102));
		// The crop view receives the scaled bitmap rather than the original.
		cropImageView.setImageBitmap(photoBitmap);
	
		// Back Button Observer
		findViewById(R.id.btn_bck).setOnClickListener(new CropBackListener(this));
		// Done Button Observer
		doneButton.setOnClickListener(new CropDoneListener(this));
		// Custom Ratio Observer
		customRatioButton.setOnClickListener(new CropCustomRatioListener(this));
		// Square Ratio Observer 
		squareButton.setOnClickListener(new CropSquareListener(this));
		// All Other Ratio Observer 
		ratio1Button.setOnClickListener(new CropRatio1Listener(this));
		// Each numbered ratio button has its own listener class, and every listener is built with
		// this activity.
		ratio2Button.setOnClickListener(new CropRatio2Listener(this));
		ratio3Button.setOnClickListener(new CropRatio3Listener(this));
		ratio4Button.setOnClickListener(new CropRatio4Listener(this));
		ratio5Button.setOnClickListener(new CropRatio5Listener(this));
		ratio6Button.setOnClickListener(new CropRatio6Listener(this));
		ratio7Button.setOnClickListener(new CropRatio7Listener(this));
		ratio8Button.setOnClickListener(new CropRatio8Listener(this));
		ratio9Button.setOnClickListener(new CropRatio9Listener(this));
		ratio10Button.setOnClickListener(new CropRatio10Listener(this));
		ratio11Button.setOnClickListener(new CropRatio11Listener(this));
		ratio12Button.setOnClickListener(new CropRatio12Listener(this));
		ratio13Button.setOnClickListener(new CropRatio13Listener(this));
		ratio14Button.setOnClickListener(new CropRatio14Listener(this));
		ratio15Button.setOnClickListener(new CropRatio15Listener(this));
	
	}

}

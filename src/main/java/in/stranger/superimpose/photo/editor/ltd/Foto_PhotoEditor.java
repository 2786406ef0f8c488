/*
 * Main editing screen that gets a photo either from a shared-image intent or from
 * Foto_MainActivity.sourceBitmap, scales a shared image to the screen, and shows it. Each tool
 * button, the save button and the compare button gets its own listener, which is given this
 * activity. The working image is kept in the static currentBitmap: Foto_OverlaysActivity reads it
 * when it opens, and onResume displays it again each time this screen comes back. loadAds creates
 * the four interstitials that loadInterstitialAd depends on, so onCreate has to run first.
 * mergeBitmaps puts a foreground in the bottom-right corner of a background, shrinking it first
 * when it is too large.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Lint's NewApi check is off for the class, and the scroll listener registered in onCreate is
 * chosen by a runtime SDK check.
 */
@SuppressLint({ "NewApi" })
public class Foto_PhotoEditor extends Activity {
	
	private StartAppAd startAppAd = new StartAppAd(this);
    android.widget.RelativeLayout headerLayout ;
    android.widget.RelativeLayout footerLayout ;
    android.widget.RelativeLayout mainLayout;
    
    android.widget.TextView headerText;
    android.widget.LinearLayout logoLayout;
    android.widget.HorizontalScrollView scrollView;
    android.widget.LinearLayout toolsLayout;
    
    android.widget.Button enhancerButton;
    android.widget.Button cropButton ;
    android.widget.Button orientationButton;
    android.widget.Button effectsButton ;
    android.widget.Button overlaysButton;
    android.widget.Button framesButton ;
    android.widget.Button borderButton ;
    android.widget.Button stickersButton;
    android.widget.Button textButton;
    android.widget.Button doneButton;
    android.widget.Button compareButton;
    
    android.widget.ImageView imageView;
    android.widget.ImageView blinkImageView;
    
    android.widget.RelativeLayout allLayout;
    android.widget.RelativeLayout forCalLayout;
    
    // The bitmap that onCreate shows: on a share it is the scaled decode of the copied file, on
    // ACTION_MAIN it is the main screen's sourceBitmap, and otherwise it stays null.
    android.graphics.Bitmap imageBitmap;
    
    Animation slideUpAnimation;
    Animation slideDownAnimation;
    Animation blinkAnimation;
    
    Typeface buttonTypeface;
    Typeface headerTypeface;
    
    String filePath;
    
    // Static, so it outlives this activity: Foto_OverlaysActivity starts from it, and onResume
    // shows whatever it holds at that moment.
    static Bitmap currentBitmap ;
    // Foto_ShareActivity reads it to display the result; nothing in this class assigns it.
    static Bitmap baseBitmap ;
    
	// The file is registered by a media scan of its absolute path; nothing is copied. The file
	// must already exist at that path.
	void insertIntoGallery (java.io.File file)
	{
		// With null MIME types the scanner infers the type from the file extension, and with a
		// null callback nothing reports when the scan finishes.
		android.media.MediaScannerConnection.scanFile(this, new String[] {file.getAbsolutePath()}, null, null);
	}
    
	// Turns a content URI into a file path by reading the media DATA column from the first row the
	// resolver returns. When the resolver gives no cursor, the URI's own path part is used. Any
	// exception raised here reaches the catch in onCreate, which closes the activity.
	private String getPathFromUri(Uri uri) {

		String path;
		Cursor cursor = getContentResolver().query(uri, null, null,
				null, null);
		
		if (cursor == null)
			path = uri.getPath();
		
		else {

			try {
				cursor.moveToFirst();
				int columnIndex = cursor
						.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				path = cursor.getString(columnIndex);
			} finally {
				// The cursor is closed in finally, so it is released even if moving to the row or
				// reading the column throws.
				cursor.close();
			}
		}
		
		return path;
	}

	// Requests the banner and creates four interstitials on the same ad unit, each with a
	// different listener class, and starts loading all of them at once. The layout must already be
	// set, because the banner is looked up by id.
	private void loadAds ( )
	{
		AdView adView = (AdView)findViewById (R.id.banner_ad);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		
		interstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd1.setAdUnitId(getString(R.string.interstitial));
		interstitialAd1.setAdListener(new ShareAfterAdListener(this));
		interstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		
		interstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd2.setAdUnitId(getString(R.string.interstitial));
		interstitialAd2.setAdListener(new EffectsAfterAdListener(this));
		interstitialAd2.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		
		interstitialAd3 = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd3.setAdUnitId(getString(R.string.interstitial));
		interstitialAd3.setAdListener(new FramesAfterAdListener(this));
		interstitialAd3.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		
		interstitialAd4 = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd4.setAdUnitId(getString(R.string.interstitial));
		interstitialAd4.setAdListener(new OverlaysAfterAdListener(this));
		interstitialAd4.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
	
	// Returns true only for an active network that reports connected; a null NetworkInfo gives
	// false.
	private boolean isNetworkConnected () 
	{
		boolean connected;
		
		NetworkInfo networkInfo = ((ConnectivityManager)getSystemService (Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo ();

		if ((networkInfo != null) && (networkInfo.isConnected ()))
			 connected = true;
		
		else
			connected = false;
		
		return connected;	
	}
	
	// Returns a new bitmap with the background's size and config: the background is drawn at the
	// origin, then the foreground is drawn over it. The width check comes first, and the height is
	// looked at only when the width already fits.
	Bitmap mergeBitmaps(Bitmap background, Bitmap foreground) {
	    
		Bitmap  merged = Bitmap.createBitmap(background.getWidth(), background.getHeight(),background.getConfig());
	    
	    float scaledWidth ,scaledHeight;
	    float maxWidth = background.getWidth();  
	    float maxHeight = background.getHeight();
	    
	    float foregroundWidth  = foreground.getWidth();
	    float foregroundHeight  = foreground.getHeight();
	    
	    float widthRatio = foregroundWidth/foregroundHeight , heightRatio = foregroundHeight/foregroundWidth; 
	    
	    // Shrink the foreground to fit inside the background, keeping its aspect ratio
	    if (foregroundWidth>maxWidth)
	    {
	    	// e.g. a 400x300 background and an 800x200 foreground: heightRatio is 0.25, so the
	    	// foreground becomes 400x100.
	    	scaledHeight = heightRatio*maxWidth;
	    	
	    	foreground = Bitmap.createScaledBitmap(foreground, (int) maxWidth, (int) scaledHeight, false);
	    }
	    else if (foregroundHeight>maxHeight)
	    {
	    	scaledWidth = widthRatio*maxHeight;
	    	
	    	foreground = Bitmap.createScaledBitmap(foreground, (int) scaledWidth, (int) maxHeight, false);
	    }
	    
	    Canvas canvas = new Canvas(merged);
	    
	    // The foreground is drawn into the bottom-right corner
	    canvas.drawBitmap(background, 0.0F, 0.0F, null);
	    // The offsets are the background size minus the foreground size after scaling; for the
	    // example above that is (400-400, 300-100) = (0, 200).
	    canvas.drawBitmap(foreground, background.getWidth() - foreground.getWidth(),background.getHeight() - foreground.getHeight(), null);
	    
	    return merged;
	 }

    // Only interstitialAd1 is touched here. loadAds must have run first, or the field is
    // still null.
    protected void loadInterstitialAd ( )
    {
    	interstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
	// Created in loadAds, which onCreate calls right after setContentView; before that call all
	// four are null.
	com.google.android.gms.ads.InterstitialAd interstitialAd1,interstitialAd2,interstitialAd3,interstitialAd4;
	// The default back handling, which finishes the activity, runs before the StartApp ad is
	// loaded and told about the back press.
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}
	protected void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so the fullscreen setup
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        setContentView(R.layout.strage_activity_photoeditor);
        
        // Runs after setContentView because it looks up the banner view, and it creates the
        // interstitial fields that loadInterstitialAd uses.
        loadAds ();
        
        allLayout = (android.widget.RelativeLayout) findViewById(R.id.allrel);
        headerLayout = (android.widget.RelativeLayout) findViewById(R.id.header);
        footerLayout = (android.widget.RelativeLayout) findViewById(R.id.footer);
        footerLayout.setVisibility(View.INVISIBLE);
        
        mainLayout = (android.widget.RelativeLayout) findViewById(R.id.rel);
        
        forCalLayout = (android.widget.RelativeLayout) findViewById(R.id.forcalrel);
        
        headerText  = (android.widget.TextView) findViewById(R.id.headertext);
        enhancerButton = (android.widget.Button) findViewById(R.id.enhancer);
        cropButton = (android.widget.Button) findViewById(R.id.crop);
        orientationButton = (android.widget.Button) findViewById(R.id.orientation);
        effectsButton = (android.widget.Button) findViewById(R.id.effects);
        overlaysButton = (android.widget.Button) findViewById(R.id.overlays);
        framesButton = (android.widget.Button) findViewById(R.id.frames);
        borderButton = (android.widget.Button) findViewById(R.id.border);
        stickersButton = (android.widget.Button) findViewById(R.id.stickers);
        textButton = (android.widget.Button) findViewById(R.id.text);
        doneButton = (android.widget.Button) findViewById(R.id.done);
        compareButton = (android.widget.Button) findViewById(R.id.compare);
    	   
        imageView  = (android.widget.ImageView) findViewById(R.id.image);
        logoLayout = (android.widget.LinearLayout) findViewById(R.id.logo_ll);
        scrollView  = (android.widget.HorizontalScrollView) findViewById(R.id.scrollview);
        toolsLayout  = (android.widget.LinearLayout) findViewById(R.id.linearlayout);
        blinkImageView  = (android.widget.ImageView) findViewById(R.id.img_blink);
        
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.bottom_up);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.bottom_down);
        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.blink);

        footerLayout.setVisibility(View.VISIBLE);
        footerLayout.startAnimation(slideUpAnimation);
        
        blinkImageView.startAnimation(blinkAnimation);
        
        // The intent action chooses the photo's source. Any other action, or a share without a
        // stream URI, leaves imageBitmap null.
        Intent intent = getIntent();
        String action = intent.getAction();
		if(action.equals(Intent.ACTION_SEND))
		{
			Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
			if (uri != null) 
			{
				try
				{
					String path = getPathFromUri(uri);
					// The shared image is copied to one fixed file in external storage and decoded
					// from there. A failed copy goes on to the catch below, so no file left at
					// that path by an earlier share is opened.
					String copiedFilePath = Environment.getExternalStorageDirectory() + "/"+"MUS.png";
					try
					{
						ImageCopier.copyFile(path, copiedFilePath);
					}
					catch(Exception e)
					{
						e.printStackTrace();
						throw e;
					}
					
					// decodeFile returns null for a file it can't decode; getWidth then throws,
					// and the catch below closes the activity.
					imageBitmap = BitmapFactory.decodeFile(copiedFilePath);
				    DisplayMetrics displaymetrics = new DisplayMetrics();
			        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			        float screenWidth = displaymetrics.widthPixels;
			        float screenHeight = displaymetrics.heightPixels;
			        
			        float currentWidth = imageBitmap.getWidth();
			    	float currentHeight = imageBitmap.getHeight();
			        
			    	float imageRatio = currentWidth/currentHeight;
			    	float resizingRatio = currentHeight/currentWidth;
			    	// Each branch keeps one side of the screen and derives the other from the
			    	// image's aspect ratio, without checking the derived side against the screen
			    	// again. On a 1080x1920 screen: a 2000x1500 image becomes 1080x810, a
			    	// 1000x3000 image becomes 640x1920, and a 2000x4000 image becomes 1080x2160.
			    	if(currentWidth > screenWidth) 
			    	{
			            screenHeight = screenWidth * resizingRatio;
			        } 
			    	else if(currentHeight > screenHeight) 
			    	{
			            screenWidth = screenHeight * imageRatio;
			        } 
			    	else if(imageRatio > 0.75f) 
			    	{
			            screenHeight = screenWidth * resizingRatio;
			        } 
			    	else if(resizingRatio > 1.5f) 
			    	{
			            screenWidth = screenHeight * imageRatio;
			        } 
			    	else 
			    	{
			            screenHeight = screenWidth * resizingRatio;
			        }
			    	
			    	// Casting to int truncates the sizes, and with filter set to false the scaling
			    	// is done without bilinear filtering.
			    	imageBitmap = Bitmap.createScaledBitmap(imageBitmap, (int)screenWidth, (int)screenHeight, false);
			    	
			    	// Only currentBitmap is replaced; baseBitmap is not set on this path. If any
			    	// step above throws, the editor closes, as it has no photo to work on.
			    	currentBitmap = imageBitmap;
				}
				catch(Exception e)
				{
					e.printStackTrace();
					// Finishing here drops the share entirely; currentBitmap keeps whatever value
					// it had before.
					finish();
				}
			}
		}
		
		else if(action.equals(Intent.ACTION_MAIN))
		{
			// Both fields point at the same bitmap object as the main screen's field; this is a
			// reference, not a copy.
			imageBitmap = Foto_MainActivity.sourceBitmap;
			currentBitmap = Foto_MainActivity.sourceBitmap;
		}
		
		// onResume runs after onCreate and sets currentBitmap on the same view, so that value is
		// what ends up on screen.
		imageView.setImageBitmap(imageBitmap);
		
		buttonTypeface = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		headerTypeface = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
		headerText.setTypeface(headerTypeface);
        
		doneButton.setTypeface (buttonTypeface, Typeface.BOLD);
		compareButton.setTypeface (buttonTypeface, Typeface.BOLD);
		enhancerButton.setTypeface (buttonTypeface, Typeface.BOLD);
        cropButton.setTypeface (buttonTypeface, Typeface.BOLD);
        orientationButton.setTypeface (buttonTypeface, Typeface.BOLD);
        effectsButton.setTypeface (buttonTypeface, Typeface.BOLD);
        overlaysButton.setTypeface (buttonTypeface, Typeface.BOLD);
        borderButton.setTypeface (buttonTypeface, Typeface.BOLD);
        framesButton.setTypeface (buttonTypeface, Typeface.BOLD);
        stickersButton.setTypeface (buttonTypeface, Typeface.BOLD);
        textButton.setTypeface (buttonTypeface, Typeface.BOLD); 
        
        findViewById(R.id.btn_bck).setOnClickListener(new BackClickListener(this));
        // View.setOnScrollChangeListener exists from API 23 (M). Older versions get their scroll
        // notices through the ViewTreeObserver, which fires for any scroll in the window, not just
        // for this view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            scrollView.setOnScrollChangeListener(new ScrollAmountHideListener(this));
        }
        else 
        {
        	scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedHideListener(this));            
		}
        // Every tool listener is given this activity; the done button's listener is
        // SaveClickListener.
        enhancerButton.setOnClickListener(new OpenCbssClickListener(this));
        cropButton.setOnClickListener(new OpenCropClickListener(this));
        orientationButton.setOnClickListener(new OpenOrientationClickListener(this));
        effectsButton.setOnClickListener(new OpenEffectsClickListener(this));
        overlaysButton.setOnClickListener(new OpenOverlaysClickListener(this));
        framesButton.setOnClickListener(new OpenFramesClickListener(this));
        borderButton.setOnClickListener(new BorderClickListener(this));
        stickersButton.setOnClickListener(new StickerClickListener(this));
        textButton.setOnClickListener(new TextClickListener(this));
        doneButton.setOnClickListener(new SaveClickListener(this));
        // A touch listener, so its handler receives the press and the release of the compare
        // button as separate events.
        compareButton.setOnTouchListener(new ImageCompareTouchListener(this));
    }
	
	// Runs after onCreate and on every return from another screen, so the view shows currentBitmap
	// as the last screen that set it left it.
	@Override
	protected void onResume() 
	{
		super.onResume();
		imageView.setImageBitmap(currentBitmap);
	}
}

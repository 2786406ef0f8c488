/*
 * Shows the shared editor photo through a GPUImage view that four seek bars and a compare button
 * drive. onCreate makes the window full screen, loads a banner ad, binds the views and sets fonts.
 * It then puts Foto_PhotoEditor.currentBitmap into both the GPU view and a hidden ImageView, and
 * attaches listener objects that are each given this activity. That bitmap must be non-null when
 * onCreate runs, because its width and height are read at once. applyFilter keeps currentFilter
 * and filterAdjuster in step.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class Foto_CBSSActivity extends Activity {
	// Variables 
	RelativeLayout rootLayout; 
	SeekBar contrastSeek, brightnessSeek,saturationSeek,sharpnessSeek;
	Button doneButton,compareButton;
	ImageView  imageView;
	Bitmap photoBitmap; 
	Typeface aspergitTypeface, santbsbTypeface;
	TextView headerText,contrastText, brightnessText, saturationText, sharpnessText;
	/**
	 * Replaced only together with currentFilter inside applyFilter, so within this class it wraps
	 * the current filter.
	 */
	FilterAdjuster filterAdjuster;
	
	private GPUImageFilter currentFilter;
	
	Boolean rebuildBeforeContrast = true;
	Boolean rebuildBeforeBrightness = true;
	Boolean rebuildBeforeSaturation = true;
	Boolean rebuildBeforeSharpness = true;
	
	GPUImageView gpuImageView;
	

	/**
	 * Looks the banner up in the inflated layout, so it must run after setContentView; the request
	 * carries no extra targeting.
	 */
	private void loadBannerAd()
	{
		AdView  adView = (AdView ) findViewById(R.id.banner_ad);
		
		AdRequest adRequest = new AdRequest.Builder()
               .build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);
		
	}
	
	/**
	 * Installs the filter only when none is set yet or the new one has a different class. Another
	 * instance of the same class is ignored even if its settings differ, and null is ignored once
	 * a filter is set. Example: with a contrast filter current, a second contrast filter changes
	 * nothing, while a brightness filter replaces it and gets a fresh adjuster.
	 */
	final void applyFilter(GPUImageFilter filter) {
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            filterAdjuster = new FilterAdjuster(currentFilter);
        }
    }
	  /**
	   * Gives false when there is no active network (null) or when it is not connected.
	   */
	  private boolean isNetworkConnected() {
		  ConnectivityManager cm =
	              (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

	      NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	      return activeNetwork != null && activeNetwork.isConnected();
	    }
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title and fullscreen settings below come before setContentView, because Android
		// requires window features to be requested before content is added.
		super.onCreate(savedInstanceState);
		
 
        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
 
        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
 
        // set the activity layout
        setContentView(R.layout.strage_activity_cbss);
        
        
     // Load ads into Banner Ads
        loadBannerAd();
		
        // Initialization of views 
        gpuImageView = (GPUImageView)findViewById(R.id.gpuimage); 
        rootLayout=(RelativeLayout)findViewById(R.id.rel); 
        contrastSeek=(SeekBar)findViewById(R.id.coseek);
        brightnessSeek = (SeekBar)findViewById(R.id.brseek);
        saturationSeek = (SeekBar)findViewById(R.id.saseek);
        sharpnessSeek = (SeekBar)findViewById(R.id.shseek);
        doneButton=(Button)findViewById(R.id.done);
        compareButton=(Button)findViewById(R.id.compare);
        imageView=(ImageView)findViewById(R.id.image1);
        // Set Default values of seekbars
        contrastSeek.setProgress(50);
        // These starting values are set before any seek listener is attached further down, so they
        // fire no listener callbacks.
        brightnessSeek.setProgress(50);
        saturationSeek.setProgress(50);
        sharpnessSeek.setProgress(50);
        // set header text and its font style 
        headerText=(TextView)findViewById(R.id.headertext);
        contrastText=(TextView)findViewById(R.id.cotext);
        brightnessText=(TextView)findViewById(R.id.brtext);
        saturationText=(TextView)findViewById(R.id.satext);
        sharpnessText=(TextView)findViewById(R.id.shtext); 
		aspergitTypeface = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		santbsbTypeface = Typeface.createFromAsset(getAssets(),
				 "SANTBSB_.ttf");
		headerText.setTypeface(santbsbTypeface);
		 compareButton.setTypeface(aspergitTypeface,Typeface.BOLD);
		 contrastText.setTypeface(aspergitTypeface,Typeface.BOLD);
		 brightnessText.setTypeface(aspergitTypeface,Typeface.BOLD);
		 saturationText.setTypeface(aspergitTypeface,Typeface.BOLD);
		 sharpnessText.setTypeface(aspergitTypeface,Typeface.BOLD);
		// set bitmap and seekbar observer
		 photoBitmap = Foto_PhotoEditor.currentBitmap;
		 // Casting before dividing keeps the fraction: a 1200x800 bitmap gives 1.5, where integer
		 // division would give 1. The GPU view uses this ratio to keep the photo's shape.
		 float ratio = (float)photoBitmap.getWidth()/photoBitmap.getHeight();
		 gpuImageView.setRatio(ratio);
		 gpuImageView.setImage(photoBitmap);

		 // The ImageView gets the same unfiltered bitmap but starts invisible, so only the GPU
		 // view shows at first.
		 imageView.setImageBitmap(photoBitmap);
		 imageView.setVisibility(View.INVISIBLE);
		 
		 // Back button Observer
		 findViewById(R.id.btn_bck).setOnClickListener(new CbssCloseListener(this));
		 // SeekBar Observer
		 contrastSeek.setOnSeekBarChangeListener(new CbssContrastSeekListener(this));
		 // Like the contrast listener above, each listener is built with this activity, whose
		 // views and filter fields have package access.
		 brightnessSeek.setOnSeekBarChangeListener(new CbssBrightnessSeekListener(this));
		 saturationSeek.setOnSeekBarChangeListener(new CbssSaturationSeekListener(this));
		 sharpnessSeek.setOnSeekBarChangeListener(new CbssSharpnessSeekListener(this));
		 // Done Button Observer
		 doneButton.setOnClickListener(new CbssDoneListener(this));
		 // Compare Observer
		 compareButton.setOnTouchListener(new CbssCompareListener(this));
		
	}
}

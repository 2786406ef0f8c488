/*
 * Applies preset effects to the shared editor photo through a GPUImage view, with one seek bar and
 * a compare button. onCreate makes the window full screen, binds twenty-five effect buttons and
 * the other views, and slides the footer in. It feeds Foto_PhotoEditor.currentBitmap into the GPU
 * view and a hidden ImageView, starts an EffectsLoadTask, then attaches a listener built with this
 * activity to each control. applyFilter keeps currentFilter, filterAdjuster and the seek bar in
 * step whenever the filter class changes. addBorder pads a bitmap with a solid frame.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.annotation.SuppressLint;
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

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@SuppressWarnings("unused")
@SuppressLint("NewApi")
public class Foto_EffectsActivity extends Activity {
	// Variables 
	RelativeLayout rootLayout,headerLayout,footerLayout;
	SeekBar effectSeek;
	Button doneButton,effect1Button,effect2Button,effect3Button;
	Button compareButton,effect4Button,effect5Button,effect6Button;
	Button effect7Button,effect8Button,effect9Button,effect10Button;
	Button effect11Button,effect12Button,effect13Button,effect14Button,effect15Button;
	Button effect16Button,effect17Button,effect18Button,effect19Button,effect20Button;
	Button effect21Button,effect22Button,effect23Button,effect24Button,effect25Button;
	ImageView  imageView;
	Bitmap photoBitmap; 
	Typeface aspergitTypeface, santbsbTypeface;
	TextView headerText;
	/**
	 * Replaced together with currentFilter in applyFilter, and it decides whether effectSeek is
	 * shown.
	 */
	FilterAdjuster filterAdjuster;
	
	private GPUImageFilter currentFilter;
	
	Bitmap cachedBitmap;
	GPUImageFilter effectFilter;
	Animation bottomDownAnimation,bottomUpAnimation;
	
	GPUImageView gpuImageView;
	/**
	 * Returns a new bitmap that is borderWidth larger on every side and uses the source's config;
	 * the source itself is only read. Example: a 100x80 source with border 5 gives a 110x90 bitmap
	 * with the source drawn at (5, 5).
	 */
	final Bitmap addBorder(Bitmap resource, int borderWidth, int color) {
        Bitmap dstBitmap = Bitmap.createBitmap(
                resource.getWidth() + borderWidth * 2, // Width
                resource.getHeight() + borderWidth * 2, // Height			
                resource.getConfig() // Config
        );
        Canvas canvas = new Canvas(dstBitmap);
        // The whole canvas is filled first, so once the source is drawn over it only the outer
        // ring keeps the color.
        canvas.drawColor(color);
        canvas.drawBitmap(resource, borderWidth, borderWidth, null);
        return dstBitmap;
    }

	/**
	 * Acts only when no filter is set yet or the new filter has a different class. A same-class
	 * instance or null is ignored, so the seek bar is then left untouched as well.
	 */
	final void applyFilter(GPUImageFilter filter) {
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass())))
        {
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            filterAdjuster = new FilterAdjuster(currentFilter);
            // GONE rather than INVISIBLE, so the bar gives up its layout space when the adjuster
            // reports nothing to adjust.
            effectSeek.setVisibility( filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
            // Each filter change resets the bar to 50 and pushes that value through the new
            // adjuster at once, so the filter does not carry over the previous filter's position.
            effectSeek.setProgress(50);
            filterAdjuster.adjust(effectSeek.getProgress());
            // Makes the GPU view redraw with the values just set by the adjuster.
            gpuImageView.requestRender();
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
		// The window features below are requested before setContentView, because Android requires
		// that order.
		super.onCreate(savedInstanceState);
				
        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
 
        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
 
        // set the activity layout
        setContentView(R.layout.strage_activity_effects);
		// Initialization of views 
        headerLayout=(RelativeLayout)findViewById(R.id.header); 
        rootLayout=(RelativeLayout)findViewById(R.id.rel); 	
        footerLayout=(RelativeLayout)findViewById(R.id.footer);
        // The footer is hidden at first and made visible again just before the bottom_up slide-in
        // further down starts.
        footerLayout.setVisibility(View.INVISIBLE);
        gpuImageView = (GPUImageView)findViewById(R.id.gpuimage);
		doneButton=(Button)findViewById(R.id.done);
		effectSeek = (SeekBar)findViewById(R.id.seek);
		// This starting value is set before the seek listener is attached at the end of onCreate,
		// so it fires no callback.
		effectSeek.setProgress(50);
		headerText = (TextView)findViewById(R.id.headertext);
		compareButton = (Button)findViewById(R.id.compare);
		imageView=(ImageView)findViewById(R.id.image1);
		effect1Button = (Button)findViewById(R.id.e1);
		effect2Button = (Button)findViewById(R.id.e2);
		effect3Button = (Button)findViewById(R.id.e3);
		effect4Button = (Button)findViewById(R.id.e4);
		effect5Button = (Button)findViewById(R.id.e5);
		effect6Button = (Button)findViewById(R.id.e6);
		effect7Button = (Button)findViewById(R.id.e7);
		effect8Button = (Button)findViewById(R.id.e8);
		effect9Button = (Button)findViewById(R.id.e9);
		effect10Button = (Button)findViewById(R.id.e10);
		effect11Button = (Button)findViewById(R.id.e11);
		effect12Button = (Button)findViewById(R.id.e12);
		effect13Button = (Button)findViewById(R.id.e13);
		effect14Button = (Button)findViewById(R.id.e14);
		effect15Button = (Button)findViewById(R.id.e15);
		effect16Button = (Button)findViewById(R.id.e16);
		effect17Button = (Button)findViewById(R.id.e17);
		effect18Button = (Button)findViewById(R.id.e18);
		effect19Button = (Button)findViewById(R.id.e19);
		effect20Button = (Button)findViewById(R.id.e20);
		effect21Button = (Button)findViewById(R.id.e21);
		effect22Button = (Button)findViewById(R.id.e22);
		effect23Button = (Button)findViewById(R.id.e23);
		effect24Button = (Button)findViewById(R.id.e24);
		effect25Button = (Button)findViewById(R.id.e25);
		bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.bottom_up);
		bottomDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.bottom_down);
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(bottomUpAnimation);
		photoBitmap = Foto_PhotoEditor.currentBitmap;
		 // Casting before dividing keeps the fraction: a 1200x800 bitmap gives 1.5 rather than 1.
		 // The GPU view uses it to keep the photo's shape.
		 float ratio = (float)photoBitmap.getWidth()/photoBitmap.getHeight();
		 gpuImageView.setRatio(ratio);
		gpuImageView.setImage(photoBitmap);

		// The ImageView gets the same unfiltered bitmap but starts invisible, so only the GPU view
		// shows at first.
		imageView.setImageBitmap(photoBitmap); 
		imageView.setVisibility(View.INVISIBLE);
		
		
		aspergitTypeface = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		santbsbTypeface = Typeface.createFromAsset(getAssets(),
				 "SANTBSB_.ttf");
		headerText.setTypeface(santbsbTypeface);
		compareButton.setTypeface(aspergitTypeface,Typeface.BOLD);
		// The task is given this activity and started once the photo and fonts are in place,
		// before any button or seek listener is attached.
		new EffectsLoadTask(this).execute();
		// Back button Observer
		findViewById(R.id.btn_bck).setOnClickListener(new EffectsBackListener(this));
		// Effect button observers
		effect1Button.setOnClickListener(new Effect1ClickListener(this));
		// Like the first effect button, each button has its own listener class built with this
		// activity, whose fields have package access.
		effect2Button.setOnClickListener(new Effect2ClickListener(this));
		effect3Button.setOnClickListener(new Effect3ClickListener(this));
		effect4Button.setOnClickListener(new Effect4ClickListener(this));
		effect5Button.setOnClickListener(new Effect5ClickListener(this));
		effect6Button.setOnClickListener(new Effect6ClickListener(this));
		effect7Button.setOnClickListener(new Effect7ClickListener(this));
		effect8Button.setOnClickListener(new Effect8ClickListener(this));
		effect9Button.setOnClickListener(new Effect9ClickListener(this));
		effect10Button.setOnClickListener(new Effect10ClickListener(this));
		effect11Button.setOnClickListener(new Effect11ClickListener(this));
		effect12Button.setOnClickListener(new Effect12ClickListener(this));
		effect13Button.setOnClickListener(new Effect13ClickListener(this));
		effect14Button.setOnClickListener(new Effect14ClickListener(this));
		effect15Button.setOnClickListener(new Effect15ClickListener(this));
		effect16Button.setOnClickListener(new Effect16ClickListener(this));
		effect17Button.setOnClickListener(new Effect17ClickListener(this));
		effect18Button.setOnClickListener(new Effect18ClickListener(this));
		effect19Button.setOnClickListener(new Effect19ClickListener(this));
		effect20Button.setOnClickListener(new Effect20ClickListener(this));
		effect21Button.setOnClickListener(new Effect21ClickListener(this));
		effect22Button.setOnClickListener(new Effect22ClickListener(this));
		effect23Button.setOnClickListener(new Effect23ClickListener(this));
		effect24Button.setOnClickListener(new Effect24ClickListener(this));
		effect25Button.setOnClickListener(new Effect25ClickListener(this));
		// Attached after the initial progress of 50 was set, so only later changes reach this
		// listener.
		effectSeek.setOnSeekBarChangeListener(new EffectsSeekListener(this));
		// done button Observer
		doneButton.setOnClickListener(new EffectsDoneListener(this));
		// Compare Observer
				compareButton.setOnTouchListener(new EffectsCompareListener(this));		
	}

}

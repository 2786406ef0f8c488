/*
 * Runs the main editing screen, where one image is laid as a soft-edged, half-transparent layer
 * over another. A picked or captured image is first copied to MUS.png on external storage. The
 * first image then goes through CropActivity1 and comes back as a layer built by addDrawingLayer,
 * while the second image is scaled straight into imageView as the base picture. onActivityResult
 * routes each request code to its handler. Many views, seek bars and the DrawingView are static so
 * the listener classes wired in onCreate, and the static completeTutorialStep, can reach them
 * without an instance. An int "tut" in default SharedPreferences holds the tutorial step; the code
 * here moves it from 0 to 1, 1 to 2 and 4 to 5, and each step decides which buttons are enabled
 * and which hint texts show.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.IOException;

@SuppressLint("NewApi") public class Foto_MainActivity extends Activity
{
	/**
	 * URI of the first image (galleryUri) and of the second image (secondGalleryUri); the capture
	 * handlers read these fields, not the result Intent.
	 */
	Uri galleryUri, secondGalleryUri;
	TextView appNameText;
	/**
	 * Static so completeTutorialStep and the separate listener classes can enable, disable and
	 * restyle these buttons; onCreate assigns them, so they are valid only after it has run.
	 */
	static Button camGalButton, backsButton, opacityButton, startOverButton, deleteButton, doneButton, undoButton, redoButton;
	Button colorBackButton, cam1Button, gal1Button;
	@SuppressWarnings("deprecation")
	ImageView imageView;
	
	static Button clearButton;
	static RelativeLayout clearRel;
	static SeekBar clearSeek;
	static TextView touchToClearText;
	
	Button backgroundButton1, backgroundButton2, backgroundButton3, backgroundButton4, backgroundButton5, backgroundButton6, backgroundButton7, backgroundButton8, backgroundButton9, backgroundButton10, backgroundButton11, backgroundButton12, backgroundButton13, backgroundButton14, backgroundButton15, backgroundButton16, backgroundButton17, backgroundButton18, backgroundButton19, backgroundButton20, backgroundButton21, backgroundButton22, backgroundButton23, backgroundButton24, backgroundButton25;
	
	SharedPreferences appPrefs;
	static SeekBar opacitySeek;
	static SeekBar sideBlurSeek;
	RelativeLayout middleRel, headerRel;
	LinearLayout footerLayout;
	
	/**
	 * Request codes matched in onActivityResult: 1 and 2 bring in the first image (layer), 3 and 4
	 * the second (base); 5 is the crop result and 100 the runtime permission request.
	 */
	static final int REQUEST_PICK_FIRST = 1;
	static final int REQUEST_CAPTURE_FIRST = 2;
	static final int REQUEST_PICK_SECOND = 3;
	static final int REQUEST_CAPTURE_SECOND = 4;
	private static final int REQUEST_CROP_RESULT = 5;
	private static final int REQUEST_PERMISSIONS = 100;
	
	RelativeLayout canvasRel, photoContainer;
	/**
	 * cachedBitmap is the scaled bitmap of the most recent layer, set by addDrawingLayer and
	 * cleared in onCreate.
	 */
	static Bitmap sourceBitmap; 
	static Bitmap cachedBitmap;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	private StartAppAd startAppAd = new StartAppAd(this);
	
	/**
	 * resultBitmap is the scaled base picture shown in imageView; cropBitmap is the last bitmap
	 * taken from CropActivity1.
	 */
	Bitmap resultBitmap, cropBitmap;
	String firstText, secondText;
	static RelativeLayout backsRel, seekRel;
	
	/**
	 * True means the panel is hidden; being static, both flags outlive one activity instance,
	 * which is why onCreate resets them.
	 */
	static Boolean backsPanelHidden = true;
	static Boolean opacityPanelHidden = true;
	static TextView clickBackText,clickPhotoText,clickPhoto1Text,clickAdjustText,clickOnPhotoText,clickSeekText,clickClearText,clickStartOverText,clickDeleteText,clickDoneText;
	Typeface appFont, titleFont;
	SeekBar.OnSeekBarChangeListener sideBlurSeekListener;
	
	static RelativeLayout tutorialRel, tutorialRel1;
	Animation slideUpAnim, slideDownAnim;
	SharedPreferences defaultPrefs;
	/**
	 * Static so completeTutorialStep can read and write "tut"; it is assigned in onCreate before
	 * any tutorial check runs.
	 */
	static SharedPreferences prefs;
	boolean stateFlag = false;
	
	/**
	 * Resolves a content URI to a file path by reading the DATA column of the first row the
	 * content resolver returns; when the query yields no cursor, the URI's own path is returned
	 * instead.
	 */
	private String getPathFromUri(Uri uri)
	{
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);

		if (cursor == null)
		{
			return uri.getPath();
		}
		else
		{
			try
			{
				cursor.moveToFirst();
				int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				String path = cursor.getString(idx);
				return path;
			}
			finally
			{
				// Closing in finally releases the cursor even when moving to the first row or
				// reading the column throws.
				cursor.close();
			}
		}
	}
	
	/**
	 * Each pick path below copies the chosen image to the same fixed MUS.png on external storage,
	 * so every new pick overwrites the last one. A failed copy is logged and the pick is dropped,
	 * so no earlier file stands in for it.
	 */
	private void handleFirstCapture(int requestCode, Intent data)
	{
		// Uses the stored galleryUri; the data Intent passed in is not read here.
		String path = getPathFromUri(galleryUri);
		File tempFile = new File(Environment.getExternalStorageDirectory() + "/MUS.png");
		try
		{
			ImageCopier.copyFile(path, tempFile.getPath());
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
			return;
		}
		Intent i = new Intent(Foto_MainActivity.this, CropActivity1.class);
		i.putExtra("uri", tempFile.getPath());
		// The crop result does not come back in the Intent; the REQUEST_CROP_RESULT branch reads
		// it from CropActivity1.croppedBitmap.
		startActivityForResult(i, REQUEST_CROP_RESULT);
	}
	
	/**
	 * Deletes the MediaStore image rows whose DATA column equals this file's path; any error is
	 * printed and swallowed, so callers carry on either way.
	 */
	void removeFromMediaStore(File file)
	{
		try
		{
			getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{file.getPath()});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Acts only at tutorial step 4: hides the earlier hints, shows the start-over and delete
	 * hints, disables six buttons, lets a touch on tutorialRel open the panels, and stores step 5.
	 * Any other step leaves everything unchanged, so calling it again after step 5 is harmless.
	 */
	public static void completeTutorialStep()
	{
		if(prefs.getInt("tut", 0) == 4)
		{
			clickBackText.setVisibility(View.GONE);
			clickPhotoText.setVisibility(View.GONE);
			clickAdjustText.setVisibility(View.GONE);
			clickOnPhotoText.setVisibility(View.GONE);
			clickSeekText.setVisibility(View.GONE);
			clickClearText.setVisibility(View.GONE);
			touchToClearText.setVisibility(View.GONE);
			clickStartOverText.setVisibility(View.VISIBLE);
			clickDeleteText.setVisibility(View.VISIBLE);
			backsButton.setEnabled(false);
			camGalButton.setEnabled(false);
			opacityButton.setEnabled(false);
			startOverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			doneButton.setEnabled(false);
			tutorialRel.setOnTouchListener(new ShowPanelsTouchListener());
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("tut", 5);
			// commit writes synchronously, so a later read of "tut" already sees 5.
			edit.commit();
		}
	}
	
	/**
	 * Takes the URI from the result Intent and stores it in galleryUri, then copies the file to
	 * MUS.png and opens the crop screen just as handleFirstCapture does; a copy failure stops here
	 * without cropping.
	 */
	private void handleFirstPick(int requestCode, Intent data) throws IOException
	{
		galleryUri = data.getData();
		String path = getPathFromUri(galleryUri);
		File tempFile = new File(Environment.getExternalStorageDirectory() + "/MUS.png");
		try
		{
			ImageCopier.copyFile(path, tempFile.getPath());
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
			return;
		}
		Intent i = new Intent(Foto_MainActivity.this, CropActivity1.class);
		i.putExtra("uri", tempFile.getPath());
		startActivityForResult(i, REQUEST_CROP_RESULT);
	}

	/**
	 * Loads the second image as the base picture: copies it to MUS.png, decodes and scales it,
	 * shows it in imageView, and closes both panels with their icons reset.
	 */
	private void handleSecondCapture(int requestCode, Intent data)
	{
		String path = getPathFromUri(secondGalleryUri);
		File tempFile = new File(Environment.getExternalStorageDirectory() + "/MUS.png");
		try
		{
			ImageCopier.copyFile(path, tempFile.getPath());
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
			return;
		}
		resultBitmap = BitmapFactory.decodeFile(tempFile.getPath());
		resultBitmap = scaleToFit(resultBitmap);
		imageView.setImageBitmap(resultBitmap);
		canvasRel.setBackgroundColor(Color.TRANSPARENT);
		// Sizing canvasRel to the scaled bitmap's exact pixels makes the canvas area match the
		// shown picture.
		canvasRel.setLayoutParams(new RelativeLayout.LayoutParams(resultBitmap.getWidth(), resultBitmap.getHeight()));
		seekRel.setVisibility(View.INVISIBLE);
		opacityPanelHidden = true;
		opacityButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.adjust, 0, 0);
		backsRel.setVisibility(View.GONE);
		backsPanelHidden = true;
		backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
		
		// At step 0 this moves the tutorial to step 1 with only the camera/gallery button enabled;
		// unlike advanceTutorialToPick it leaves clearButton as it was.
		if(prefs.getInt("tut", 0) == 0)
		{
			backsRel.setVisibility(View.GONE);
			backsPanelHidden = true;
			backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
			clickBackText.setVisibility(View.GONE);
			clickPhotoText.setVisibility(View.VISIBLE);
			backsButton.setEnabled(false);
			camGalButton.setEnabled(true);
		    opacityButton.setEnabled(false);
			startOverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			doneButton.setEnabled(false);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("tut", 1);
			edit.commit();
		}
	}
	
	/**
	 * Loads the banner and prepares the interstitial with a MainAdListener; loadInterstitialAd
	 * reuses interstitialAd, so this must run first, as onCreate ensures.
	 */
	private void setupAds() 
	{
		AdView mAdView = (AdView) findViewById(R.id.banner_ad);
	    mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	    interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
	    interstitialAd.setAdUnitId(getString(R.string.interstitial));
	    interstitialAd.setAdListener(new MainAdListener(Foto_MainActivity.this));
    	interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
	
	/**
	 * Same as handleSecondCapture except that the URI comes from the result Intent and is kept in
	 * secondGalleryUri.
	 */
	private void handleSecondPick(int requestCode, Intent data) throws IOException
	{
		secondGalleryUri = data.getData();
		String path = getPathFromUri(secondGalleryUri);
		File tempFile = new File(Environment.getExternalStorageDirectory() + "/MUS.png");
		try
		{
			ImageCopier.copyFile(path, tempFile.getPath());
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
			return;
		}
		resultBitmap = BitmapFactory.decodeFile(tempFile.getPath());
		resultBitmap = scaleToFit(resultBitmap);
		imageView.setImageBitmap(resultBitmap);
		canvasRel.setBackgroundColor(Color.TRANSPARENT);
		canvasRel.setLayoutParams(new RelativeLayout.LayoutParams(resultBitmap.getWidth(), resultBitmap.getHeight()));
		seekRel.setVisibility(View.INVISIBLE);
		opacityPanelHidden = true;
		opacityButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.adjust, 0, 0);
		backsRel.setVisibility(View.GONE);
		backsPanelHidden = true;
		backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
		
		if(prefs.getInt("tut", 0) == 0)
		{
			backsRel.setVisibility(View.GONE);
			backsPanelHidden = true;
			backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
			clickBackText.setVisibility(View.GONE);
			clickPhotoText.setVisibility(View.VISIBLE);
			backsButton.setEnabled(false);
			camGalButton.setEnabled(true);
		    opacityButton.setEnabled(false);
			startOverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			doneButton.setEnabled(false);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("tut", 1);
			edit.commit();
		}

	}
	
	/**
	 * Moves the tutorial from step 0 to step 1, leaving only the camera/gallery button enabled; at
	 * any other step it does nothing.
	 */
	final void advanceTutorialToPick() 
	{
		if(prefs.getInt("tut", 0) == 0)
		{
			backsRel.setVisibility(View.GONE);
			backsPanelHidden = true;
			backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
			clickBackText.setVisibility(View.GONE);
			clickPhotoText.setVisibility(View.VISIBLE);
			backsButton.setEnabled(false);
			camGalButton.setEnabled(true);
		    opacityButton.setEnabled(false);
		    clearButton.setEnabled(false);
			startOverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			doneButton.setEnabled(false);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("tut", 1);
			edit.commit();
		}
	}
	
	int selectedColor = -1;
	
	/**
	 * Starts at 150, which onCreate uses as the blur seek bar's first progress; addDrawingLayer
	 * overwrites it from the layer's size.
	 */
	int blurRadius = 150;
	
	/**
	 * Builds a copy of bmp whose edges fade out: a rectangle inset by blurRadius on every side is
	 * drawn with a normal blur, giving an opaque middle that softens toward the border, and bmp is
	 * then drawn into that shape. For a 600x400 bitmap with radius 66 the rectangle runs from
	 * (66,66) to (534,334).
	 */
	Bitmap createBlurredMask(Bitmap bmp, int blurRadius)
	{
		Bitmap blurredMask = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
		Canvas c = new Canvas(blurredMask);
		Paint pt = new Paint();
		pt.setAntiAlias(true);
		BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
		pt.setMaskFilter(blurMaskFilter);
		
		final Path path = new Path();
		path.moveTo(blurRadius, blurRadius); // used for first point
		path.lineTo(c.getWidth() - blurRadius, blurRadius);
		path.lineTo(c.getWidth() - blurRadius, c.getHeight() - blurRadius);
		path.lineTo(blurRadius, c.getHeight() - blurRadius);
		path.lineTo(blurRadius, blurRadius);
		path.close();
		c.drawPath(path, pt);		
		
		// SRC_IN keeps bmp's pixels only where the blurred rectangle already has alpha, scaled by
		// that alpha, so the picture takes on the soft edge.
		pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c.drawBitmap(bmp, 0, 0, pt);
		return blurredMask;
	}
		
	/**
	 * Requests a fresh interstitial into the object created in setupAds.
	 */
	protected void loadInterstitialAd() 
	{
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
	
	/**
	 * The current layer; null means no layer exists yet, which setClearMode checks before
	 * switching erasing.
	 */
	static DrawingView drawingView = null;
	int sampleSize = 1;
	
	/**
	 * Adds one layer: the bitmap is scaled to the canvas, a new RelativeLayout gets a hidden
	 * ImageView of the plain bitmap plus a DrawingView showing its blurred-edge version at alpha
	 * 125, and LayoutTouchListener moves it. Every call adds a new layout to photoContainer and
	 * repoints the static drawingView and cachedBitmap at the newest layer.
	 */
	public void addDrawingLayer(Bitmap bitmap)
	{	
		//Scale the main bitmap
		Bitmap mainBitmap = scaleToFit(bitmap);	
		cachedBitmap = mainBitmap;
		
		//Add the main bitmap to the screen
		RelativeLayout layout = new RelativeLayout(getApplicationContext());
		
		ImageView mainImageView = new ImageView(getApplicationContext());
		mainImageView.setImageBitmap(mainBitmap);
		// The plain bitmap stays in the layout but is not drawn; only the DrawingView is seen.
		mainImageView.setVisibility(View.INVISIBLE);
		layout.addView(mainImageView);		
		
		// The listener is detached first so the setMax/setProgress calls below don't fire
		// sideBlurSeekListener against the old drawingView. It is attached again once the new view exists.
		sideBlurSeek.setOnSeekBarChangeListener(null);
		
		final int width = mainBitmap.getWidth();
        final int height = mainBitmap.getHeight();
       
        // The blur range is a third of the shorter side and starts at half of that, using integer
        // division. A 900x600 bitmap gives max 200 with progress and blurRadius 100; a square one
        // follows the width branch.
        if(height < width)
        {
        	sideBlurSeek.setMax((height/3));
        	sideBlurSeek.setProgress((height/3)/2);
        	blurRadius = (height/3)/2;	
        }
        else if(width < height)
        {
        	sideBlurSeek.setMax((width/3));
        	sideBlurSeek.setProgress((width/3)/2);
        	blurRadius = (width/3)/2;	
        }
        else
        {
        	sideBlurSeek.setMax((width/3));
        	sideBlurSeek.setProgress((width/3)/2);
        	blurRadius = (width/3)/2;	
        }
		
		drawingView = new DrawingView(getApplicationContext());
		drawingView.setImageBitmap(createBlurredMask(mainBitmap, blurRadius));
		// Carries the blur radius on the view as text.
		drawingView.setContentDescription(""+blurRadius);
		// 125 out of 255 shows the layer at roughly half opacity, matching the opacity seek bar's
		// starting value in onCreate.
		if(android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
			drawingView.setAlpha(125);
		else	
			drawingView.setImageAlpha(125);
		layout.addView(drawingView);

		// Reattached only now, so a later seek change acts on the new drawingView.
		sideBlurSeek.setOnSeekBarChangeListener(sideBlurSeekListener);
	
		//Handle movements of the main bitmap
		layout.setOnTouchListener(new LayoutTouchListener());
		
		photoContainer.addView(layout);
	}
	
	/**
	 * Shows or hides the clear panel and turns erasing on the current layer on or off; with no
	 * layer yet only the panel changes.
	 */
	public void setClearMode(boolean enabled) 
	{
		if (enabled) 
		{
			clearButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clear, 0, 0);
			clearRel.setVisibility(View.VISIBLE);
			if (drawingView != null)
			{
				drawingView.setErasing(true);
			}
		}
		else 
		{
			clearButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clear, 0, 0);
			clearRel.setVisibility(View.INVISIBLE);
			if (drawingView != null) 
			{
				drawingView.setErasing(false);
			}
		}
	}
	
	/**
	 * Scales bmp to fit a box as wide as photoContainer and as tall as photoContainer minus
	 * middleRel, so both views must already be laid out. Larger images shrink: 2000x1000 in a
	 * 1080x1500 box is wider and 1080x0.5=540 fits, giving 1080x540. Images that already fit are
	 * enlarged: 500x1000 has width/height 0.5 and height/width 2 (over 1.5), so it becomes
	 * 750x1500.
	 */
	@SuppressWarnings("deprecation")
	Bitmap scaleToFit(Bitmap bmp)
	{
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			
		float targetWidth = photoContainer.getWidth();
		float targetHeight = photoContainer.getHeight() - middleRel.getHeight();
				
		float photoWidth = bmp.getWidth();
		float photoHeight = bmp.getHeight();
				
		float wToh = (float)photoWidth/(float)photoHeight;
		float hTow = (float)photoHeight/(float)photoWidth;
				
		//if horizontal
		if(photoWidth > targetWidth && targetWidth * hTow <= targetHeight)
		{
			photoWidth = (float)targetWidth;
			photoHeight = (float)photoWidth * hTow;
		}
		//if vertical
		else if(photoHeight > targetHeight)
		{
			photoHeight = (float)targetHeight;
			photoWidth = (float)photoHeight * wToh;
		}
		else
		{
			if(wToh > 0.75f)
			{
				photoWidth = (float)targetWidth;
				photoHeight = (float)photoWidth * hTow;
			}
			else if(hTow > 1.5f)
			{
				photoHeight = (float)targetHeight;
				photoWidth = (float)photoHeight * wToh;
			}
			else
			{
				photoWidth = (float)targetWidth;
				photoHeight = (float)photoWidth * hTow;
			}
		}
		// filter false scales without bilinear smoothing.
		return Bitmap.createScaledBitmap(bmp, (int)photoWidth, (int)photoHeight, false);
	}
	
	/**
	 * Shows a dialog that cannot be dismissed by back or outside taps; its OK button asks for
	 * camera, read and write storage together on M and later if any is missing, and closes the
	 * dialog either way. The answer arrives in onRequestPermissionsResult under
	 * REQUEST_PERMISSIONS.
	 */
	public void showPermissionDialog()
	{
		final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.setContentView(R.layout.permissionsdialog);
        dialog.setTitle(getResources().getString(R.string.foto_permission));
        dialog.setCancelable(false);
        Button okBtn = (Button) dialog.findViewById(R.id.ok);
        okBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                 {
            	     if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            	    		|| (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            	    		|| (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) 
            	     {
            	    	 requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS);
            	     }
                 }	
            	 dialog.dismiss();                 
            }
        });
        dialog.show();
	}
 
	/**
	 * Acts only on RESULT_OK, so a cancelled pick, capture or crop changes nothing. Each handler
	 * is wrapped in its own try so a failure is printed and the screen stays as it was.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
		{
			if (resultCode == RESULT_OK)
			{
				switch (requestCode)
				{
					case REQUEST_PICK_FIRST:
					{
						try
						{
							handleFirstPick(resultCode, data);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						break;
					}
					case REQUEST_CAPTURE_FIRST:
					{
						try
						{
							handleFirstCapture(resultCode, data);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						break;
					}
					case REQUEST_PICK_SECOND:
					{
						try
						{
							handleSecondPick(resultCode, data);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						break;
					}
					case REQUEST_CAPTURE_SECOND:
					{
						try
						{
							handleSecondCapture(resultCode, data);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						break;
					}
					case REQUEST_CROP_RESULT:
					{
						try
						{
							// The crop result is read from the static CropActivity1.croppedBitmap,
							// not from the result Intent.
							cropBitmap = CropActivity1.croppedBitmap;
							addDrawingLayer(cropBitmap);
							
							// The first layer moves the tutorial from step 1 to step 2, leaving
							// only the adjust button enabled.
							if(prefs.getInt("tut", 0) == 1)
							{
								clickBackText.setVisibility(View.GONE);
								clickPhotoText.setVisibility(View.GONE);
								clickAdjustText.setVisibility(View.VISIBLE);
								backsButton.setEnabled(false);
								camGalButton.setEnabled(false);
							    opacityButton.setEnabled(true);
							    clearButton.setEnabled(false);
								startOverButton.setEnabled(false);
								deleteButton.setEnabled(false);
								doneButton.setEnabled(false);
								SharedPreferences.Editor edit = prefs.edit();
								edit.putInt("tut", 2);
								edit.commit();
							}
							
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						break;
					}
				}
			}
		}
	}
	
	/**
	 * super.onBackPressed finishes the activity by default; the StartApp ad is loaded and shown
	 * afterward.
	 */
	@Override
	public void onBackPressed() 
	{	
		super.onBackPressed();
		startAppAd.loadAd();;
		startAppAd.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		setContentView(R.layout.strage_activity_main);
		
		setupAds();
		// A new screen starts with no layer and both panels closed.
		drawingView = null; cachedBitmap = null; backsPanelHidden = true; opacityPanelHidden = true;
		
		appNameText = (TextView) findViewById(R.id.appname);
		imageView = (ImageView) findViewById(R.id.image);
		camGalButton = (Button) findViewById(R.id.camgal);
		backsButton = (Button) findViewById(R.id.backs);
		opacityButton = (Button) findViewById(R.id.opacity);
		doneButton = (Button) findViewById(R.id.done);
		deleteButton = (Button) findViewById(R.id.delete);
		startOverButton = (Button) findViewById(R.id.startover);
		undoButton = (Button) findViewById(R.id.undo);
		redoButton = (Button) findViewById(R.id.redo);
		colorBackButton = (Button) findViewById(R.id.colorback);
		cam1Button = (Button) findViewById(R.id.cam1);
		gal1Button = (Button) findViewById(R.id.gal1);
		middleRel = (RelativeLayout) findViewById(R.id.forcalrel);
		headerRel = (RelativeLayout) findViewById(R.id.header);
		footerLayout = (LinearLayout) findViewById(R.id.footer);
		footerLayout.setVisibility(View.INVISIBLE);
		opacitySeek = (SeekBar) findViewById(R.id.seek);
		// Opacity runs 0 to 255 and starts at 125, the same alpha addDrawingLayer gives a new
		// layer.
		opacitySeek.setMax(255);
		opacitySeek.setProgress(125);
		
		sideBlurSeek = (SeekBar) findViewById(R.id.sideblur_seek);
		// These limits hold only until the first layer, which resets max and progress from its
		// size.
		sideBlurSeek.setMax(300);
		sideBlurSeek.setProgress(blurRadius);
		
		clearSeek = (SeekBar) findViewById(R.id.clear_seek);
		clearSeek.setMax(30);
		clearSeek.setProgress(18);
		
		canvasRel = (RelativeLayout) findViewById(R.id.rel);
		photoContainer = (RelativeLayout) findViewById(R.id.rel1);
		backsRel = (RelativeLayout) findViewById(R.id.backs_rel);
		seekRel = (RelativeLayout) findViewById(R.id.seek_rel);
		clearRel = (RelativeLayout) findViewById(R.id.clear_rel);
		
		backgroundButton1 = (Button) findViewById(R.id.b1);
		backgroundButton2 = (Button) findViewById(R.id.b2);
		backgroundButton3 = (Button) findViewById(R.id.b3);
		backgroundButton4 = (Button) findViewById(R.id.b4);
		backgroundButton5 = (Button) findViewById(R.id.b5);
		backgroundButton6 = (Button) findViewById(R.id.b6);
		backgroundButton7 = (Button) findViewById(R.id.b7);
		backgroundButton8 = (Button) findViewById(R.id.b8);
		backgroundButton9 = (Button) findViewById(R.id.b9);
		backgroundButton10 = (Button) findViewById(R.id.b10);
		backgroundButton11 = (Button) findViewById(R.id.b11);
		backgroundButton12 = (Button) findViewById(R.id.b12);
		backgroundButton13 = (Button) findViewById(R.id.b13);
		backgroundButton14 = (Button) findViewById(R.id.b14);
		backgroundButton15 = (Button) findViewById(R.id.b15);
		backgroundButton16 = (Button) findViewById(R.id.b16);
		backgroundButton17 = (Button) findViewById(R.id.b17);
		backgroundButton18 = (Button) findViewById(R.id.b18);
		backgroundButton19 = (Button) findViewById(R.id.b19);
		backgroundButton20 = (Button) findViewById(R.id.b20);
		backgroundButton21 = (Button) findViewById(R.id.b21);
		backgroundButton22 = (Button) findViewById(R.id.b22);
		backgroundButton23 = (Button) findViewById(R.id.b23);
		backgroundButton24 = (Button) findViewById(R.id.b24);
		backgroundButton25 = (Button) findViewById(R.id.b25);
		
		clearButton = (Button)findViewById(R.id.btn_clear);
		
		tutorialRel = (RelativeLayout) findViewById(R.id.tutrel);
		tutorialRel1 = (RelativeLayout) findViewById(R.id.tutrel1);
		
		clickBackText = (TextView) findViewById(R.id.clickback);
		clickPhotoText = (TextView) findViewById(R.id.clickphoto);
		clickPhoto1Text = (TextView) findViewById(R.id.clickphoto1);
		clickAdjustText = (TextView) findViewById(R.id.clickadjust);
		clickClearText = (TextView) findViewById(R.id.clickclear);
		touchToClearText = (TextView) findViewById(R.id.touchtoclear);
		clickStartOverText = (TextView) findViewById(R.id.clickstartover);
		clickDeleteText = (TextView) findViewById(R.id.clickdelete);
		clickDoneText = (TextView) findViewById(R.id.clickdone);
		clickOnPhotoText = (TextView) findViewById(R.id.clickonphoto);
		clickSeekText = (TextView) findViewById(R.id.clickseek);
				
		appFont = Typeface.createFromAsset(getAssets(), "Aspergit.otf");
		titleFont = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
		
		appNameText.setTypeface(titleFont);
		doneButton.setTypeface(appFont, Typeface.BOLD);
		backsButton.setTypeface(appFont, Typeface.BOLD);
		camGalButton.setTypeface(appFont, Typeface.BOLD);
		opacityButton.setTypeface(appFont, Typeface.BOLD);
		clickBackText.setTypeface(appFont, Typeface.BOLD);
		clickPhotoText.setTypeface(appFont, Typeface.BOLD);
		clickPhoto1Text.setTypeface(appFont, Typeface.BOLD);
		clickAdjustText.setTypeface(appFont, Typeface.BOLD);
		clickClearText.setTypeface(appFont, Typeface.BOLD);
		
		touchToClearText.setTypeface(appFont, Typeface.BOLD);
		clearButton.setTypeface(appFont, Typeface.BOLD);
		
		clickStartOverText.setTypeface(appFont, Typeface.BOLD);
		clickDeleteText.setTypeface(appFont, Typeface.BOLD);
		clickDoneText.setTypeface(appFont, Typeface.BOLD);
		clickOnPhotoText.setTypeface(appFont, Typeface.BOLD);
		clickSeekText.setTypeface(appFont, Typeface.BOLD);	
		
		slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_up);
		slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.bottom_down);
		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(slideUpAnim);
		
		// Both read the same default preferences file that prefs uses below.
		appPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
        // On M and later, the permission dialog opens if any of the three permissions is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                   || (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                   || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) 
            {
            	showPermissionDialog();
           } 
        }
        
    	// Assigned before the tutorial checks below and before any listener is set that may call
    	// completeTutorialStep.
    	prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		   
		// Step 0 enables only the backgrounds button and step 1 only the camera/gallery button;
		// later steps keep the states the layout defines.
		if(prefs.getInt("tut", 0) == 0)
		{
			clickBackText.setVisibility(View.VISIBLE);
			backsButton.setEnabled(true);
			camGalButton.setEnabled(false);
		    opacityButton.setEnabled(false);
		    clearButton.setEnabled(false);
			startOverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			doneButton.setEnabled(false);
		}
		else if(prefs.getInt("tut", 0) == 1)
		{
			clickPhotoText.setVisibility(View.VISIBLE);
			backsButton.setEnabled(false);
			camGalButton.setEnabled(true);
		    opacityButton.setEnabled(false);
		    clearButton.setEnabled(false);
			startOverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			doneButton.setEnabled(false);
		}

		// Each listener gets this activity so it can call its methods and read its fields.
		clearButton.setOnClickListener(new ClearClickListener(this));
		
		undoButton.setOnClickListener(new UndoClickListener(this));
		redoButton.setOnClickListener(new RedoClickListener(this));
		
		camGalButton.setOnClickListener(new CamGalClickListener(this));
		backsButton.setOnClickListener(new BacksToggleClickListener(this));			
		opacityButton.setOnClickListener(new AdjustButtonClickListener(this));
		opacitySeek.setOnSeekBarChangeListener(new ImageAlphaSeekBarListener(this));
		
		// sideBlurSeekListener is kept in a field so addDrawingLayer can detach and reattach it. It must
		// be set here before any layer is added.
		sideBlurSeek.setOnSeekBarChangeListener(sideBlurSeekListener = new SideBlurSeekBarListener(this));
		
		colorBackButton.setOnClickListener(new ColorPickerClickListener(this));
				
		cam1Button.setOnClickListener(new Cam1ClickListener(this));
		gal1Button.setOnClickListener(new Gal1ClickListener(this));
		
		startOverButton.setOnClickListener(new StartOverClickListener(this));			
		deleteButton.setOnClickListener(new DeleteClickListener(this));	
		doneButton.setOnClickListener(new MainDoneClickListener(this));
		
		backgroundButton1.setOnClickListener(new Background1ClickListener(this));
		backgroundButton2.setOnClickListener(new Background2ClickListener(this));
		backgroundButton3.setOnClickListener(new Background3ClickListener(this));
		backgroundButton4.setOnClickListener(new Background4ClickListener(this));
		backgroundButton5.setOnClickListener(new Background5ClickListener(this));
		backgroundButton6.setOnClickListener(new Background6ClickListener(this));
		backgroundButton7.setOnClickListener(new Background7ClickListener(this));
		backgroundButton8.setOnClickListener(new Background8ClickListener(this));
		backgroundButton9.setOnClickListener(new Background9ClickListener(this));
		backgroundButton10.setOnClickListener(new Background10ClickListener(this));
		backgroundButton11.setOnClickListener(new Background11ClickListener(this));
		backgroundButton12.setOnClickListener(new Background12ClickListener(this));
		backgroundButton13.setOnClickListener(new Background13ClickListener(this));
		backgroundButton14.setOnClickListener(new Background14ClickListener(this));
		backgroundButton15.setOnClickListener(new Background15ClickListener(this));
		backgroundButton16.setOnClickListener(new Background16ClickListener(this));
		backgroundButton17.setOnClickListener(new Background17ClickListener(this));
		backgroundButton18.setOnClickListener(new Background18ClickListener(this));
		backgroundButton19.setOnClickListener(new Background19ClickListener(this));
		backgroundButton20.setOnClickListener(new Background20ClickListener(this));
		backgroundButton21.setOnClickListener(new Background21ClickListener(this));
		backgroundButton22.setOnClickListener(new Background22ClickListener(this));
		backgroundButton23.setOnClickListener(new Background23ClickListener(this));
		backgroundButton24.setOnClickListener(new Background24ClickListener(this));
		backgroundButton25.setOnClickListener(new Background25ClickListener(this));	
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
	{
		// Both outcomes check again: the dialog comes back while any of the three permissions is
		// still missing, even if the first one was granted. A permission denied for good (no
		// rationale to show) can't be asked for again, so the dialog stays away then.
		if (requestCode == REQUEST_PERMISSIONS)
		{
			// Stops at the first denied permission for which no rationale may be shown.
			for (int i = 0; i < grantResults.length; i++)
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permissions[i]))
					return;
			// grantResults may be empty if the request was interrupted, so the first entry is read
			// only when one exists.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) 
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		        {
		            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
		                    || (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
		                    || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) 
		            {
		            	showPermissionDialog();
		            } 
		        }
			}
			else
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		        {
		            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
		                    || (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
		                    || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) 
		            {
		            	showPermissionDialog();
		            } 
		        }
			}
		}
	}
}

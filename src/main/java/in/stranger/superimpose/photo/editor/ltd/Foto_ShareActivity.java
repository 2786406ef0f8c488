/*
 * Final screen that shows Foto_PhotoEditor.baseBitmap and builds a share message from the app
 * name, a credit text, a store address and this package's name. onCreate loads a banner and one
 * interstitial, reads the saved file's path from the intent's "path" extra, and attaches a
 * listener, given this activity, to each share target, the back button and the home button. The
 * listeners can reach the message, the path and the bitmap through package-visible fields.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Foto_ShareActivity extends Activity 
{
	private StartAppAd startAppAd = new StartAppAd(this);
    android.widget.ImageView mainImageView;
    android.widget.ImageButton homeButton;
    
    android.widget.ImageView facebookButton;
    android.widget.ImageView instagramButton;
    android.widget.ImageView whatsappButton;
    android.widget.ImageView moreShareButton;
    
    android.widget.TextView headerText;
    
    /**
     * Filled in onCreate: shareMessage is the composed text, and imagePath is the "path" extra,
     * which is null when the extra is missing.
     */
    String shareMessage;
    String imagePath;
    
    Bitmap sharedBitmap;
    String savedPath;
    Typeface headerTypeface;

	/**
	 * Created in loadAds, with HomeAfterAdListener attached; it is null until loadAds runs.
	 */
	com.google.android.gms.ads.InterstitialAd interstitialAd ;
	
    /**
     * Called after setContentView, because the banner is found by its id in the layout.
     */
    private void loadAds ( )
    {
        AdView adView = (AdView)findViewById (R.id.banner_ad);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd = new com.google.android.gms.ads.InterstitialAd (this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new HomeAfterAdListener(this));
    	interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
	/**
	 * The default back handling, which finishes the activity, runs before the StartApp ad is
	 * loaded and told about the back press.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        setContentView(R.layout.strage_activity_share);
        
        loadAds ();
        // The message is joined in order: app name, the credit literal (which starts with a
        // space), the store address prefix and this package name, so the link ends with the app's
        // own id.
        String appName = getResources().getString(R.string.app_name);
        String creditText = " Create By Example Studio : ";
        String storeUrl = "https://play.google.com/store/apps/details?id=";
        String creditWithUrl = creditText + storeUrl;
        String packageName = getApplicationContext().getPackageName();
        String creditLink = creditWithUrl + packageName;
        String message = appName + creditLink;
        shareMessage = message;
        Intent intent = getIntent();
        // getStringExtra returns null when the intent has no "path" extra.
        String path = intent.getStringExtra("path");
        imagePath = path;
        mainImageView = ((android.widget.ImageView)findViewById(R.id.image));
        homeButton = ((android.widget.ImageButton)findViewById(R.id.home));
        facebookButton = ((android.widget.ImageView)findViewById(R.id.facebook));
        whatsappButton = ((android.widget.ImageView)findViewById(R.id.whatsup));
        instagramButton = ((android.widget.ImageView)findViewById(R.id.instagram));
        moreShareButton = ((android.widget.ImageView)findViewById(R.id.moreshare));
        // All four share targets and both navigation buttons get listener objects that are given
        // this activity.
        facebookButton.setOnClickListener(new FacebookShareClickListener2(this));
        whatsappButton.setOnClickListener(new WhatsappShareClickListener(this));
        instagramButton.setOnClickListener(new InstagramShareClickListener(this));
        moreShareButton.setOnClickListener(new MoreShareClickListener(this));
        headerText = ((android.widget.TextView)findViewById(R.id.headertext));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
        headerTypeface = typeface;
        headerText.setTypeface(headerTypeface);
        // A static field on the editor; if nothing has set it, setImageBitmap receives null and
        // the image view stays empty.
        Bitmap bitmap = Foto_PhotoEditor.baseBitmap;
        sharedBitmap = bitmap;
        mainImageView.setImageBitmap(sharedBitmap);
        findViewById(R.id.btn_bck).setOnClickListener(new BackPressClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this));
    }
}

/*
 * Shows one saved image whose file path comes in the "imgPath" intent extra. The image is decoded
 * into a bitmap held for the activity's lifetime. The share, delete and three app-specific share
 * buttons each get a listener holding this activity, so they can reach imagePath. onDestroy
 * recycles the bitmap to release its pixels.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.app.ActionBar;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Foto_MyCreationView extends Activity {

    ImageView backButton;
    TextView titleText;
    ActionBar actionBar;
    private ImageView imageView;

    private ImageView shareButton;
    private ImageView deleteButton;
    private ImageView whatsappButton;
    private ImageView instagramButton;
    private ImageView facebookButton;

    /**
     * Read from the "imgPath" extra in setupViews and kept for the button listeners.
     */
    String imagePath;
    private Bitmap bitmap;

    private StartAppAd startAppAd = new StartAppAd(Foto_MyCreationView.this);

    /**
     * Method to Initialize all View Components and Set their Listeners if necessary
     */

    private void setupViews() {
        imageView = (ImageView) findViewById(R.id.imageView_myworkview);
        backButton = (ImageView) findViewById(R.id.btn_bck);
        backButton.setOnClickListener(new BackButtonClickListener(this));

        shareButton = (ImageView) findViewById(R.id.ic_share);
        deleteButton = (ImageView) findViewById(R.id.ic_delete);
        whatsappButton = (ImageView) findViewById(R.id.ic_what);
        facebookButton = (ImageView) findViewById(R.id.ic_face);
        instagramButton = (ImageView) findViewById(R.id.ic_insta);

        // decodeFile returns null if the path is missing or the file cannot be decoded. The view
        // then shows no image.
        imagePath = getIntent().getStringExtra("imgPath");
        bitmap = BitmapFactory.decodeFile(imagePath);
        imageView.setImageBitmap(bitmap);
        imageView.invalidate();

        shareButton.setOnClickListener(new ShareClickListener(this));

        deleteButton.setOnClickListener(new CreationDeleteAction(this));

        whatsappButton.setOnClickListener(new WhatsappShareClickListener(this));

        instagramButton.setOnClickListener(new InstagramShareClickListener(this));

        facebookButton.setOnClickListener(new FacebookShareClickListener(this));

    }

    @Override
    public void onBackPressed() {

        // Default handling finishes the activity, then the ad object is told of the back press.
        super.onBackPressed();
        startAppAd.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork_view);

        setupViews();
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
    }

    @Override
    protected void onDestroy() {
        // A recycled bitmap can no longer be drawn, so this happens only when the activity is
        // being destroyed. The field is nulled so nothing reuses it.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        super.onDestroy();
    }


}

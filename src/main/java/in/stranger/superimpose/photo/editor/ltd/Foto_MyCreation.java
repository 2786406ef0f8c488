/*
 * Gallery of images saved to a folder on external storage. On every onResume it rescans the
 * folder, builds one CreationItem per matching file labelled with its last-modified time, and
 * shows either the grid or a "no image" text. A tapped item goes through showCreation. If an
 * interstitial is loaded, the ad is shown. Otherwise Foto_MyCreationView opens with the file's
 * path in the "imgPath" extra.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.app.ActionBar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint({"SimpleDateFormat", "DefaultLocale"})
public class Foto_MyCreation extends Activity {
    int selectedIndex;

    private GridView gridView;
    private CreationGridAdapter gridAdapter;

    // Replaced with a fresh list by loadCreations on each resume. Grid positions index into it.
    ArrayList<CreationItem> creations = new ArrayList();

    com.google.android.gms.ads.InterstitialAd interstitialAd;

    TextView titleText;
    ImageView backView;
    TextView noImageText;

    ActionBar actionBar;

    // Set in onCreate to the most recently created instance.
    static Foto_MyCreation instance;

    private StartAppAd startAppAd = new StartAppAd(Foto_MyCreation.this);


    // When interstitialAd is non-null and loaded, the ad is shown and the image opens only when it
    // closes. creationIndex must be a valid index into creations.
    final void showCreation(int creationIndex) {

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, Foto_MyCreationView.class);
            intent.putExtra("imgPath", creations.get(creationIndex).getImagePath());
            startActivity(intent);
        }

    }

    // Formats a three-letter month, the day, a 12-hour time and an AM/PM marker, using the default
    // locale.
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

    // Builds the folder path from the external storage root plus two string resources. A missing
    // folder leaves creations empty, and the "no image" text is shown.
    private void loadCreations() {
        creations = new ArrayList();
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.account_name) + "/" + getString(R.string.Folder_name) + "/");

        if (dir.exists()) {
            // Only files accepted by ImageFileFilter are listed, in the order the file system
            // returns them.
            File[] files = dir.listFiles(new ImageFileFilter(this));
            // listFiles gives null for a folder that can't be read; it then lists nothing.
            for (int j = 0; files != null && j < files.length; j++) {
                String title = files[j].getName().substring(0, files[j].getName().lastIndexOf("."));
                long lastModified = files[j].lastModified();
                // The grid label is the file's last-modified time, not its name.
                String lastModifiedTitle = dateFormat.format(new Date(lastModified));
                creations.add(new CreationItem(lastModifiedTitle, files[j].getAbsolutePath()));
            }
        }

    }

    // Creates the interstitial with MyCreationAdListener holding this activity and starts the
    // first load. It must run before showCreation or loadInterstitialAd use the field.
    private void initAds() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new MyCreationAdListener(this));

        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    // Requests another ad into the existing interstitial object.
    protected void loadInterstitialAd() {
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        startAppAd.loadAd();
        startAppAd.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork);

        instance = this;


        initAds();
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
    }

    // The rescan runs on every resume, so images saved or deleted elsewhere show up on return. A
    // new adapter is built over the new list each time.
    @Override
    public void onResume() {
        super.onResume();
        System.currentTimeMillis();
        loadCreations();
        gridView = (GridView) findViewById(R.id.mywork_gridView);
        noImageText = (TextView) findViewById(R.id.mywork_noimage);

        if (creations.size() > 0) {
            noImageText.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            gridAdapter = new CreationGridAdapter(this, R.layout.mywork_grid_item, creations);
            gridView.setAdapter(gridAdapter);
            gridView.setOnItemClickListener(new CreationItemClickListener(this));
        } else {
            gridView.setVisibility(View.GONE);
            noImageText.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Home screen: it wires three floating buttons, loads a banner and two interstitial ads, and sets
 * up the shared image loader. When a network is available, onCreate starts an AppLinksTask with
 * this activity. loadAppsFromServer posts this app's package name to a server, parses the JSON
 * "data" array, and collects every entry for another package into appItems and AppInfo's shared
 * list. showAppGrid inflates a grid of such entries into link_layout. The static instance and the
 * handler give other classes a way to reach the activity.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Foto_HomeActivity extends Activity
{

    /**
     * Set in onCreate, so it points to the most recently created home activity.
     */
    static Foto_HomeActivity instance;
    GridView gridView;
    @SuppressLint("NewApi")
    String jsonResponse;
    /**
     * Endpoint that loadAppsFromServer posts the package name to.
     */
    String serverUrl="http://www.apps.example/links/front.php";
    String packageName;
    DisplayImageOptions displayOptions;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * loadAppsFromServer appends parsed entries here and passes this same list to
     * AppInfo.setAppList.
     */
    ArrayList appItems = new ArrayList();
    ArrayList pendingItems = new ArrayList();
    AppLinkLoader appLoader;
    public static String uriMain = "uri_main";
    private Context context;
    private ImageView cameraButton, rateButton, folderButton;

    ArrayList appLinks;

    /**
     * Created at field initialisation, with this activity passed to HomeHandler.
     */
    Handler handler = new HomeHandler(this);



    /**
     * Makes link_layout visible, inflates the grid layout and adds it as a child. The grid's
     * adapter and item click listener are built from the same appLinks list, so positions in the
     * grid match list indexes. It touches views, so it must run on the UI thread, and it needs
     * context, which onCreate sets. Each call adds another grid view to link_layout.
     */
    @SuppressWarnings({ "unchecked", "unchecked" })
    final void showAppGrid(ArrayList appLinks)
    {
        if (0<=appLinks.size())
        {
            RelativeLayout linkLayout = (RelativeLayout)findViewById(R.id.link_layout);
            linkLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, layout parameters declared on the inflated root are not applied.
            // addView then gives it default parameters.
            View appGrid = inflater.inflate(R.layout.ltd_front_link_layout, null);
            linkLayout.addView(appGrid);
            GridView mGridView = (GridView) appGrid.findViewById(R.id.bottom_gridview);

            mGridView.setAdapter(new AppLinkAdapter(this,context, R.layout.ltd_front_listitem, appLinks));

            mGridView.setOnItemClickListener(new AppLinkClickListener(this,appLinks));

        }

    }
    /**
     * The lookups must run after setContentView. onCreate calls this right after it.
     */
    private void setupButtons() {
        cameraButton = (ImageView) findViewById(R.id.buttonFloatCam);
        cameraButton.setOnClickListener(new HomeCameraClickListener(this));
        rateButton = (ImageView) findViewById(R.id.buttonFloatRate);
        rateButton.setOnClickListener(new RateClickListener(this));
        folderButton = (ImageView) findViewById(R.id.buttonFloatfolder);
        folderButton.setOnClickListener(new FolderClickListener(this));

    }

    /**
     * Ad setup and Listeners.
     */
    private void loadAds() {
        // The banner needs no listener. It just requests one ad.
        AdView mAdView = (AdView) findViewById(R.id.banner_ad);
        mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        // Two interstitials share one ad unit id. Each has its own listener holding this activity,
        // and both start loading at once.
        interstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd1.setAdUnitId(getString(R.string.interstitial));
        interstitialAd1.setAdListener(new FirstAdListener(this));

        interstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());


        interstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);

        interstitialAd2.setAdUnitId(getString(R.string.interstitial));
        interstitialAd2.setAdListener(new SecondAdListener(this));

        interstitialAd2.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Does blocking network I/O on the calling thread, so it must not run on the UI thread, where
     * Android rejects network calls. It needs context set by onCreate. It posts the package name,
     * reads the reply as a string, and turns each "data" entry into an AppInfo, skipping this
     * app's own package.
     */
    final void loadAppsFromServer()
    {


        DefaultHttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(serverUrl);


        try {
            ArrayList params  = new ArrayList(3);
            // The form body carries a single field, packagename, holding this app's package name.
            params.add(new BasicNameValuePair("packagename", context.getPackageName()));

            post.setEntity(new UrlEncodedFormEntity(params));

            HttpResponse response=null;

            // Any failure in sending or reading is caught here, so jsonResponse keeps its earlier
            // value. On a first call that value is null.
            try
            {
                response = client.execute(post);
                HttpEntity entity = response.getEntity();


                jsonResponse = EntityUtils.toString(entity);
            }

            catch (Exception e)
            {
                e.toString();

            }

            // nothing to parse when the request failed
            if (jsonResponse == null)
            {
                return;
            }

            Log.i("Response : ", jsonResponse);
            // Malformed text, or a reply without a "data" array, throws JSONException. The outer
            // catch ends the method, and no entries are added.
            JSONObject jsonResponseObj = new JSONObject(jsonResponse);

            JSONArray array = jsonResponseObj.getJSONArray("data");


            for(int i = 0; i < array.length(); i++){

                JSONObject object = array.getJSONObject(i);

                // A missing key throws JSONException. The loop stops there, but entries already
                // added to appItems stay.
                String appName = object.getString("AppName");
                String pkgName = object.getString("PkgName");
                String appIcon = object.getString("AppIcon");

                // Entries for this app's own package are skipped. A reply of three entries, one of
                // which is this app, adds two items.
                packageName = getApplicationContext().getPackageName().trim();

                if (!pkgName.equals(packageName))
                {

                    AppInfo appInfo=new AppInfo();
                    appInfo.setAppName(appName);
                    appInfo.setPkgName(pkgName);
                    appInfo.setAppIcon(appIcon);
                    appItems.add(appInfo);
                    // The shared list is handed over again after each add, so AppInfo always holds
                    // every entry collected so far.
                    AppInfo.setAppList(appItems);

                }

            }

        }
        catch (JSONException e)
        {

        } catch (IOException e)
        {

        }


    }

    com.google.android.gms.ads.InterstitialAd interstitialAd1,interstitialAd2;

    /**
     * Requests a fresh ad for both interstitials. The listeners set in loadAds stay attached.
     */
    protected void refreshAds() {
        interstitialAd1.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        interstitialAd2.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    /**
     * Returns false when there is no active network. Otherwise it also requires the network to be
     * connecting or connected, available, and connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork  = conMgr.getActiveNetworkInfo();
        if ((activeNetwork != null) && (activeNetwork.isConnectedOrConnecting()) && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected())
        {
            return true;
        }
        else
        {
            return false;
        }


    }
    /**
     * Back opens ExitActivity and finishes this screen, in place of the default behaviour.
     */
    @Override
    public void onBackPressed() {


        Intent intent;
        intent=new Intent(Foto_HomeActivity.this, ExitActivity.class);
        startActivity(intent);
        finish();



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        instance = this;
        setupButtons();
        loadAds();

        // Assigned after setupButtons and loadAds, which use this directly. showAppGrid and
        // loadAppsFromServer read this field.
        context = this;





        // Sets up the shared ImageLoader singleton with default settings. This must happen before
        // it displays any image.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));


        // Loading, empty-URI and failure all show the same placeholder. Images are cached in
        // memory and on disk, EXIF orientation is honoured, and RGB_565 uses two bytes per pixel
        // instead of four.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.exit_sample_loading)
                .showImageForEmptyUri(R.drawable.exit_sample_loading)
                .showImageOnFail(R.drawable.exit_sample_loading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Without a network no task starts, and no app links are loaded.
        if (isNetworkAvailable()) {
            // load the app links from the server
            new AppLinksTask(this).execute();

        }

    }

}

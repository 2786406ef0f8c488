/*
 * Exit screen that shows Yes and No buttons and sets up the Universal Image Loader with its
 * display options. If a network is available it starts an AppLoadTask; otherwise it shows an
 * alert. loadAppsFromServer posts this app's package name to exitUrl and reads the JSON "data"
 * array into appItems, leaving out this app's own package. showAppGrid binds a given list to the
 * grid through LinkAdapter and GridItemClickListener.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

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
public class ExitActivity extends Activity {

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	String exitUrl = "http://apps.example/exit/applist.php";
	TextView btnYes, btnNo;
	ArrayList appItems = new ArrayList();
	GridView appGrid;
	ArrayList pendingItems = new ArrayList();
	Context context;
	String jsonResponse;
	String packageName;
	AppLinkList linkAdapter;
	ArrayList appLinks;
	DisplayImageOptions displayOptions;

	Handler handler = new ExitHandler(this);

	void showAppGrid(ArrayList resultData) {

		// A list size is never negative, so this holds for every list, including an empty one, and
		// the grid is always bound.
		if (0 <= resultData.size()) {
			appGrid = (GridView) findViewById(R.id.backActivityAppGrid);
			LinkAdapter adapter = new LinkAdapter(this, this,
					R.layout.exit_link_listitem, resultData);
			appGrid.setAdapter(adapter);
			appGrid.setOnItemClickListener(new GridItemClickListener(this,
					resultData));
		}

	}

	final void loadAppsFromServer() {

		if (!exitUrl.equals("")) {
			DefaultHttpClient client = new DefaultHttpClient();
			// Relaxes StrictMode for the calling thread so the blocking HTTP request below is not
			// flagged on whatever thread runs it.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

			StrictMode.setThreadPolicy(policy);

			HttpPost httppost = new HttpPost(exitUrl);

			try {
				// Add your data
				ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(
						3);
				// The only form field is "packagename", taken from context, which onCreate must
				// have set first.
				nameValuePairs.add(new BasicNameValuePair("packagename",
						context.getPackageName()));
				// Url Encoding the POST parameters
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// Execute HTTP Post Request
				try {
					HttpResponse response = client.execute(httppost);

					HttpEntity r_entity = response.getEntity();

					jsonResponse = EntityUtils.toString(r_entity);
				} catch (Exception e) {
					e.toString();
				}

				// Nothing to parse when the request failed
				if (jsonResponse == null) {
					return;
				}

				// Malformed JSON or a missing "data" key throws JSONException, which the catch
				// below swallows; items added before the failure stay in appItems.
				JSONObject json=new JSONObject(jsonResponse);
				JSONArray jsonArray=json.getJSONArray("data");

				for (int i=0;i< jsonArray.length();i++) {
					JSONObject appobj=jsonArray.getJSONObject(i);
					String appName=appobj.getString("AppName");
					String appPackage=appobj.getString("PkgName");
					String appIconUrl=appobj.getString("AppIcon");

					// Entries whose "PkgName" equals this app's package are skipped, so the app
					// never lists itself.
					packageName = getApplicationContext().getPackageName()
							.trim();

					// Skip this app itself
					if (!appPackage.equals(packageName)){
						AppInfo appInfo=new AppInfo();
						appInfo.setAppName(appName);
						appInfo.setPkgName(appPackage);
						appInfo.setAppIcon(appIconUrl);
						appItems.add(appInfo);

						// Called again after each add with the same list object, so AppInfo holds
						// the full list once the loop ends.
						AppInfo.setAppList(appItems);
					}

				}
			}

			catch (JSONException j) {
				j.toString();
			} catch (IOException e) {
				e.toString();
			}
		}
	}

	/**
	 * The dialog cannot be cancelled, so the only way to close it is the OK button and its
	 * listener.
	 */
	public void showAlert(String msg) {
		final AlertDialog alertDialog = new AlertDialog.Builder(ExitActivity.this)
				.create();
		alertDialog.setTitle("Alert !");
		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		alertDialog.setButton("OK", new DismissDialogListener(this,alertDialog ));
		alertDialog.show();
	}

	/**
	 * Returns true only when an active network exists, is connected or connecting, and also
	 * reports itself both available and connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = connectivity.getActiveNetworkInfo();
		if (ni != null && ni.isConnectedOrConnecting()) {
			if ((connectivity.getActiveNetworkInfo().isAvailable())
					&& (connectivity.getActiveNetworkInfo().isConnected())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, the task is moved to the background and the process is
		// killed.
		super.onBackPressed();
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_exit);
		// loadAppsFromServer reads context, so it has to be assigned before the load task starts
		// below.
		context = this;
		btnYes = (TextView) findViewById(R.id.btnYes);
		btnNo = (TextView) findViewById(R.id.btnNo);

		btnYes.setOnClickListener(new YesClickListener(this));
		btnNo.setOnClickListener(new ExitToMainClickListener(this));

		// The loader is initialized here, before any image requests made through imageLoader; all
		// three placeholder states use the same drawable.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.exit_sample_loading)
				.showImageForEmptyUri(R.drawable.exit_sample_loading)
				.showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		if (isNetworkAvailable()) {
			AppLoadTask loadTask = new AppLoadTask(this);
			loadTask.execute();
		} else {
			showAlert("Please Connect Internet !!!!");
		}

	}

}

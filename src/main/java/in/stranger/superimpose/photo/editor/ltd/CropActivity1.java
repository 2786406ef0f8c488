/*
 * Full-screen crop screen that decodes the image at the file path in the "uri" extra and scales it
 * to the display with fitBitmap. It shows the result in a CropImageView with a free aspect ratio
 * and hands the flip and done buttons to listener classes that receive this activity. The activity
 * closes at once when decoding fails.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import in.stranger.superimpose.photo.editor.ltd.crop.CropImageView;

public class CropActivity1 extends Activity {

	/**
	 * Static, so it is shared by every instance of the class and outlives any single screen; it
	 * starts out null.
	 */
	static Bitmap croppedBitmap = null;

	CropImageView cropView;

	Button verticalFlipButton, horizontalFlipButton, doneButton;

	Bitmap bitmap;

	/**
	 * Returns false when there is no active network; otherwise returns whether the active one is
	 * connected.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return ni.isConnected();
	}

	/**
	 * Picks a target size from the display size and the bitmap's aspect ratios. On a 1080x1920
	 * display, a 2000x1000 bitmap is wider than the screen, so it becomes 1080x540. A 600x800
	 * bitmap has a width ratio of 0.75, which is not above 0.75, and a height ratio of about 1.33,
	 * which is not above 1.5, so it falls to the last branch and becomes 1080x1440.
	 */
	Bitmap fitBitmap(Bitmap b) {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float width = displaymetrics.widthPixels;
		float height = displaymetrics.heightPixels;

		float bitmapWidth = b.getWidth();
		float bitmapHeight = b.getHeight();

		float widthRatio = bitmapWidth / bitmapHeight;
		float heightRatio = bitmapHeight / bitmapWidth;

		float newWidth = 0;
		float newHeight = 0;

		// Branches are tested in order: the width overflow first, then the height overflow, then
		// the two ratio thresholds, so the first match fixes which side is pinned to the display.
		if (bitmapWidth > width) {
			newWidth = width;
			newHeight = newWidth * heightRatio;
		} else if (bitmapHeight > height) {
			newHeight = height;
			newWidth = newHeight * widthRatio;
		} else if (widthRatio > 0.75f) {
			newWidth = width;
			newHeight = newWidth * heightRatio;
		} else if (heightRatio > 1.5f) {
			newHeight = height;
			newWidth = newHeight * widthRatio;
		} else {
			newWidth = width;
			newHeight = newWidth * heightRatio;
		}

		// Float sizes are truncated to int, and scaling is done without filtering.
		return Bitmap.createScaledBitmap(b, (int)newWidth, (int)newHeight, false);

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.strage_activity_crop1);

		// decodeFile returns null for a path it cannot decode; the screen then closes unused,
		// as fitBitmap needs a non-null bitmap.
		bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
		if (bitmap == null) {
			finish();
			return;
		}

		bitmap = fitBitmap(bitmap);

		cropView = (CropImageView) findViewById(R.id.cropimage);
		// With a free aspect ratio, the user can drag the crop box to any width and height.
		cropView.setFixedAspectRatio(false);
		cropView.setImageBitmap(bitmap);

		verticalFlipButton = (Button) findViewById(R.id.verticalflip);
		horizontalFlipButton = (Button) findViewById(R.id.horizontalflip);
		doneButton = (Button) findViewById(R.id.done);

		verticalFlipButton.setOnClickListener(new VerticalFlipListener(this));
		horizontalFlipButton.setOnClickListener(new HorizontalFlipListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));

	}

}

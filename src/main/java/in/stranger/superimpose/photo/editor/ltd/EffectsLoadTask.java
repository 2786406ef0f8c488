/*
 * Work is split across the three AsyncTask steps. onPreExecute, on the UI thread, scales the photo
 * into activity.cachedBitmap and loads it into an off-screen GPUImageView. doInBackground applies
 * each EFFECTS entry in turn and stores a bordered capture in thumbnails. onPostExecute gives
 * thumbnails[i] to the button at the same index. thumbnails and offscreenView carry the state
 * between the steps, so the order of EFFECTS and of the buttons array must match for each button
 * to preview its own filter.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.Button;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

// Builds the 25 effect preview thumbnails and sets them as button backgrounds.
class EffectsLoadTask extends AsyncTask<Void, Void, Void> {

	/** The filter of each button e1..e25, the same as Effect1ClickListener..Effect25ClickListener apply. */
	static final FilterType[] EFFECTS = { FilterType.GRAYSCALE, FilterType.SEPIA, FilterType.INVERT,
			FilterType.HUE, FilterType.EXPOSURE, FilterType.MONOCHROME, FilterType.RGB, FilterType.COLOR_MATRIX,
			FilterType.FALSE_COLOR, FilterType.LEVELS, FilterType.HAZE, FilterType.OPACITY,
			FilterType.WHITE_BALANCE, FilterType.LUMINANCE_THRESHOLD, FilterType.VIBRANCE,
			FilterType.HIGHLIGHT_SHADOW, FilterType.COLOR_BALANCE, FilterType.CONTRAST, FilterType.BRIGHTNESS,
			FilterType.SATURATION, FilterType.SHARPEN, FilterType.GAMMA, FilterType.POSTERIZE,
			FilterType.VIGNETTE, FilterType.SOLARIZE };

	final Foto_EffectsActivity activity;
	/**
	 * Sized from EFFECTS, so index i here and in EFFECTS name the same filter.
	 */
	final Bitmap[] thumbnails = new Bitmap[EFFECTS.length];
	GPUImageView offscreenView;

	EffectsLoadTask(final Foto_EffectsActivity activityParam) {
		this.activity = activityParam;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Aspect ratio is not kept, as for the overlay thumbnails: the photo becomes 200x200.
		activity.cachedBitmap = Bitmap.createScaledBitmap(activity.photoBitmap, 200, 200, false);
		// One view serves every thumbnail, so each pass must set its filter before capturing.
		offscreenView = new GPUImageView(activity);
		offscreenView.setImage(activity.cachedBitmap);
	}

	/**
	 * Runs off the UI thread: renders the thumbnail through each button's filter in the
	 * off-screen view and frames it in white.
	 */
	@Override
	protected Void doInBackground(Void... nothings) {
		for (int i = 0; i < EFFECTS.length; i++) {
			// setFilter replaces the previous filter, so each capture shows one effect alone and
			// not a stack of the earlier ones.
			offscreenView.setFilter(FilterFactory.createFilter(activity, EFFECTS[i]));
			try {
				thumbnails[i] = activity.addBorder(offscreenView.capture(), 3, Color.WHITE);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void nothing) {
		super.onPostExecute(nothing);
		Button[] buttons = { activity.effect1Button, activity.effect2Button, activity.effect3Button,
				activity.effect4Button, activity.effect5Button, activity.effect6Button, activity.effect7Button,
				activity.effect8Button, activity.effect9Button, activity.effect10Button, activity.effect11Button,
				activity.effect12Button, activity.effect13Button, activity.effect14Button, activity.effect15Button,
				activity.effect16Button, activity.effect17Button, activity.effect18Button, activity.effect19Button,
				activity.effect20Button, activity.effect21Button, activity.effect22Button, activity.effect23Button,
				activity.effect24Button, activity.effect25Button };
		// The loop runs over buttons and not over thumbnails, so buttons must never be longer than
		// EFFECTS, or thumbnails[i] throws; today both have 25 entries.
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setBackground(new BitmapDrawable(activity.getResources(), thumbnails[i]));
		}
	}
}

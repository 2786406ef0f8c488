/*
 * Produces thirty 200x200 preview tiles, each blending the editor photo with one overlay drawable
 * inside a white frame, and installs them as backgrounds of the activity's option views. The work
 * is split across AsyncTask callbacks in a fixed order. onPreExecute scales the photo on the UI
 * thread. doInBackground then decodes, scales, blends and frames on a worker thread, and
 * onPostExecute applies the results on the UI thread. State passes between these steps only
 * through this task's fields, and index N ties drawable oN, overlayImageN, blendedOverlayN and
 * overlayOptionN together.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;

// Builds the 30 overlay preview thumbnails and sets them as button backgrounds.
class OverlayLoadTask extends AsyncTask<Void, Void, Void> {

	/**
	 * Each field first holds the full-size decode of its drawable and is then reassigned to the
	 * 200x200 copy. They are written and read only inside doInBackground, so nothing here needs to
	 * cross to the UI thread.
	 */
	Bitmap overlayImage1, overlayImage2, overlayImage3, overlayImage4,
			overlayImage5, overlayImage6, overlayImage7, overlayImage8,
			overlayImage9, overlayImage10, overlayImage11, overlayImage12,
			overlayImage13, overlayImage14, overlayImage15, overlayImage16,
			overlayImage17, overlayImage18, overlayImage19, overlayImage20,
			overlayImage21, overlayImage22, overlayImage23, overlayImage24,
			overlayImage25, overlayImage26, overlayImage27, overlayImage28,
			overlayImage29, overlayImage30;
	/**
	 * These fields are written on the worker thread and read in onPostExecute. AsyncTask runs
	 * doInBackground before onPostExecute and makes the worker's writes visible to the UI thread,
	 * so these plain fields need no locking.
	 */
	Bitmap blendedOverlay1, blendedOverlay2, blendedOverlay3, blendedOverlay4,
			blendedOverlay5, blendedOverlay6, blendedOverlay7, blendedOverlay8,
			blendedOverlay9, blendedOverlay10, blendedOverlay11,
			blendedOverlay12, blendedOverlay13, blendedOverlay14,
			blendedOverlay15, blendedOverlay16, blendedOverlay17,
			blendedOverlay18, blendedOverlay19, blendedOverlay20,
			blendedOverlay21, blendedOverlay22, blendedOverlay23,
			blendedOverlay24, blendedOverlay25, blendedOverlay26,
			blendedOverlay27, blendedOverlay28, blendedOverlay29,
			blendedOverlay30;
	/**
	 * Set once in onPreExecute. Every blend in doInBackground reuses this one bitmap as its base,
	 * so it must not be recycled or replaced while the task runs.
	 */
	Bitmap photoScaled;
	/**
	 * The host activity supplies the resources, the source photo, the blend and border helpers,
	 * defaultProgress and the thirty option views this task writes to.
	 */
	final Foto_OverlaysActivity activity;

	/**
	 * Only stores the activity; no bitmap work happens until execute starts the callbacks.
	 */
	OverlayLoadTask(final Foto_OverlaysActivity activityParam) {
		this.activity = activityParam;
	}

	/**
	 * Runs on a worker thread and touches no view. The first phase decodes and scales all thirty
	 * overlays, and the second blends each one with photoScaled and frames it. Results leave
	 * through the blendedOverlay fields, so the return value carries nothing.
	 */
	@Override
	protected Void doInBackground(Void... nothings) {

		// decodeResource returns the drawable at the size chosen for the device's screen density,
		// which can be far larger than a tile. That bitmap is dropped as soon as the scaled copy
		// replaces it in the next statement.
		overlayImage1 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o1);
		// Scaling to exactly 200x200 ignores aspect ratio, so a 400x300 drawable is squeezed to
		// half its width and two-thirds of its height. The false filter flag selects
		// nearest-neighbour sampling. The size matches photoScaled, so both inputs to each blend
		// have the same dimensions.
		overlayImage1 = Bitmap.createScaledBitmap(overlayImage1, 200, 200,
				false);

		// Same decode-and-scale as overlay 1. The drawable index must stay equal to the field
		// index so that tile 2 ends up showing o2.
		overlayImage2 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o2);
		overlayImage2 = Bitmap.createScaledBitmap(overlayImage2, 200, 200,
				false);

		overlayImage3 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o3);
		overlayImage3 = Bitmap.createScaledBitmap(overlayImage3, 200, 200,
				false);

		overlayImage4 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o4);
		overlayImage4 = Bitmap.createScaledBitmap(overlayImage4, 200, 200,
				false);

		overlayImage5 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o5);
		overlayImage5 = Bitmap.createScaledBitmap(overlayImage5, 200, 200,
				false);

		overlayImage6 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o6);
		overlayImage6 = Bitmap.createScaledBitmap(overlayImage6, 200, 200,
				false);

		overlayImage7 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o7);
		overlayImage7 = Bitmap.createScaledBitmap(overlayImage7, 200, 200,
				false);

		overlayImage8 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o8);
		overlayImage8 = Bitmap.createScaledBitmap(overlayImage8, 200, 200,
				false);

		overlayImage9 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o9);
		overlayImage9 = Bitmap.createScaledBitmap(overlayImage9, 200, 200,
				false);

		overlayImage10 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o10);
		overlayImage10 = Bitmap.createScaledBitmap(overlayImage10, 200, 200,
				false);

		// The indices run into two digits from here. A mismatch, such as decoding o12 into
		// overlayImage11, would show the wrong overlay on button 11 without raising any error.
		overlayImage11 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o11);
		overlayImage11 = Bitmap.createScaledBitmap(overlayImage11, 200, 200,
				false);

		overlayImage12 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o12);
		overlayImage12 = Bitmap.createScaledBitmap(overlayImage12, 200, 200,
				false);

		overlayImage13 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o13);
		overlayImage13 = Bitmap.createScaledBitmap(overlayImage13, 200, 200,
				false);

		overlayImage14 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o14);
		overlayImage14 = Bitmap.createScaledBitmap(overlayImage14, 200, 200,
				false);

		overlayImage15 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o15);
		overlayImage15 = Bitmap.createScaledBitmap(overlayImage15, 200, 200,
				false);

		overlayImage16 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o16);
		overlayImage16 = Bitmap.createScaledBitmap(overlayImage16, 200, 200,
				false);

		overlayImage17 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o17);
		overlayImage17 = Bitmap.createScaledBitmap(overlayImage17, 200, 200,
				false);

		overlayImage18 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o18);
		overlayImage18 = Bitmap.createScaledBitmap(overlayImage18, 200, 200,
				false);

		overlayImage19 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o19);
		overlayImage19 = Bitmap.createScaledBitmap(overlayImage19, 200, 200,
				false);

		overlayImage20 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o20);
		overlayImage20 = Bitmap.createScaledBitmap(overlayImage20, 200, 200,
				false);

		// Each field holds its full-size decode only until the scaled copy replaces it, so at most
		// one full-size decode is reachable from this task at a time.
		overlayImage21 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o21);
		overlayImage21 = Bitmap.createScaledBitmap(overlayImage21, 200, 200,
				false);

		overlayImage22 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o22);
		overlayImage22 = Bitmap.createScaledBitmap(overlayImage22, 200, 200,
				false);

		overlayImage23 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o23);
		overlayImage23 = Bitmap.createScaledBitmap(overlayImage23, 200, 200,
				false);

		overlayImage24 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o24);
		overlayImage24 = Bitmap.createScaledBitmap(overlayImage24, 200, 200,
				false);

		overlayImage25 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o25);
		overlayImage25 = Bitmap.createScaledBitmap(overlayImage25, 200, 200,
				false);

		overlayImage26 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o26);
		overlayImage26 = Bitmap.createScaledBitmap(overlayImage26, 200, 200,
				false);

		overlayImage27 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o27);
		overlayImage27 = Bitmap.createScaledBitmap(overlayImage27, 200, 200,
				false);

		overlayImage28 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o28);
		overlayImage28 = Bitmap.createScaledBitmap(overlayImage28, 200, 200,
				false);

		overlayImage29 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o29);
		overlayImage29 = Bitmap.createScaledBitmap(overlayImage29, 200, 200,
				false);

		// Last overlay; once this finishes, all thirty 200x200 overlays are ready for the blend
		// phase. A new overlay needs a drawable, both fields, one step in each phase and a
		// matching option view in the activity.
		overlayImage30 = BitmapFactory.decodeResource(activity.getResources(),
				in.stranger.superimpose.photo.editor.ltd.R.drawable.o30);
		overlayImage30 = Bitmap.createScaledBitmap(overlayImage30, 200, 200,
				false);


		// Blend phase: each overlay is combined with the shared photoScaled, with
		// activity.defaultProgress as the third argument. That field is read again for every call,
		// so all thirty tiles share one value only if nothing changes it while the task runs.
		blendedOverlay1 = activity.blendBitmaps(photoScaled, overlayImage1,
				activity.defaultProgress);
		// The framed result replaces the unframed blend in the same field, so only the framed tile
		// is kept. A width of 3 and Color.WHITE give every tile an identical frame.
		blendedOverlay1 = activity.addColoredBorder(blendedOverlay1, 3,
				Color.WHITE);

		blendedOverlay2 = activity.blendBitmaps(photoScaled, overlayImage2,
				activity.defaultProgress);
		blendedOverlay2 = activity.addColoredBorder(blendedOverlay2, 3,
				Color.WHITE);

		blendedOverlay3 = activity.blendBitmaps(photoScaled, overlayImage3,
				activity.defaultProgress);
		blendedOverlay3 = activity.addColoredBorder(blendedOverlay3, 3,
				Color.WHITE);

		blendedOverlay4 = activity.blendBitmaps(photoScaled, overlayImage4,
				activity.defaultProgress);
		blendedOverlay4 = activity.addColoredBorder(blendedOverlay4, 3,
				Color.WHITE);

		blendedOverlay5 = activity.blendBitmaps(photoScaled, overlayImage5,
				activity.defaultProgress);
		blendedOverlay5 = activity.addColoredBorder(blendedOverlay5, 3,
				Color.WHITE);

		blendedOverlay6 = activity.blendBitmaps(photoScaled, overlayImage6,
				activity.defaultProgress);
		blendedOverlay6 = activity.addColoredBorder(blendedOverlay6, 3,
				Color.WHITE);

		blendedOverlay7 = activity.blendBitmaps(photoScaled, overlayImage7,
				activity.defaultProgress);
		blendedOverlay7 = activity.addColoredBorder(blendedOverlay7, 3,
				Color.WHITE);

		blendedOverlay8 = activity.blendBitmaps(photoScaled, overlayImage8,
				activity.defaultProgress);
		blendedOverlay8 = activity.addColoredBorder(blendedOverlay8, 3,
				Color.WHITE);

		blendedOverlay9 = activity.blendBitmaps(photoScaled, overlayImage9,
				activity.defaultProgress);
		blendedOverlay9 = activity.addColoredBorder(blendedOverlay9, 3,
				Color.WHITE);

		// Each blend depends only on photoScaled, its own overlay and defaultProgress, so the
		// order of the thirty steps does not change any tile; only the index pairing matters.
		blendedOverlay10 = activity.blendBitmaps(photoScaled, overlayImage10,
				activity.defaultProgress);
		blendedOverlay10 = activity.addColoredBorder(blendedOverlay10, 3,
				Color.WHITE);

		blendedOverlay11 = activity.blendBitmaps(photoScaled, overlayImage11,
				activity.defaultProgress);
		blendedOverlay11 = activity.addColoredBorder(blendedOverlay11, 3,
				Color.WHITE);

		blendedOverlay12 = activity.blendBitmaps(photoScaled, overlayImage12,
				activity.defaultProgress);
		blendedOverlay12 = activity.addColoredBorder(blendedOverlay12, 3,
				Color.WHITE);

		blendedOverlay13 = activity.blendBitmaps(photoScaled, overlayImage13,
				activity.defaultProgress);
		blendedOverlay13 = activity.addColoredBorder(blendedOverlay13, 3,
				Color.WHITE);

		blendedOverlay14 = activity.blendBitmaps(photoScaled, overlayImage14,
				activity.defaultProgress);
		blendedOverlay14 = activity.addColoredBorder(blendedOverlay14, 3,
				Color.WHITE);

		blendedOverlay15 = activity.blendBitmaps(photoScaled, overlayImage15,
				activity.defaultProgress);
		blendedOverlay15 = activity.addColoredBorder(blendedOverlay15, 3,
				Color.WHITE);

		blendedOverlay16 = activity.blendBitmaps(photoScaled, overlayImage16,
				activity.defaultProgress);
		blendedOverlay16 = activity.addColoredBorder(blendedOverlay16, 3,
				Color.WHITE);

		blendedOverlay17 = activity.blendBitmaps(photoScaled, overlayImage17,
				activity.defaultProgress);
		blendedOverlay17 = activity.addColoredBorder(blendedOverlay17, 3,
				Color.WHITE);

		blendedOverlay18 = activity.blendBitmaps(photoScaled, overlayImage18,
				activity.defaultProgress);
		blendedOverlay18 = activity.addColoredBorder(blendedOverlay18, 3,
				Color.WHITE);

		blendedOverlay19 = activity.blendBitmaps(photoScaled, overlayImage19,
				activity.defaultProgress);
		blendedOverlay19 = activity.addColoredBorder(blendedOverlay19, 3,
				Color.WHITE);

		// Tile 20 follows the same two steps. The unframed blend is replaced in place, so no
		// separate field is needed for it.
		blendedOverlay20 = activity.blendBitmaps(photoScaled, overlayImage20,
				activity.defaultProgress);
		blendedOverlay20 = activity.addColoredBorder(blendedOverlay20, 3,
				Color.WHITE);

		blendedOverlay21 = activity.blendBitmaps(photoScaled, overlayImage21,
				activity.defaultProgress);
		blendedOverlay21 = activity.addColoredBorder(blendedOverlay21, 3,
				Color.WHITE);

		blendedOverlay22 = activity.blendBitmaps(photoScaled, overlayImage22,
				activity.defaultProgress);
		blendedOverlay22 = activity.addColoredBorder(blendedOverlay22, 3,
				Color.WHITE);

		blendedOverlay23 = activity.blendBitmaps(photoScaled, overlayImage23,
				activity.defaultProgress);
		blendedOverlay23 = activity.addColoredBorder(blendedOverlay23, 3,
				Color.WHITE);

		blendedOverlay24 = activity.blendBitmaps(photoScaled, overlayImage24,
				activity.defaultProgress);
		blendedOverlay24 = activity.addColoredBorder(blendedOverlay24, 3,
				Color.WHITE);

		blendedOverlay25 = activity.blendBitmaps(photoScaled, overlayImage25,
				activity.defaultProgress);
		blendedOverlay25 = activity.addColoredBorder(blendedOverlay25, 3,
				Color.WHITE);

		blendedOverlay26 = activity.blendBitmaps(photoScaled, overlayImage26,
				activity.defaultProgress);
		blendedOverlay26 = activity.addColoredBorder(blendedOverlay26, 3,
				Color.WHITE);

		blendedOverlay27 = activity.blendBitmaps(photoScaled, overlayImage27,
				activity.defaultProgress);
		blendedOverlay27 = activity.addColoredBorder(blendedOverlay27, 3,
				Color.WHITE);

		blendedOverlay28 = activity.blendBitmaps(photoScaled, overlayImage28,
				activity.defaultProgress);
		blendedOverlay28 = activity.addColoredBorder(blendedOverlay28, 3,
				Color.WHITE);

		blendedOverlay29 = activity.blendBitmaps(photoScaled, overlayImage29,
				activity.defaultProgress);
		blendedOverlay29 = activity.addColoredBorder(blendedOverlay29, 3,
				Color.WHITE);

		// Last tile; when this pair of steps returns, every blendedOverlay field has been assigned
		// for onPostExecute.
		blendedOverlay30 = activity.blendBitmaps(photoScaled, overlayImage30,
				activity.defaultProgress);
		blendedOverlay30 = activity.addColoredBorder(blendedOverlay30, 3,
				Color.WHITE);


		// The Void result is null, and onPostExecute reads the tiles from the fields instead of
		// from it.
		return null;
	}

	/**
	 * Runs on the UI thread before doInBackground. activity.originalBitmap must be non-null here,
	 * or createScaledBitmap throws.
	 */
	@Override
	protected void onPreExecute() {
		// Doing this on the UI thread in onPreExecute guarantees photoScaled is set before
		// doInBackground starts, because AsyncTask always runs onPreExecute first.
		super.onPreExecute();
		photoScaled = Bitmap.createScaledBitmap(
				activity.originalBitmap, 200, 200, false);
	}

	/**
	 * Runs on the UI thread after doInBackground returns, which makes it the point at which the
	 * option views can safely be changed.
	 */
	@Override
	protected void onPostExecute(Void nothing) {
		super.onPostExecute(nothing);

		// JELLY_BEAN is API 16, the level at which View.setBackground was added; older devices
		// need setBackgroundDrawable instead. Both branches assign the same thirty tiles to the
		// same thirty views.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			// Building the BitmapDrawable with the activity's Resources gives it the display's
			// density, so the 200x200 tile is scaled for the screen. Each view gets its own
			// drawable instance.
			activity.overlayOption1.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay1));
			activity.overlayOption2.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay2));
			activity.overlayOption3.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay3));
			activity.overlayOption4.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay4));
			activity.overlayOption5.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay5));
			activity.overlayOption6.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay6));
			activity.overlayOption7.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay7));
			activity.overlayOption8.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay8));
			activity.overlayOption9.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay9));
			// Button 10 gets tile 10; each option view must be paired with the tile of the same
			// index.
			activity.overlayOption10.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay10));
			activity.overlayOption11.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay11));
			activity.overlayOption12.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay12));
			activity.overlayOption13.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay13));
			activity.overlayOption14.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay14));
			activity.overlayOption15.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay15));
			activity.overlayOption16.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay16));
			activity.overlayOption17.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay17));
			activity.overlayOption18.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay18));
			activity.overlayOption19.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay19));
			activity.overlayOption20.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay20));
			activity.overlayOption21.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay21));
			activity.overlayOption22.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay22));
			activity.overlayOption23.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay23));
			activity.overlayOption24.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay24));
			activity.overlayOption25.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay25));
			activity.overlayOption26.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay26));
			activity.overlayOption27.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay27));
			activity.overlayOption28.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay28));
			activity.overlayOption29.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay29));
			// Last view in the pre-16 branch; any new option view has to be added here and in the
			// branch below.
			activity.overlayOption30.setBackgroundDrawable(new BitmapDrawable(
					activity.getResources(), blendedOverlay30));
		} else {
			// The same thirty pairings for API 16 and later, made through setBackground.
			activity.overlayOption1.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay1));
			activity.overlayOption2.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay2));
			activity.overlayOption3.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay3));
			activity.overlayOption4.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay4));
			activity.overlayOption5.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay5));
			activity.overlayOption6.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay6));
			activity.overlayOption7.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay7));
			activity.overlayOption8.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay8));
			activity.overlayOption9.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay9));
			// Same pairing as in the branch above: option 10 receives blendedOverlay10.
			activity.overlayOption10.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay10));
			activity.overlayOption11.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay11));
			activity.overlayOption12.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay12));
			activity.overlayOption13.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay13));
			activity.overlayOption14.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay14));
			activity.overlayOption15.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay15));
			activity.overlayOption16.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay16));
			activity.overlayOption17.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay17));
			activity.overlayOption18.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay18));
			activity.overlayOption19.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay19));
			activity.overlayOption20.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay20));
			activity.overlayOption21.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay21));
			activity.overlayOption22.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay22));
			activity.overlayOption23.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay23));
			activity.overlayOption24.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay24));
			activity.overlayOption25.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay25));
			activity.overlayOption26.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay26));
			activity.overlayOption27.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay27));
			activity.overlayOption28.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay28));
			activity.overlayOption29.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay29));
			// Last assignment; after it, every option view shows its framed tile.
			activity.overlayOption30.setBackground(new BitmapDrawable(
					activity.getResources(), blendedOverlay30));
		}


	}

}

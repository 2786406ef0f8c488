/*
 * Flattens the superimpose screen into the static Foto_MainActivity.sourceBitmap, then opens the
 * editor, after an interstitial when one is loaded.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A click listener that draws the background and the photo layers into one bitmap and opens the
 * editor with it.
 */
class MainDoneClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    MainDoneClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        // The layers lie over canvasRel at photoContainer's top-left, so a canvas of canvasRel's
        // size takes the background and whatever of the layers lies on it.
        Bitmap composite = Bitmap.createBitmap(activity.canvasRel.getWidth(), activity.canvasRel.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints photoContainer and all its children as laid out now; anything beyond the
        // bitmap's bounds is clipped.
        activity.photoContainer.draw(new Canvas(composite));
        // Set before either branch, so the bitmap is ready whether the editor opens now or after
        // the ad.
        Foto_MainActivity.sourceBitmap = composite;
        // With an ad loaded, MainAdListener.onAdClosed() opens the editor once the ad closes.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Intent intent = new Intent(activity, Foto_PhotoEditor.class);
            // The intent is explicit, so the target class alone chooses the activity; ACTION_MAIN
            // is only attached.
            intent.setAction(Intent.ACTION_MAIN);
            activity.startActivity(intent);
        }
    }
}

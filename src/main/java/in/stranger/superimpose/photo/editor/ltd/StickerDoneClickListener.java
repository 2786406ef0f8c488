/*
 * Done button of the sticker screen. It renders relLayout into a new ARGB_8888 bitmap of the
 * layout's current size, hands it to the editor through Foto_PhotoEditor.currentBitmap and closes.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class StickerDoneClickListener implements View.OnClickListener {
    final Foto_StickerActivity activity;

    StickerDoneClickListener(Foto_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The container is the scaled photo's size, so drawing it gives the photo with its
        // stickers as shown.
        Bitmap result = Bitmap.createBitmap(activity.relLayout.getWidth(),
                activity.relLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the container and all its children, including each sticker's current
        // translation, scale and rotation, onto the result.
        activity.relLayout.draw(new Canvas(result));
        Foto_PhotoEditor.currentBitmap = result;
        activity.finish();
    }
}

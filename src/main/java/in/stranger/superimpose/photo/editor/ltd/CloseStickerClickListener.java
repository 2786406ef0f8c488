/*
 * On click, calls finish() on the sticker activity, which closes it and removes it from the back
 * stack.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class CloseStickerClickListener implements View.OnClickListener {
    final Foto_StickerActivity activity;

    CloseStickerClickListener(Foto_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

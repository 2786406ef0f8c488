/*
 * Remove button of the sticker screen. It deletes the sticker at lastStickerIndex from
 * stickerLayout and steps the index back by one.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class StickerRemoveClickListener implements View.OnClickListener {
    final Foto_StickerActivity activity;

    StickerRemoveClickListener(Foto_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // lastStickerIndex is the index of the newest sticker, so stickers go newest first. The
        // button shows only while there is one.
        activity.stickerLayout.removeViewAt(activity.lastStickerIndex);
        activity.lastStickerIndex--;
        // At -1 no sticker is left, so the button hides; for example, with one sticker at index 0,
        // one click removes it and hides the button.
        if (activity.lastStickerIndex < 0) {
            activity.removeButton.setVisibility(View.INVISIBLE);
        }
    }
}

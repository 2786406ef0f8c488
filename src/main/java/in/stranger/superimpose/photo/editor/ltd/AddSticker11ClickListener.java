/*
 * On each click, adds a new sticker drawn from drawable st11 to the activity's stickerLayout,
 * counts it in lastStickerIndex and shows the remove button.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;
import android.widget.ImageView;

class AddSticker11ClickListener implements View.OnClickListener {
    final Foto_StickerActivity activity;

    AddSticker11ClickListener(Foto_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageView newSticker = new ImageView(activity);
        newSticker.setImageResource(R.drawable.st11);
        newSticker.setOnTouchListener(new StickerTouchListener());
        // Scaling both axes by 0.5 draws the sticker at half size without changing its layout
        // bounds.
        newSticker.setScaleX(0.5f);
        newSticker.setScaleY(0.5f);
        activity.stickerLayout.addView(newSticker);
        activity.lastStickerIndex++;
        activity.removeButton.setVisibility(View.VISIBLE);
    }
}

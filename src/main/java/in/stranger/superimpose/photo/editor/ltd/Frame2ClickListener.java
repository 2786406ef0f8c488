/*
 * Applies frame drawable f2 on the frames screen: it is decoded, merged over the photo by the
 * activity's mergeBitmaps, and shown in imageView.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.BitmapFactory;
import android.view.View;

class Frame2ClickListener implements View.OnClickListener {
    Frame2ClickListener(Foto_FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Merged onto baseBitmap, not currentBitmap, so a new pick replaces the old frame.
        activity.currentBitmap = activity.mergeBitmaps(activity.baseBitmap, BitmapFactory.decodeResource(activity.getResources(), R.drawable.f2));
        // currentBitmap is what FramesDoneClickListener later hands to the editor.
        activity.imageView.setImageBitmap(activity.currentBitmap);
    }

    final Foto_FramesActivity activity;
}

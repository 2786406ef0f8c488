/*
 * Back button of Foto_CropActivity; the only step is finishing, so the crop window's state goes
 * unused.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Closes without writing back, so Foto_PhotoEditor.currentBitmap keeps its earlier value.
 */
class CropBackListener implements View.OnClickListener {
    CropBackListener(Foto_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    final Foto_CropActivity activity;
}

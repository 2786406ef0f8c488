/*
 * capture() runs on the UI thread here and waits until gpuImageView has rendered the filtered
 * image into a bitmap. If it is interrupted, currentBitmap keeps its old value but the screen
 * still finishes.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Publishes the filtered render to the shared editor field and finishes; the editor shows it in
 * onResume.
 */
class EffectsDoneListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    EffectsDoneListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Foto_PhotoEditor.currentBitmap = activity.gpuImageView.capture();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.finish();
    }
}

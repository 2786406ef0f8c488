/*
 * EffectsDoneListener captures gpuImageView into currentBitmap before finishing, but this listener
 * only calls finish, so a chosen filter never reaches the editor.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * Closes the screen. Nothing is written to Foto_PhotoEditor here.
 */
class EffectsBackListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    EffectsBackListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

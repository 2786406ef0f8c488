/*
 * Each progress value goes straight to filterAdjuster.adjust, and gpuImageView is asked to render
 * again even when no adjuster exists yet. fromUser is not checked, so a setProgress call from code
 * tunes the filter just as a drag does.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.widget.SeekBar;

/**
 * Effect strength slider: moves tune the current filter through filterAdjuster. Effects replace
 * each other, so nothing is rebuilt on a drag start.
 */
class EffectsSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Foto_EffectsActivity activity;

    EffectsSeekListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // filterAdjuster is null until an effect is applied, and progress is then ignored.
        if (activity.filterAdjuster != null) {
            activity.filterAdjuster.adjust(progress);
        }
        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Each click asks FilterFactory for a filter of this type and passes it to
 * Foto_EffectsActivity.applyFilter; keep the type equal to EffectsLoadTask.EFFECTS[24], which
 * renders this button's thumbnail.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/** Effect button e25: applies the solarize filter (FilterType.SOLARIZE). */
class Effect25ClickListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    Effect25ClickListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.createFilter(activity, FilterType.SOLARIZE));
    }
}

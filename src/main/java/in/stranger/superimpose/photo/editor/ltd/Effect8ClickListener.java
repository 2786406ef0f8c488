/*
 * Each click asks FilterFactory for a filter of this type and passes it to
 * Foto_EffectsActivity.applyFilter; keep the type equal to EffectsLoadTask.EFFECTS[7], which
 * renders this button's thumbnail.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/** Effect button e8: applies the color matrix filter (FilterType.COLOR_MATRIX). */
class Effect8ClickListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    Effect8ClickListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.createFilter(activity, FilterType.COLOR_MATRIX));
    }
}

/*
 * Each click asks FilterFactory for a filter of this type and passes it to
 * Foto_EffectsActivity.applyFilter; keep the type equal to EffectsLoadTask.EFFECTS[16], which
 * renders this button's thumbnail.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/** Effect button e17: applies the color balance filter (FilterType.COLOR_BALANCE). */
class Effect17ClickListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    Effect17ClickListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.createFilter(activity, FilterType.COLOR_BALANCE));
    }
}

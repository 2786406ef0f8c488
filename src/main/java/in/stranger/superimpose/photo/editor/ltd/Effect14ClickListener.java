/*
 * Each click asks FilterFactory for a filter of this type and passes it to
 * Foto_EffectsActivity.applyFilter; keep the type equal to EffectsLoadTask.EFFECTS[13], which
 * renders this button's thumbnail.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/** Effect button e14: applies the luminance threshold filter (FilterType.LUMINANCE_THRESHOLD). */
class Effect14ClickListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    Effect14ClickListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.createFilter(activity, FilterType.LUMINANCE_THRESHOLD));
    }
}

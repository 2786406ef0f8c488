/*
 * Each click asks FilterFactory for a filter of this type and passes it to
 * Foto_EffectsActivity.applyFilter; keep the type equal to EffectsLoadTask.EFFECTS[15], which
 * renders this button's thumbnail.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/** Effect button e16: applies the highlight shadow filter (FilterType.HIGHLIGHT_SHADOW). */
class Effect16ClickListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    Effect16ClickListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.createFilter(activity, FilterType.HIGHLIGHT_SHADOW));
    }
}

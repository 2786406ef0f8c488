/*
 * Each click asks FilterFactory for a filter of this type and passes it to
 * Foto_EffectsActivity.applyFilter; keep the type equal to EffectsLoadTask.EFFECTS[1], which
 * renders this button's thumbnail.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/** Effect button e2: applies the sepia filter (FilterType.SEPIA). */
class Effect2ClickListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    Effect2ClickListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.createFilter(activity, FilterType.SEPIA));
    }
}

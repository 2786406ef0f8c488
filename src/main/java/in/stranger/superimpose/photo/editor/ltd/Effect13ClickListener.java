/*
 * Each click asks FilterFactory for a filter of this type and passes it to
 * Foto_EffectsActivity.applyFilter; keep the type equal to EffectsLoadTask.EFFECTS[12], which
 * renders this button's thumbnail.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/** Effect button e13: applies the white balance filter (FilterType.WHITE_BALANCE). */
class Effect13ClickListener implements View.OnClickListener {
    final Foto_EffectsActivity activity;

    Effect13ClickListener(Foto_EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyFilter(FilterFactory.createFilter(activity, FilterType.WHITE_BALANCE));
    }
}

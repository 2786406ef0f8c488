package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * A click listener for toggling the visibility of the backs panel.
 */
class AdjustToggleClickListener implements View.OnClickListener {
    /**
     * @param activity activity
     */
    AdjustToggleClickListener(Foto_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any toolbar tap leaves clear mode first.
        activity.setClearMode(false);

        // controlsEnabled is true while the backs panel is closed, so this branch opens it.
        if(Foto_MainActivity.controlsEnabled)
        {
            Foto_MainActivity.backsRel.setVisibility(View.VISIBLE);
            Foto_MainActivity.controlsEnabled = false;
            Foto_MainActivity.backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
            // Opening the backs panel also closes the opacity panel; photoReady true marks that
            // panel as hidden.
            Foto_MainActivity.seekRel.setVisibility(View.INVISIBLE);
            Foto_MainActivity.photoReady = true;
            Foto_MainActivity.opacityButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.adjust, 0, 0);
        }
        else
        {
            Foto_MainActivity.backsRel.setVisibility(View.GONE);
            Foto_MainActivity.controlsEnabled = true;
            Foto_MainActivity.backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
        }
        // The back hint is hidden whichever way the panel toggled.
        Foto_MainActivity.clickBackText.setVisibility(View.INVISIBLE);
    }

    final Foto_MainActivity activity;
}

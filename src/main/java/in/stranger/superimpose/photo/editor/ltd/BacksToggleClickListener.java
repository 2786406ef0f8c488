/*
 * Opens or closes backsRel in Foto_MainActivity and keeps the static backsPanelHidden flag in step
 * with it. Opening also closes the opacity panel, so the two are never shown together, while
 * closing touches only the backs panel.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

/**
 * A click listener for toggling the visibility of the backs panel.
 */
class BacksToggleClickListener implements View.OnClickListener {
    /**
     * @param activity activity
     */
    BacksToggleClickListener(Foto_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any toolbar tap leaves clear mode first.
        activity.setClearMode(false);

        // A hidden backs panel opens.
        if(Foto_MainActivity.backsPanelHidden)
        {
            Foto_MainActivity.backsRel.setVisibility(View.VISIBLE);
            Foto_MainActivity.backsPanelHidden = false;
            Foto_MainActivity.backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
            // Opening the backs panel also closes the opacity panel.
            Foto_MainActivity.seekRel.setVisibility(View.INVISIBLE);
            Foto_MainActivity.opacityPanelHidden = true;
            Foto_MainActivity.opacityButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.adjust, 0, 0);
        }
        else
        {
            // GONE rather than INVISIBLE, so the closed panel gives up its layout space, unlike
            // seekRel, which stays laid out.
            Foto_MainActivity.backsRel.setVisibility(View.GONE);
            Foto_MainActivity.backsPanelHidden = true;
            // Both branches set the same backs icon, so the button looks the same whether the
            // panel opens or closes.
            Foto_MainActivity.backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
        }
        // The back hint is hidden whichever way the panel toggled.
        Foto_MainActivity.clickBackText.setVisibility(View.INVISIBLE);
    }

    final Foto_MainActivity activity;
}

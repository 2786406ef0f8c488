/*
 * Closes the opacity and backs panels, flips clear mode according to clearRel's current
 * visibility, and moves the tutorial hint along when the stored step is 4.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;
import android.widget.Toast;

/**
 * A click listener for toggling erase mode on the current layer.
 */
class ClearClickListener implements View.OnClickListener {

    final Foto_MainActivity activity;

    ClearClickListener(Foto_MainActivity foto_MainActivity) {
        activity = foto_MainActivity;
    }

    @Override
    public void onClick(View view) {
        // Without a drawing view there is nothing to erase, so only a prompt is shown.
        if (Foto_MainActivity.drawingView == null) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.foto_selectim), Toast.LENGTH_SHORT).show();
            return;
        }
        // The clear panel shares its place with the other two panels, so both close.
        Foto_MainActivity.seekRel.setVisibility(View.INVISIBLE);
        // Each flag is set together with its panel's view, so the toggle handlers read the right
        // state later.
        Foto_MainActivity.opacityPanelHidden = true;
        Foto_MainActivity.backsRel.setVisibility(View.GONE);
        Foto_MainActivity.backsPanelHidden = true;
        // The new mode is the opposite of what clearRel shows now: visible gives false and turns
        // clear mode off, anything else turns it on.
        activity.setClearMode(Foto_MainActivity.clearRel.getVisibility() != View.VISIBLE);

        // Tutorial step 4 points at the photo next; an erase stroke ends the step.
        if (Foto_MainActivity.prefs.getInt("tut", 0) == 4) {
            Foto_MainActivity.clickClearText.setVisibility(View.GONE);
            Foto_MainActivity.touchToClearText.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Toggles the opacity seek panel on the main screen by reading and writing visibility flags held
 * as static fields on Foto_MainActivity, which other listeners such as ColorPickedListener also
 * change. It turns clear mode off first. If no drawing view exists, it shows a toast instead of
 * toggling. After that, in every case, tutorial step 2 (stored under "tut" in the preferences)
 * reveals the click-on-photo hint.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;
import android.widget.Toast;

/**
 * A click listener for toggling the visibility of the opacity panel.
 */
class AdjustButtonClickListener implements View.OnClickListener {
    /**
     * @param activity activity
     */
    AdjustButtonClickListener(Foto_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This runs before the null check, so even a click with no image loaded leaves clear mode
        // off.
        activity.setClearMode(false);

        if(Foto_MainActivity.drawingView == null)
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.foto_selectim), Toast.LENGTH_SHORT).show();
        else
        {
            // Opening the opacity panel also closes the backs panel.
            if(Foto_MainActivity.opacityPanelHidden)
            {
                Foto_MainActivity.seekRel.setVisibility(View.VISIBLE);
                Foto_MainActivity.opacityPanelHidden = false;
                Foto_MainActivity.opacityButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.adjust, 0, 0);
                Foto_MainActivity.backsRel.setVisibility(View.GONE);
                Foto_MainActivity.backsPanelHidden = true;
                Foto_MainActivity.backsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.backs, 0, 0);
            }
            else
            {
                // Closing uses INVISIBLE rather than GONE, so the panel keeps its space in the
                // layout; the backs panel is left as it is.
                Foto_MainActivity.seekRel.setVisibility(View.INVISIBLE);
                Foto_MainActivity.opacityPanelHidden = true;
                Foto_MainActivity.opacityButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.adjust, 0, 0);
            }
        }

        // This runs in both branches, including the no-image toast case, and it only reads the
        // step without advancing it.
        if(Foto_MainActivity.prefs.getInt("tut",0) == 2)
        {
            Foto_MainActivity.clickOnPhotoText.setVisibility(View.VISIBLE);
        }
    }

    final Foto_MainActivity activity;
}

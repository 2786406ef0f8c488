/*
 * Handles a tap in the creations list by recording the tapped position and asking Foto_MyCreation
 * to show that creation.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;
import android.widget.AdapterView;

class CreationItemClickListener implements AdapterView.OnItemClickListener {
    CreationItemClickListener(Foto_MyCreation activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // Kept on the activity because MyCreationAdListener reads it again later.
        activity.selectedIndex = index;
        activity.showCreation(activity.selectedIndex);
    }

    final Foto_MyCreation activity;
}

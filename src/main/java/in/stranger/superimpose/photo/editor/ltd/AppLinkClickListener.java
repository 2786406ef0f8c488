/*
 * Item-click handler for the link grid: it looks up the tapped position in appLinks and starts an
 * ACTION_VIEW intent for that package's Play Store details URL. openStorePage is static, so other
 * screens can call it with any package name.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

// Opens the store page of the tapped app of the link grid.
class AppLinkClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    final ArrayList appLinks;

    AppLinkClickListener(Activity activity, ArrayList appLinks) {
        this.activity = activity;
        this.appLinks = appLinks;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // The index goes straight into appLinks, so this list must be the one backing the grid, in
        // the same order.
        openStorePage(activity, ((AppInfo) appLinks.get(index)).pkgName);
    }

    // The app's store page, at the address that Foto_ShareActivity's share text gives.
    static void openStorePage(Activity activity, String pkgName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
    }
}

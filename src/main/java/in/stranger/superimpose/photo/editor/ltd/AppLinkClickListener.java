package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
        openStorePage(activity, ((AppInfo) appLinks.get(index)).pkgName);
    }

    // The store app's page, or the same page on the web when no store app is installed.
    static void openStorePage(Activity activity, String pkgName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pkgName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
        }
    }
}

/*
 * Adapts a list of AppInfo entries to rows inflated from the given layout. Each row shows the
 * app's name as text, and Universal Image Loader loads the icon from appIcon into the row's image
 * view using the given display options. The Foto_HomeActivity constructor takes the loader and
 * options from that activity, so they must be set before the adapter is built.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

// Shows each AppInfo of the link grid as its icon, loaded from its URL, over its name.
class AppLinkAdapter extends ArrayAdapter<AppInfo> {
    final ImageLoader imageLoader;
    final DisplayImageOptions displayOptions;
    final int layout;

    AppLinkAdapter(Foto_HomeActivity activity, Context context, int layout, ArrayList appLinks) {
        this(context, layout, appLinks, activity.imageLoader, activity.displayOptions);
    }

    AppLinkAdapter(Context context, int layout, ArrayList<AppInfo> appLinks, ImageLoader imageLoader,
            DisplayImageOptions displayOptions) {
        super(context, layout, appLinks);
        this.layout = layout;
        this.imageLoader = imageLoader;
        this.displayOptions = displayOptions;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a null view is inflated; a recycled row is reused and fully rebound, so no old name
        // or icon stays on it.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        AppInfo app = getItem(position);
        ((TextView) view.findViewById(R.id.link_name)).setText(app.appName);
        imageLoader.displayImage(app.appIcon, (ImageView) view.findViewById(R.id.link_icon), displayOptions);
        return view;
    }
}

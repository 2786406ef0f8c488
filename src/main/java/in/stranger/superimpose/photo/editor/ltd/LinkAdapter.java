/*
 * Binds the exit screen's app link list through AppLinkAdapter, taking the image loader and
 * display options from the ExitActivity.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Context;

import java.util.ArrayList;

// The exit screen's link grid, shown as on home.
class LinkAdapter extends AppLinkAdapter {
    LinkAdapter(ExitActivity activity, Context context, int layout, ArrayList appLinks) {
        super(context, layout, appLinks, activity.imageLoader, activity.displayOptions);
    }
}

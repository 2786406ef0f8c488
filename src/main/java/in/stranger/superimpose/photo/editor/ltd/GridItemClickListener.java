/*
 * Adds no behaviour; it passes the ExitActivity and its app link list straight to
 * AppLinkClickListener.
 */
package in.stranger.superimpose.photo.editor.ltd;

import java.util.ArrayList;

// The exit screen's link grid: a tap opens the app's store page, as on home.
class GridItemClickListener extends AppLinkClickListener {
    GridItemClickListener(ExitActivity activity, ArrayList appLinks) {
        super(activity, appLinks);
    }
}

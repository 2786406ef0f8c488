/*
 * Shows the home screen's app grid when a message with code 0 arrives, reading the list from the
 * activity's pendingItems. Created without a Looper argument, the handler is bound to the creating
 * thread's looper, so handleMessage runs there.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {

    final Foto_HomeActivity activity;

    HomeHandler(Foto_HomeActivity homeactivity) {
        activity = homeactivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Only message code 0 is handled. The grid is shown only when pendingItems is non-empty,
        // so an empty list leaves the screen unchanged.
        switch (message.what) {

            default:
                return;

            case 0:
                if (activity.pendingItems.size() > 0) {
                    activity.showAppGrid(activity.pendingItems);
                    return;
                } else {
                    return;
                }
        }
    }
}

/*
 * onPostExecute runs on the UI thread after loadAppsFromServer returns. There it assigns appItems
 * to pendingItems before sending message 0, so the handler finds the new list when it runs.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.os.AsyncTask;

// Loads the exit screen's link list off the UI thread, then hands it to the handler, which shows
// the grid.
class AppLoadTask extends AsyncTask<Void, Void, Void> {
    final ExitActivity activity;

    AppLoadTask(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... nothings) {
        activity.loadAppsFromServer();
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        activity.pendingItems = activity.appItems;
        activity.handler.sendEmptyMessage(0);
    }
}

/*
 * Starts Foto_OrientationActivity from the photo editor on click, with no extras. The editor stays
 * open beneath it.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class OpenOrientationClickListener implements View.OnClickListener {
    final Foto_PhotoEditor editor;

    OpenOrientationClickListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(editor, Foto_OrientationActivity.class);
        editor.startActivity(intent);
    }
}

/*
 * Starts Foto_CBSSActivity from the photo editor on click, with no extras, leaving the editor
 * beneath it on the back stack.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class OpenCbssClickListener implements View.OnClickListener {
    final Foto_PhotoEditor editor;

    OpenCbssClickListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(editor, Foto_CBSSActivity.class);
        editor.startActivity(intent);
    }
}

/*
 * Starts Foto_CropActivity from the photo editor on click and hands it the current height of
 * forCalLayout.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Intent;
import android.view.View;

class OpenCropClickListener implements View.OnClickListener {
    final Foto_PhotoEditor editor;

    OpenCropClickListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(editor, Foto_CropActivity.class);
        // The height is read at click time and sent under the key "forcal". It is 0 if the layout
        // has not been measured yet.
        intent.putExtra("forcal", editor.forCalLayout.getHeight());
        editor.startActivity(intent);
    }
}

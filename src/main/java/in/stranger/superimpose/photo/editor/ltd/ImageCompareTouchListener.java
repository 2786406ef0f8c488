/*
 * Supports press-and-hold comparison. While a finger is down, the editor shows its imageBitmap. On
 * release, it goes back to the static currentBitmap.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

class ImageCompareTouchListener implements View.OnTouchListener {
    final Foto_PhotoEditor editor;

    ImageCompareTouchListener(Foto_PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                editor.imageView.setImageBitmap(editor.imageBitmap);
                // Returning true for ACTION_DOWN claims the gesture, so the later ACTION_UP is
                // delivered to this listener.
                return true;
            case MotionEvent.ACTION_UP:
                editor.imageView.setImageBitmap(Foto_PhotoEditor.currentBitmap);
                break;
        }
        return true;
    }
}

/*
 * Confirms the frame choice by handing the activity's currentBitmap to the editor through the
 * static Foto_PhotoEditor.currentBitmap field.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.View;

class FramesDoneClickListener implements View.OnClickListener {
    FramesDoneClickListener(Foto_FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Publishes the framed bitmap; the editor shows it in onResume.
        Foto_PhotoEditor.currentBitmap = activity.currentBitmap;
        // The assignment comes first so the bitmap is already set when the editor resumes.
        activity.finish();
    }

    final Foto_FramesActivity activity;
}

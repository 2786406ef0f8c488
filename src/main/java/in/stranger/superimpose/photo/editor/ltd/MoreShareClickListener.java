/*
 * Adds no behaviour of its own; it hands the share screen's imagePath and shareMessage to
 * ShareClickListener.
 */
package in.stranger.superimpose.photo.editor.ltd;

// The share screen's "more": the chooser share, with the share text.
class MoreShareClickListener extends ShareClickListener {
    MoreShareClickListener(Foto_ShareActivity activity) {
        super(activity, activity.imagePath, activity.shareMessage);
    }
}

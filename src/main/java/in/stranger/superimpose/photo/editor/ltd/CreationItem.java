/*
 * Immutable pair of a title and a file path; getPath and getImagePath both return the same
 * imagePath.
 */
package in.stranger.superimpose.photo.editor.ltd;

// A saved photo of the creations grid: its date title and its absolute path.
class CreationItem {
    final String title;
    final String imagePath;

    CreationItem(String title, String imagePath) {
        this.title = title;
        this.imagePath = imagePath;
    }

    String getImagePath() {
        return imagePath;
    }

    String getPath() {
        return imagePath;
    }
}

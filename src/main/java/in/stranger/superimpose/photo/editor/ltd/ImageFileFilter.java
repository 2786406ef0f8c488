/*
 * Used as a FileFilter when listing a folder: a file passes only if it is a regular file whose
 * name ends in .jpg, .jpeg or .png.
 */
package in.stranger.superimpose.photo.editor.ltd;

import java.io.File;
import java.io.FileFilter;

// Lets only image files of the creations folder through; each accepted name has an extension.
class ImageFileFilter implements FileFilter {
    final Foto_MyCreation activity;

    ImageFileFilter(Foto_MyCreation activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File file) {
        // Lowercasing makes the match case-insensitive, so PHOTO.JPG passes; directories fail
        // isFile.
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }
}

/*
 * Streams the source file to the destination in 8 KB chunks.
 */
package in.stranger.superimpose.photo.editor.ltd;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an image file byte for byte, creating or overwriting the destination.
 */
class ImageCopier {

    static void copyFile(String srcPath, String dstPath) throws IOException {
        InputStream in = new FileInputStream(srcPath);
        try {
            // If the destination cannot be opened, the outer finally still closes the input stream
            // before the exception propagates.
            OutputStream out = new FileOutputStream(dstPath);
            try {
                byte[] buf = new byte[8192];
                int n;
                // read returns -1 at end of file, so the loop ends there; an empty source writes
                // an empty destination.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                // The nested finally blocks close output and then input even when a read or write
                // throws.
                out.close();
            }
        } finally {
            in.close();
        }
    }
}

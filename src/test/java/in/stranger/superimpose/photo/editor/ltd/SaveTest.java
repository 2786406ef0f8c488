/*
 * Checks what the editor's Done button does: it saves the photo, registers the file with the media
 * scanner and opens the share screen. open sets a 300x200 solid sourceBitmap on Foto_MainActivity
 * and builds Foto_PhotoEditor. HomeTest.await waits for what the save produces. Both failure cases
 * put an ordinary file where a directory is needed, so that saving fails at a known step.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static in.stranger.superimpose.photo.editor.ltd.HomeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
    static final int PHOTO = Color.rgb(10, 20, 30);

    static Foto_PhotoEditor open() {
        // The intent carries no image, so the photo reaches the editor only through this static,
        // set before setup().
        Foto_MainActivity.sourceBitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Foto_MainActivity.sourceBitmap.eraseColor(PHOTO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Foto_PhotoEditor.class);
        return Robolectric.buildActivity(Foto_PhotoEditor.class, intent.setAction(Intent.ACTION_MAIN)).setup().get();
    }

    /** Job 4: Done saves the photo with the logo in the app's folder, registers it, opens share. */
    @Test
    public void doneSavesRegistersAndShares() throws Exception {
        Foto_PhotoEditor editor = open();
        editor.findViewById(R.id.done).performClick();
        // The share screen is started only once the save ends, so the lookup goes through await.
        Intent share = await(() -> shadowOf(editor).getNextStartedActivity());
        assertEquals(Foto_ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("path"));
        assertEquals(CreationsTest.folder(), saved.getParentFile());
        Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
        // The saved file keeps the source's 300x200 size, and pixel (0,0) keeps the photo colour.
        assertEquals(300, photo.getWidth());
        assertEquals(200, photo.getHeight());
        assertEquals(PHOTO, photo.getPixel(0, 0));
        // The logo (editor_logo, a solid pink) sits in the bottom-right corner.
        assertEquals(0xFFE91E63, photo.getPixel(299, 199));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    /** Job 4: when the folder cannot be made, a toast says so, the dialog closes and nothing is shared. */
    @Test
    public void folderThatCannotBeMadeIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A plain file named account_name in external storage takes the folder's place, so the
        // directory cannot be made.
        new File(Environment.getExternalStorageDirectory(), app.getString(R.string.account_name)).createNewFile();
        Foto_PhotoEditor editor = open();
        editor.findViewById(R.id.done).performClick();
        assertEquals("Can't create directory to save image.", await(ShadowToast::getTextOfLatestToast));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /** Job 4: when the photo cannot be written, a toast says so, the dialog closes and nothing is shared. */
    @Test
    public void photoThatCannotBeWrittenIsReported() throws Exception {
        CreationsTest.folder().getParentFile().mkdirs();
        // Here the parent exists and CreationsTest.folder() itself is an ordinary file, which
        // produces the second message rather than the first.
        CreationsTest.folder().createNewFile();
        Foto_PhotoEditor editor = open();
        editor.findViewById(R.id.done).performClick();
        assertEquals("Can't save image.", await(ShadowToast::getTextOfLatestToast));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No share screen is opened after a failed write.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}

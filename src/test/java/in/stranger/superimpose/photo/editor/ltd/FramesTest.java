/*
 * Tests the frame screen: open seeds the editor's shared bitmap with a 120x60 photo in one colour
 * and starts the activity. res looks resources up by name, so that button fN and drawable fN can
 * be paired for N from 1 to 30, and shown reads the bitmap in the image view. For each frame, the
 * composite must carry the frame's own corner pixel, keep the photo at the centre, and show the
 * border at x 10 only for the wider even frames. Compare, done and back are then checked by object
 * identity.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesTest {
    static final int PHOTO = Color.rgb(10, 20, 30);

    static Foto_FramesActivity open() {
        // A fresh bitmap on each call, so the second activity below starts from an untouched
        // photo.
        Foto_PhotoEditor.currentBitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        Foto_PhotoEditor.currentBitmap.eraseColor(PHOTO);
        return Robolectric.setupActivity(Foto_FramesActivity.class);
    }

    static Bitmap shown(Foto_FramesActivity a) {
        return ((BitmapDrawable) a.imageView.getDrawable()).getBitmap();
    }

    static int res(Foto_FramesActivity a, String name, String type) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    /** Job 1: each button lays its own frame over the photo (replacing the last); compare; done; back. */
    @Test
    public void framesReplaceEachOtherCompareDoneAndBack() {
        Foto_FramesActivity a = open();
        Bitmap photo = Foto_PhotoEditor.currentBitmap;
        for (int n = 1; n <= 30; n++) {
            a.findViewById(res(a, "f" + n, "id")).performClick();
            // Decoded straight from the drawable; since the frame is stretched to the photo, its
            // (0, 0) lands on the composite's (0, 0).
            Bitmap frame = BitmapFactory.decodeResource(a.getResources(), res(a, "f" + n, "drawable"));
            assertEquals("frame " + n, frame.getPixel(0, 0), shown(a).getPixel(0, 0));
            // (60, 30) is the centre of the 120x60 photo, which no frame covers.
            assertEquals("frame " + n, PHOTO, shown(a).getPixel(60, 30));
            // Even frames have the wider border: a thin frame after a wide one must not keep it.
            assertEquals("frame " + n, n % 2 == 0 ? frame.getPixel(0, 0) : PHOTO, shown(a).getPixel(10, 30));
        }
        // The frame is stretched to the photo, and the editor's own bitmap is never drawn into.
        assertEquals(120, shown(a).getWidth());
        assertEquals(60, shown(a).getHeight());
        assertEquals(PHOTO, photo.getPixel(0, 0));

        View compare = a.findViewById(R.id.compare);
        EditorTest.touch(compare, MotionEvent.ACTION_DOWN);
        // Compare shows the editor's bitmap object itself, not a copy.
        assertSame(photo, shown(a));
        EditorTest.touch(compare, MotionEvent.ACTION_UP);
        assertSame(a.currentBitmap, shown(a));

        a.findViewById(R.id.done).performClick();
        assertTrue(a.isFinishing());
        // Done hands the activity's composite object over to the editor.
        assertSame(a.currentBitmap, Foto_PhotoEditor.currentBitmap);

        Foto_FramesActivity b = open();
        photo = Foto_PhotoEditor.currentBitmap;
        b.findViewById(R.id.f2).performClick();
        b.findViewById(R.id.btn_bck).performClick();
        assertTrue(b.isFinishing());
        // Back leaves the editor holding the very bitmap it had before frame 2 was applied.
        assertSame(photo, Foto_PhotoEditor.currentBitmap);
    }
}

/*
 * Tests the crop screen opened with a file path in the "uri" extra. open writes a 100x200
 * four-colour PNG to the cache and starts the screen on it; the screen's bitmap ends up larger
 * than the view showing it. drag converts bitmap coordinates to view coordinates using the same
 * fit-and-centre rule, so assertions can be written in bitmap pixels. The tests cover flips
 * followed by a free crop and done, a fixed 1:1 window that keeps its shape when resized and stays
 * inside the photo when moved, and a non-image file that makes the screen cancel.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import in.stranger.superimpose.photo.editor.ltd.crop.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Photo crop of the superimpose screen: flips, the crop window and done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivity1Test {

    /** A 100x200 photo in quarters: red, green over blue, yellow. The screen enlarges it. */
    private CropActivity1 open() throws Exception {
        // Row-major: column is i % 100 and the first 10000 entries are rows 0 to 99, giving red
        // top-left, green top-right, blue bottom-left and yellow bottom-right.
        int[] px = new int[100 * 200];
        for (int i = 0; i < px.length; i++) {
            boolean left = i % 100 < 50;
            px[i] = i < px.length / 2 ? (left ? Color.RED : Color.GREEN) : (left ? Color.BLUE : Color.YELLOW);
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "MUS.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(px, 100, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CropActivity1.class).putExtra("uri", f.getPath());
        return Robolectric.buildActivity(CropActivity1.class, i).setup().get();
    }

    /** Drags in the crop view between two points given in bitmap pixels (the view shows it fitted). */
    private static void drag(CropImageView v, Bitmap b, float x0, float y0, float x1, float y1) {
        // Fit scale and centring offsets. For example, a 400x800 bitmap in a 320x480 view gives s
        // = 0.6, ox = 40 and oy = 0, so bitmap point (100,100) is touched at (100,60).
        float s = Math.min(v.getWidth() / (float) b.getWidth(), v.getHeight() / (float) b.getHeight());
        float ox = (v.getWidth() - b.getWidth() * s) / 2, oy = (v.getHeight() - b.getHeight() * s) / 2;
        // Event times 0, 1 and 2 ms keep down, move and up in order.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ox + x0 * s, oy + y0 * s, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, ox + x1 * s, oy + y1 * s, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, ox + x1 * s, oy + y1 * s, 0));
    }

    @Test
    public void flipsThenAShrunkWindowThenDoneHandBackThatPartOfThePhoto() throws Exception {
        CropActivity1 c = open();
        int w = c.bitmap.getWidth(), h = c.bitmap.getHeight();
        assertTrue(c.cropView.getHeight() < h); // shown scaled down, cropped in bitmap pixels
        c.findViewById(R.id.verticalflip).performClick();
        // The vertical flip brings bottom-left blue to the top-left; the horizontal flip after it
        // brings yellow there, leaving red in the bottom-right quarter.
        assertEquals(Color.BLUE, c.bitmap.getPixel(0, 0));
        c.findViewById(R.id.horizontalflip).performClick();
        assertEquals(Color.YELLOW, c.bitmap.getPixel(0, 0));
        // Moving the window's top-left corner to the middle keeps the bottom-right quarter, which
        // after both flips is all red.
        drag(c.cropView, c.bitmap, 0, 0, w / 2, h / 2); // top-left corner to the middle
        c.findViewById(R.id.done).performClick();
        Bitmap out = CropActivity1.croppedBitmap;
        // The one-pixel tolerance absorbs rounding in the view-to-bitmap mapping.
        assertEquals(w - w / 2, out.getWidth(), 1);
        assertEquals(h - h / 2, out.getHeight(), 1);
        assertEquals(Color.RED, out.getPixel(1, 1));
        assertEquals(Color.RED, out.getPixel(out.getWidth() - 1, out.getHeight() - 1));
        // The result goes both to the static croppedBitmap and to RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertTrue(c.isFinishing());
    }

    @Test
    public void aFixedRatioWindowKeepsItsRatioWhenResizedAndStaysInsideWhenMoved() throws Exception {
        CropActivity1 c = open();
        int w = c.bitmap.getWidth(), h = c.bitmap.getHeight();
        c.cropView.setFixedAspectRatio(true);
        c.cropView.setAspectRatio(1, 1);
        Bitmap square = c.cropView.getCroppedImage();
        // The bitmap is taller than wide, so a 1:1 window on the whole photo is w by w, centred
        // vertically with its top at (h - w) / 2.
        assertEquals(w, square.getWidth());
        assertEquals(w, square.getHeight());
        float top = (h - w) / 2f;
        // The drag moves the top-left corner 60 right but only 10 down, and the window ends up
        // square and about w - 10 wide.
        drag(c.cropView, c.bitmap, 0, top, 60, top + 10);
        Bitmap resized = c.cropView.getCroppedImage();
        assertEquals(w - 10, resized.getWidth(), 1);
        assertEquals(resized.getWidth(), resized.getHeight());
        // Grabbing the centre and dragging down by a full bitmap height must move the window
        // without resizing it and stop it at the bottom edge. Its corners then fall in the blue
        // and yellow lower quarters.
        drag(c.cropView, c.bitmap, w - 20, top + w / 2f, w - 20, top + w / 2f + h);
        Bitmap moved = c.cropView.getCroppedImage();
        assertEquals(resized.getWidth(), moved.getWidth());
        assertEquals(Color.BLUE, moved.getPixel(0, 0));
        assertEquals(Color.YELLOW, moved.getPixel(moved.getWidth() - 1, moved.getHeight() - 1));
    }

    /** A file that is no image closes the crop unused, with nothing handed back. */
    @Test
    public void aFileThatIsNoImageClosesTheCrop() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "MUS.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Text bytes under a .png name, so decoding fails and the screen finishes with
            // RESULT_CANCELED.
            out.write("no image".getBytes());
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CropActivity1.class).putExtra("uri", f.getPath());
        CropActivity1 c = Robolectric.buildActivity(CropActivity1.class, i).setup().get();
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c).getResultCode());
    }
}

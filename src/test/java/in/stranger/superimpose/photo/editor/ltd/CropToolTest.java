/*
 * Tests the hub's crop screen on a 200x100 half-red, half-blue photo, which the 320-wide view
 * shows at 320x160. Coordinates in drag and in the inline comments are in that displayed 320x160
 * image, with the view's vertical centring added. The tests press ratio buttons or the free
 * button, drag the window, and check the size and colours of the crop. They also check that done
 * writes the crop to the hub and back leaves the hub's photo untouched.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Crop screen: ratio buttons, free window, drags, done and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropToolTest {

    /** A 200x100 photo, left half red, right half blue; the screen (320 wide) scales it to 320x160. */
    private Foto_CropActivity open() {
        int[] px = new int[200 * 100];
        // Column is i % 200: columns 0 to 99 red, 100 to 199 blue.
        for (int i = 0; i < px.length; i++) px[i] = i % 200 < 100 ? Color.RED : Color.BLUE;
        Foto_PhotoEditor.currentBitmap = Bitmap.createBitmap(px, 200, 100, Bitmap.Config.ARGB_8888);
        return Robolectric.setupActivity(Foto_CropActivity.class);
    }

    /** Drags in the crop view from (x0,y0) to (x1,y1), in bitmap pixels (the view shows it at scale 1). */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        // Only the vertical offset is needed, because the 320x160 image fills the view's width.
        float oy = (v.getHeight() - 160) / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0 + oy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, x1, y1 + oy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, x1, y1 + oy, 0));
    }

    @Test
    public void ratioThenDragThenDoneHandsTheCropToTheHub() {
        Foto_CropActivity a = open();
        assertEquals(320, a.cropImageView.getWidth());
        a.findViewById(R.id.ratio1).performClick(); // 1:2 → 80x160 window at x 120..200, over both halves
        drag(a.cropImageView, 160, 80, 100, 80); // window moves to x 60..140: all red
        a.findViewById(R.id.done).performClick();
        Bitmap out = Foto_PhotoEditor.currentBitmap;
        // The crop is measured in displayed pixels, so 1:2 over the full height of 160 gives
        // 80x160; both corners red show it came entirely from the left half.
        assertEquals(80, out.getWidth());
        assertEquals(160, out.getHeight());
        assertEquals(Color.RED, out.getPixel(0, 0));
        assertEquals(Color.RED, out.getPixel(79, 159));
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachButtonHoldsTheRatioOnItsLabel() {
        Foto_CropActivity a = open();
        // The ratio buttons are the first child of the first child of footerLayout: seventeen of
        // them, with "Free" first.
        ViewGroup row = (ViewGroup) ((ViewGroup) a.footerLayout.getChildAt(0)).getChildAt(0);
        assertEquals(17, row.getChildCount());
        for (int i = 1; i < row.getChildCount(); i++) { // 0 is "Free", below
            Button b = (Button) row.getChildAt(i);
            b.performClick();
            String[] r = b.getText().toString().split(":");
            Bitmap c = a.cropImageView.getCroppedImage();
            // Each ratio window must fill either the full 320 width or the full 160 height, with
            // the ratio read from the label.
            assertTrue(b.getText() + " gives " + c.getWidth() + "x" + c.getHeight(), c.getWidth() == 320 || c.getHeight() == 160);
            // For a label "a:b" the crop's width over height must equal a/b within 0.02; "1:2"
            // gives 80x160 = 0.5.
            assertEquals(b.getText().toString(), Double.parseDouble(r[0]) / Double.parseDouble(r[1]),
                    c.getWidth() / (double) c.getHeight(), 0.02);
        }
    }

    @Test
    public void customFreesTheWindowAfterSquare() {
        Foto_CropActivity a = open();
        a.squareButton.performClick();
        a.customRatioButton.performClick(); // whole photo, free
        drag(a.cropImageView, 0, 0, 160, 80); // top-left corner to the middle: 160x80, the blue quarter
        Bitmap c = a.cropImageView.getCroppedImage();
        assertEquals(160, c.getWidth());
        assertEquals(80, c.getHeight());
        assertEquals(Color.BLUE, c.getPixel(0, 0));
    }

    @Test
    public void backLeavesTheHubsPhoto() {
        Foto_CropActivity a = open();
        Bitmap before = Foto_PhotoEditor.currentBitmap;
        a.findViewById(R.id.ratio3).performClick();
        a.findViewById(R.id.btn_bck).performClick();
        // The hub keeps the very same bitmap instance after a ratio is picked and back pressed.
        assertSame(before, Foto_PhotoEditor.currentBitmap);
        assertTrue(a.isFinishing());
    }
}

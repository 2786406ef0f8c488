/*
 * Runs each button of Foto_OrientationActivity on a 3x2 white bitmap whose only red pixel starts
 * at (0,0). Each check asserts the shown size and the new position of the red pixel. open puts the
 * bitmap into the shared static Foto_PhotoEditor.currentBitmap before creating the activity. Done
 * writes the shown bitmap back to that static, while back leaves it untouched.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Orientation screen: each button turns or mirrors the photo its own way; done and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrientationTest {
    /**
     * R_ keeps the colour from clashing with the generated R class that the same file uses.
     */
    private static final int R_ = Color.RED, W = Color.WHITE;

    /** A 3x2 photo, white with a red top-left pixel. */
    private Foto_OrientationActivity open() {
        Foto_PhotoEditor.currentBitmap = Bitmap.createBitmap(new int[] {R_, W, W, W, W, W}, 3, 2, Bitmap.Config.ARGB_8888);
        return Robolectric.setupActivity(Foto_OrientationActivity.class);
    }

    /** Clicks the button and checks the shown photo's size and where the red pixel went. */
    private static Bitmap click(Foto_OrientationActivity a, int id, int w, int h, int x, int y) {
        a.findViewById(id).performClick();
        Bitmap shown = ((BitmapDrawable) a.imageView.getDrawable()).getBitmap();
        // Both sizes are compared as one "WxH" string, so a failure reports width and height
        // together.
        assertEquals(w + "x" + h, shown.getWidth() + "x" + shown.getHeight());
        assertEquals(R_, shown.getPixel(x, y));
        return shown;
    }

    @Test
    public void rotateLeftThenDoneHandsTheTurnedPhotoToTheHub() {
        Foto_OrientationActivity a = open();
        Bitmap shown = click(a, R.id.leftrotate, 2, 3, 0, 2); // counterclockwise: top-left goes bottom-left
        a.doneButton.performClick();
        assertSame(shown, Foto_PhotoEditor.currentBitmap);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rotateRightTurnsClockwiseAndTurnsStack() {
        Foto_OrientationActivity a = open();
        click(a, R.id.rightrotate, 2, 3, 1, 0); // clockwise: top-left goes top-right
        // The second turn works on the first turn's result: red goes from (1,0) in 2x3 to (2,1) in
        // 3x2, a half turn from its start.
        click(a, R.id.rightrotate, 3, 2, 2, 1);
    }

    @Test
    public void flipsMirrorAndStack() {
        Foto_OrientationActivity a = open();
        // Vertical flip moves red from (0,0) to (0,1). The horizontal flip then mirrors that
        // result, giving (2,1), so each button acts on the bitmap currently shown.
        click(a, R.id.verticalflip, 3, 2, 0, 1);
        click(a, R.id.horizontalflip, 3, 2, 2, 1);
    }

    @Test
    public void backLeavesTheHubsPhoto() {
        Foto_OrientationActivity a = open();
        Bitmap before = Foto_PhotoEditor.currentBitmap;
        click(a, R.id.leftrotate, 2, 3, 0, 2);
        a.findViewById(R.id.btn_bck).performClick();
        // assertSame shows that back drops the rotation instead of writing back an equal copy.
        assertSame(before, Foto_PhotoEditor.currentBitmap);
        assertTrue(a.isFinishing());
    }
}

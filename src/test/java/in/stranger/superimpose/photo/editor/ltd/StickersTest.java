/*
 * Drives Foto_StickerActivity through its public fields and buttons and reads the result from the
 * static Foto_PhotoEditor.currentBitmap. open() sets that field first, and done replaces it.
 * Gestures are built as multi-pointer MotionEvents and sent to the sticker layout, so its own
 * routing reaches the sticker. layout() must run after a sticker is added, so the sticker has a
 * size before touches or done. The photo-fitting check is static so that TextTest can reuse it on
 * its screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Sticker screen: adding, dragging, pinching, turning, removing and done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
    /** Opens the screen on a green photo; the view tree is laid out. */
    static Foto_StickerActivity open() {
        Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // The photo reaches the screen through this static field, not the intent, so it must be
        // set before setupActivity.
        Foto_PhotoEditor.currentBitmap = photo;
        return Robolectric.setupActivity(Foto_StickerActivity.class);
    }

    static void layout() {
        // Runs all work queued on the paused main looper, including layout; until then views
        // report zero sizes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger event with pointer k at (xy[2k], xy[2k+1]), pointer ids 0, 1, ... */
    static MotionEvent ev(int action, float... xy) {
        // An odd count drops the last number, and pointer ids follow array order, so index k is id
        // k.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int k = 0; k < n; k++) {
            props[k] = new MotionEvent.PointerProperties();
            props[k].id = k;
            props[k].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[k] = new MotionEvent.PointerCoords();
            coords[k].x = xy[2 * k];
            coords[k].y = xy[2 * k + 1];
            coords[k].pressure = 1;
            coords[k].size = 1;
        }
        // The callers shift the pointer index into POINTER_DOWN and POINTER_UP actions; times,
        // meta, button, device, edge, source and flags are 0, precision 1.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Touches go through the parent, which hands them to the sticker in its own coordinates. */
    static void touch(ViewGroup parent, int action, float... xy) {
        parent.dispatchTouchEvent(ev(action, xy));
    }

    /** Job 3 (add, remove, done): the newest sticker goes first, and done draws the rest over the photo. */
    @Test
    public void addRemoveAndDone() {
        Foto_StickerActivity a = open();
        a.stickerButton1.performClick();
        a.stickerButton2.performClick();
        assertEquals(2, a.stickerLayout.getChildCount());
        assertEquals(View.VISIBLE, a.removeButton.getVisibility());
        // Remove takes the newest sticker, stickerButton2's, and the button stays visible while
        // one is left.
        a.removeButton.performClick();
        assertEquals(1, a.stickerLayout.getChildCount());
        assertEquals(View.VISIBLE, a.removeButton.getVisibility());
        // Lays out the remaining sticker so that done can read its size and position.
        layout();

        a.doneButton.performClick();
        Bitmap out = Foto_PhotoEditor.currentBitmap;
        assertEquals(a.bitmap.getWidth(), out.getWidth());
        assertEquals(a.bitmap.getHeight(), out.getHeight());
        // st1 is 100x100 at half scale about its centre; only it is left after the remove.
        int st1 = BitmapFactory.decodeResource(a.getResources(), R.drawable.st1).getPixel(50, 50);
        // Half scale about the centre leaves the span 25 to 75 of a 100x100 box at the origin, so
        // pixel (50, 50) takes st1's centre and (20, 20), outside it, stays green.
        assertEquals(st1, out.getPixel(50, 50));
        assertEquals(Color.GREEN, out.getPixel(20, 20));
        assertEquals(Color.GREEN, out.getPixel(out.getWidth() - 5, out.getHeight() - 5));
        assertTrue(a.isFinishing());

        // The activity has finished, yet remove still works: it empties the layout and hides the
        // button with INVISIBLE, which keeps its space.
        a.removeButton.performClick();
        assertEquals(0, a.stickerLayout.getChildCount());
        assertEquals(View.INVISIBLE, a.removeButton.getVisibility());
    }

    /**
     * Job 3 (gestures): the sticker follows the finger at the finger's speed, even while scaled
     * and turned; a pinch scales from its current half scale; a twist turns it; a lifted finger
     * does not make it jump.
     */
    @Test
    public void dragPinchAndTwist() {
        Foto_StickerActivity a = open();
        a.stickerButton1.performClick();
        layout();
        View s = a.stickerLayout.getChildAt(0);
        ViewGroup p = a.stickerLayout;

        // Dragging one finger from (50, 50) to (80, 70) must move the sticker by exactly the
        // finger's (30, 20).
        touch(p, MotionEvent.ACTION_DOWN, 50, 50);
        touch(p, MotionEvent.ACTION_MOVE, 80, 70);
        assertEquals(30, s.getTranslationX(), 0.01);
        assertEquals(20, s.getTranslationY(), 0.01);

        // POINTER_DOWN with index 1 in the action's index bits: a second finger lands.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The second finger is 10 to the right of the first, a level span of 10.
        touch(p, secondDown, 80, 70, 90, 70);
        // The span goes from 10 to 20, which doubles the starting half scale to 1; level fingers
        // keep the angle at 0.
        touch(p, MotionEvent.ACTION_MOVE, 70, 70, 90, 70);
        assertEquals(1, s.getScaleX(), 0.01);
        assertEquals(1, s.getScaleY(), 0.01);
        assertEquals(0, s.getRotation(), 0.01);
        // Span stays 20, so scale stays 1, but the line from finger 0 to finger 1 now points
        // straight down: atan2(20, 0) is 90 degrees.
        touch(p, MotionEvent.ACTION_MOVE, 80, 60, 80, 80);
        assertEquals(1, s.getScaleX(), 0.01);
        assertEquals(90, s.getRotation(), 0.01);

        int secondUp = MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // Finger 0 stays at (80, 60), so the move to (90, 65) adds only (10, 5). Translation goes
        // from (30, 20) to (40, 25) although the sticker is turned 90 degrees and the pinch
        // happened.
        touch(p, secondUp, 80, 60, 80, 80);
        touch(p, MotionEvent.ACTION_MOVE, 90, 65);
        assertEquals(40, s.getTranslationX(), 0.01);
        assertEquals(25, s.getTranslationY(), 0.01);
        touch(p, MotionEvent.ACTION_UP, 90, 65);
    }

    /** Two fingers on one spot span nothing: the sticker keeps its scale and angle instead of NaN. */
    @Test
    public void fingersOnOneSpotLeaveTheStickerAsItIs() {
        Foto_StickerActivity a = open();
        a.stickerButton2.performClick();
        layout();
        View s = a.stickerLayout.getChildAt(0);
        ViewGroup p = a.stickerLayout;
        touch(p, MotionEvent.ACTION_DOWN, 50, 50);
        // Both fingers on one spot span 0, so a ratio taken against that span would divide by
        // zero.
        touch(p, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 50, 50, 50, 50);
        touch(p, MotionEvent.ACTION_MOVE, 50, 50, 50, 50);
        // Going from span 0 to about 14.1 must leave the scale at 0.5 and the angle at 0: a zero
        // span is never used as the base.
        touch(p, MotionEvent.ACTION_MOVE, 50, 50, 60, 60);
        assertEquals(0.5, s.getScaleX(), 0.01);
        assertEquals(0, s.getRotation(), 0.01);
        // The span goes from about 14.1 to 28.3, which doubles 0.5 to 1, and the 45 degree line
        // keeps its direction, so rotation stays 0.
        touch(p, MotionEvent.ACTION_MOVE, 50, 50, 70, 70);
        assertEquals(1, s.getScaleX(), 0.01);
        assertEquals(0, s.getRotation(), 0.01);
    }

    /** A photo wider than the screen and tall fits the height beside the bar, not only the width. */
    static void wideAndTallPhotoFitsBesideTheBar(Class<? extends Activity> screenClass) {
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // A photo 2 by 4 screen widths tall: fitting only the width would make it twice the screen
        // width high, past the screen.
        Foto_PhotoEditor.currentBitmap = Bitmap.createBitmap(2 * screen.widthPixels, 4 * screen.widthPixels, Bitmap.Config.ARGB_8888);
        View image = Robolectric.setupActivity(screenClass).findViewById(R.id.rel);
        // The height must be the screen height less 102, and the width half of that within 1 px,
        // which keeps the photo's 1:2 ratio.
        assertEquals(screen.heightPixels - 102, image.getLayoutParams().height);
        assertEquals((screen.heightPixels - 102) / 2, image.getLayoutParams().width, 1);
    }

    @Test
    public void wideAndTallPhotoFitsBesideTheBar() {
        wideAndTallPhotoFitsBesideTheBar(Foto_StickerActivity.class);
    }
}

/*
 * Drives the border screen through Robolectric with native graphics, so the bitmap pixels are
 * real. Each test seeds the hub's shared static with a 20x10 green photo and sets up the activity.
 * It then works the slider, colour dialog, compare or done button and reads back the drawable on
 * imageView. assertFramed checks the frame by size and by three sample pixels, and pick drives the
 * colour dialog and reports which red it was seeded with. Dialog clicks are followed by idling the
 * main looper before anything is asserted.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Border screen: opening border, width slider, colour dialog, compare and done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderTest {
    /**
     * The default border colour, opaque with red 0xb7. The colour test depends on this red: the
     * dialog opens with its red slider at 0xb7, and zeroing it gives 0xff00b3b3.
     */
    private static final int GREY = 0xffb7b3b3;

    /** A 20x10 green photo. */
    private Foto_BorderActivity open() {
        Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // Assigned before setup because the screen is built from this shared static; done writes
        // its result back to the same field.
        Foto_PhotoEditor.currentBitmap = photo;
        return Robolectric.setupActivity(Foto_BorderActivity.class);
    }

    private static Bitmap shown(Foto_BorderActivity a) {
        return ((BitmapDrawable) a.imageView.getDrawable()).getBitmap();
    }

    /** Checks the shown photo is 20x10 framed by `width` pixels of `colour`. */
    private static void assertFramed(Foto_BorderActivity a, int width, int colour) {
        Bitmap b = shown(a);
        assertEquals(20 + 2 * width, b.getWidth());
        assertEquals(10 + 2 * width, b.getHeight());
        // Worked example for width 5: the bitmap is 30x20, (0,0) and (4,4) are border, and (5,5)
        // is the first photo pixel.
        assertEquals(colour, b.getPixel(0, 0));
        assertEquals(colour, b.getPixel(width - 1, width - 1));
        assertEquals(Color.GREEN, b.getPixel(width, width));
    }

    @Test
    public void opensWithAGreyBorderAndDoneHandsItToTheHub() {
        Foto_BorderActivity a = open();
        assertFramed(a, 5, GREY);
        a.doneButton.performClick();
        // The same instance, not an equal copy, must end up in the hub, so the comparison is by
        // identity.
        assertSame(shown(a), Foto_PhotoEditor.currentBitmap);
        assertTrue(a.isFinishing());
    }

    @Test
    public void sliderSetsTheWidthFromThePlainPhoto() {
        Foto_BorderActivity a = open();
        // Going from the default 5 down to 2 and expecting exactly a 2-pixel frame shows the
        // border is drawn around the plain photo; adding it to the already framed one would give
        // 7.
        a.borderSeekBar.setProgress(2);
        assertFramed(a, 2, GREY);
    }

    /** Opens the colour dialog, sets its red slider, presses the given button; returns the red it opened on. */
    private static int pick(Foto_BorderActivity a, int red, int button) {
        a.colorButton.performClick();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Relies on the dialog's layout order, with the red slider as its third child; reordering
        // the dialog's views breaks this lookup.
        SeekBar r = (SeekBar) ((ViewGroup) shadowOf(d).getView()).getChildAt(2);
        int seeded = r.getProgress();
        r.setProgress(red);
        d.getButton(button).performClick();
        // The button's handler and the dialog dismissal may be posted, so the main looper is
        // drained before the caller checks the picture.
        shadowOf(Looper.getMainLooper()).idle();
        return seeded;
    }

    @Test
    public void colourDialogRecoloursAndCancelKeepsIt() {
        Foto_BorderActivity a = open();
        a.borderSeekBar.setProgress(3);
        // The first open is seeded from GREY (red 0xb7); setting red to 0 and confirming recolours
        // the 3-pixel frame to 0xff00b3b3 while keeping its width.
        assertEquals(0xb7, pick(a, 0, DialogInterface.BUTTON_POSITIVE));
        assertFramed(a, 3, 0xff00b3b3);
        // The second open is seeded at 0, the colour just applied; the 200 chosen before
        // cancelling must leave the frame unchanged.
        assertEquals(0, pick(a, 200, DialogInterface.BUTTON_NEGATIVE));
        assertFramed(a, 3, 0xff00b3b3);
    }

    @Test
    public void compareShowsThePlainPhotoWhilePressed() {
        Foto_BorderActivity a = open();
        Bitmap bordered = shown(a);
        EditorTest.touch(a.compareButton, MotionEvent.ACTION_DOWN);
        // While pressed, the exact originalBitmap instance is shown; on release the bordered
        // instance comes back unchanged rather than being redrawn.
        assertSame(a.originalBitmap, shown(a));
        EditorTest.touch(a.compareButton, MotionEvent.ACTION_UP);
        assertSame(bordered, shown(a));
    }
}

/*
 * Drives the effects screen under Robolectric with native graphics, seeding the editor's static
 * currentBitmap with a flat 40x30 photo before the activity starts. open runs AsyncTasks inline
 * and drains the main looper so that thumbnails and the GPU view are ready before the test reads
 * them. rendered samples the centre of a capture of the GPU view, and assertColor compares colours
 * channel by channel with a tolerance of 2. The first test clicks all 25 effect buttons, then
 * checks the slider, compare and done; the second checks that back leaves the photo untouched.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Effects screen: thumbnails, effect buttons, strength slider, compare, done and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {
    /**
     * The one colour the test photo is filled with, so any sampled pixel that differs from it
     * proves an effect changed the image.
     */
    static final int PHOTO = Color.rgb(160, 100, 60);

    static Foto_EffectsActivity open(Bitmap photo) {
        Foto_PhotoEditor.currentBitmap = photo;
        // Any AsyncTask the screen starts now runs at once on the calling thread; this must be set
        // before setupActivity so the activity's own tasks pick it up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Foto_EffectsActivity a = Robolectric.setupActivity(Foto_EffectsActivity.class);
        // Runs whatever those tasks posted back to the main thread, so results are in place when
        // open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        return photo;
    }

    static int rendered(Foto_EffectsActivity a) throws InterruptedException {
        // (20, 15) is the centre of the 40x30 photo; capture can throw InterruptedException, which
        // is why the tests declare it.
        return a.gpuImageView.capture().getPixel(20, 15);
    }

    static void assertColor(int expected, int actual) {
        // Shifts 0, 8, 16 and 24 pick out blue, green, red and alpha; each byte may differ by 2,
        // so expected 0xFF6E6E6E passes against 0xFF6F6D6E.
        for (int shift = 0; shift <= 24; shift += 8) {
            assertEquals(Integer.toHexString(actual), expected >> shift & 255, actual >> shift & 255, 2);
        }
    }

    /**
     * Job 2: every button's thumbnail shows its own effect, and clicking it shows that effect on the
     * photo (so the 25 filters are distinct classes and start where the slider's 50 puts them);
     * the slider starts hidden and shows only for adjustable effects; compare; done hands the render
     * to the hub.
     */
    @Test
    public void thumbnailsEffectsSliderCompareAndDone() throws InterruptedException {
        Foto_EffectsActivity a = open(photo());
        SeekBar seek = a.findViewById(R.id.seek);
        assertEquals(View.GONE, seek.getVisibility());
        int changed = 0;
        for (int n = 1; n <= 25; n++) {
            // Buttons are found by the resource names e1 to e25, so each of those ids must exist
            // in the layout.
            View button = a.findViewById(a.getResources().getIdentifier("e" + n, "id", a.getPackageName()));
            Bitmap thumb = ((BitmapDrawable) button.getBackground()).getBitmap();
            // The thumbnail is 206 pixels wide, so (103, 103) below is its centre, and the white
            // pixel at (1, 1) is its border.
            assertEquals(206, thumb.getWidth());
            assertEquals(Color.WHITE, thumb.getPixel(1, 1));
            button.performClick();
            // Thumbnails sit on white (addBorder), which shows through the opacity effect.
            Bitmap onWhite = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            onWhite.eraseColor(Color.WHITE);
            new Canvas(onWhite).drawBitmap(a.gpuImageView.capture(), 0, 0, null);
            // The thumbnail's centre colour must match the render's centre once both sit on white.
            assertColor(thumb.getPixel(103, 103), onWhite.getPixel(20, 15));
            // The centre or a corner (where the vignette darkens), of the render and of the thumbnail.
            changed += rendered(a) == PHOTO && a.gpuImageView.capture().getPixel(0, 0) == PHOTO ? 0 : 1;
            // Adds one more count when the thumbnail's centre or its corner at (3, 3) differs from
            // the photo, so every changing effect adds 2.
            changed += thumb.getPixel(103, 103) == PHOTO && thumb.getPixel(3, 3) == PHOTO ? 0 : 1;
        }
        // All but the four slider filters at their neutral 50.
        assertEquals(2 * 21, changed);

        // A fixed effect: the slider stays hidden, and the whole render must come out as the flat
        // grey checked below.
        a.effect1Button.performClick();
        assertEquals(View.GONE, seek.getVisibility());
        assertColor(Color.rgb(110, 110, 110), rendered(a));

        // Sepia: 50 is full strength, 0 none, 100 twice; clicking sepia again keeps the setting.
        a.effect2Button.performClick();
        assertEquals(View.VISIBLE, seek.getVisibility());
        assertColor(Color.rgb(136, 113, 91), rendered(a));
        // setProgress calls the slider listener at once, so the render is read straight after
        // without idling.
        seek.setProgress(0);
        assertColor(PHOTO, rendered(a));
        a.effect2Button.performClick();
        assertEquals(0, seek.getProgress());
        assertColor(PHOTO, rendered(a));
        // At 100 the result goes past the 50 colour, to twice the strength.
        seek.setProgress(100);
        assertColor(Color.rgb(112, 127, 121), rendered(a));

        View compare = a.findViewById(R.id.compare);
        // Down shows the plain imageView over the effect for comparison; up sets it INVISIBLE
        // rather than GONE, so the layout does not change.
        EditorTest.touch(compare, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, a.imageView.getVisibility());
        EditorTest.touch(compare, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, a.imageView.getVisibility());

        a.findViewById(R.id.done).performClick();
        assertTrue(a.isFinishing());
        // Done writes the last render, sepia at 100, into the editor's shared bitmap before
        // finishing.
        assertColor(Color.rgb(112, 127, 121), Foto_PhotoEditor.currentBitmap.getPixel(20, 15));
    }

    /** Back leaves the hub's photo as it was. */
    @Test
    public void backKeepsThePhoto() {
        Bitmap photo = photo();
        Foto_EffectsActivity a = open(photo);
        // An effect is applied first, so that back has a change to throw away.
        a.effect3Button.performClick();
        a.findViewById(R.id.btn_bck).performClick();
        assertTrue(a.isFinishing());
        // Both the same object and an unchanged pixel, so back neither swaps the bitmap nor draws
        // into it.
        assertSame(photo, Foto_PhotoEditor.currentBitmap);
        assertEquals(PHOTO, photo.getPixel(0, 0));
    }
}

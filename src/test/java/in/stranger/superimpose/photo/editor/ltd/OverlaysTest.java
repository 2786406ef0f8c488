/*
 * Runs Foto_OverlaysActivity on a solid 100x100 photo and compares its pixels with a per-channel
 * alpha blend of each overlay drawable, o1 to o30. AsyncTask work is run inline and the main
 * looper drained, so the thumbnails exist once setup ends. The photo enters through
 * Foto_PhotoEditor.currentBitmap and done hands blendedBitmap back the same way. EditorTest.touch
 * supplies the press and release on compare.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlaysTest {
    /**
     * Red, green and blue all differ, so a swapped channel would fail assertBlend.
     */
    static final int PHOTO = Color.rgb(200, 100, 0);

    static Bitmap shown(Foto_OverlaysActivity a) {
        return ((BitmapDrawable) a.imageView.getDrawable()).getBitmap();
    }

    /**
     * Looks ids and drawables up by name, so the numbered overlays can be looped over; an unknown
     * name gives 0.
     */
    static int res(Foto_OverlaysActivity a, String name, String type) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    /** Asserts that pixel is overlay n drawn over the photo at the given alpha (0-255). */
    static void assertBlend(Foto_OverlaysActivity a, int n, int alpha, int pixel) {
        // Only the overlay's pixel (0,0) is read and compared with the centre of the blend, so
        // each overlay is taken to be one colour.
        int overlay = BitmapFactory.decodeResource(a.getResources(), res(a, "o" + n, "drawable")).getPixel(0, 0);
        // Shifts 0, 8 and 16 select blue, green and red; alpha is not checked. For example,
        // overlay channel 255, photo 0 and alpha 80 expect 255*80/255 = 80, give or take 2 for
        // rounding.
        for (int shift = 0; shift <= 16; shift += 8) {
            int o = overlay >> shift & 255, p = PHOTO >> shift & 255;
            assertEquals("overlay " + n + " at " + alpha, (o * alpha + p * (255 - alpha)) / 255f, pixel >> shift & 255, 2);
        }
    }

    /** Job 2: blended thumbnails; each button blends its overlay; the slider's strength sticks; compare; done. */
    @Test
    public void thumbnailsPicksSliderCompareAndDone() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        Foto_PhotoEditor.currentBitmap = photo;
        // A direct executor makes the activity's AsyncTask work finish during setup instead of on
        // a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Foto_OverlaysActivity a = Robolectric.setupActivity(Foto_OverlaysActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar seek = a.findViewById(R.id.seek);
        assertEquals(View.INVISIBLE, seek.getVisibility());

        for (int n = 1; n <= 30; n++) {
            View button = a.findViewById(res(a, "o" + n, "id"));
            Bitmap thumb = ((BitmapDrawable) button.getBackground()).getBitmap();
            // Each thumbnail is 206 wide with white at (1,1), and the blend is sampled at its
            // centre (103,103) with the starting strength 80.
            assertEquals(206, thumb.getWidth());
            assertEquals(Color.WHITE, thumb.getPixel(1, 1));
            assertBlend(a, n, 80, thumb.getPixel(103, 103));
            button.performClick();
            assertBlend(a, n, 80, shown(a).getPixel(50, 50));
        }
        assertEquals(View.VISIBLE, seek.getVisibility());

        // The slider re-blends the last pick from the original, and a later pick keeps its strength.
        seek.setProgress(200);
        assertBlend(a, 30, 200, shown(a).getPixel(50, 50));
        // Strengths 200 and then 40 each match a single blend of the original, so the slider
        // blends afresh each time instead of stacking. o5, picked afterwards, keeps 40.
        seek.setProgress(40);
        assertBlend(a, 30, 40, shown(a).getPixel(50, 50));
        a.findViewById(R.id.o5).performClick();
        assertBlend(a, 5, 40, shown(a).getPixel(50, 50));
        // The photo bitmap itself is never drawn into.
        assertEquals(PHOTO, photo.getPixel(50, 50));

        View compare = a.findViewById(R.id.compare);
        // Holding compare shows the original bitmap object; releasing it shows blendedBitmap
        // again.
        EditorTest.touch(compare, MotionEvent.ACTION_DOWN);
        assertSame(photo, shown(a));
        EditorTest.touch(compare, MotionEvent.ACTION_UP);
        assertSame(a.blendedBitmap, shown(a));

        a.findViewById(R.id.done).performClick();
        assertTrue(a.isFinishing());
        assertSame(a.blendedBitmap, Foto_PhotoEditor.currentBitmap);
    }
}

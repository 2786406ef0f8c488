/*
 * Checks the contrast, brightness, saturation and sharpness screen by dragging its sliders and
 * sampling pixel (5,5) of the GPU view's capture. Pixel (5,4) is black so the sharpness slider has
 * an edge to act on. drag reproduces a real touch by calling the slider's listener around
 * setProgress, and assertShows allows each channel to be off by 2. The test then checks the view
 * layout behind compare, and that done hands the hub a result while leaving the source bitmap as
 * it was.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Contrast, brightness, saturation and sharpness screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CbssTest {
    /**
     * Set by the test before drag or assertShows is used; both helpers read the activity from this
     * field.
     */
    Foto_CBSSActivity a;

    /** A drag on a slider: touch, move to progress, release. */
    void drag(int id, int progress) {
        SeekBar seek = a.findViewById(id);
        // setProgress alone only reports a progress change, so the start and stop tracking
        // callbacks are called by hand to frame it the way a finger drag would.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seek).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seek);
        seek.setProgress(progress);
        listener.onStopTrackingTouch(seek);
    }

    void assertShows(int r, int g, int b) throws InterruptedException {
        // capture() renders what the GPU view shows; (5,5) sits next to the black pixel at (5,4).
        int pixel = a.gpuImageView.capture().getPixel(5, 5);
        assertEquals(r, Color.red(pixel), 2);
        assertEquals(g, Color.green(pixel), 2);
        assertEquals(b, Color.blue(pixel), 2);
    }

    /**
     * Job 3: each slider changes the photo from its neutral 50 (sharpness where a dark pixel lies
     * next to it); a drag on another slider keeps the earlier change, a repeated drag on one slider
     * does not stack; compare; done hands the result to the hub.
     */
    @Test
    public void slidersKeepEarlierChangesCompareAndDone() throws InterruptedException {
        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(160, 100, 60));
        photo.setPixel(5, 4, Color.BLACK);
        Foto_PhotoEditor.currentBitmap = photo;
        a = Robolectric.setupActivity(Foto_CBSSActivity.class);

        drag(R.id.coseek, 50);
        // At 50 the colour is unchanged; at 100 each channel moves twice as far from 128: 160→192,
        // 100→72, 60→-8, clamped to 0.
        assertShows(160, 100, 60);
        drag(R.id.coseek, 100);
        assertShows(192, 72, 0);
        drag(R.id.coseek, 75);
        // At 75 the factor is 1.5 (160→176, 100→86, 60→26), measured from the original photo, so
        // the earlier drag to 100 is not stacked.
        assertShows(176, 86, 26);
        drag(R.id.brseek, 75);
        // Brightness 75 adds 128 on top of the kept contrast: 176→255 clamped, 86→214, 26→154.
        assertShows(255, 214, 154);
        drag(R.id.saseek, 0);
        // Zero saturation collapses the kept contrast and brightness result to a single grey, 218
        // in every channel.
        assertShows(218, 218, 218);
        drag(R.id.shseek, 100);
        // With a dark neighbour, full sharpness drives the sampled pixel to white, and zero
        // sharpness on the next drag drives it to black.
        assertShows(255, 255, 255);
        drag(R.id.shseek, 0);
        assertShows(0, 0, 0);

        // Drags rebuild the view inside rel; image1 (the photo as opened) stays outside it.
        assertEquals(1, a.rootLayout.getChildCount());
        assertSame(a.gpuImageView, a.rootLayout.getChildAt(0));
        // The opened photo's view must not be a child of rootLayout, or rebuilding that layout on
        // each drag would remove it.
        assertNotSame(a.rootLayout, a.imageView.getParent());
        View compare = a.findViewById(R.id.compare);
        EditorTest.touch(compare, MotionEvent.ACTION_DOWN);
        // Pressing compare uncovers the opened photo above the filtered view, and releasing hides
        // it again, without touching the view stack.
        assertEquals(View.VISIBLE, a.imageView.getVisibility());
        EditorTest.touch(compare, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, a.imageView.getVisibility());

        a.findViewById(R.id.done).performClick();
        assertTrue(a.isFinishing());
        // The hub receives the last filtered state, which is black at the sampled pixel.
        assertEquals(0, Color.red(Foto_PhotoEditor.currentBitmap.getPixel(5, 5)), 2);
        // The bitmap the screen was opened on keeps its original colour.
        assertEquals(Color.rgb(160, 100, 60), photo.getPixel(5, 5));
    }
}

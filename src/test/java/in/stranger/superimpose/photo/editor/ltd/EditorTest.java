/*
 * Exercises the editor hub that every tool screen returns to. The hub is opened with ACTION_MAIN
 * on Foto_MainActivity.sourceBitmap, or with ACTION_SEND on an image file, which it copies to
 * MUS.png in external storage and fits to the screen. Tool results come back through the static
 * Foto_PhotoEditor.currentBitmap and show on resume, while compare shows the first photo. The
 * shared helpers shown and touch are also used by the other screens' tests.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The editor hub: opening with the composed or a shared photo, compare, scroll hint, tools, back. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    static Bitmap shown(Foto_PhotoEditor a) {
        // Returns the bitmap behind the hub's image view, so tests can compare it by identity with
        // the statics.
        return ((BitmapDrawable) a.imageView.getDrawable()).getBitmap();
    }

    static void touch(View v, int action) {
        // Touches the view at (1,1), a point inside any laid-out view.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    /** Job 1: the composed photo shows; a tool's result shows on return; compare; scroll hint; back. */
    @Test
    public void opensComparesHidesHintAndGoesBack() {
        Bitmap first = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Foto_MainActivity.sourceBitmap = first;
        ActivityController<Foto_PhotoEditor> c =
                Robolectric.buildActivity(Foto_PhotoEditor.class, new Intent(Intent.ACTION_MAIN)).setup();
        Foto_PhotoEditor a = c.get();
        // The hub's first display may be posted, so the looper is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, shown(a));

        Bitmap edited = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        Foto_PhotoEditor.currentBitmap = edited;
        // Pausing and resuming is enough for the hub to show a currentBitmap set while it was in
        // the background.
        c.pause().resume();
        assertSame(edited, shown(a));
        View compare = a.findViewById(R.id.compare);
        touch(compare, MotionEvent.ACTION_DOWN);
        // Compare shows the photo the hub opened with, not the edited one.
        assertSame(first, shown(a));
        touch(compare, MotionEvent.ACTION_UP);
        assertSame(edited, shown(a));

        // The hint stays until the tools scroll past half the bar's width.
        int half = a.scrollView.getMaxScrollAmount();
        a.scrollView.scrollTo(half, 0);
        assertEquals(View.VISIBLE, a.blinkImageView.getVisibility());
        a.scrollView.scrollTo(half + 1, 0);
        assertEquals(View.GONE, a.blinkImageView.getVisibility());

        a.findViewById(R.id.btn_bck).performClick();
        assertTrue(a.isFinishing());
    }

    static Foto_PhotoEditor share(int width, int height) throws Exception {
        // A fixed cache file name, so each call replaces the previous shared image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        Foto_PhotoEditor a = Robolectric.buildActivity(Foto_PhotoEditor.class, send).setup().get();
        // The hub copies the shared image into external storage and shows the same bitmap it
        // stores in currentBitmap.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MUS.png").exists());
        assertSame(Foto_PhotoEditor.currentBitmap, shown(a));
        return a;
    }

    /** Job 1: a shared image is copied and fitted to the screen: a wide one by width, a tall small one by height. */
    @Test
    public void sharedImageIsFittedToTheScreen() throws Exception {
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        int w = screen.widthPixels, h = screen.heightPixels;
        // A 2w x 100 image is fitted by width: scale 1/2, giving w x 50.
        Bitmap wide = shown(share(2 * w, 100));
        assertEquals(w, wide.getWidth());
        assertEquals(50, wide.getHeight());
        // A 20x80 image is fitted by height: scale h/80, giving h/4 x h and keeping its 1:4 shape.
        Bitmap tall = shown(share(20, 80));
        assertEquals(h / 4, tall.getWidth());
        assertEquals(h, tall.getHeight());
    }

    /** Job 1: with no ad loaded, every tool button opens its screen on the hub's photo. */
    @Test
    public void toolButtonsOpenTheirScreens() {
        Foto_MainActivity.sourceBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Runs AsyncTasks inline so whatever the hub starts in the background finishes before the
        // buttons are pressed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Foto_PhotoEditor a =
                Robolectric.buildActivity(Foto_PhotoEditor.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] buttons = {R.id.enhancer, R.id.crop, R.id.orientation, R.id.effects, R.id.overlays, R.id.frames,
                R.id.border, R.id.stickers, R.id.text};
        Class<?>[] screens = {Foto_CBSSActivity.class, Foto_CropActivity.class, Foto_OrientationActivity.class,
                Foto_EffectsActivity.class, Foto_OverlaysActivity.class, Foto_FramesActivity.class,
                Foto_BorderActivity.class, Foto_StickerActivity.class, Foto_TextActivity.class};
        // A non-zero height is needed, or the "forcal" comparison below would pass with a default
        // of 0.
        assertTrue(a.forCalLayout.getHeight() > 0);
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only some screens receive "forcal"; those that do must get the laid-out height of
            // forCalLayout.
            if (next.hasExtra("forcal")) {
                assertEquals(a.forCalLayout.getHeight(), next.getIntExtra("forcal", 0));
            }
            // Each started intent must be enough on its own to open its screen without it closing
            // at once.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            assertFalse(screen.isFinishing());
        }
    }

    /** Job 1: a shared image that can't be copied closes the editor rather than open an earlier share. */
    @Test
    public void sharedImageThatCannotBeCopiedClosesTheEditor() throws Exception {
        // The first share leaves a MUS.png behind, which a later failed copy must not show.
        share(40, 30);
        // gone.png is never written, so copying from this URI fails.
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png"));
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, missing);
        assertTrue(Robolectric.buildActivity(Foto_PhotoEditor.class, send).setup().get().isFinishing());
    }
}

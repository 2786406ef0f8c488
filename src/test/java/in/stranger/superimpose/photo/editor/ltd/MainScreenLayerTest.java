/*
 * Tests the superimpose screen with MainScreenTest helpers: start opens it at the tutorial step
 * given as its first argument, tut reads the current step, shown reads a view's bitmap, touch
 * dispatches events and png writes a one-colour image. A layer is added as the crop would return
 * it: the bitmap goes into CropActivity1.croppedBitmap and the result arrives with request code 5.
 * Foto_MainActivity keeps the current DrawingView, its cachedBitmap, the sliders and the buttons
 * in static fields, so the tests read them there. A new layer's feather radius is a third of the
 * mask's height, halved, and is stored as text in the view's content description.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static in.stranger.superimpose.photo.editor.ltd.MainScreenTest.assertOnlyEnabled;
import static in.stranger.superimpose.photo.editor.ltd.MainScreenTest.png;
import static in.stranger.superimpose.photo.editor.ltd.MainScreenTest.shown;
import static in.stranger.superimpose.photo.editor.ltd.MainScreenTest.start;
import static in.stranger.superimpose.photo.editor.ltd.MainScreenTest.touch;
import static in.stranger.superimpose.photo.editor.ltd.MainScreenTest.tut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Superimpose screen: photo layers from the crop, sliders, moving, erasing, delete, start over, done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenLayerTest {

    /** A cropped photo of w x h in one colour comes back from CropActivity1 as a new layer. */
    static DrawingView addLayer(Foto_MainActivity a, int colour, int w, int h) {
        // The crop's static result field, which the result with request code 5 reads; the data
        // intent can be null.
        CropActivity1.croppedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        CropActivity1.croppedBitmap.eraseColor(colour);
        a.onActivityResult(5, Activity.RESULT_OK, null);
        // Runs posted work, so the new layer is laid out before its bitmap is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The result makes the new layer the current one, so the static field returns it.
        return Foto_MainActivity.drawingView;
    }

    static int alphaAt(DrawingView v, int x, int y) {
        // Alpha of the shown mask, where 0 is erased or feathered away and 255 is fully kept.
        return Color.alpha(shown(v).getPixel(x, y));
    }

    @Test
    public void cameraPhotoGoesThroughTheCropAndComesBackAsAFeatheredLayer() throws Exception {
        Foto_MainActivity a = start(1, true);
        Foto_MainActivity.camGalButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.cam).performClick();
        assertFalse(d.isShowing());
        // The camera is started with request code 2, and its output extra names the file it should
        // write.
        IntentForResult cam = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2, cam.requestCode);
        Uri out = cam.intent.getParcelableExtra("output");
        // Writes the photo where the camera would, 300x200 in red.
        png(new File(out.getPath()), Color.RED, 300, 200);
        a.onActivityResult(2, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(5, crop.requestCode);
        // The crop is built from the intent the screen actually started, so the checks use what
        // the screen passed.
        CropActivity1 c = Robolectric.buildActivity(CropActivity1.class, crop.intent).setup().get();
        c.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // Delivered by hand, since the crop is a separate activity whose result is not routed back
        // to a.
        a.onActivityResult(5, Activity.RESULT_OK, null);

        // Child 0 of the container is canvasRel and child 1 the new layer, whose second child is
        // the DrawingView.
        RelativeLayout layer = (RelativeLayout) a.photoContainer.getChildAt(1);
        DrawingView v = (DrawingView) layer.getChildAt(1);
        assertSame(v, Foto_MainActivity.drawingView);
        Bitmap mask = shown(v);
        assertEquals(a.photoContainer.getWidth(), mask.getWidth());
        // Integer division: a mask 180 high gives 180 / 3 / 2 = 30.
        int r = mask.getHeight() / 3 / 2;
        assertEquals("" + r, v.getContentDescription());
        // The corner is almost transparent, a point one radius in is still partly see-through, and
        // the centre is fully red.
        assertTrue(alphaAt(v, 0, 0) < 8);
        assertTrue(alphaAt(v, r, mask.getHeight() / 2) < 255);
        assertEquals(Color.RED, mask.getPixel(mask.getWidth() / 2, mask.getHeight() / 2));
        // A new layer starts at image alpha 125.
        assertEquals(125, v.getImageAlpha());
        assertEquals(2, tut());
        assertEquals(View.VISIBLE, Foto_MainActivity.clickAdjustText.getVisibility());
        // Step 2 shows the adjust hint and leaves only the opacity button enabled.
        assertOnlyEnabled(Foto_MainActivity.opacityButton);
    }

    @Test
    public void galleryPhotoClearsLeftoversAndGoesToTheCrop() throws Exception {
        Foto_MainActivity a = start(1, true);
        // A leftover MUS.png in external storage; opening the photo-source dialog must delete it.
        File mus = png(new File(Environment.getExternalStorageDirectory(), "MUS.png"), Color.GREEN, 10, 10);
        Foto_MainActivity.camGalButton.performClick();
        assertFalse(mus.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.gal).performClick();
        IntentForResult gal = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gal.intent.getAction());
        assertEquals(1, gal.requestCode);
        // MainScreenTest.Media is pointed at a 30x20 blue PNG for the picked content URI; the
        // check below proves the crop gets a file holding that image.
        MainScreenTest.Media.path = png(new File(a.getCacheDir(), "pick.png"), Color.BLUE, 30, 20).getPath();
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/3")));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CropActivity1.class.getName(), crop.intent.getComponent().getClassName());
        // The uri extra is a plain file path that decodes to the picked picture.
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(crop.intent.getStringExtra("uri")).getPixel(0, 0));
    }

    @Test
    public void slidersAndTouchActOnTheLayerFromStepTwoToFour() {
        Foto_MainActivity a = start(2, true);
        DrawingView v = addLayer(a, Color.RED, 300, 200);
        int r = shown(v).getHeight() / 3 / 2, mid = shown(v).getHeight() / 2;
        Foto_MainActivity.opacityButton.performClick();
        assertEquals(View.VISIBLE, Foto_MainActivity.seekRel.getVisibility());
        assertEquals(View.VISIBLE, Foto_MainActivity.clickOnPhotoText.getVisibility());
        // Progress 55 must give the layer image alpha 200.
        Foto_MainActivity.opacitySeek.setProgress(55);
        assertEquals(200, v.getImageAlpha());

        View layer = (View) v.getParent();
        // The container consumes the touch; the move of (30, 20) becomes the layer's translation.
        assertTrue(touch(a.photoContainer, ACTION_DOWN, 50, 50));
        touch(a.photoContainer, ACTION_MOVE, 80, 70);
        touch(a.photoContainer, ACTION_UP, 80, 70);
        assertEquals(30, layer.getTranslationX(), 0.01);
        assertEquals(20, layer.getTranslationY(), 0.01);
        assertEquals(3, tut());
        assertEquals(View.VISIBLE, Foto_MainActivity.clickSeekText.getVisibility());

        // With the start radius, half a radius in from the left edge is still feathered; a radius
        // of 5 lies inside that point as long as r / 2 exceeds 5, so it turns opaque.
        assertTrue(alphaAt(v, r / 2, mid) < 255);
        Foto_MainActivity.sideBlurSeek.setProgress(5);
        assertEquals("5", v.getContentDescription());
        assertEquals(255, alphaAt(v, r / 2, mid));
        // Called directly because setProgress does not fire the stop-tracking callback that moves
        // the tutorial to step 4.
        a.sideBlurSeekListener.onStopTrackingTouch(Foto_MainActivity.sideBlurSeek);
        assertEquals(4, tut());
        assertEquals(View.VISIBLE, Foto_MainActivity.clickClearText.getVisibility());
        assertOnlyEnabled(Foto_MainActivity.clearButton);
    }

    @Test
    public void touchingALowerLayerMakesItCurrentWithItsOwnBlurRange() {
        Foto_MainActivity a = start(5, true);
        DrawingView low = addLayer(a, Color.RED, 300, 200);
        int lowRadius = shown(low).getHeight() / 3 / 2;
        // The blue layer is only 100 high, so a touch 10 pixels above the red layer's bottom hits
        // only the red one.
        addLayer(a, Color.BLUE, 300, 100);
        touch(a.photoContainer, ACTION_DOWN, 50, shown(low).getHeight() - 10);
        assertSame(low, Foto_MainActivity.drawingView);
        // The current layer, its cached bitmap and the slider all switch together: the slider's
        // max is that layer's height / 3 and its progress is that layer's radius.
        assertEquals(shown(low).getHeight(), Foto_MainActivity.cachedBitmap.getHeight());
        assertEquals(shown(low).getHeight() / 3, Foto_MainActivity.sideBlurSeek.getMax());
        assertEquals(lowRadius, Foto_MainActivity.sideBlurSeek.getProgress());
    }

    @Test
    public void eraseStrokeClearsPixelsUndoRedoAndTheStrokeEndsTheTutorial() {
        Foto_MainActivity a = start(4, true);
        DrawingView v = addLayer(a, Color.RED, 300, 200);
        int y = shown(v).getHeight() / 2;
        Foto_MainActivity.clearButton.performClick();
        assertEquals(View.VISIBLE, Foto_MainActivity.clearRel.getVisibility());
        assertEquals(View.VISIBLE, Foto_MainActivity.touchToClearText.getVisibility());
        // A level stroke from x 100 to 200 at half height: x 150 is erased, 20 pixels lower stays
        // opaque, and in erase mode the layer is not dragged.
        touch(a.photoContainer, ACTION_DOWN, 100, y);
        touch(a.photoContainer, ACTION_MOVE, 200, y);
        touch(a.photoContainer, ACTION_UP, 200, y);
        assertEquals(0, alphaAt(v, 150, y));
        assertEquals(255, alphaAt(v, 150, y + 20), 2); // near the feather's edge: rounding may vary
        assertEquals(0, ((View) v.getParent()).getTranslationX(), 0);
        assertEquals(5, tut());
        assertEquals(View.VISIBLE, Foto_MainActivity.clickStartOverText.getVisibility());
        // Done stays disabled until the tutorial's last overlays are touched away.
        assertFalse(Foto_MainActivity.doneButton.isEnabled());

        a.findViewById(R.id.undo).performClick();
        assertEquals(255, alphaAt(v, 150, y));
        a.findViewById(R.id.redo).performClick();
        assertEquals(0, alphaAt(v, 150, y));
        // A new mask from the side-blur slider keeps the stroke.
        Foto_MainActivity.sideBlurSeek.setProgress(10);
        assertEquals(0, alphaAt(v, 150, y));

        // Step 5: the next touch opens the panels, then one more hides the second overlay.
        assertTrue(touch(Foto_MainActivity.tutorialRel, ACTION_DOWN, 10, 10));
        assertEquals(View.GONE, Foto_MainActivity.tutorialRel.getVisibility());
        assertEquals(View.VISIBLE, Foto_MainActivity.tutorialRel1.getVisibility());
        assertTrue(Foto_MainActivity.doneButton.isEnabled());
        touch(Foto_MainActivity.tutorialRel1, ACTION_DOWN, 10, 10);
        assertEquals(View.GONE, Foto_MainActivity.tutorialRel1.getVisibility());
    }

    @Test
    public void eraseModeFollowsTheLayerThatATouchMakesCurrent() {
        Foto_MainActivity a = start(5, true);
        DrawingView low = addLayer(a, Color.RED, 300, 200);
        DrawingView high = addLayer(a, Color.BLUE, 300, 100);
        // Makes the lower layer current before erase mode starts.
        touch(a.photoContainer, ACTION_DOWN, 50, shown(low).getHeight() - 10);
        touch(a.photoContainer, ACTION_UP, 50, shown(low).getHeight() - 10);
        Foto_MainActivity.clearButton.performClick();
        int y = shown(high).getHeight() / 2;
        touch(a.photoContainer, ACTION_DOWN, 100, y);
        // In erase mode, a tap at the blue layer's centre still makes it current, since it lies on
        // top there.
        touch(a.photoContainer, ACTION_UP, 100, y);
        assertSame(high, Foto_MainActivity.drawingView);
        touch(a.photoContainer, ACTION_DOWN, 100, y);
        touch(a.photoContainer, ACTION_MOVE, 200, y);
        touch(a.photoContainer, ACTION_UP, 200, y);
        // The stroke erases only the now-current blue layer, without moving it, and undo acts on
        // that layer.
        assertEquals(0, alphaAt(high, 150, y));
        assertEquals(0, ((View) high.getParent()).getTranslationX(), 0);
        a.findViewById(R.id.undo).performClick();
        assertEquals(255, alphaAt(high, 150, y));
    }

    @Test
    public void deleteRemovesTheCurrentLayerAndStartOverEmptiesTheCanvas() {
        Foto_MainActivity a = start(5, true);
        DrawingView first = addLayer(a, Color.RED, 300, 200);
        addLayer(a, Color.BLUE, 300, 100);
        // Delete removes the top layer, and the one below becomes current with its own cached
        // bitmap.
        Foto_MainActivity.deleteButton.performClick();
        assertEquals(2, a.photoContainer.getChildCount());
        assertSame(first, Foto_MainActivity.drawingView);
        assertEquals(shown(first).getHeight(), Foto_MainActivity.cachedBitmap.getHeight());
        Foto_MainActivity.deleteButton.performClick();
        assertEquals(1, a.photoContainer.getChildCount());
        // With no layers left, no DrawingView is current.
        assertNull(Foto_MainActivity.drawingView);
        // With no layer, erase mode (and its undo and redo) stays shut.
        Foto_MainActivity.clearButton.performClick();
        assertEquals(View.INVISIBLE, Foto_MainActivity.clearRel.getVisibility());
        // Erase mode then refuses with a toast asking for a photo.
        assertEquals(a.getString(R.string.foto_selectim), ShadowToast.getTextOfLatestToast());

        // A background and a layer are added first, so that start over has both to clear.
        a.findViewById(R.id.b2).performClick();
        addLayer(a, Color.RED, 300, 200);
        Foto_MainActivity.startOverButton.performClick();
        assertEquals(1, a.photoContainer.getChildCount());
        assertSame(a.canvasRel, a.photoContainer.getChildAt(0));
        assertNull(Foto_MainActivity.drawingView);
        assertNull(shown(a.imageView));
        // -1 is LayoutParams.MATCH_PARENT, so the canvas width is reset along with its contents.
        assertEquals(-1, a.canvasRel.getLayoutParams().width);
    }

    @Test
    public void doneOpensTheEditorWithTheCompositeOfBackgroundAndLayers() {
        Foto_MainActivity a = start(5, true);
        a.findViewById(R.id.b1).performClick();
        // The background's colour, taken from the drawable behind button b1.
        int bg = BitmapFactory.decodeResource(a.getResources(), R.drawable.b1).getPixel(0, 0);
        DrawingView v = addLayer(a, Color.RED, 300, 100);
        Foto_MainActivity.opacitySeek.setProgress(0);
        // Runs posted work, so the slider change has applied before the composite is made.
        shadowOf(Looper.getMainLooper()).idle();
        Foto_MainActivity.doneButton.performClick();
        Bitmap out = Foto_MainActivity.sourceBitmap;
        assertEquals(a.canvasRel.getWidth(), out.getWidth());
        assertEquals(a.canvasRel.getHeight(), out.getHeight());
        // The bottom-left point is below the 100-high layer, so only the background shows there.
        assertEquals(bg, out.getPixel(5, out.getHeight() - 5));
        // The layer was never moved, so its own centre is also its centre in the composite.
        assertEquals(Color.RED, out.getPixel(shown(v).getWidth() / 2, shown(v).getHeight() / 2));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Foto_PhotoEditor.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        // Starting the editor with that intent hands sourceBitmap over as its currentBitmap.
        Robolectric.buildActivity(Foto_PhotoEditor.class, next).setup();
        assertSame(out, Foto_PhotoEditor.currentBitmap);
    }

    /** A photo pick whose file can't be copied opens no crop, not even on a file left from before. */
    @Test
    public void photoPickThatCannotBeCopiedOpensNoCrop() throws Exception {
        Foto_MainActivity a = start(1, true);
        Foto_MainActivity.camGalButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gal).performClick();
        // Consumes the gallery intent, so the null check below sees only what the result starts.
        shadowOf(a).getNextStartedActivityForResult();
        // A leftover recreated after the dialog cleared it, so a crop opened on that stale file
        // would be caught.
        png(new File(Environment.getExternalStorageDirectory(), "MUS.png"), Color.GREEN, 10, 10);
        // Points the pick at a file that is never written, so copying it fails.
        MainScreenTest.Media.path = new File(a.getCacheDir(), "gone.png").getPath();
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/3")));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }
}

/*
 * Drives Foto_MainActivity through its tutorial steps, its permission dialog and its four
 * background sources: samples, a colour, the camera and the gallery. After each step it checks
 * which toolbar buttons are enabled and what the canvas shows. start must run first in every test,
 * because it seeds the "tut" preference and any grants, registers the Media provider and only then
 * builds the activity. Media keeps one static path for all tests, and gallery picks read it as the
 * DATA row. The helpers png, shown and touch make input files, read back the shown bitmap and
 * replay touches.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Superimpose screen: opening, tutorial gate, permission dialog and the four background sources. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /**
     * Grants and the tut value are written before setup() creates the activity, so the screen
     * opens in the given step, with or without the dialog. commit() writes synchronously, so the
     * value is stored before creation reads it.
     */
    static Foto_MainActivity start(int tut, boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tut", tut).commit();
        // Queries to the "media" authority now reach Media instead of a real MediaStore, so a
        // gallery pick resolves to whatever Media.path holds.
        Robolectric.setupContentProvider(Media.class, "media");
        return Robolectric.buildActivity(Foto_MainActivity.class).setup().get();
    }

    /**
     * Reads the step back through the activity's own prefs; -1 means the key was never written.
     */
    static int tut() {
        return Foto_MainActivity.prefs.getInt("tut", -1);
    }

    /**
     * Fills a w x h bitmap with one colour and writes it to f as a PNG, so a test can hand over
     * the path and later compare a shown pixel with colour. The quality 100 has no effect on
     * lossless PNG.
     */
    static File png(File f, int colour, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * The cast is unchecked: a drawable that is not a BitmapDrawable throws ClassCastException,
     * and a null drawable throws NullPointerException. A BitmapDrawable with no bitmap returns
     * null.
     */
    static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /**
     * Builds one event with downTime and eventTime 0 and no meta state. It then drains the main
     * looper, so work posted by the handler runs before the caller asserts.
     */
    static boolean touch(View v, int action, float x, float y) {
        boolean handled = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    /** The MediaStore: a query gives one row whose DATA column is the picked file; a scan keeps a file's Uri. */
    public static class Media extends ContentProvider {
        /**
         * null makes query return an empty cursor, which the missing-row case relies on. Any other
         * value becomes the only row.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and sort order are ignored, so every query yields at most one row,
         * with DATA as its only column.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            if (path != null) {
                c.addRow(new Object[]{path});
            }
            return c;
        }
        /**
         * Every method name gets the same answer: arg is read as a file path and wrapped in a file
         * Uri.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle b = new Bundle();
            b.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return b;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static void assertOnlyEnabled(View enabled) {
        // Walks all seven toolbar buttons: only the one passed may be enabled. Passing null would
        // expect every button to be disabled.
        for (View b : new View[]{Foto_MainActivity.backsButton, Foto_MainActivity.camGalButton, Foto_MainActivity.opacityButton,
                Foto_MainActivity.clearButton, Foto_MainActivity.startOverButton, Foto_MainActivity.deleteButton, Foto_MainActivity.doneButton}) {
            assertEquals(b == enabled, b.isEnabled());
        }
    }

    @Test
    public void opensAtStepZeroAndAsksForPermissionsUntilAllAreGranted() {
        Foto_MainActivity a = start(0, false);
        assertEquals(View.VISIBLE, Foto_MainActivity.clickBackText.getVisibility());
        assertOnlyEnabled(Foto_MainActivity.backsButton);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());
        // Pressing OK closes the dialog and sends one request for all three permissions under code
        // 100, which is the code the callbacks below use.
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(3, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
        // Granting only the camera brings the dialog back; granting all three does not.
        shadowOf(a.getApplication()).grantPermissions(CAMERA);
        a.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{0});
        Dialog again = ShadowDialog.getLatestDialog();
        // A different instance proves the dialog was rebuilt, not the old one shown again.
        assertNotSame(d, again);
        assertTrue(again.isShowing());
        again.dismiss();
        shadowOf(a.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // This call passes the same one-camera arrays as the earlier call, yet no dialog appears.
        // So the activity judges the permissions actually granted, not the arrays it is given.
        a.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{0});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withPermissionsNoDialogOpensAndStepOneEnablesOnlyThePhotoButton() {
        // With all three permissions granted before creation, no dialog is ever made, so
        // getLatestDialog stays null.
        start(1, true);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, Foto_MainActivity.clickPhotoText.getVisibility());
        assertOnlyEnabled(Foto_MainActivity.camGalButton);
    }

    @Test
    public void sampleBackgroundFillsTheCanvasWidthAndMovesTheTutorialToOne() {
        Foto_MainActivity a = start(0, true);
        Foto_MainActivity.backsButton.performClick();
        assertEquals(View.VISIBLE, Foto_MainActivity.backsRel.getVisibility());
        // b3 is one of the samples inside backsRel. Picking it scales the bitmap to
        // photoContainer's width and sizes canvasRel to the bitmap.
        a.findViewById(R.id.b3).performClick();
        Bitmap bg = shown(a.imageView);
        // A single pixel compared with the decoded resource shows that the shown bitmap came from
        // R.drawable.b3, even after scaling.
        assertEquals(BitmapFactory.decodeResource(a.getResources(), R.drawable.b3).getPixel(5, 5), bg.getPixel(5, 5));
        assertEquals(a.photoContainer.getWidth(), bg.getWidth());
        assertEquals(bg.getWidth(), a.canvasRel.getLayoutParams().width);
        assertEquals(bg.getHeight(), a.canvasRel.getLayoutParams().height);
        // The pick moves the tutorial step from 0 to 1, and so only camGalButton stays enabled.
        assertEquals(1, tut());
        assertEquals(View.GONE, Foto_MainActivity.backsRel.getVisibility());
        assertEquals(View.VISIBLE, Foto_MainActivity.clickPhotoText.getVisibility());
        assertOnlyEnabled(Foto_MainActivity.camGalButton);
    }

    @Test
    public void colourFromTheDialogReplacesTheSampleAndFillsTheCanvas() {
        Foto_MainActivity a = start(0, true);
        // A sample is picked first, so the test can show that a colour clears it: the image's
        // bitmap becomes null and canvasRel's width returns to -1, which is MATCH_PARENT.
        a.findViewById(R.id.b3).performClick();
        a.findViewById(R.id.colorback).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the positive button run before the background is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, ((ColorDrawable) a.canvasRel.getBackground()).getColor());
        assertEquals(-1, a.canvasRel.getLayoutParams().width);
        assertNull(shown(a.imageView));
        assertEquals(Color.WHITE, a.selectedColor);
    }

    @Test
    public void cameraAndGalleryBackgroundsComeBackOntoTheCanvas() throws Exception {
        Foto_MainActivity a = start(0, true);
        a.findViewById(R.id.cam1).performClick();
        IntentForResult cam = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", cam.intent.getAction());
        assertEquals(4, cam.requestCode);
        Uri out = cam.intent.getParcelableExtra("output");
        // The test writes a 40x30 red PNG at the output Uri's path and then replays the result
        // with null data. The activity must therefore read the file it chose itself, not the
        // result intent.
        png(new File(out.getPath()), Color.RED, 40, 30);
        a.onActivityResult(4, Activity.RESULT_OK, null);
        assertEquals(Color.RED, shown(a.imageView).getPixel(1, 1));
        assertEquals(1, tut());

        a.findViewById(R.id.gal1).performClick();
        IntentForResult gal = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gal.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gal.intent.getData());
        assertEquals(3, gal.requestCode);
        // The gallery result carries only a content Uri, which the activity resolves through
        // Media's DATA column to pick.png. That is why the path is set before the result is
        // delivered.
        Media.path = png(new File(a.getCacheDir(), "pick.png"), Color.BLUE, 40, 30).getPath();
        a.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(Color.BLUE, shown(a.imageView).getPixel(1, 1));
        // As with samples, the canvas width follows photoContainer after a gallery pick.
        assertEquals(a.photoContainer.getWidth(), a.canvasRel.getLayoutParams().width);
    }

    /** A background pick whose file can't be copied, or that has no row, leaves the screen as it was. */
    @Test
    public void backgroundPickThatCannotBeCopiedLeavesTheScreen() {
        // Two failed picks in a row: first the row names a file that was never written, then path
        // is null, so the cursor is empty.
        Foto_MainActivity a = start(0, true);
        Media.path = new File(a.getCacheDir(), "gone.png").getPath();
        a.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Media.path = null;
        a.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        assertNull(a.imageView.getDrawable());
        // tut stays 0, so the step moves on only after a pick succeeds.
        assertEquals(0, tut());
    }

    /** A permission denied for good is not asked for again; one that can still be asked is. */
    @Test
    public void permissionDeniedForGoodEndsTheDialog() {
        Foto_MainActivity a = start(0, false);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The rationale flag decides the outcome: while it is true, a denial (-1 in grantResults)
        // brings the dialog back; once it is false, the same denial shows nothing.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        a.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{-1});
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.dismiss();
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        a.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{-1});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

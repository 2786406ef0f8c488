/*
 * Tests Foto_TextActivity and the Foto_AddText activity, which pass text, typeface, colour and the
 * rendered image through static fields on Foto_TextActivity. The finished photo is passed through
 * Foto_PhotoEditor.currentBitmap. Because those statics are shared between tests, clearStore
 * resets them before each one. dialog() presses the text button and builds the activity it
 * started. edit() then sets the input, the eighth font and a colour, and presses done or cancel.
 * Layout is idled after changes so the preview and image have sizes before anything draws them.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Text screen and its dialog: typing, font, colour, cancel, done, dragging, done and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
    @Before
    public void clearStore() {
        // Empty text, no typeface and black are the values that the cancel and back checks expect
        // to find.
        Foto_TextActivity.text = "";
        Foto_TextActivity.typeface = null;
        Foto_TextActivity.textColor = Color.BLACK;
    }

    /** The text screen's "text" button opens the dialog. */
    static Foto_AddText dialog(Foto_TextActivity t) {
        t.textButton.performClick();
        // Robolectric only records the started intent, so the dialog is built from it here.
        return Robolectric.buildActivity(Foto_AddText.class, shadowOf(t).getNextStartedActivity()).setup().get();
    }

    /** Types the text, picks the 8th font and blue, and presses done or cancel. */
    static void edit(Foto_AddText d, String text, boolean done) {
        d.inputText.setText(text);
        d.fontButton8.performClick();
        d.textColorButton.performClick();
        AlertDialog colours = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The test relies on slider children 2 and 6 giving blue at 0 and 255. A change to the
        // order of the picker's children breaks it.
        ViewGroup sliders = (ViewGroup) shadowOf(colours).getView();
        ((SeekBar) sliders.getChildAt(2)).setProgress(0);
        ((SeekBar) sliders.getChildAt(6)).setProgress(255);
        // The positive button applies the colour, and the idle re-lays the preview before done or
        // cancel reads it.
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StickersTest.layout();
        (done ? d.doneButton : d.cancelButton).performClick();
        assertTrue(d.isFinishing());
    }

    /** Job 4 (dialog): typing, a font and a colour change the preview; done stores them and reopens with them. */
    @Test
    public void dialogPreviewsStoresAndReopensWithTheText() {
        Foto_PhotoEditor.currentBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        Foto_TextActivity t = Robolectric.setupActivity(Foto_TextActivity.class);
        Foto_AddText d = dialog(t);
        edit(d, "Hi", true);
        assertEquals("Hi", d.previewText.getText().toString());
        assertSame(d.fontGingerbread, d.previewText.getTypeface());
        assertEquals(Color.BLUE, d.previewText.getCurrentTextColor());
        // Done copies the preview's text, face and colour into the statics and renders the preview
        // at canvasLayout's size into textImageView.
        assertEquals("Hi", Foto_TextActivity.text);
        assertSame(d.fontGingerbread, Foto_TextActivity.typeface);
        assertEquals(Color.BLUE, Foto_TextActivity.textColor);
        Bitmap image = ((BitmapDrawable) Foto_TextActivity.textImageView.getDrawable()).getBitmap();
        assertEquals(d.canvasLayout.getWidth(), image.getWidth());
        assertEquals(d.canvasLayout.getHeight(), image.getHeight());

        // A second dialog reads the statics back, so it opens with the stored text, font and blue.
        Foto_AddText again = dialog(t);
        assertEquals("Hi", again.inputText.getText().toString());
        assertEquals("Hi", again.previewText.getText().toString());
        assertSame(d.fontGingerbread, again.previewText.getTypeface());
        assertEquals(Color.BLUE, again.previewText.getCurrentTextColor());
    }

    /** Each font button draws its own face: the same text in each button's typeface draws differently. */
    @Test
    public void fontButtonsDrawTheirOwnFaces() {
        Foto_AddText d = Robolectric.setupActivity(Foto_AddText.class);
        List<Bitmap> drawn = new ArrayList<>();
        for (int n = 1; n <= 15; n++) {
            // The ids tf1 to tf15 are looked up by name at runtime; a name that is not defined
            // gives id 0.
            TextView button = d.findViewById(d.getResources().getIdentifier("tf" + n, "id", d.getPackageName()));
            Paint paint = new Paint();
            paint.setTypeface(button.getTypeface());
            paint.setTextSize(30);
            Bitmap text = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
            // Draws "Ag" at size 30 in each face. Each bitmap is compared with every earlier one,
            // 105 pairs in all, so two buttons that share a face fail with the later button's
            // name.
            new Canvas(text).drawText("Ag", 5, 30, paint);
            for (Bitmap other : drawn) {
                assertFalse("tf" + n, text.sameAs(other));
            }
            drawn.add(text);
        }
    }

    /** Job 4 (cancel): nothing typed, picked or coloured is kept. */
    @Test
    public void cancelKeepsNothing() {
        Foto_PhotoEditor.currentBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        Foto_TextActivity t = Robolectric.setupActivity(Foto_TextActivity.class);
        // After typing, a font and a colour, cancel leaves every static at clearStore's value and
        // sets no image.
        edit(dialog(t), "Hi", false);
        assertEquals("", Foto_TextActivity.text);
        assertNull(Foto_TextActivity.typeface);
        assertEquals(Color.BLACK, Foto_TextActivity.textColor);
        assertNull(Foto_TextActivity.textImageView.getDrawable());
    }

    /** Job 4 (screen): the text image drags like a sticker, done draws it over the photo, back clears the store. */
    @Test
    public void textImageDragsDoneDrawsItAndBackClears() {
        Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // On a white photo any non-white pixel must come from the text.
        photo.eraseColor(Color.WHITE);
        Foto_PhotoEditor.currentBitmap = photo;
        Foto_TextActivity t = Robolectric.setupActivity(Foto_TextActivity.class);
        edit(dialog(t), "HH", true);
        StickersTest.layout();
        int w = Foto_TextActivity.textImageView.getWidth(), h = Foto_TextActivity.textImageView.getHeight();
        assertTrue(w > 0 && h > 0);
        // The drag from (5, 5) to (25, 15) moves the image by (20, 10), with touches routed
        // through relLayout as in the sticker tests.
        t.relLayout.dispatchTouchEvent(StickersTest.ev(MotionEvent.ACTION_DOWN, 5, 5));
        t.relLayout.dispatchTouchEvent(StickersTest.ev(MotionEvent.ACTION_MOVE, 25, 15));
        t.relLayout.dispatchTouchEvent(StickersTest.ev(MotionEvent.ACTION_UP, 25, 15));

        t.doneButton.performClick();
        Bitmap out = Foto_PhotoEditor.currentBitmap;
        assertEquals(t.bitmap.getWidth(), out.getWidth());
        assertEquals(t.bitmap.getHeight(), out.getHeight());
        // Blue text lies only where the image was dragged to, on the white photo.
        int blue = 0;
        for (int x = 0; x < out.getWidth(); x++) {
            for (int y = 0; y < out.getHeight(); y++) {
                // The check takes the image to start at the origin, so after the drag it covers x
                // from 20 to 20 + w and y from 10 to 10 + h. Everything outside must stay white,
                // and some pixel inside must be exactly blue.
                boolean inside = x >= 20 && x < 20 + w && y >= 10 && y < 10 + h;
                int c = out.getPixel(x, y);
                assertTrue(inside || c == Color.WHITE);
                blue += c == Color.BLUE ? 1 : 0;
            }
        }
        assertTrue(blue > 0);
        assertTrue(t.isFinishing());

        // Back resets the three statics to clearStore's values, even after done has stored them.
        t.findViewById(R.id.btn_bck).performClick();
        assertEquals("", Foto_TextActivity.text);
        assertNull(Foto_TextActivity.typeface);
        assertEquals(Color.BLACK, Foto_TextActivity.textColor);
    }

    /** Done with the text emptied clears the text image instead of failing on a zero-size bitmap. */
    @Test
    public void doneWithNoTextClearsTheImage() {
        Foto_PhotoEditor.currentBitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        Foto_TextActivity t = Robolectric.setupActivity(Foto_TextActivity.class);
        // The first done stores "Hi", so the emptied second done has an earlier image to replace.
        edit(dialog(t), "Hi", true);
        Foto_AddText d = dialog(t);
        d.inputText.setText("");
        StickersTest.layout();
        d.doneButton.performClick();
        assertEquals("", Foto_TextActivity.text);
        // The drawable is still a BitmapDrawable, so the cast holds; only its bitmap is null.
        assertNull(((BitmapDrawable) Foto_TextActivity.textImageView.getDrawable()).getBitmap());
    }

    /** A photo wider than the screen and tall fits the height beside the bar, not only the width. */
    @Test
    public void wideAndTallPhotoFitsBesideTheBar() {
        StickersTest.wideAndTallPhotoFitsBesideTheBar(Foto_TextActivity.class);
    }
}

/*
 * Covers the saved-photos list and the single-photo viewer, using the ShareTest helpers to create
 * photo files, install packages and read sent intents. Photos go into folder(), the same path
 * under external storage that the screens list. viewerPath takes the next started intent, so every
 * tap or ad close must be followed by exactly one viewerPath call. Tests cover a filled list, an
 * empty folder that fills before resume, sharing and deleting in the viewer, and a folder path
 * that is a plain file.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static in.stranger.superimpose.photo.editor.ltd.ShareTest.install;
import static in.stranger.superimpose.photo.editor.ltd.ShareTest.photo;
import static in.stranger.superimpose.photo.editor.ltd.ShareTest.sent;
import static in.stranger.superimpose.photo.editor.ltd.ShareTest.stream;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
    /**
     * Builds the folder from two string resources, account name then folder name, so it follows
     * resource changes.
     */
    static File folder() {
        Context app = RuntimeEnvironment.getApplication();
        return new File(Environment.getExternalStorageDirectory(),
                app.getString(R.string.account_name) + "/" + app.getString(R.string.Folder_name));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call only sees a later
     * start.
     */
    static String viewerPath(Foto_MyCreation a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Foto_MyCreationView.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("imgPath");
    }

    /** Job 6: the saved photos (image files only), each with a thumbnail and its date; a tap opens it. */
    @Test
    public void listsPhotosAndTapOpensViewer() throws Exception {
        photo(folder(), "Photo_1.jpg", 1500000000000L);
        // The upper-case extension still counts, since two items are expected.
        photo(folder(), "Photo_2.PNG", 1600000000000L);
        // A non-image file in the same folder, to show the list keeps only images: three files,
        // two items.
        new File(folder(), "notes.txt").createNewFile();
        Foto_MyCreation list = Robolectric.setupActivity(Foto_MyCreation.class);
        assertEquals(View.GONE, list.findViewById(R.id.mywork_noimage).getVisibility());
        GridView grid = list.findViewById(R.id.mywork_gridView);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(2, adapter.getCount());
        for (int i = 0; i < 2; i++) {
            File file = new File(((CreationItem) adapter.getItem(i)).getImagePath());
            View item = adapter.getView(i, null, grid);
            // The title is the file's last-modified time in the pattern "MMM dd hh:mm aaa", in the
            // default locale and time zone.
            assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(file.lastModified())),
                    ((TextView) item.findViewById(R.id.creation_title)).getText().toString());
            ImageView thumb = item.findViewById(R.id.creation_thumb);
            // Thumbnails are 20 pixels wide, a scaled-down decode of the same kind of file the
            // viewer shows 80 wide.
            assertEquals(20, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        }
        // Clicks position 1 with a null view and id 1.
        grid.performItemClick(null, 1, 1);
        assertEquals(((CreationItem) adapter.getItem(1)).getImagePath(), viewerPath(list));
        // When a shown ad closes, the tapped photo opens.
        list.selectedIndex = 0;
        new MyCreationAdListener(list).onAdClosed();
        assertEquals(((CreationItem) adapter.getItem(0)).getImagePath(), viewerPath(list));
    }

    /** Job 6: with no saved photo, the text says so instead of the grid; photos saved later show on resume. */
    @Test
    public void noPhotosShowsTextUntilPhotosComeBack() throws Exception {
        // The controller is kept so the same activity can be paused and resumed after files
        // appear.
        ActivityController<Foto_MyCreation> controller = Robolectric.buildActivity(Foto_MyCreation.class).setup();
        Foto_MyCreation list = controller.get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.mywork_noimage).getVisibility());
        GridView grid = list.findViewById(R.id.mywork_gridView);
        assertEquals(View.GONE, grid.getVisibility());
        for (int i = 1; i <= 3; i++) {
            photo(folder(), "Photo_" + i + ".jpg", 0);
        }
        // Resuming must rescan the folder: the text hides, the grid shows and all three files are
        // listed.
        controller.pause().resume();
        assertEquals(View.GONE, list.findViewById(R.id.mywork_noimage).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(3, grid.getAdapter().getCount());
    }

    /** Job 6: the viewer shows the photo, shares it, and deletes it once confirmed; back leaves. */
    @Test
    public void viewerSharesAndDeletes() throws Exception {
        File file = photo(folder(), "Photo_1.jpg", 0);
        // Only the Facebook package is installed; WhatsApp is still expected as a share target,
        // and Instagram's absence produces the toast.
        install("com.facebook.katana");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Foto_MyCreationView.class)
                .putExtra("imgPath", file.getPath());
        Foto_MyCreationView view = Robolectric.buildActivity(Foto_MyCreationView.class, open).setup().get();
        ImageView image = view.findViewById(R.id.imageView_myworkview);
        assertEquals(80, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // Each button's word stays on one line.
        for (int id : new int[] {R.id.ic_share, R.id.ic_delete, R.id.ic_what, R.id.ic_face, R.id.ic_insta}) {
            // Each button's label is the second child of its parent; a label wrapping to two lines
            // fails this.
            assertEquals(1, ((TextView) ((ViewGroup) view.findViewById(id).getParent()).getChildAt(1)).getLineCount());
        }

        view.findViewById(R.id.ic_share).performClick();
        // The general and Facebook shares send a media-store content URI, while the WhatsApp share
        // sends the file path itself.
        assertTrue(stream(sent(view, null, null)).startsWith("content://media/"));
        view.findViewById(R.id.ic_face).performClick();
        assertTrue(stream(sent(view, "com.facebook.katana", null)).startsWith("content://media/"));
        view.findViewById(R.id.ic_what).performClick();
        assertEquals(file.getPath(), stream(sent(view, "com.whatsapp", null)));
        view.findViewById(R.id.ic_insta).performClick();
        assertEquals("Instagram App is not Found.", ShadowToast.getTextOfLatestToast());

        view.findViewById(R.id.ic_delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling leaves both the file and the viewer in place.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(file.exists());
        assertFalse(view.isFinishing());
        view.findViewById(R.id.ic_delete).performClick();
        // Confirming deletes the file, shows the toast and finishes; the looper is idled first so
        // posted work completes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(view.isFinishing());

        // A second viewer opened on the now-deleted path still opens and only needs to react to
        // back.
        Foto_MyCreationView other = Robolectric.buildActivity(Foto_MyCreationView.class, open).setup().get();
        other.findViewById(R.id.btn_bck).performClick();
        assertTrue(other.isFinishing());
    }

    /** Job 6: a folder that can't be listed shows the text instead of the grid. */
    @Test
    public void unreadableFolderShowsTheText() throws Exception {
        // Creating a plain file where the folder should be makes listing it fail, since
        // File.listFiles returns null for a non-directory.
        folder().getParentFile().mkdirs();
        folder().createNewFile();
        Foto_MyCreation list = Robolectric.setupActivity(Foto_MyCreation.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.mywork_noimage).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.mywork_gridView).getVisibility());
    }
}

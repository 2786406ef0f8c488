/*
 * Exercises Foto_ShareActivity: the preview, four share buttons, home and back. open sets
 * Foto_PhotoEditor.baseBitmap, which the preview shows, and passes the saved file's path as the
 * "path" extra. install registers launcher apps, so the shares aimed at a package resolve. sent
 * takes the next started intent and unwraps a chooser when no package is expected. Two app shares
 * and the more-share button send a MediaStore Uri, while the whatsup share sends the raw path.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static in.stranger.superimpose.photo.editor.ltd.HomeTest.PKG;
import static in.stranger.superimpose.photo.editor.ltd.SplashTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * Creates the folder if needed and writes an 80x60 PNG. time sets the last-modified stamp,
     * which is 0 in both tests.
     */
    static File photo(File dir, String name, long time) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(time);
        return file;
    }

    /** Makes pkg an installed app with a launcher activity. */
    static void install(String pkg) throws Exception {
        // Adds pkg.Main with a MAIN/LAUNCHER filter to the shadow package manager. An existing
        // entry for the activity is kept rather than added again.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addActivityIfNotPresent(main);
        shadowOf(pm).addIntentFilterForActivity(main, launcher);
    }

    /** The ACTION_SEND that a started (opened through a chooser when pkg is null). */
    static Intent sent(Activity a, String pkg, String text) {
        // Each call consumes one started intent, so calls must follow the order in which the
        // buttons were clicked.
        Intent i = shadowOf(a).getNextStartedActivity();
        if (pkg == null) {
            assertEquals(Intent.ACTION_CHOOSER, i.getAction());
            i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, i.getAction());
        // For a chooser, pkg is null, so this also asserts that the inner send names no package.
        assertEquals(pkg, i.getPackage());
        assertEquals(text, i.getStringExtra(Intent.EXTRA_TEXT));
        return i;
    }

    static String stream(Intent sent) {
        return ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).toString();
    }

    static Foto_ShareActivity open(String path) {
        // The preview is checked by identity against this object, not against the file at path.
        Foto_PhotoEditor.baseBitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Foto_ShareActivity.class);
        return Robolectric.buildActivity(Foto_ShareActivity.class, intent.putExtra("path", path)).setup().get();
    }

    /** Job 5: the preview shows the photo; each share sends it; home returns to home. */
    @Test
    public void previewSharesAndHome() throws Exception {
        String path = photo(Environment.getExternalStorageDirectory(), "Photo_1.jpg", 0).getPath();
        install("com.facebook.katana");
        install("com.instagram.android");
        Foto_ShareActivity share = open(path);
        ImageView preview = share.findViewById(R.id.image);
        assertSame(Foto_PhotoEditor.baseBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        // The preview and the four shares lie whole on the screen.
        for (int id : new int[] {R.id.image, R.id.facebook, R.id.instagram, R.id.whatsup, R.id.moreshare}) {
            View v = share.findViewById(id);
            Rect shown = new Rect();
            assertTrue(v.getGlobalVisibleRect(shown) && v.getHeight() > 0);
            // A visible rect as tall as the view means no part of it is clipped off screen.
            assertEquals(v.getHeight(), shown.height());
        }
        String text = "Superimpose Photo Editor Create By Example Studio : "
                + "https://play.google.com/store/apps/details?id=" + PKG;

        share.findViewById(R.id.facebook).performClick();
        assertTrue(stream(sent(share, "com.facebook.katana", text)).startsWith("content://media/"));
        share.findViewById(R.id.instagram).performClick();
        assertTrue(stream(sent(share, "com.instagram.android", text)).startsWith("content://media/"));
        share.findViewById(R.id.whatsup).performClick();
        // The whatsup share sends the path string itself, and it targets its package even though
        // no such app was installed in this test.
        assertEquals(path, stream(sent(share, "com.whatsapp", text)));
        share.findViewById(R.id.moreshare).performClick();
        assertTrue(stream(sent(share, null, text)).startsWith("content://media/"));

        share.findViewById(R.id.home).performClick();
        // peek leaves the intent queued, so assertOpened can still consume it next.
        Intent home = shadowOf(share).peekNextStartedActivity();
        assertOpened(share, Foto_HomeActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(share.isFinishing());
    }

    /** Job 5: each app share says when its app is missing; back leaves the screen. */
    @Test
    public void missingAppsAndBack() throws Exception {
        // With checkActivities on, starting an intent that nothing resolves throws, and none of
        // the three packages is installed. That is how each share reaches its not-found toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Foto_ShareActivity share = open(photo(Environment.getExternalStorageDirectory(), "Photo_1.jpg", 0).getPath());
        share.findViewById(R.id.facebook).performClick();
        assertEquals("Facebook App is not Found.", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.instagram).performClick();
        assertEquals("Instagram App is not Found.", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.whatsup).performClick();
        assertEquals("Whatsapp App is not Found", ShadowToast.getTextOfLatestToast());
        // None of the three failed shares left a started intent behind.
        assertNull(shadowOf(share).getNextStartedActivity());
        share.findViewById(R.id.btn_bck).performClick();
        assertTrue(share.isFinishing());
    }
}

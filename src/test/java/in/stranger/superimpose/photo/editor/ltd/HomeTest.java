/*
 * Tests the home screen and holds helpers that ExitTest reuses: the LinkServer lifecycle, await,
 * offline and checkLinkGrid. The screens are pointed at server.url, and server.lastPost records
 * the body of the last request, which checkLinkGrid compares with this app's package. await lets
 * work done on other threads land on the main looper before assertions run. The online test checks
 * the fetched grid, and the offline test checks that the grid is hidden and that each button and
 * ad callback opens its screen.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static in.stranger.superimpose.photo.editor.ltd.SplashTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.function.Supplier;

import linkserver.LinkServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * This app's package: it is sent to the server, and the rate button's store link ends in it.
     */
    static final String PKG = "in.stranger.superimpose.photo.editor.ltd";
    /**
     * Static, so the per-class setup and teardown and the shared helpers all see the same
     * instance.
     */
    static LinkServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LinkServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until what() answers (other threads post to it), for at most 10 s. */
    static <T> T await(Supplier<T> what) throws InterruptedException {
        // 200 rounds with a 50 ms sleep bound the wait to about 10 s, not counting the time spent
        // idling.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = what.get();
            // Null and Boolean.FALSE both mean not ready, so a Supplier<Boolean> waits on a
            // condition while any other value, such as a view, is returned as soon as it appears.
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info, the screens take the offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The grid holds the server's apps less this one, each icon fetched; a tap opens its store page. */
    static void checkLinkGrid(Activity a, GridView grid) throws InterruptedException {
        // The request body is the form field packagename set to this app's package.
        assertEquals("packagename=" + PKG, server.lastPost);
        assertEquals(2, grid.getAdapter().getCount());
        // getChildAt gives null until the grid has laid out its items, so the second item is
        // awaited.
        View item = await(() -> grid.getChildAt(1));
        assertEquals("Green Collage", ((TextView) item.findViewById(R.id.link_name)).getText().toString());
        ImageView icon = item.findViewById(R.id.link_icon);
        // The icon is fetched in the background; the wait ends once the image view holds a bitmap
        // 48 pixels wide.
        await(() -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 48);
        // Position 1 and id 1 match the item fetched above.
        grid.performItemClick(item, 1, 1);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The tapped entry opens its store page through ACTION_VIEW with the package id in the
        // URL.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.greencollage", store.getDataString());
    }

    /** Job 2: online, home fetches the link list in the background and shows it. */
    @Test
    public void linkGridFromServer() throws Exception {
        ActivityController<Foto_HomeActivity> c = Robolectric.buildActivity(Foto_HomeActivity.class);
        // Set on the unstarted instance, so setup runs with the server's address.
        c.get().serverUrl = server.url + "/links/front.php";
        Foto_HomeActivity home = c.setup().get();
        // The grid itself is awaited, because findViewById gives null until it has been put in
        // place.
        GridView grid = await(() -> (GridView) home.findViewById(R.id.bottom_gridview));
        assertEquals(View.VISIBLE, home.findViewById(R.id.link_layout).getVisibility());
        checkLinkGrid(home, grid);
    }

    /** Job 2: offline there is no grid; camera, rate and folder open their screens; back, the exit. */
    @Test
    public void buttonsAndBack() {
        offline();
        Foto_HomeActivity home = Robolectric.setupActivity(Foto_HomeActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.link_layout).getVisibility());
        // Each click is checked at once, before the next click adds another started activity.
        home.findViewById(R.id.buttonFloatCam).performClick();
        assertOpened(home, Foto_MainActivity.class);
        home.findViewById(R.id.buttonFloatRate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.buttonFloatfolder).performClick();
        assertOpened(home, Foto_MyCreation.class);
        // When a shown ad closes, the camera's and the folder's screens open.
        new FirstAdListener(home).onAdClosed();
        assertOpened(home, Foto_MainActivity.class);
        new SecondAdListener(home).onAdClosed();
        assertOpened(home, Foto_MyCreation.class);
        // Back opens the exit screen and finishes home.
        home.onBackPressed();
        assertOpened(home, ExitActivity.class);
        assertTrue(home.isFinishing());
    }
}

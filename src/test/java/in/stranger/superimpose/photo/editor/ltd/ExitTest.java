/*
 * Tests the exit screen against the LinkServer that HomeTest's helpers start once for the whole
 * class. The online test points exitUrl at that server before the lifecycle runs, then reuses
 * HomeTest.checkLinkGrid. The offline tests clear the active network through HomeTest.offline,
 * then check the alert and the yes, no and back paths. The back test installs a SecurityManager
 * for its duration, so that the process exit becomes a catchable exception.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static in.stranger.superimpose.photo.editor.ltd.HomeTest.await;
import static in.stranger.superimpose.photo.editor.ltd.HomeTest.server;
import static in.stranger.superimpose.photo.editor.ltd.SplashTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.GridView;

import java.security.Permission;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The server is the static HomeTest.server, so this class and HomeTest share one helper,
        // and checkLinkGrid reads it.
        HomeTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server after the last test, so that it does not outlive the class.
        HomeTest.stopServer();
    }

    /** Job 3: online, the exit screen shows the link grid as home does. */
    @Test
    public void linkGridFromServer() throws Exception {
        ActivityController<ExitActivity> c = Robolectric.buildActivity(ExitActivity.class);
        // The field is set on the instance from buildActivity, before setup runs the lifecycle
        // that reads it.
        c.get().exitUrl = server.url + "/exit/applist.php";
        ExitActivity exit = c.setup().get();
        GridView grid = exit.findViewById(R.id.backActivityAppGrid);
        // The adapter arrives only after the fetch posts back to the main thread; await idles the
        // looper until it is non-null.
        await(() -> grid.getAdapter());
        HomeTest.checkLinkGrid(exit, grid);
    }

    /** Job 3: offline, an alert that only OK closes; yes closes the screen, no opens superimpose. */
    @Test
    public void offlineAlertYesAndNo() {
        HomeTest.offline();
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        // Not cancelable, so back or a tap outside cannot close it; only the positive button can.
        assertFalse(shadowOf(alert).isCancelable());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dismissal posted by the click run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        // Offline, the grid never gets an adapter.
        assertNull(((GridView) exit.findViewById(R.id.backActivityAppGrid)).getAdapter());

        exit.findViewById(R.id.btnYes).performClick();
        assertTrue(exit.isFinishing());
        // A second instance is needed because the first is already finishing after yes.
        ExitActivity other = Robolectric.setupActivity(ExitActivity.class);
        other.findViewById(R.id.btnNo).performClick();
        assertOpened(other, Foto_MainActivity.class);
        assertTrue(other.isFinishing());
    }

    /** Job 3: back ends the process (System.exit is refused here so that the test run goes on). */
    @Test
    public void backLeavesTheApp() {
        HomeTest.offline();
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        // The empty checkPermission allows installing this manager and every other check; only
        // checkExit refuses, and it puts the status into the message.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.onBackPressed();
            // Reached only if onBackPressed returns without calling exit.
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removed in finally, so later tests and the runner itself can exit normally even if
            // an assertion failed.
            System.setSecurityManager(null);
        }
        // The shadow records the kill of this process, which happens before the exit call that was
        // refused.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(exit.isFinishing());
    }
}

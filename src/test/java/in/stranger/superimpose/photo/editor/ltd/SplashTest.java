/*
 * Checks that the launcher entry is Splashscreen, and that it opens Foto_HomeActivity and
 * finishes, either when its timer fires or when SplashAdListener reports the ad closed.
 * assertOpened takes the next started intent and compares its class name; ShareTest reuses it.
 */
package in.stranger.superimpose.photo.editor.ltd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** Job 1: the launcher opens the splash, which opens home after ten seconds, not before. */
    @Test
    public void launcherOpensSplashThenHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.stranger.superimpose.photo.editor.ltd");
        assertEquals(Splashscreen.class.getName(), launch.getComponent().getClassName());
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
        // Advancing 9,900 ms and then 100 ms brackets the ten-second delay: nothing starts before
        // it, and home starts exactly at it.
        ShadowLooper.idleMainLooper(9900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertOpened(splash, Foto_HomeActivity.class);
        assertTrue(splash.isFinishing());

        // When a shown ad closes, home opens the same way.
        Splashscreen other = Robolectric.setupActivity(Splashscreen.class);
        // The listener is called directly, without any time passing, so it must open home and
        // finish the splash by itself.
        new SplashAdListener(other).onAdClosed();
        assertOpened(other, Foto_HomeActivity.class);
        assertTrue(other.isFinishing());
    }
}

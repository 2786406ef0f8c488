/*
 * Runs a jj built from a ji and a fresh ka, and captures the object ji.a creates so Robolectric
 * shadows can inspect it. The test checks that object's last loaded URL right after run(), then
 * idles the main looper to either side of jt.a milliseconds. Before that point f() stays 0 and
 * destroy has not been called; one millisecond later f() is -1 and destroy has been called.
 */
package com.google.android.gms.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JjTest {
    @Test
    public void pageNeverReportedLoadedIsRejectedAfterTimeoutAndDestroyed() {
        // A one-slot array lets the anonymous subclass hand back what it built, since Java lets an
        // inner class read a local but not assign it.
        final iv[] made = new iv[1];
        ji request = new ji(RuntimeEnvironment.getApplication(), "http://127.0.0.1/engine", null) {
            @Override
            iv a(Context context, Object versionInfo) {
                return made[0] = super.a(context, versionInfo);
            }
        };
        ka state = new ka();
        new jj(request, state).run();
        assertEquals("http://127.0.0.1/engine", shadowOf(made[0]).getLastLoadedUrl());

        // Idling one millisecond short of jt.a, then one more, pins the boundary exactly: a check
        // that fires a tick early or late fails one of the two pairs of assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(jt.a - 1));
        assertEquals(0, state.f());
        assertFalse(shadowOf(made[0]).wasDestroyCalled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(-1, state.f());
        assertTrue(shadowOf(made[0]).wasDestroyCalled());
    }
}

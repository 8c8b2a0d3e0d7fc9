/*
 * Checks the launch screen: it shows the app name once and logs a UnityAds initialize with its
 * GameID. It then starts MainActivity and finishes five seconds after it was created, and not
 * before.
 */
package com.prisanex.wallappfsegse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void initializesAdsThenOpensTheHomeScreenAfterFiveSeconds() {
        // The time is read before setup, so the five seconds are measured from creation rather
        // than from when setup returned.
        long created = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ArrayList<View> name = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(name, splash.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, name.size());
        assertTrue(ShadowLog.getLogsForTag("UnityAds").stream()
                .anyMatch(log -> log.msg.equals("initialize " + splash.GameID)));

        // Idles to one millisecond short of five seconds after creation, then one more
        // millisecond. For example, with creation at 100 ms, the first idle ends at 5099 with
        // nothing started, and the second ends at 5100 with MainActivity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

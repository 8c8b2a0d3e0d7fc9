/*
 * Walks from the home screen's image to the About screen under Robolectric, then taps each About
 * card and checks the intent it starts. The tap helper clicks a view and returns the next started
 * activity. The assertOpens helper compares that intent's action and data string. The expected
 * mail and page addresses come from the string resources the test build provides.
 */
package com.prisanex.wallappfsegse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void homeImageOpensAboutWhoseCardsShareRateMailAndOpenThePages() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.imageView).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(About.class.getName(), opened.getComponent().getClassName());
        // About is built from the very intent the home screen started, so it gets the same
        // component and extras a real launch would.
        About about = Robolectric.buildActivity(About.class, opened).setup().get();

        Intent share = tap(about, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the share intent as its EXTRA_INTENT extra, so the send action, type
        // and text are read from the inner intent.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the text is checked, which pins the package id without fixing the rest
        // of the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.prisanex.wallappfsegse"));

        assertOpens(about, R.id.ratting, Intent.ACTION_VIEW, "market://details?id=com.prisanex.wallappfsegse");
        assertOpens(about, R.id.email, Intent.ACTION_SENDTO, "mailto:support@example.com");
        assertOpens(about, R.id.privacy, Intent.ACTION_VIEW, "https://example.com/privacy");
        assertOpens(about, R.id.terms, Intent.ACTION_VIEW, "https://example.com/terms");

        // The back image calls finish, which Robolectric reports through isFinishing.
        about.findViewById(R.id.imageView3).performClick();
        assertTrue(about.isFinishing());
    }

    private static void assertOpens(About about, int card, String action, String data) {
        Intent intent = tap(about, card);
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    /**
     * Each card starts one activity per click, so the next started intent is the one this click
     * produced; a click that started nothing returns null and fails on the caller's getAction.
     */
    private static Intent tap(About about, int card) {
        about.findViewById(card).performClick();
        return shadowOf(about).getNextStartedActivity();
    }
}

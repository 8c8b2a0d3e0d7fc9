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
        About about = Robolectric.buildActivity(About.class, opened).setup().get();

        Intent share = tap(about, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.prisanex.wallappfsegse"));

        Intent rate = tap(about, R.id.ratting);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.prisanex.wallappfsegse", rate.getDataString());

        Intent mail = tap(about, R.id.email);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());

        Intent privacy = tap(about, R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://example.com/privacy", privacy.getDataString());

        Intent terms = tap(about, R.id.terms);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://example.com/terms", terms.getDataString());

        about.findViewById(R.id.imageView3).performClick();
        assertTrue(about.isFinishing());
    }

    private static Intent tap(About about, int card) {
        about.findViewById(card).performClick();
        return shadowOf(about).getNextStartedActivity();
    }
}

/*
 * Opens Full_Image with a LocalImages URL as its image extra and waits in setup until the full
 * image is drawn. The tests then check what the dialog's Set and Cancel buttons and the back
 * button do. The class also holds helpers that other tests import. openDialog taps an Apply button
 * and waits for the dialog's preview. wallpaper reads the system bitmap from the shadow
 * WallpaperManager. shown searches the UnityAds log for a show of a placement.
 */
package com.prisanex.wallappfsegse;

import static com.prisanex.wallappfsegse.LocalImages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FullImageTest {
    private LocalImages images;
    private Full_Image activity;

    @Before
    public void open() throws Exception {
        images = new LocalImages();
        // The URL has no query, so the served picture is colour(null), the value the Set test
        // compares against.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Full_Image.class)
                .putExtra("image", images.url("/wallpaper.png"));
        activity = Robolectric.buildActivity(Full_Image.class, intent).setup().get();
        ImageView fullImage = activity.findViewById(R.id.fullImage);
        // A second of virtual time first lets the screen's posted steps run; idleUntil then keeps
        // idling in real time until Glide's threads have delivered the drawable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> fullImage.getDrawable() != null);
    }

    @After
    public void close() {
        images.close();
    }

    private Dialog apply() throws Exception {
        return openDialog(activity.findViewById(R.id.apply), Duration.ofMillis(500));
    }

    /** Taps an Apply button and waits out the screen's delay until the dialog's preview is loaded. */
    static Dialog openDialog(View apply, Duration previewDelay) throws Exception {
        apply.performClick();
        // getLatestDialog is read right after the click, before any idling, so the click must show
        // its dialog at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView preview = dialog.findViewById(R.id.dilog_image);
        shadowOf(Looper.getMainLooper()).idleFor(previewDelay);
        idleUntil(() -> preview.getDrawable() != null);
        return dialog;
    }

    /**
     * Returns null while nothing has set a system wallpaper, which the tests use to show that
     * Cancel and an early Set change nothing.
     */
    static Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void setMakesTheLoadedImageTheWallpaper() throws Exception {
        Dialog dialog = apply();
        dialog.findViewById(R.id.set).performClick();

        assertEquals("Wallpaper Added Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(LocalImages.colour(null), wallpaper().getPixel(0, 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void setBeforeTheImageHasLoadedSetsNothing() {
        // A second screen is opened and Apply tapped with no idling, so its download has not been
        // delivered when Set runs.
        Intent intent = new Intent(activity, Full_Image.class).putExtra("image", images.url("/wallpaper.png"));
        Robolectric.buildActivity(Full_Image.class, intent).setup().get().findViewById(R.id.apply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set).performClick();

        assertEquals("No Image To Set", ShadowToast.getTextOfLatestToast());
        assertNull(wallpaper());
    }

    @Test
    public void turningTheScreenBeforeTheImageLoadsStillShowsIt() throws Exception {
        Intent intent = new Intent(activity, Full_Image.class).putExtra("image", images.url("/wallpaper.png"));
        // recreate replaces the activity before any idling, so the image must still reach the new
        // screen's view; the wait fails after fifteen seconds if it never does.
        ImageView turned = Robolectric.buildActivity(Full_Image.class, intent).setup().recreate().get().findViewById(R.id.fullImage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> turned.getDrawable() != null);
    }

    @Test
    public void cancelLeavesTheWallpaperAndShowsTheInterstitial() throws Exception {
        Dialog dialog = apply();
        dialog.findViewById(R.id.cancel).performClick();

        assertFalse(dialog.isShowing());
        assertNull(wallpaper());
        assertTrue(shown("Interstitial_Android"));
    }

    @Test
    public void firstBackShowsTheInterstitialSecondLeaves() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(shown("Interstitial_Android"));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    static boolean shown(String placement) {
        // Compares whole messages, so a show counts only if a line under the UnityAds tag reads
        // exactly "show " followed by the placement name.
        return ShadowLog.getLogsForTag("UnityAds").stream().anyMatch(log -> log.msg.equals("show " + placement));
    }
}

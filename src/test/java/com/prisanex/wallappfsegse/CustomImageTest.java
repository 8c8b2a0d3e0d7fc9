/*
 * Drives the Custom_Image screen through both of its sources: a URL typed into the text field, and
 * an image picked from the gallery. A fresh LocalImages server is started before each test and
 * stopped after it. load types a URL, taps the load row and idles. openDialog reuses
 * FullImageTest's helper to tap Apply and wait for the preview. Outcomes are read from toasts, the
 * system bitmap held by the shadow WallpaperManager, and the UnityAds log for interstitial shows.
 */
package com.prisanex.wallappfsegse;

import static com.prisanex.wallappfsegse.FullImageTest.shown;
import static com.prisanex.wallappfsegse.FullImageTest.wallpaper;
import static com.prisanex.wallappfsegse.LocalImages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CustomImageTest {
    private LocalImages images;
    private Custom_Image activity;
    private ImageView image;
    private View apply;

    @Before
    public void open() throws Exception {
        images = new LocalImages();
        activity = Robolectric.buildActivity(Custom_Image.class).setup().get();
        image = activity.findViewById(R.id.fullImage2);
        apply = activity.findViewById(R.id.apply2);
    }

    @After
    public void close() {
        images.close();
    }

    /**
     * Sets the text, taps the load row, then runs one second of virtual time on the main looper.
     * Network loads may still be in flight on Glide's threads, so callers that need the image
     * afterwards wait with idleUntil.
     */
    private void load(String text) throws Exception {
        EditText field = activity.findViewById(R.id.editTextText);
        field.setText(text);
        activity.findViewById(R.id.linearLayout2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Dialog openDialog() throws Exception {
        // Gives the preview one second of virtual time before polling, against the half second
        // that Full_Image gets in FullImageTest.
        return FullImageTest.openDialog(apply, Duration.ofSeconds(1));
    }

    @Test
    public void imageFromUrlBecomesTheWallpaper() throws Exception {
        // Apply starts hidden, so checking it before load shows that a loaded image is what
        // reveals it.
        assertEquals(View.GONE, apply.getVisibility());
        load(images.url("/wallpaper.png"));
        idleUntil(() -> apply.getVisibility() == View.VISIBLE);
        assertNotNull(image.getDrawable());

        Dialog dialog = openDialog();
        dialog.findViewById(R.id.set).performClick();

        assertEquals("Wallpaper Added Successfully", ShadowToast.getTextOfLatestToast());
        // The served image has no query, so every pixel is colour(null); the wallpaper's top-left
        // pixel matching it shows the set bitmap is the downloaded image.
        assertEquals(LocalImages.colour(null), wallpaper().getPixel(0, 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageFromTheGalleryBecomesTheWallpaper() throws Exception {
        activity.findViewById(R.id.cardView3).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // The picked image is written into the app's own cache dir as the PNG bytes LocalImages
        // serves, so its file URI points at readable app storage.
        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), LocalImages.PNG);
        // receiveResult delivers the result to the activity as if the picker had returned, with
        // the file's URI as the data.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Two seconds of virtual time run with no polling afterwards, so the picked image must be
        // shown and Apply visible by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(image.getDrawable());
        assertEquals(View.VISIBLE, apply.getVisibility());

        openDialog().findViewById(R.id.set).performClick();
        assertEquals(LocalImages.colour(null), wallpaper().getPixel(0, 0));
    }

    @Test
    public void setAfterTheGalleryPickIsCancelledSetsNothing() {
        activity.findViewById(R.id.cardView3).performClick();
        // A cancelled pick arrives with null data and must leave the screen with no image.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // performClick runs the listener even though Apply is still hidden, which is how Set is
        // reached with nothing loaded.
        apply.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set).performClick();

        assertEquals("No Image To Set", ShadowToast.getTextOfLatestToast());
        // wallpaper() stays null because nothing set a system bitmap.
        assertNull(wallpaper());
    }

    @Test
    public void turningTheScreenWhileAUrlLoadsDoesNotCrash() {
        ActivityController<Custom_Image> screen = Robolectric.buildActivity(Custom_Image.class).setup();
        ((EditText) screen.get().findViewById(R.id.editTextText)).setText(images.url("/wallpaper.png"));
        screen.get().findViewById(R.id.linearLayout2).performClick();
        // recreate destroys the screen while its load is in flight and builds a new one; the test
        // passes if idling afterwards, when the result arrives, throws nothing.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void emptyTextAndBadUrlsLoadNothing() throws Exception {
        // Three bad inputs in turn. Empty text fails at once with a toast and a field error. Text
        // that isn't a URL fails with a toast. A well-formed URL that the server answers with 404
        // fails only when the load ends, hence the wait for a toast.
        load("");
        assertEquals("Please Enter Image Url", ShadowToast.getTextOfLatestToast());
        assertEquals("Required", ((EditText) activity.findViewById(R.id.editTextText)).getError().toString());

        // Toasts are reset between cases, so each check sees only the toast its own input
        // produced, and the wait below waits for a new one.
        ShadowToast.reset();
        load("not a url");
        assertEquals("Image Url Is Invalided", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        load(images.url("/missing.png"));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Image Url Is Invalided", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, apply.getVisibility());
        assertNull(image.getDrawable());
    }

    @Test
    public void cancelAndFirstBackShowTheInterstitial() throws Exception {
        load(images.url("/wallpaper.png"));
        idleUntil(() -> apply.getVisibility() == View.VISIBLE);
        Dialog dialog = openDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(wallpaper());
        assertTrue(shown("Interstitial_Android"));

        // The first back press leaves the screen open and only the second finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

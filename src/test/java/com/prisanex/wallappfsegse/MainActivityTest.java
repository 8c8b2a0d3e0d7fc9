/*
 * Checks the home screen: the grid's size and column count, the rebuilds on pull-to-refresh and on
 * reaching the end, the welcome toast, the Lottie card, and the flexible in-app update flow. urls
 * reads a grid's contents by binding and tapping every position and collecting the image extra of
 * each started activity; WallpaperAdapterTest reuses it. The update test swaps
 * AppUpdateManagerFactory through the FlexibleUpdateOnly shadow, so the screen gets a
 * FakeAppUpdateManager the test can drive.
 */
package com.prisanex.wallappfsegse;

import static com.prisanex.wallappfsegse.FullImageTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling once lets the work MainActivity posts during setup run before the tests look at
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        grid = activity.findViewById(R.id.recyclerView);
    }

    private List<String> urls() {
        return urls(grid, activity);
    }

    /** The URL that each cell of the grid opens when tapped, in the grid's order. */
    static List<String> urls(RecyclerView grid, Activity activity) {
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        List<String> urls = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A fresh holder per position, bound directly through the adapter, reaches positions
            // that are off screen too; the raw cast lets bindViewHolder accept the wildcard-typed
            // holder.
            RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
            ((RecyclerView.Adapter) adapter).bindViewHolder(cell, position);
            cell.itemView.performClick();
            // Each tap must start exactly one activity, or the next started intent belongs to
            // another cell or is null.
            urls.add(shadowOf(activity).getNextStartedActivity().getStringExtra("image"));
        }
        return urls;
    }

    /**
     * Sorting a copy compares the grid's contents regardless of their order.
     */
    private static List<String> sorted(List<String> urls) {
        List<String> copy = new ArrayList<>(urls);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void showsTheWallpapersInATwoColumnGrid() {
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> urls = urls();
        // 133 cells means positions 0 to 132, and the end-scroll test waits for position 132.
        assertEquals(133, urls.size());
        assertTrue(urls.stream().allMatch(url -> url.startsWith("https://")));
        // A laid-out child shows the grid was measured and given views, not only an adapter.
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void welcomesOnceAdsAreInitializedHereOrBefore() throws Exception {
        // UnityAds' private static initialized flag is set by reflection to cover both starts: ads
        // not yet initialized, and already initialized before this screen. The welcome toast must
        // appear in both.
        Field initialized = UnityAds.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        for (boolean before : new boolean[] {false, true}) {
            initialized.setBoolean(null, before);
            ShadowToast.reset();
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowToast.showedToast("Welcome"));
        }
    }

    @Test
    public void pullToRefreshRebuildsTheGridFromTheSameList() throws Exception {
        RecyclerView.Adapter<?> before = grid.getAdapter();
        List<String> urls = urls();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // The pull ends in the spinner's view animation, which Robolectric never ends: the test
        // starts the spinner and calls the listener that the layout would call.
        swipe.setRefreshing(true);
        // Reflection reads the private mListener field to get the listener the screen registered.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

        // The refresh installs a new adapter with the same URLs, and it must stop the spinner.
        assertNotSame(before, grid.getAdapter());
        assertEquals(sorted(urls), sorted(urls()));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void scrollingToTheEndRebuildsTheGridOnceAndKeepsItThere() {
        Set<Object> adapters = new HashSet<>(Collections.singleton(grid.getAdapter()));
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // Scrolls 100 px per step until position 132, the last, is fully visible; the 200-step cap
        // keeps the loop finite if the grid stops scrolling.
        for (int step = 0; step < 200 && layout.findLastCompletelyVisibleItemPosition() < 132; step++) {
            grid.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
            // The set gains a member each time the adapter is replaced, so its size counts the
            // rebuilds.
            adapters.add(grid.getAdapter());
        }
        assertEquals(132, layout.findLastCompletelyVisibleItemPosition());
        // Two adapters means the original plus exactly one rebuild at the end, and the position
        // check above shows the rebuilt grid still shows the end.
        assertEquals(2, adapters.size());
        assertEquals(133, grid.getAdapter().getItemCount());
    }

    @Test
    public void firstTapOnTheLottieViewShowsTheRewardedAdLaterTapsOpenCustomImage() {
        View lottie = activity.findViewById(R.id.cardview);
        // The first tap starts no activity and logs a rewarded show; the second tap opens
        // Custom_Image.
        lottie.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown("Rewarded_Android"));

        lottie.performClick();
        assertEquals(Custom_Image.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Play offering an update that may only be installed as a flexible update. */
    @Implements(AppUpdateManagerFactory.class)
    public static class FlexibleUpdateOnly {
        /**
         * Robolectric calls this in place of AppUpdateManagerFactory.create, so MainActivity
         * receives the fake.
         */
        @Implementation
        protected static AppUpdateManager create(Context context) {
            FakeAppUpdateManager play = new FakeAppUpdateManager(context) {
                @Override
                public Task<AppUpdateInfo> getAppUpdateInfo() {
                    PendingIntent flexible = PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                    return Tasks.a(AppUpdateInfo.a(context.getPackageName(), 2, UpdateAvailability.UPDATE_AVAILABLE,
                            InstallStatus.UNKNOWN, null, 0, 0, 0, 0, 0, null, flexible, null, null));
                }
            };
            play.setUpdateAvailable(2);
            return play;
        }
    }

    @Test
    @Config(shadows = FlexibleUpdateOnly.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void aFlexibleUpdateStartsAndOnceDownloadedOffersReloadWhichCompletesIt() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // appUpdateManager is the field MainActivity keeps, cast back so the test can drive the
        // fake directly.
        FakeAppUpdateManager play = (FakeAppUpdateManager) activity.appUpdateManager;
        // A visible confirmation dialog shows the screen started an update flow at launch.
        assertTrue(play.isConfirmationDialogVisible());
        play.userAcceptsUpdate();
        play.downloadStarts();
        shadowOf(Looper.getMainLooper()).idle();
        // While the update downloads, no snackbar shows; it appears only after downloadCompletes.
        assertNull(snackbarText());

        play.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("App Update Almost Done", snackbarText().getText().toString());
        TextView reload = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Reload", reload.getText().toString());
        // Tapping Reload must finish the install, which the fake shows as its install splash
        // screen.
        reload.performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }

    private TextView snackbarText() {
        return activity.findViewById(com.google.android.material.R.id.snackbar_text);
    }
}

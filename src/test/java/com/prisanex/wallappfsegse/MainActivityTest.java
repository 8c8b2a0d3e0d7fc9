package com.prisanex.wallappfsegse;

import static com.prisanex.wallappfsegse.FullImageTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
            RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
            ((RecyclerView.Adapter) adapter).bindViewHolder(cell, position);
            cell.itemView.performClick();
            urls.add(shadowOf(activity).getNextStartedActivity().getStringExtra("image"));
        }
        return urls;
    }

    private static List<String> sorted(List<String> urls) {
        List<String> copy = new ArrayList<>(urls);
        Collections.sort(copy);
        return copy;
    }

    @Test
    public void showsTheWallpapersInATwoColumnGrid() {
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> urls = urls();
        assertEquals(133, urls.size());
        assertTrue(urls.stream().allMatch(url -> url.startsWith("https://")));
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void welcomesOnceAdsAreInitializedHereOrBefore() throws Exception {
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
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

        assertNotSame(before, grid.getAdapter());
        assertEquals(sorted(urls), sorted(urls()));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void scrollingToTheEndRebuildsTheGrid() {
        RecyclerView.Adapter<?> before = grid.getAdapter();
        grid.scrollToPosition(132);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, grid.getAdapter());
        assertEquals(133, grid.getAdapter().getItemCount());
    }

    @Test
    public void firstTapOnTheLottieViewShowsTheRewardedAdLaterTapsOpenCustomImage() {
        View lottie = activity.findViewById(R.id.cardview);
        lottie.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown("Rewarded_Android"));

        lottie.performClick();
        assertEquals(Custom_Image.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDownloadedUpdateOffersReloadWhichCompletesIt() {
        FakeAppUpdateManager play = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = play;
        play.registerListener(activity.listener);
        play.setUpdateAvailable(2);
        play.getAppUpdateInfo().addOnSuccessListener(info ->
                play.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, MainActivity.UPDATE_CODE));
        shadowOf(Looper.getMainLooper()).idle();
        play.userAcceptsUpdate();
        play.downloadStarts();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(snackbarText());

        play.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("App Update Almost Done", snackbarText().getText().toString());
        TextView reload = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Reload", reload.getText().toString());
        reload.performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }

    private TextView snackbarText() {
        return activity.findViewById(com.google.android.material.R.id.snackbar_text);
    }
}

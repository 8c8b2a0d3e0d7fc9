/*
 * Gives WallpaperAdapter 21 local URLs: 20 that differ by query, plus a repeat of the fourth.
 * Through MainActivityTest.urls it checks that the grid opens every entry as often as it occurs,
 * in a different order from the list. It then checks that the first cell's image matches the URL
 * its tap opens.
 */
package com.prisanex.wallappfsegse;

import static com.prisanex.wallappfsegse.LocalImages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAdapterTest {
    @Test
    public void showsEachUrlOncePerOccurrenceInAShuffledOrderAndOpensTheTappedOne() throws Exception {
        try (LocalImages images = new LocalImages()) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                list.add(images.url("/wallpaper.png?n=" + i));
            }
            // The duplicate checks that an entry occurring twice is shown twice, not merged.
            list.add(list.get(3));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerView);
            grid.setAdapter(new WallpaperAdapter(list, activity));
            shadowOf(Looper.getMainLooper()).idle();

            List<String> shown = MainActivityTest.urls(grid, activity);
            // With 21 entries, a shuffle that kept the list's order is very unlikely, so the test
            // expects a different order.
            assertNotEquals(list, shown);
            Collections.sort(shown);
            List<String> expected = new ArrayList<>(list);
            Collections.sort(expected);
            assertEquals(expected, shown);

            // The cell shows the image of the URL that its tap opens.
            RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(0);
            ImageView image = cell.itemView.findViewById(R.id.item_image);
            idleUntil(() -> image.getDrawable() != null);
            cell.itemView.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Full_Image.class.getName(), opened.getComponent().getClassName());
            String query = Uri.parse(opened.getStringExtra("image")).getQuery();
            // Each URL has its own query and so its own colour, so the cell's pixel shows which
            // URL it loaded; it must match the query of the URL the tap opened.
            assertEquals(LocalImages.colour(query), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5));
        }
    }
}

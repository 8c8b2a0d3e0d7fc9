package com.prisanex.wallappfsegse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as its host would, under Robolectric: the launcher activity, its 5 s timer, then
 * the activity it started, printing what each screen shows. It asserts nothing, and surefire's
 * default includes leave it out of the tests: run it with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        System.out.println("SplashScreen shows: " + texts(splash.findViewById(android.R.id.content)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashScreen finishing: " + splash.isFinishing() + ", started: " + next.getComponent().getShortClassName());

        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        System.out.println(main.getClass().getSimpleName() + " shows: " + texts(main.findViewById(android.R.id.content))
                + " and a grid of " + grid.getAdapter().getItemCount() + " cells in "
                + ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() + " columns");
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return "'" + ((TextView) view).getText() + "' ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString().trim();
    }
}

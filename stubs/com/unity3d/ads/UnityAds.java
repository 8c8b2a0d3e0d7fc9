/*
 * Stand-in for the Unity Ads SDK, which no registry here serves; ads are not rebuilt.
 * Only what the app calls is here: initialization always succeeds; initialize, load and show
 * log what they are asked for, and no ad is shown.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UnityAds {
    private static final String TAG = "UnityAds";
    private static boolean initialized;

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    private UnityAds() {}

    /** Marks the SDK initialized and reports completion to the listener on the main thread. */
    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        Log.i(TAG, "initialize " + gameId);
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId) {
        Log.i(TAG, "load " + placementId);
    }

    /** Shows no ad. */
    public static void show(Activity activity, String placementId) {
        Log.i(TAG, "show " + placementId);
    }
}

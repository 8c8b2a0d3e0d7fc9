/*
 * Stand-in for the Unity Ads SDK, which no registry here serves; ads are not rebuilt.
 * Only what the app calls is here.
 */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}

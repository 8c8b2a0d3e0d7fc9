/*
 * Shows the splash layout and starts Unity Ads initialization with the ID and test flag held in
 * the fields below. After five seconds it opens MainActivity and finishes itself, without waiting
 * for the initialization callbacks, which do nothing here.
 */
package com.prisanex.wallappfsegse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class SplashScreen extends AppCompatActivity {

    String GameID = "YOUR_UNITY_GAME_ID";
    String BannerID = "Banner_Android";
    String InterID = "Interstitial_Android";
    String RewardID = "Rewarded_Android";
    /**
     * Passed to UnityAds.initialize as its test-mode flag; false requests live rather than test
     * ads.
     */
    Boolean TestMode = false;
    LinearLayout bannerAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Unity Ads
        UnityAds.initialize(SplashScreen.this, GameID, TestMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {

            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

            }
        });



        // postDelayed counts in milliseconds, so 5000 is five seconds. finish() removes the splash
        // from the back stack, so pressing Back in MainActivity does not return here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreen.this,MainActivity.class));
                finish();
            }
        },5000);
    }


}

/*
 * Runs the main screen: a two-column grid of wallpaper images from a fixed list of URLs, plus
 * rewarded-ad and in-app update handling. onCreate starts the ad SDK, initializing it only if it
 * isn't already, then calls inAppUpdate, wires the About and custom-image taps, fills the list and
 * hands it to a WallpaperAdapter. Swipe-to-refresh and reaching the bottom of the grid both
 * replace the adapter with a new one over the same list instance. inAppUpdate, popup and onDestroy
 * share appUpdateManager and the listener field, so inAppUpdate must run before either of the
 * others.
 */
package com.prisanex.wallappfsegse;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

/**
 * All screen state lives in instance fields, so a recreated activity starts again from the field
 * initializers; for example, showAd is true again.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code handed to startUpdateFlowForResult; any result for it comes back through
     * onActivityResult.
     */
    public static int UPDATE_CODE = 22;
    /**
     * Null until inAppUpdate assigns it in onCreate; popup's Reload action and onDestroy both call
     * through it.
     */
    AppUpdateManager appUpdateManager;
    LinearLayout bannerAd;
    private ArrayList<String> list;
    private WallpaperAdapter adapter;
    private RecyclerView recyclerView;
    private LottieAnimationView cardView;
    private ProgressBar progressBar;
    /**
     * Starts false; set after an end-of-grid rebuild and cleared once the last item is no longer
     * reached, so one arrival at the bottom causes one rebuild.
     */
    boolean isLoading;
    ImageView imageView;

    /**
     * Flips to false on the first cardView tap; it is not saved in the instance state, so it only
     * lasts for this activity instance.
     */
    boolean showAd = true;
    String GameID = "YOUR_UNITY_GAME_ID";
    String BannerID = "Banner_Android";
    String InterID = "Interstitial_Android";
    /**
     * Placement used for every load and show call in this class.
     */
    String RewardID = "Rewarded_Android";
    Boolean TestMode = false;

    /**
     * The click, refresh and scroll listeners all use views looked up here, so the layout must
     * keep the recyclerView, cardview, imageView and swipeRefreshLayout IDs; findViewById returns
     * null for a missing ID, and the first call on that view throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Lookups must follow setContentView, since before it the activity has no view hierarchy
        // to search.
        recyclerView = findViewById(R.id.recyclerView);
        cardView = findViewById(R.id.cardview);

        imageView = findViewById(R.id.imageView);

        // Load is requested before the initialization check and again in onInitializationComplete,
        // so a load request also follows a fresh initialization.
        UnityAds.load(RewardID);

        // The Welcome toast appears on both paths: at once when the SDK is already initialized,
        // otherwise from the completion callback.
        if (UnityAds.isInitialized()) {
            Toast.makeText(MainActivity.this, "Welcome", Toast.LENGTH_SHORT).show();
        } else {
            // GameID and TestMode (false) configure initialization; the listener below receives
            // either completion or failure.
            UnityAds.initialize(MainActivity.this, GameID, TestMode, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    Toast.makeText(MainActivity.this, "Welcome", Toast.LENGTH_SHORT).show();
                    UnityAds.load(RewardID);

                }

                // On failure nothing runs: there is no toast and no retry, and showAd stays true,
                // so the first cardView tap still goes to UnityAds.show.
                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

                }
            });
        }

        // Update info arrives asynchronously, so the grid setup below does not wait for the update
        // check.
        inAppUpdate();
        // About opens on every tap of imageView, with no ad step.
        imageView.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this,About.class));
        });
        // The first tap shows a rewarded ad, later taps open the custom image screen
        cardView.setOnClickListener(view -> {
            // showAd is cleared as soon as show is called, whatever the ad's outcome, so the
            // second tap opens Custom_Image even if no ad appeared.
            if (showAd){
                UnityAds.show(MainActivity.this,RewardID);
                showAd = false;
            }else{
                startActivity(new Intent(MainActivity.this, Custom_Image.class));
            }
        });
        // The order of the add calls is the grid order. The list holds 133 URLs, and some are
        // added more than once; for example, entries 13 to 17 appear again as entries 23 to 27.
        // Each add is a separate element, so both copies are passed to the adapter.
        list = new ArrayList<>();
        list.add("https://i.pinimg.com/564x/45/68/de/4568de37aa0585cffee3b3a6a8ca0831.jpg");
        list.add("https://i.pinimg.com/564x/5f/d2/df/5fd2dfb13bc3bf30a9d972749641586a.jpg");
        list.add("https://i.pinimg.com/564x/b6/ad/fc/b6adfc1b242cfac6f31df38838f0532a.jpg");
        list.add("https://i.pinimg.com/564x/d8/bd/5e/d8bd5e838bfff00bf23471bb2f9e86cf.jpg");
        list.add("https://i.pinimg.com/564x/d8/9e/06/d89e06eb0b0559b6aae6871015b46433.jpg");
        list.add("https://i.pinimg.com/564x/07/7c/16/077c16862c089eea03dc34cfd0f385fc.jpg");
        list.add("https://i.pinimg.com/736x/e0/bf/8a/e0bf8ad46a57307cdd6c3d0cda63b1dd.jpg");
        list.add("https://i.pinimg.com/564x/4b/99/96/4b999683bf987c5e347e97937c4cae37.jpg");
        list.add("https://i.pinimg.com/736x/f1/9b/9e/f19b9e5b3bd33ad3c46b20c8e673551e.jpg");
        list.add("https://i.pinimg.com/564x/23/41/c5/2341c5abf3643f0d533f420a91f2b72c.jpg");
        list.add("https://i.pinimg.com/736x/95/60/72/95607226ebd762c68f69bb37ad49864e.jpg");
        list.add("https://i.pinimg.com/564x/3b/c7/38/3bc7387c006fe9b74fa786dbbe42c689.jpg");
        list.add("https://i.pinimg.com/564x/78/93/18/789318ce72a9379a14f1142f2f77afed.jpg");
        list.add("https://i.pinimg.com/564x/7d/40/41/7d40412e9a40025e321752897183414b.jpg");
        list.add("https://i.pinimg.com/564x/5f/3e/97/5f3e9777b8f145f48e193faaf9a2a7a5.jpg");
        list.add("https://i.pinimg.com/736x/38/93/76/389376afae863d91234074319787cda6.jpg");
        list.add("https://i.pinimg.com/564x/c6/c3/94/c6c394faf77d90d923e8be0569340f28.jpg");
        list.add("https://i.pinimg.com/564x/a5/4e/12/a54e12d667e0dcfa039250c6e731644c.jpg");
        list.add("https://i.pinimg.com/564x/df/d0/8e/dfd08ef44fa29b14fa743f5f3199324b.jpg");
        list.add("https://i.pinimg.com/736x/17/91/fc/1791fc38bc1b8e26d702147a5cf27ac0.jpg");
        list.add("https://i.pinimg.com/564x/e7/ce/db/e7cedb26608ec3d37b5b66c8487d3aa4.jpg");
        list.add("https://i.pinimg.com/564x/c7/de/24/c7de24abec4f55b00a3964e7223eee8a.jpg");
        list.add("https://i.pinimg.com/564x/78/93/18/789318ce72a9379a14f1142f2f77afed.jpg");
        list.add("https://i.pinimg.com/564x/7d/40/41/7d40412e9a40025e321752897183414b.jpg");
        list.add("https://i.pinimg.com/564x/5f/3e/97/5f3e9777b8f145f48e193faaf9a2a7a5.jpg");
        list.add("https://i.pinimg.com/736x/38/93/76/389376afae863d91234074319787cda6.jpg");
        list.add("https://i.pinimg.com/564x/c6/c3/94/c6c394faf77d90d923e8be0569340f28.jpg");
        list.add("https://i.pinimg.com/564x/ee/cf/5d/eecf5d3dacfd671f7a72f960c4773e43.jpg");
        list.add("https://i.pinimg.com/564x/3c/ff/88/3cff88c8391bd541acf547db66bd0ab4.jpg");
        list.add("https://i.pinimg.com/564x/9a/84/c2/9a84c2b3cd594e29a67d21010ec4f702.jpg");
        list.add("https://i.pinimg.com/564x/f5/38/c7/f538c7b8148240728d20e1bb1e7ab037.jpg");
        list.add("https://i.pinimg.com/564x/48/6d/ca/486dca5de7f964759cbec7a40bba8e17.jpg");
        list.add("https://i.pinimg.com/564x/b5/5c/20/b55c2000b59a7439e72459dca5cf75ca.jpg");
        list.add("https://i.pinimg.com/564x/b4/80/28/b480285278af2d4113cc901116b0c390.jpg");
        list.add("https://i.pinimg.com/564x/3c/af/34/3caf34e3bda831b4491b32ac7ecd3721.jpg");
        list.add("https://i.pinimg.com/564x/22/74/6e/22746e5e9b9101b9ba8baf9f619895d7.jpg");
        list.add("https://i.pinimg.com/564x/7b/7c/28/7b7c286c6596f6fefeb8980483bd249d.jpg");
        list.add("https://i.pinimg.com/564x/af/7c/37/af7c379edb085656d3b911ebcc91ec8f.jpg");
        list.add("https://i.pinimg.com/564x/f4/6b/7b/f46b7b2d10081378455cc87aae83086f.jpg");
        list.add("https://i.pinimg.com/564x/61/05/70/610570d3faf493bd80b61315188e05d6.jpg");
        list.add("https://i.pinimg.com/564x/19/f0/38/19f038aaf08708f17d1eacbf6f4035eb.jpg");
        list.add("https://i.pinimg.com/564x/0e/27/f3/0e27f3871466415e353cbe3704c97772.jpg");
        list.add("https://i.pinimg.com/564x/3b/6a/b5/3b6ab5337a67ad23bec933a6b36165ed.jpg");
        list.add("https://i.pinimg.com/564x/fa/b7/66/fab76690be05d3e00c9d8f8e4dad1125.jpg");
        list.add("https://i.pinimg.com/564x/ac/dd/d0/acddd07e8471a3092de06e63e93c1851.jpg");
        list.add("https://i.pinimg.com/564x/c9/6a/45/c96a45b35bb0348c21aeccd4bd21d2ae.jpg");
        list.add("https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072821_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2014/02/27/16/10/flowers-276014_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2013/10/02/23/03/mountains-190055_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2013/07/18/10/56/railroad-163518_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2015/04/23/22/00/tree-736885_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2012/08/06/00/53/bridge-53769_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2018/01/12/14/24/night-3078326_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2015/11/16/16/28/bird-1045954_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072823_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2017/02/08/17/24/fantasy-2049567_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2013/04/04/12/34/mountains-100367_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2017/12/15/13/51/polynesia-3021072_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2016/02/13/12/26/aurora-1197753_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2016/08/11/23/48/mountains-1587287_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2015/10/30/20/13/sunrise-1014712_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2015/07/31/06/50/forest-868715_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2018/02/08/22/27/flower-3140492_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2014/08/15/11/29/beach-418742_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2018/04/16/16/16/sunset-3325080_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2016/05/24/16/48/mountains-1412683_1280.png");
        list.add("https://cdn.pixabay.com/photo/2018/08/24/23/33/field-3629120_1280.jpg");
        list.add("https://cdn.pixabay.com/photo/2018/11/17/22/15/trees-3822149_1280.jpg");
        list.add("https://wallpapershome.com/images/pages/pic_v/24141.jpg");
        list.add("https://i.pinimg.com/originals/64/08/5a/64085a4d1a12d8f07c609d250c8aaa40.jpg");
        list.add("https://i.pinimg.com/236x/6c/66/64/6c6664b5df5bdc6831c5de1fb200ed3a.jpg");
        list.add("https://www.androidheadlines.com/wp-content/uploads/2022/09/iPhone-14-Pro-wallpaper-image-3.jpg");
        list.add("https://wallpapershome.com/images/wallpapers/iphone-14-1080x1920-abstract-ios-16-light-4k-23993.jpg");
        list.add("https://r1.ilikewallpaper.net/iphone-14-plus-wallpapers/download-146687/iPhone-13-Pink-Dark.jpg");
        list.add("https://r1.ilikewallpaper.net/iphone-14-wallpapers/download-146677/iPhone-13-Blue-Dark.jpg");
        list.add("https://cdn.wallpapersafari.com/65/82/UeSnYo.jpg");
        list.add("https://wallpaperaccess.com/full/8662841.jpg");
        list.add("https://wallpaperaccess.com/full/8332305.png");
        list.add("https://wallpapercave.com/wp/wp11825391.jpg");
        list.add("https://www.igeeksblog.com/wp-content/uploads/2022/09/Gold.png");
        list.add("https://i.pinimg.com/236x/3d/ed/4e/3ded4ee60ca0e7cce5e3233a34e79864.jpg");
        list.add("https://i.pinimg.com/736x/64/28/26/6428266827abcc1cb614e28bf0f018d5.jpg");
        list.add("https://wallpapers.ispazio.net/wp-content/uploads/2021/10/ispazio-45-1280x2770.jpg");
        list.add("https://www.pixelstalk.net/wp-content/uploads/images6/iPhone-13-Wallpaper-4K-HD-Free-download.jpg");
        list.add("https://i.pinimg.com/564x/29/f1/de/29f1de2b755a5c80e5d99b75bb41b9a5.jpg");
        list.add("https://i.pinimg.com/736x/0a/de/ea/0adeea41461c7c76b5e53cb5032db67c.jpg");
        list.add("https://i.pinimg.com/564x/aa/46/68/aa4668f5d9fc7b917968925cbc122dd4.jpg");
        list.add("https://i.pinimg.com/564x/49/06/5e/49065e9a418f9814edcdb301029fbf3b.jpg");
        list.add("https://i.pinimg.com/564x/97/f7/6b/97f76bf20610971940aee05f4825fffa.jpg");
        list.add("https://i.pinimg.com/564x/1a/ef/cf/1aefcf187944cf45d3d8bf09ec7cc58e.jpg");
        list.add("https://i.pinimg.com/564x/33/d5/f0/33d5f007e0e316984cdcca4164bd4aba.jpg");
        list.add("https://i.pinimg.com/564x/f1/fb/3a/f1fb3a0243918793c51b2e7f23d9f7b1.jpg");
        list.add("https://i.pinimg.com/564x/44/db/ac/44dbac2ee2a3a40297bbe1ab7b20fc1a.jpg");
        list.add("https://i.pinimg.com/564x/56/58/27/565827c6134c083d2f80212641d79c94.jpg");
        list.add("https://i.pinimg.com/564x/ee/48/c7/ee48c7a3fbfac663d5300820649cf3a8.jpg");
        list.add("https://i.pinimg.com/564x/cd/28/91/cd2891c79ac59236b10c1bd8cd3c6888.jpg");
        list.add("https://i.pinimg.com/564x/30/8a/c1/308ac1535436d5c75f22e282448be6a4.jpg");
        list.add("https://i.pinimg.com/564x/07/bf/fb/07bffb4cc4bea88f933b6fb0537f9a45.jpg");
        list.add("https://i.pinimg.com/564x/dc/5c/38/dc5c38abf49017c5a75ffc894106a43b.jpg");
        list.add("https://i.pinimg.com/564x/87/cc/a7/87cca7acd899e77520662b5923e448ab.jpg");
        list.add("https://i.pinimg.com/564x/d3/b5/25/d3b525f7a1c3f41331731de378ab3280.jpg");
        list.add("https://i.pinimg.com/564x/ce/80/fb/ce80fbf3d7504f02f8a7bb6ed1bdd1f1.jpg");
        list.add("https://i.pinimg.com/564x/d1/bb/2f/d1bb2f326be34d34b90d174ada2f6383.jpg");
        list.add("https://i.pinimg.com/564x/29/bf/42/29bf420330267fdbe7441ef239c2cdc7.jpg");
        list.add("https://i.pinimg.com/564x/80/2f/2f/802f2f17798f16b2bb33fe65dc5f00d0.jpg");
        list.add("https://i.pinimg.com/564x/da/ad/f6/daadf68c9c8d49669b34422055bc2fc8.jpg");
        list.add("https://i.pinimg.com/564x/35/18/c7/3518c736d5e892846fcfdde1d4e953b0.jpg");
        list.add("https://i.pinimg.com/564x/cb/42/4d/cb424d7b10242e7f6e084623d1d867e4.jpg");
        list.add("https://i.pinimg.com/564x/da/b2/6e/dab26e8af28e61fbb64a8df81876008b.jpg");
        list.add("https://i.pinimg.com/564x/71/b8/48/71b848ac9e6fc9fa843d0206421d95a8.jpg");
        list.add("https://i.pinimg.com/564x/0b/84/a2/0b84a2c381d42d8d8b099a72b72c37a8.jpg");
        list.add("https://i.pinimg.com/564x/0b/74/c0/0b74c019b19603ac38f63fa6a41b50a4.jpg");
        list.add("https://i.pinimg.com/564x/61/73/ff/6173ff9740765f7e426b7c97d6e2d746.jpg");
        list.add("https://i.pinimg.com/564x/aa/4e/54/aa4e5420f5ba4613552da9a98892b7d4.jpg");
        list.add("https://i.pinimg.com/564x/b1/f9/c6/b1f9c6eac8ab65a77d10765bd8b543a0.jpg");
        list.add("https://i.pinimg.com/564x/6e/f2/3e/6ef23ed22cadba99f7cc2c0029578e11.jpg");
        list.add("https://i.pinimg.com/564x/48/02/fc/4802fc4e73c4270353a528d5ae25093b.jpg");
        list.add("https://i.pinimg.com/564x/11/e8/b4/11e8b4d43b9d129f6e216b8d329b4990.jpg");
        list.add("https://i.pinimg.com/564x/d1/51/e4/d151e4d5b7746f00bc4f05240a85919b.jpg");
        list.add("https://i.pinimg.com/564x/e1/04/32/e104328232d30802640543a2fd91e8f3.jpg");
        list.add("https://i.pinimg.com/564x/9c/dc/5b/9cdc5bbb98bbdf3888875049eabe7e4c.jpg");
        list.add("https://i.pinimg.com/564x/9a/aa/65/9aaa65dbe033fd231db237fe2700a963.jpg");
        list.add("https://i.pinimg.com/564x/f3/f6/37/f3f637a1f5e5ec22fca7d283ccd8703e.jpg");
        list.add("https://i.pinimg.com/564x/ed/55/40/ed5540b2ce9b3325295f61a747f42875.jpg");
        list.add("https://i.pinimg.com/564x/50/f1/d3/50f1d3088b59be214839bc6c9e9a990f.jpg");
        list.add("https://i.pinimg.com/564x/04/cf/f7/04cff7b095b09dd794687f2993f3be65.jpg");
        list.add("https://i.pinimg.com/564x/9a/aa/65/9aaa65dbe033fd231db237fe2700a963.jpg");
        list.add("https://i.pinimg.com/564x/f8/92/53/f8925395be1f3c58714f624cb28fe3a5.jpg");
        list.add("https://i.pinimg.com/564x/2f/4c/ba/2f4cbadf0e86a97f89647b4f7a00c8b3.jpg");
        list.add("https://i.pinimg.com/736x/be/96/ab/be96abdf346a74f5b3b4234d6f533fb4.jpg");
        list.add("https://www.ixpap.com/images/2022/10/iPhone-14-Pro-Max-Wallpaper-17-300x650.jpg");
        list.add("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQsYIBb4DTt7-Vg5tfvXAQ6N5NmUGmEPignbTh_Qft3mR1aXxXzXg7E9SrFmWTSrEnl6pI&usqp=CAU");
        list.add("https://i.pinimg.com/236x/02/69/fa/0269fa08f85729c2a2576602428190ef.jpg");


        // Two columns. The scroll listener casts this manager to LinearLayoutManager, which works
        // because GridLayoutManager extends it; a manager of another type would make that cast
        // throw ClassCastException.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));

        // The adapter receives the same list instance that refresh and end-of-grid rebuilds reuse,
        // so any change made to list shows up after either of them.
        adapter = new WallpaperAdapter(list, MainActivity.this);
        recyclerView.setAdapter(adapter);


        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-creates the adapter over the unchanged list rather than editing the
                // list, and attaches it with setAdapter.
                adapter = new WallpaperAdapter(list, MainActivity.this);
                recyclerView.setAdapter(adapter);
                // Called in the same callback right after the adapter is set, so the refresh
                // indicator is hidden at once; nothing in this handler waits for loading.
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        // Reaching the end of the grid rebuilds the adapter from the same list, once until the grid
        // leaves the end again, and keeps the grid where the user scrolled it
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Valid for the GridLayoutManager set above; all three counts below come from it.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // Returns RecyclerView.NO_POSITION (-1) when no child is visible.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();


                // End test: first visible position plus visible child count reaches the item
                // count. With 133 items, a first visible position of 123 and 10 children give 133
                // >= 133, so the rebuild runs; a first visible position of 120 gives 130 < 133,
                // which clears isLoading instead.
                if (!isLoading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                    // Rebuilds only when a real first position was found, not NO_POSITION (-1).
                    if (firstVisibleItemPosition >= 0) {
                        adapter = new WallpaperAdapter(list, MainActivity.this);
                        // The new adapter has the same item count, so the end test stays true
                        // while the user stays at the bottom; only the isLoading flag set next
                        // stops a rebuild on every further scroll event there.
                        recyclerView.swapAdapter(adapter, false);
                        isLoading = true;
                    }
                } else if (visibleItemCount + firstVisibleItemPosition < totalItemCount) {
                    isLoading = false;
                }
            }
        });


    }

    /**
     * Creates the update manager, asks Play for update info, and registers the install listener.
     * The listener is registered at once rather than inside onSuccess, so it is in place before
     * any flow this call starts.
     */
    private void inAppUpdate() {

        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // A flow starts only when an update is available and Play allows the FLEXIBLE
                // type; in any other case the callback does nothing.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // A FLEXIBLE update downloads in the background while the app stays
                        // usable; when the download finishes, listener reports it.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, MainActivity.this, UPDATE_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is printed and logged under the tag updateerror, and the
                        // app carries on without updating.
                        e.printStackTrace();
                        Log.d("updateerror", "onSuccess: " + e.toString());
                    }
                }
            }
        });
        appUpdateManager.registerListener(listener);
    }

    /**
     * Initialized as a field during construction, so it already exists when onCreate calls
     * inAppUpdate and registers it. Only the DOWNLOADED status leads to popup; every other status
     * is ignored.
     */
    InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popup();
            }
        }
    };

    private void popup() {
        // Anchored to the content root with LENGTH_INDEFINITE, so it stays on screen until the
        // user taps Reload or it is replaced.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "App Update Almost Done", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Reload", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // completeUpdate installs the downloaded update and restarts the app, which is the
                // step that finishes a FLEXIBLE update.
                appUpdateManager.completeUpdate();
            }
        });
        // Sets the text to red before the snackbar is shown.
        snackbar.setTextColor(Color.parseColor("#FF0000"));
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the listener registered in inAppUpdate so the manager keeps no reference to this
        // finished activity; this needs appUpdateManager, which onCreate creates through
        // inAppUpdate.
        appUpdateManager.unregisterListener(listener);
    }

    /**
     * Passes every result, including one for UPDATE_CODE, straight to the superclass; this class
     * takes no action on the update flow's outcome.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

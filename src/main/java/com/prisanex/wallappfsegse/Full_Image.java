/*
 * Shows one image, given as a location string in the "image" intent extra, and lets the user set
 * it as the wallpaper through a confirm dialog. Glide loads the extra into the main view one
 * second after creation, and into the dialog's preview half a second after the dialog opens, each
 * skipped if the activity is destroyed by then. Setting takes the bitmap from the main view, so it
 * works only once that first load has finished. Interstitial and rewarded ads are loaded at
 * creation and shown on cancel, on a successful set, and on the first back press.
 */
package com.prisanex.wallappfsegse;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.unity3d.ads.UnityAds;

import java.io.IOException;

public class Full_Image extends AppCompatActivity {
    private ImageView imageView;
    private Button button;
    /**
     * These are placement ids for UnityAds, and both are loaded only in onCreate.
     */
    String InterID = "Interstitial_Android";
    String RewardID = "Rewarded_Android";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        UnityAds.load(InterID);
        UnityAds.load(RewardID);
        imageView = findViewById(R.id.fullImage);
        button = findViewById(R.id.apply);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The image URL comes from the "image" extra and is loaded one second after
                // creation, unless the screen was destroyed (turned or closed) by then.
                if (isDestroyed()) {
                    return;
                }
                Glide.with(Full_Image.this).load(getIntent().getStringExtra("image")).into(imageView);
            }
        },1000);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(Full_Image.this);
                dialog.setContentView(R.layout.alert_dialog);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.show();

                Button button = dialog.findViewById(R.id.set);
                Button button2 = dialog.findViewById(R.id.cancel);
                ImageView image = dialog.findViewById(R.id.dilog_image);
                // The preview fetches the extra again rather than copying imageView, so it can
                // appear even before the main load finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) {
                            return;
                        }
                        Glide.with(Full_Image.this).load(getIntent().getStringExtra("image")).into(image);
                    }
                },500);

                // Set applies the wallpaper first and then dismisses the dialog. Cancel dismisses
                // it, shows the interstitial and toasts the image string.
                button.setOnClickListener(view1 -> {
                    background();
                    dialog.dismiss();

                });
                button2.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    UnityAds.show(Full_Image.this,InterID);

                    Toast.makeText(Full_Image.this, getIntent().getStringExtra("image"), Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
    // The first back press shows an interstitial instead of leaving.
    boolean showAdOnBack = true;
    /**
     * This reads the drawable of the main imageView, not the dialog preview. The rewarded ad
     * follows only a setBitmap call that did not throw, and an IOException is toasted and rethrown
     * unchecked.
     */
    private void background() {


        // Before an image has loaded, or for an animated one, there is no bitmap to set.
        if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
            Toast.makeText(this, "No Image To Set", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(this, "Wallpaper Added Successfully", Toast.LENGTH_SHORT).show();
            UnityAds.show(Full_Image.this, RewardID);

        } catch (IOException e) {
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            throw new RuntimeException(e);
        }
    }




    @Override
    public void onBackPressed() {
        // For example, the first press shows the interstitial and clears the flag, and the next
        // press runs the default back handling.
        if (showAdOnBack) {
            UnityAds.show(this, InterID);
            showAdOnBack = false;
        } else {
            super.onBackPressed();
        }
    }
}

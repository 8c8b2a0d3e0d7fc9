/*
 * Lets the user pick an image from a content picker or type its URL, shows it in the main image
 * view, and sets it as the device wallpaper through a confirm dialog. Both sources end in the same
 * view: a picked image arrives in onActivityResult and is set by URI, while a typed URL is checked
 * and then fetched by Glide after a one-second delay. The apply button starts hidden and appears
 * either two seconds after the picker opens or when Glide reports a loaded image. Interstitial and
 * rewarded ads are loaded at creation and shown after a dialog cancel, after a successful
 * wallpaper set, and on the first back press.
 */
package com.prisanex.wallappfsegse;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.unity3d.ads.UnityAds;

import java.io.IOException;

public class Custom_Image extends AppCompatActivity {
    /**
     * onActivityResult matches this code to recognise the picker's reply and ignores replies with
     * any other request code.
     */
    private static final int REQUEST_CODE = 1000;
    EditText editText;
    Button button;
    ImageView imageView;
    CardView loadUrlCard, cardView3;
    /**
     * These placement ids go to UnityAds.load and UnityAds.show, and loadads reloads the
     * interstitial after each cancel in the dialog.
     */
    String InterID = "Interstitial_Android";
    String RewardID = "Rewarded_Android";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_image);


        editText = findViewById(R.id.editTextText);
        button = findViewById(R.id.apply2);
        imageView = findViewById(R.id.fullImage2);
        loadUrlCard = findViewById(R.id.linearLayout2);
        cardView3 = findViewById(R.id.cardView3);
        // Both placements are requested here, before any show call further down.
        UnityAds.load(InterID);
        UnityAds.load(RewardID);


        // The button stays hidden until there is something to apply, and either the picker timer
        // or GlidImageLoad reveals it.
        button.setVisibility(View.GONE);
        cardView3.setOnClickListener(view -> {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE);

            // This timer reveals the apply button 2000 ms after the picker is launched, without
            // waiting for or looking at the picker's result.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    button.setVisibility(View.VISIBLE);
                }
            },2000);

        });


        loadUrlCard.setOnClickListener(view -> {

            // Empty input only gets an error mark. Non-empty text must pass URLUtil.isValidUrl
            // before loadImage runs, so a string without a scheme, such as "abc", is rejected
            // here.
            String editTextValue = editText.getText().toString();
            if (editTextValue.isEmpty()) {
                Toast.makeText(this, "Please Enter Image Url", Toast.LENGTH_SHORT).show();
                editText.setError("Required");
            }
                else
                    {
                if (URLUtil.isValidUrl(editTextValue)) {
                    loadImage();
                }
                else {
                        Toast.makeText(this, "Image Url Is Invalided", Toast.LENGTH_SHORT).show();
                    }
                }
        });

             button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new dialog, and its preview is filled from imageView, so it
                // shows the image that Set would apply.
                Dialog dialog = new Dialog(Custom_Image.this);
                dialog.setContentView(R.layout.alert_dialog);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.show();

                Button button = dialog.findViewById(R.id.set);
                Button button2 = dialog.findViewById(R.id.cancel);
                ImageView image = dialog.findViewById(R.id.dilog_image);
                 new Handler().postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         // Copies whatever drawable the main image view holds one second after the
                         // dialog opens, unless the screen was destroyed (turned or closed) by then.
                         if (isDestroyed()) {
                             return;
                         }
                         Glide.with(Custom_Image.this).load(imageView.getDrawable()).into(image);
                     }
                 },1000);

                // Set applies the wallpaper and then closes the dialog. Cancel closes it, shows
                // the interstitial and schedules a reload of that placement.
                button.setOnClickListener(view1 -> {
                    background();
                    dialog.dismiss();
                });
                button2.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    UnityAds.show(Custom_Image.this,InterID);
                    loadads();
                });
            }
        });
    }
    // The first back press shows an interstitial instead of leaving.
    boolean showAdOnBack = true;

    /**
     * The Glide fetch is deferred by 1000 ms, and the isDestroyed check keeps Glide.with from
     * being called on a destroyed activity, which Glide refuses.
     */
    private void loadImage() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                GlidImageLoad();
            }
        },1000);


    }

    /**
     * Sets the main image view's bitmap as the wallpaper; without one it only says so.
     */
    private void background() {

        // Before an image has loaded, or for an animated one, there is no bitmap to set.
        if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
            Toast.makeText(this, "No Image To Set", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

        // The rewarded ad is shown only after setBitmap returns without an IOException. On failure
        // the message is toasted and the exception is rethrown unchecked.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(this, "Wallpaper Added Successfully", Toast.LENGTH_SHORT).show();
            UnityAds.show(Custom_Image.this, RewardID);

        } catch (IOException e) {
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            throw new RuntimeException(e);
        }
    }
    private void GlidImageLoad() {
        // The field is read again when the delayed load runs, so any edit made during the
        // one-second wait is what gets fetched.
        String editTextValue = editText.getText().toString();
    // Both callbacks return false, so Glide still handles the outcome itself: on success it puts
    // the drawable into imageView, and only then is the apply button shown.
    Glide.with(this).load(editTextValue).listener(new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Toast.makeText(Custom_Image.this, "Image Url Is Invalided", Toast.LENGTH_SHORT).show();
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            button.setVisibility(View.VISIBLE);
            return false;
        }
    }).into(imageView);

}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with no data or no URI is ignored, and resultCode is not checked. Otherwise the
        // URI is toasted and given to setImageURI on the main thread.
        if (requestCode == REQUEST_CODE && data != null && data.getData() != null) {
            Uri image = data.getData();
            try {
                Toast.makeText(this, image.toString(), Toast.LENGTH_SHORT).show();
                imageView.setImageURI(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Waits 10000 ms and then loads the interstitial placement again for its next show.
     */
    public void loadads() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UnityAds.load(InterID);
            }
        }, 10000);
    }
    @Override
    public void onBackPressed() {
        // For example, the first press shows the ad and clears the flag, and the second press
        // leaves the screen normally.
        if (showAdOnBack) {
            UnityAds.show(this, InterID);
            showAdOnBack = false;
        } else {
            super.onBackPressed();
        }
    }
}

package com.prisanex.wallappfsegse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prisanex.wallappfsegse.databinding.ActivityAboutBinding;

/**
 * The About screen: share the app, rate it, write to its mail address, and read its privacy
 * policy and terms. The address and the two pages are set in res/values/strings.xml.
 */
public class About extends AppCompatActivity {
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageView3.setOnClickListener(view -> finish());

        binding.share.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        });
        binding.ratting.setOnClickListener(view -> open("market://details?id=" + getPackageName()));
        binding.email.setOnClickListener(view -> startActivity(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + setting("email_address")))));
        binding.privacy.setOnClickListener(view -> open(setting("privacy_url")));
        binding.terms.setOnClickListener(view -> open(setting("terms_url")));
    }

    /** The committed R class predates these strings, so they are looked up by name. */
    private String setting(String name) {
        return getString(getResources().getIdentifier(name, "string", getPackageName()));
    }

    private void open(String address) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}

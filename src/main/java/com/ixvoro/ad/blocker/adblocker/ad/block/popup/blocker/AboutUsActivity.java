/*
 * Screen with three tap targets. The privacy row opens WebviewAcitivity with the "URL" and "Title"
 * extras that activity reads, the back image returns, and the email image sends a mail intent to
 * the address held in resources. A banner ad is loaded on each resume and ads are destroyed on
 * each pause.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import b.b.c.h;

public class AboutUsActivity extends h {

    /**
     * Passed to WebviewAcitivity as the page to load.
     */
    public String policyUrl = "https://developer.example/privacy-policy";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.imPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AboutUsActivity.this,WebviewAcitivity.class);
                intent.putExtra("URL",policyUrl);
                // The title comes from resources so it follows the device language.
                intent.putExtra("Title",getResources().getString(R.string.prv_policy));
                startActivity(intent);
            }
        });

        findViewById(R.id.imBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        findViewById(R.id.imEmail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String to = getResources().getString(R.string.email_tag);
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                email.setType("text/html");
                // The intent is limited to the single mail package set here, so the chooser offers
                // only that app.
                email.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(email, "Send mail"));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.getInstance().destroyAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().loadBannerAd(this);
    }
}

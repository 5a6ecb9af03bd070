/*
 * Splash screen that starts the ad SDKs and, 200 ms later, opens MainActivity and finishes itself.
 * The Mobile Ads setup runs under the settings manager's lock and is skipped when its d or e flag
 * is already set, so a second splash in the same process does not repeat it.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import b.b.c.h;

import app.ads.UnityAdsManager;
import c.d.b.a.e.a.gk2;
import c.d.b.a.e.a.k0;
import c.d.b.a.e.a.oa;
import c.d.b.a.e.a.rl2;
import c.d.b.a.e.a.um2;
import c.d.b.a.e.a.va;
import c.d.b.a.e.a.wm2;
import c.d.b.a.e.a.x;
import c.d.b.a.e.a.xm2;

import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.ads.UnityAds;

public class SplashActivity extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);
        UnityAdsManager unityAdsManager = UnityAdsManager.getInstance();
        UnityAds.initialize(this, "UNITY_GAME_ID", false);
        UnityAds.addListener(unityAdsManager.adsListener);
        // Initializes the Mobile Ads SDK once per process.
        um2 settingManager = um2.c();
        synchronized (settingManager.b) {
            if (!settingManager.d && !settingManager.e) {
                // d is set before the work, so even if the work below fails the flag stays set and
                // a later call does not retry.
                settingManager.d = true;
                try {
                    // The oa instance is created on first use and kept in the static field.
                    if (oa.b == null) {
                        oa.b = new oa();
                    }
                    oa.b.a(this, null);
                    settingManager.b(this);
                    settingManager.c_4.v4(new va());
                    settingManager.c_4.initialize();
                    rl2 service = settingManager.c_4;
                    wm2 callback = new wm2(settingManager, this);
                    service.c6(null, new c.d.b.a.c.b_2<>(callback));
                    k0.a(this);
                    x<Boolean> flag = k0.R2;
                    // When the flag is off and a() does not end in "0", a notice is logged and an
                    // xm2 is stored in h.
                    if (!gk2.j.f.a(flag).booleanValue() && !settingManager.a().endsWith("0")) {
                        c.d.b.a.a.w.a_2.v2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new xm2(settingManager);
                    }
                } catch (RemoteException e) {
                    // A remote call failure is only logged; the splash still goes on to
                    // MainActivity.
                    c.d.b.a.a.w.a_2.j2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Posted on the thread running onCreate with a 200 ms delay; finish() removes the splash
        // so back from MainActivity does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainActivity = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainActivity);
                finish();
            }
        }, 200);
    }
}

/*
 * Checks SplashActivity's startup, the banner chain in MainActivity's bannerAdContainer, and
 * interstitial reloading. The ad managers are singletons from getInstance, so state a test relies
 * on, such as UnityAdsManager.bannerVisible, is set explicitly first. The banner test plugs a
 * listener and a destroy hook into them, and the interstitial test uses a subclass that counts
 * load calls.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AdmobLoadListener;
import app.ads.AdmobManager;
import app.ads.UnityAdsManager;

import c.d.b.a.a.e;
import c.d.b.a.a.h;
import c.d.b.a.a.l;
import c.d.b.a.e.a.um2;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashAndAdsTest {

    @Test
    public void splashInitializesAdsThenStartsMainAfter200ms() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // um2.c().d is expected to be true as soon as the splash is set up.
        assertTrue(um2.c().d);
        // Advancing the main looper by 200 ms must be enough for MainActivity to start and the
        // splash to finish.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerFallsBackFromFacebookToAdmobToUnityAndIsTornDownOnPause() {
        UnityAdsManager unity = UnityAdsManager.getInstance();
        // Set to true first, so the test can see MainActivity's setup reset it to false.
        unity.bannerVisible = true;
        MainActivityTest.updatedToday();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivityTest.idle();
        RelativeLayout container = controller.get().findViewById(R.id.bannerAdContainer);
        // Expected order after setup: the Facebook AdView first, then the AdMob banner, with the
        // container handed to Unity.
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertSame(AdmobManager.getInstance().bannerAd, container.getChildAt(1));
        assertSame(container, unity.bannerContainer);
        assertFalse(unity.bannerVisible);

        View banner = new View(controller.get());
        // A loaded Unity banner is expected to replace every other child and mark the banner
        // visible.
        unity.bannerListener.onUnityBannerLoaded("banner", banner);
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
        assertTrue(unity.bannerVisible);

        // AdmobManager tears down the AdMob banner's remote ad on pause.
        boolean[] destroyed = {false};
        h admobBanner = AdmobManager.getInstance().bannerAd;
        // The hook only records that it was called, so the test can check that pausing reaches it.
        admobBanner.b.h = () -> destroyed[0] = true;
        controller.pause();
        assertTrue(destroyed[0]);
    }

    @Test
    public void loadedInterstitialIsRequestedAgain() {
        AdmobManager admob = AdmobManager.getInstance();
        int[] loads = {0};
        admob.interstitialAd = new l(null) {
            @Override
            public void a(e request) {
                loads[0]++;
            }
        };
        // Calling m on a fresh AdmobLoadListener is expected to call a on the replaced
        // interstitial exactly once.
        new AdmobLoadListener(admob).m();
        assertEquals(1, loads[0]);
    }
}

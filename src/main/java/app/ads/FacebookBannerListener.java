/*
 * Listens to the Facebook banner request started by AdManager.loadBannerAd. Only onError acts: it
 * swaps in an AdMob view in the same bannerAdContainer. The other callbacks do nothing.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import c.d.b.a.a.h;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookBannerListener implements AdListener {
    public final FacebookAdsManager manager;
    public final Activity activity;

    public FacebookBannerListener(FacebookAdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    // Facebook banner failed: fall back to an AdMob banner
    @Override
    public void onError(Ad ad, AdError adError) {
        // The failed Facebook view is destroyed before the AdMob view is added.
        manager.bannerView.destroy();
        AdmobManager admobManager = AdmobManager.getInstance();
        (admobManager.bannerAd = new h(activity)).setAdSize(c.d.b.a.a.f.l);
        admobManager.bannerAd.setAdUnitId(admobManager.bannerAdUnitId);
        RelativeLayout layout = activity.findViewById(R.id.bannerAdContainer);
        // Attaching FallbackAdListener here is what carries the chain on to Unity through its
        // override of n.
        admobManager.bannerAd.setAdListener(new FallbackAdListener(admobManager, activity));
        layout.addView(admobManager.bannerAd);
        admobManager.bannerAd.a(admobManager.adRequest);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

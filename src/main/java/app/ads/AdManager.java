/*
 * Coordinates banner ads across three networks, each held as a lazily created singleton.
 * loadBannerAd starts with a Facebook banner in the activity's bannerAdContainer. If that fails,
 * the listeners pass control to AdMob and then to Unity, all inside the same container. destroyAds
 * tears down every network's banner in one call.
 */
package app.ads;

import android.app.Activity;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.unity3d.services.banners.UnityBanners;

public class AdManager {
    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    public void destroyAds(){
        UnityBanners.destroy();
        // This must run after loadBannerAd, because the Facebook bannerView field is only assigned
        // there.
        FacebookAdsManager.getInstance().bannerView.destroy();
        AdmobManager.getInstance().destroyBannerAd();
    }


    // Loads the Facebook banner; on error the listener falls back to AdMob
    public void loadBannerAd(Activity activity) {
        FacebookAdsManager facebookAdsManager = FacebookAdsManager.getInstance();
        // Each call builds a new view, and it stores the container reference on the manager in the
        // same step.
        facebookAdsManager.bannerView = new AdView(activity, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        (facebookAdsManager.bannerContainer = activity.findViewById(R.id.bannerAdContainer))
                .addView(facebookAdsManager.bannerView);
        FacebookBannerListener listener = new FacebookBannerListener(facebookAdsManager, activity);
        AdView bannerView = facebookAdsManager.bannerView;
        // The listener is attached through the load config, so its onError runs if this request
        // fails and starts the AdMob fallback.
        bannerView.loadAd(bannerView.buildLoadAdConfig().withAdListener(listener).build());
    }
}

/*
 * Listener for the AdMob fallback banner. Its override of n tears down the AdMob banner and asks
 * Unity to load the "banner" placement. UnityAdsManager's bannerListener then places the loaded
 * view into bannerAdContainer.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

public class FallbackAdListener extends c.d.b.a.a.c_2 {
    public final AdmobManager admobManager;
    public final Activity activity;

    public FallbackAdListener(AdmobManager admobManager, Activity activity) {
        this.admobManager = admobManager;
        this.activity = activity;
    }

    // AdMob banner failed: fall back to a Unity banner
    @Override
    public void n(int errorCode) {
        admobManager.destroyBannerAd();
        UnityAdsManager unityAdsManager = UnityAdsManager.getInstance();
        Log.d("UnityTest", "showBannerAd: outside");
        // The container must be stored first, because onUnityBannerLoaded calls
        // bannerContainer.getChildCount() and would throw on a null field.
        unityAdsManager.bannerContainer = activity.findViewById(R.id.bannerAdContainer);
        // The bottom-center position is set only while no Unity banner view is held; both branches
        // then load the same placement.
        if (unityAdsManager.bannerView == null) {
            Log.d("UnityTest", "showBannerAd: banner is null");
            UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
            UnityBanners.loadBanner(activity, "banner");
        } else {
            Log.d("UnityTest", "showBannerAd: banner is not null");
            UnityBanners.loadBanner(activity, "banner");
        }
        UnityBanners.setBannerListener(unityAdsManager.bannerListener);
    }
}

/*
 * Holds Unity Ads state as a lazily created singleton with two listeners. adsListener logs video
 * events and reloads the "video" placement when a video finishes. bannerListener stores a loaded
 * banner in bannerView, puts it into bannerContainer and tracks success in bannerVisible. An
 * unload clears bannerView, which FallbackAdListener checks before loading.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;

public class UnityAdsManager {

    public static UnityAdsManager instance;
    /**
     * Last loaded Unity banner view; it is null before the first load and after an unload.
     */
    public View bannerView;
    public RelativeLayout bannerContainer;
    /**
     * Starts true and is set true on each load and false on each banner error.
     */
    public boolean bannerVisible = true;


    public IUnityAdsListener adsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String s) {
            Log.d("UnityTest", "onUnityAdsReady: ");
        }

        @Override
        public void onUnityAdsStart(String s) {
            Log.d("UnityTest", "onUnityAdsStart: ");
        }

        // Preload the next video once this one has finished
        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            Log.d("UnityTest", "onUnityAdsFinish: ");
            Log.d("UnityTest", "loadInterstitialAd: in unity");
            UnityAds.load("video");
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.d("UnityTest", "onUnityAdsError: " + s + "   " + unityAdsError);
        }
    };

    public static UnityAdsManager getInstance() {
        if (instance == null)
            instance = new UnityAdsManager();
        return instance;
    }

    public IUnityBannerListener bannerListener = new IUnityBannerListener() {

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            bannerVisible = true;
            Log.d("UnityTest", "onUnityBannerLoaded: upper " + bannerVisible);
            bannerView = view;
            // Clearing existing children first leaves the new banner as the only child, so
            // repeated loads do not stack views.
            if (bannerContainer.getChildCount() > 0) {
                bannerContainer.removeAllViews();
                bannerContainer.addView(bannerView);
            } else {
                bannerContainer.addView(bannerView);
            }
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            bannerView = null;
            Log.d("UnityTest", "onUnityBannerUnloaded: ");
        }

        @Override
        public void onUnityBannerShow(String s) {
            Log.d("UnityTest", "onUnityBannerShow: ");
        }

        @Override
        public void onUnityBannerError(String s) {
            Log.d("UnityTest", "onUnityBannerError: " + s);
            // bannerView is left unchanged here, so a view loaded earlier stays referenced after
            // an error.
            bannerVisible = false;
        }

        @Override
        public void onUnityBannerClick(String s) {
            Log.d("UnityTest", "onUnityBannerClick: ");
        }

        @Override
        public void onUnityBannerHide(String s) {
            Log.d("UnityTest", "onUnityBannerHide: ");
        }
    };
}

/*
 * Holds Facebook banner and interstitial state as a lazily created singleton. loadInterstitialAd
 * builds a fresh InterstitialAd and attaches a listener that logs every event. When a shown
 * interstitial is dismissed, that listener calls loadInterstitialAd again, so the next ad starts
 * loading straight away. isInterstitialReady lets callers check state before showing. bannerView
 * and bannerContainer are assigned by AdManager.loadBannerAd.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdsManager {
    public static FacebookAdsManager instance;
    public AdView bannerView;
    public InterstitialAd interstitialAd;
    public RelativeLayout bannerContainer;

    public static FacebookAdsManager getInstance() {
        if (instance == null)
            instance = new FacebookAdsManager();
        return instance;
    }

    /**
     * Before the first load this returns false, because interstitialAd is null. After that it is
     * true only once the ad has loaded and has not been invalidated.
     */
    public boolean isInterstitialReady() {
        return interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated();
    }

    public void loadInterstitialAd(Activity activity) {
        // The activity is captured by the anonymous listener, so each reload after a dismissal
        // reuses the same activity.
        this.interstitialAd = new InterstitialAd(activity, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("FBTest", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FBTest", "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FBTest", "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FBTest", "onLoggingImpression: ");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("FBTest", "onInterstitialDisplayed: ");
            }

            // Preload the next interstitial once this one is closed
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d("FBTest", "onInterstitialDismissed: ");
                loadInterstitialAd(activity);
            }
        };
        // Loading is asynchronous, so isInterstitialReady stays false until the ad reports it has
        // loaded.
        this.interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
}

/*
 * Holds AdMob state as a lazily created singleton: the ad unit ids, a shared request built once in
 * the constructor, and the banner and interstitial objects that other classes assign.
 * destroyBannerAd reaches through the banner's delegate to destroy its remote ad.
 */
package app.ads;

import android.os.RemoteException;

import c.d.b.a.a.h;
import c.d.b.a.a.j;
import c.d.b.a.a.l;
import c.d.b.a.e.a.tm2;
import c.d.b.a.e.a.xk2;

public class AdmobManager {
    public static AdmobManager instance;
    public String bannerAdUnitId;
    public String interstitialAdUnitId;
    public c.d.b.a.a.e adRequest;
    public h bannerAd;
    public l interstitialAd;

    public AdmobManager() {
        this.adRequest = new c.d.b.a.a.e(new c.d.b.a.a.e.a_2());
        this.bannerAdUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
        this.interstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    }

    public static AdmobManager getInstance() {
        if (instance == null)
            instance = new AdmobManager();
        return instance;
    }

    public void destroyBannerAd() {
        j adView = this.bannerAd;
        // Returns without action while bannerAd is null, which holds until the Facebook listener's
        // onError creates one.
        if (adView != null) {
            tm2 delegate = adView.b;
            try {
                xk2 remoteAd = delegate.h;
                if (remoteAd != null) {
                    remoteAd.destroy();
                }
            } catch (RemoteException e) {
                c.d.b.a.a.w.a_2.p2("#007 Could not call remote method.", e);
            }
        }
    }
}

/*
 * Listener subclass that holds the AdmobManager. One override issues a new request on the
 * manager's interstitialAd, and the other logs the int code it receives.
 */
package app.ads;

import android.util.Log;

public class AdmobLoadListener extends c.d.b.a.a.c_2 {
    public final AdmobManager admobManager;

    public AdmobLoadListener(AdmobManager admobManager) {
        this.admobManager = admobManager;
    }


    // Reloads the interstitial with a fresh request
    @Override
    public void m() {
        this.admobManager.interstitialAd.a(new c.d.b.a.a.e(new c.d.b.a.a.e.a_2()));
    }

    @Override
    public void n(int errorCode) {
        Log.d("Admobe", "onAdFailedToLoad: " + errorCode);
    }
}

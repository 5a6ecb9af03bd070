// Stand-in for the Google Mobile Ads SDK's interstitial: every load a(request) answers "no fill"
// (n(3)) to the listener set with b(...) when the answer runs.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {
    private c_2 listener;

    public l(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Skips InterstitialAd's check that throws when no ad unit id is set.
     */
    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.n(3);
            }
        });
    }
}

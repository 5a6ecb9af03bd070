// Stand-in for the Google Mobile Ads SDK's banner view: every load a(request) answers "no fill"
// (n(3)) to the listener set when the answer runs.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h extends j {
    private c_2 listener;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Skips the size and unit id checks that make AdView throw.
     */
    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.n(3);
            }
        });
    }
}

// Stand-in for the Google Mobile Ads SDK's adapter registry: a(...) does nothing.
package c.d.b.a.e.a;

import android.content.Context;

public class oa {
    public static oa b;

    public void a(Context context, String s) {
    }
}

// Stand-in for the Google Mobile Ads SDK's initialization callback; it carries nothing.
package c.d.b.a.e.a;

import android.content.Context;

public class wm2 {
    public wm2(um2 manager, Context context) {
    }
}

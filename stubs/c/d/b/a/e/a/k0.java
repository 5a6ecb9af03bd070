// Stand-in for the Google Mobile Ads SDK's flag registry: a(...) does nothing; R2 defaults to false.
package c.d.b.a.e.a;

import android.content.Context;

public class k0 {
    public static final x<Boolean> R2 = new x<>(false);

    public static void a(Context context) {
    }
}

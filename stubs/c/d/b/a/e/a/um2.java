// Stand-in for the Google Mobile Ads SDK's settings manager: one shared instance whose
// initialization does nothing.
package c.d.b.a.e.a;

import android.content.Context;

public class um2 {
    private static final um2 instance = new um2();
    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public rl2 c_4;
    public final Object g = new Object();
    public Object h;

    public static um2 c() {
        return instance;
    }

    public void b(Context context) {
        if (c_4 == null) {
            c_4 = new rl2();
        }
    }

    public String a() {
        return "0.0.0";
    }
}

// Stand-in for the Google Mobile Ads SDK's binder-backed interface; a_3.E0 wraps a binder.
package c.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    class a_3 {
        public static a_2 E0(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}

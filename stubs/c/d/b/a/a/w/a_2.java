// Stand-in for the Google Mobile Ads SDK's logger: each call writes to android.util.Log.
package c.d.b.a.a.w;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    public static void p2(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void v2(String message) {
        Log.i(TAG, message);
    }

    public static void j2(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void e2(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}

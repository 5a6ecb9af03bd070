/*
 * Groups one-line string helpers that often presize a StringBuilder, plus a linear rescale. Two
 * helpers serve remote calls: one logs and returns a new RemoteException, and the other reads a
 * strong binder from a Parcel and then recycles the parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

/**
 * Static string and arithmetic helpers. None of them keep state.
 */
public class CompatUtils {

    /**
     * Linear map: with x=5, x0=1, scale=2, off=3, the result is (5-1)*2+3 = 11.
     */
    public static float scaleOffset(float x, float x0, float scale, float off) {
        return (x - x0) * scale + off;
    }

    public static int lengthPlus(String param, int index) {
        // String.valueOf turns a null param into "null", so lengthPlus(null, 2) returns 6 instead
        // of throwing.
        return String.valueOf(param).length() + index;
    }

    public static String concat(String str, String str2) {
        // Null arguments are concatenated as the text "null" rather than throwing.
        return str + str2;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String param) {
        builder.append(parser.getPositionDescription());
        builder.append(param);
        return builder.toString();
    }

    public static StringBuilder buildFourStrings(int lengthPlus, String param1, String param2, String param3, String param4) {
        // lengthPlus is only the initial capacity; the builder grows if the four strings are
        // longer.
        return new StringBuilder(lengthPlus).append(param1).append(param2).append(param3).append(param4);
    }

    public static StringBuilder newBuilderWith(String param) {
        return new StringBuilder().append(param);
    }

    public static RemoteException logRemoteError(String param, Throwable e) {
        c.d.b.a.a.w.a_2.e2(param, e);
        // The new exception carries neither param nor e; both are passed only to e2.
        return new RemoteException();
    }

    public static c.d.b.a.c.a_2 readBinderInterface(Parcel parcel) {
        c.d.b.a.c.a_2 binderInterface = c.d.b.a.c.a_2.a_3.E0(parcel.readStrongBinder());
        // The parcel is recycled right after the read, so callers must not touch it afterwards.
        parcel.recycle();
        return binderInterface;
    }

    public static String buildStringWithInt(int len, String param, int index) {
        return new StringBuilder(len).append(param).append(index).toString();
    }

    public static String buildStringWithInts(int len, String param, int a, String param2, int b) {
        // Example: len 16 with "w=", 3, " h=", 4 gives "w=3 h=4"; len only sets the capacity.
        return new StringBuilder(len).append(param).append(a).append(param2).append(b).toString();
    }

    public static String buildStringPair(int len, String param, String param2) {
        return new StringBuilder(len).append(param).append(param2).toString();
    }

    public static String buildStringTriple(int len, String param, String param2, String param3) {
        return new StringBuilder(len).append(param).append(param2).append(param3).toString();
    }

    public static String appendViewDescription(RecyclerView rv, StringBuilder builder) {
        builder.append(rv.A());
        return builder.toString();
    }

    public static String concatFragment(String param, Fragment fragment, String param3) {
        // The fragment's toString supplies the middle part, and a null fragment gives "null".
        return param + fragment + param3;
    }
}

// Stand-in for the Google Mobile Ads SDK's flag reader: j.f.a(flag) returns the flag's default.
package c.d.b.a.e.a;

public class gk2 {
    public static final gk2 j = new gk2();
    public final a_2 f = new a_2();

    public static class a_2 {
        public <T> T a(x<T> flag) {
            return flag.a;
        }
    }
}

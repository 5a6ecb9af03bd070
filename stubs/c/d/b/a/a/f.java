// Stand-in for the Google Mobile Ads SDK's banner size; l is the one size the app uses.
package c.d.b.a.a;

public class f {
    public static final f l = new f();
}

// Stand-in for the Google Mobile Ads SDK's ad request and its builder a_2; both carry nothing.
package c.d.b.a.a;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}

// Stand-in for the Google Mobile Ads SDK's "initialization unavailable" status; it carries nothing.
package c.d.b.a.e.a;

public class xm2 {
    public xm2(um2 manager) {
    }
}

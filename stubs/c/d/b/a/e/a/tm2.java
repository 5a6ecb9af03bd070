// Stand-in for the Google Mobile Ads SDK's ad view delegate; h is the remote ad, if any.
package c.d.b.a.e.a;

public class tm2 {
    public xk2 h;
}

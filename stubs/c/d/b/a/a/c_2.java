// Stand-in for the Google Mobile Ads SDK's ad listener: m() is "loaded", n(errorCode) is "failed".
package c.d.b.a.a;

public class c_2 {
    public void m() {
    }

    public void n(int errorCode) {
    }
}

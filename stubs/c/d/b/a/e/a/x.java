// Stand-in for the Google Mobile Ads SDK's feature flag: it holds a default value.
package c.d.b.a.e.a;

public class x<T> {
    public final T a;

    public x(T a) {
        this.a = a;
    }
}

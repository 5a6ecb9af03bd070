// Stand-in for the Google Mobile Ads SDK's object wrapper: it only holds the value.
package c.d.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}

// Stand-in for the Google Mobile Ads SDK's adapter creator; it carries nothing.
package c.d.b.a.e.a;

public class va {
}

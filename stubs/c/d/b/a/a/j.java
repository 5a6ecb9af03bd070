// Stand-in for the Google Mobile Ads SDK's base ad view: a plain FrameLayout holding its delegate b.
package c.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

import c.d.b.a.e.a.tm2;

public class j extends FrameLayout {
    public final tm2 b;

    public j(Context context) {
        super(context);
        this.b = new tm2();
    }
}

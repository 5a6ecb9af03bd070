// Stand-in for the support library's fragment manager implementation.
package b.l.a;

import android.app.FragmentManager;

public class k extends j {
    public k(FragmentManager manager) {
        super(manager);
    }
}

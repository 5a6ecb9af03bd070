// Stand-in for the AppCompat activity base: a framework Activity whose l() gives its fragment manager.
package b.b.c;

import android.app.Activity;

import b.l.a.j;
import b.l.a.k;

public class h extends Activity {
    public j l() {
        return new k(getFragmentManager());
    }
}

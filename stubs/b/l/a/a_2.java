// Stand-in for the support library's fragment transaction, over the framework FragmentTransaction.
package b.l.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(k manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Adds the fragment into the container, or with no view when containerId is 0. */
    public void e(int containerId, Fragment fragment, String tag, int op) {
        if (containerId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void l(Fragment fragment) {
        transaction.remove(fragment);
    }

    public int c() {
        return transaction.commit();
    }
}

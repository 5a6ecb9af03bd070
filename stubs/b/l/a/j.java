// Stand-in for the support library's fragment manager, over the framework FragmentManager.
package b.l.a;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;

public abstract class j {
    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    /** Finds a fragment by its tag. */
    public Fragment a(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }
}

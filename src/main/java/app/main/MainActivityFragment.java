/*
 * Base fragment whose getMainActivity casts the result of h() to MainActivity for subclasses.
 */
package app.main;

import androidx.fragment.app.Fragment;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MainActivity;

public class MainActivityFragment extends Fragment {
    public MainActivity getMainActivity() {
        return (MainActivity) h();
    }
}

// Stand-in for the support library's Fragment under its shortened member names, over the framework
// Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import b.l.a.k;

/**
 * Built on the framework android.app.Fragment, so the framework FragmentManager hosts it, unlike
 * the androidx Fragment, a separate class run by its own FragmentManager.
 */
public class Fragment extends android.app.Fragment {
    /** The fragment's view, null while it has none. */
    public View F;
    /** The manager that holds this fragment. */
    public k r;

    public Activity h() {
        return getActivity();
    }

    public Activity X() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public void C(Bundle savedInstanceState) {
    }

    public void V(boolean retain) {
        setRetainInstance(retain);
    }

    public void R(Bundle arguments) {
        setArguments(arguments);
    }

    /** Called on pause. */
    public void G() {
    }

    /** Called on resume. */
    public void H() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        r = new k(getFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        F = view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        F = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        G();
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }
}

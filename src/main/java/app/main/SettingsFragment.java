/*
 * Settings screen fragment that inflates its layout once and reuses it. It registers itself as the
 * app's back handler and routes clicks from the back, about, rate and share rows. handleBack
 * passes back handling to the topmost browser tab, showing that tab's F view, or clears the
 * handler when no tabs exist. It then removes this fragment in a transaction.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.filter.BrowserManager;
import app.filter.TabFragment;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.AboutUsActivity;
import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MainActivity;
import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MyApp;
import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;

import java.util.List;
import java.util.Objects;

public class SettingsFragment extends MainActivityFragment implements MainActivity.BackPressHandler, View.OnClickListener {

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        V(true);
        // A cached rootView is returned as is, so click listeners and the back-handler
        // registration happen only on the first inflation.
        if (rootView != null) {
            view = rootView;
        } else {
            view = inflater.inflate(R.layout.settings, container, false);
            rootView = view;
            // Throws NullPointerException when getMainActivity returns null, before this fragment
            // becomes the back handler.
            Objects.requireNonNull(getMainActivity());
            MyApp.instance.backHandler = this;
            rootView.findViewById(R.id.btn_settings_back).setOnClickListener(this);
            rootView.findViewById(R.id.rvAbout).setOnClickListener(this);
            rootView.findViewById(R.id.rvRateApp).setOnClickListener(this);
            rootView.findViewById(R.id.rvShareApp).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void handleBack() {
        BrowserManager browserManager = getMainActivity().browserFragment;
        // With three tabs, tabs.get(2) is the topmost; if its F view is null, backHandler is not
        // reassigned.
        if (browserManager.tabs.size() > 0) {
            // Hand back handling to the topmost tab again
            List<TabFragment> tabs = browserManager.tabs;
            TabFragment topTab = tabs.get(tabs.size() - 1);
            View view = topTab.F;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                Objects.requireNonNull(browserManager.getMainActivity());
                MyApp.instance.backHandler = topTab;
            }
        } else {
            Objects.requireNonNull(browserManager.getMainActivity());
            MyApp.instance.backHandler = null;
        }
        // Remove this fragment via a fragment transaction
        b.l.a.a_2 transaction = new b.l.a.a_2(r);
        transaction.l(this);
        transaction.c();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_settings_back:
                // Goes through the activity's back-press path instead of removing the fragment
                // directly.
                h().onBackPressed();
                return;
            case R.id.rvAbout:
                startActivity(new Intent(getMainActivity(), AboutUsActivity.class));
                return;
            case R.id.rvRateApp:
                c.c.a.c_2.a_2 builder = new c.c.a.c_2.a_2(getMainActivity());
                builder.o = 3.0f;
                builder.b = "How was your experience with us?";
                builder.j = R.color.black;
                builder.f = "Submit Feedback";
                builder.i = "Tell us where we can improve";
                builder.g = "Submit";
                builder.h = "Cancel";
                builder.k = R.color.colorAccent;
                builder.e = "market://details?id=" + h().getPackageName();
                builder.n = new RateDialogListener(this);
                new c.c.a.c_2(builder.a, builder).show();
                return;
            case R.id.rvShareApp:
                String shareMessage = getString(R.string.share_msg);
                // The shared text is the share_msg resource, a newline, then this web store link
                // built from the package name.
                String storeLink = "https://play.google.com/store/apps/details?id=" + h().getPackageName();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n" + storeLink);
                intent.setType("text/plain");
                // No chooser is used; startActivity throws ActivityNotFoundException if no app
                // handles ACTION_SEND with text/plain.
                startActivity(intent);
                return;
            // Clicks from any other view are ignored.
            default:
        }
    }
}

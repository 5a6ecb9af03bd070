package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdmobLoadListener;
import app.ads.AdmobManager;
import app.ads.FacebookAdsManager;
import app.filter.BrowserManager;
import app.filter.FilterData;
import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.browser.FilterUpdateThread;
import app.filter.TabFragment;
import app.main.CloseClickListener;
import app.main.DismissClickListener;
import app.main.SearchTextWatcher;
import app.main.SettingsFragment;

import b.b.c.h;
import b.l.a.a_2;
import b.l.a.j;
import b.l.a.k;

import c.d.b.a.a.e;
import c.d.b.a.a.l;

import com.unity3d.ads.UnityAds;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends h implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Holds the tab list and filter data that every handler uses; set in onCreate, so the handlers
     * rely on onCreate having run.
     */
    public BrowserManager browserFragment;

    public ImageView searchCancelButton;
    public ImageView searchButton;

    /**
     * Data URI of the launching intent; onStart consumes it.
     */
    public Uri launchUri;
    public EditText searchBar;
    public j fragmentManager;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        throw null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_cancel:
                searchBar.getText().clear();

                break;
            case R.id.btn_search:
                String input = searchBar.getText().toString();

                if (Patterns.WEB_URL.matcher(input).matches()) {
                    if (input.startsWith("http://") || input.startsWith("https://")) {
                        browserFragment.openUrl(input);
                    } else {
                        browserFragment.openUrl("http://" + input);
                    }

                } else {
                    browserFragment.openUrl("https://google.com/search?q=" + Uri.encode(input));
                }

                break;

            case R.id.btn_home:
                searchBar.getText().clear();
                // Home removes every open tab, each in its own committed transaction; removal goes
                // through the iterator so the list can shrink inside the loop without a concurrent
                // modification error.
                if (browserFragment.tabs.size() > 0) {
                    Iterator<TabFragment> iterator = browserFragment.tabs.iterator();
                    while (iterator.hasNext()) {
                        TabFragment fragment = iterator.next();
                        a_2 transaction = new a_2(browserFragment.r);
                        transaction.l(fragment);
                        transaction.c();
                        iterator.remove();
                    }
                }
                // Throws if X() returns null; the handler is then cleared so the next back press
                // reaches the exit dialog.
                Objects.requireNonNull(browserFragment.X());
                MyApp.instance.backHandler = null;


                break;

            case R.id.btn_settings:


                // Settings is added only when no fragment has the tag "Settings", so repeated taps
                // do not stack copies.
                if (fragmentManager.a("Settings") == null) {
                    if (browserFragment.tabs.size() > 0) {
                        // The top tab is the last one in the list; its F view is hidden and G() is
                        // called before settings is shown.
                        TabFragment topTab = browserFragment.tabs.get(browserFragment.tabs.size() - 1);
                        if (topTab.F != null) {
                            topTab.F.setVisibility(View.GONE);

                        }

                    }
                    if (browserFragment.tabs.size() > 0) {
                        TabFragment topTab = browserFragment.tabs.get(browserFragment.tabs.size() - 1);
                        if (topTab.F != null) {
                            topTab.G();

                        }
                    }


                    a_2 transaction = new a_2((k) fragmentManager);
                    // The "Settings" tag placed here is what onBackPressed checks.
                    transaction.e(R.id.main_content, new SettingsFragment(), "Settings", 1);
                    transaction.c();

                }
                break;
        }
    }

    /**
     * Replaced each time onBackPressed builds the exit dialog.
     */
    public Dialog dialog;

    @Override
    public void onBackPressed() {


        if (fragmentManager.a("Settings") != null) {
            // Precondition: backHandler must be non-null while settings is open. Afterwards the
            // top tab, if it has an F view, gets H() and becomes the handler; with no tabs the
            // handler is cleared.
            MyApp.instance.backHandler.handleBack();

            if (browserFragment.tabs.size() > 0) {
                TabFragment topTab = browserFragment.tabs.get(browserFragment.tabs.size() - 1);
                if (topTab.F != null) {
                    topTab.H();
                    Objects.requireNonNull(browserFragment.X());
                    MyApp.instance.backHandler = topTab;
                }
            } else {
                Objects.requireNonNull(browserFragment.X());
                MyApp.instance.backHandler = null;
            }
        } else if (MyApp.instance.backHandler != null) {
            // Otherwise the current handler, such as the top tab, takes the press.
            MyApp.instance.backHandler.handleBack();


        } else {
            // With no handler, a full-width dialog that cannot be cancelled asks whether to leave,
            // so only its two buttons close it.
            LayoutInflater li = LayoutInflater.from(this);
            View inflateView = li.inflate(R.layout.alert_native_lout, null);

            dialog = new Dialog(this);
            dialog.setContentView(inflateView);

            Button yes = inflateView.findViewById(R.id.btn_yes);
            Button no = inflateView.findViewById(R.id.btn_no);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setCancelable(false);

            yes.setOnClickListener(new CloseClickListener(this));
            no.setOnClickListener(new DismissClickListener(this));
            dialog.show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);


        // Interstitials from three ad networks start loading here; the AdMob one is set up on the
        // shared AdmobManager with its unit id and an AdmobLoadListener.
        FacebookAdsManager.getInstance().loadInterstitialAd(this);
        Log.d("UnityTest", "loadInterstitialAd: in unity");
        UnityAds.load("video");
        AdmobManager admobManager = AdmobManager.getInstance();
        admobManager.interstitialAd = new l(this);
        admobManager.interstitialAd.c(admobManager.interstitialAdUnitId);
        admobManager.interstitialAd.a(new e(new e.a_2()));
        admobManager.interstitialAd.b(new AdmobLoadListener(admobManager));

        launchUri = getIntent().getData();

        fragmentManager = l();
        // The "BM" lookup reuses a fragment kept across recreation instead of adding a second one.
        browserFragment = (BrowserManager) l().a("BM");

        if (browserFragment == null) {
            a_2 transaction = new a_2((k) fragmentManager);
            browserFragment = new BrowserManager();
            transaction.e(0, browserFragment, "BM", 1);
            // The "BM" tag lets the lookup above find this fragment next time.
            transaction.c();
        }


        searchCancelButton = findViewById(R.id.btn_search_cancel);
        searchCancelButton.setOnClickListener(this);

        searchButton = findViewById(R.id.btn_search);
        searchBar = findViewById(R.id.et_search_bar);
        searchBar.addTextChangedListener(new SearchTextWatcher(this));
        searchBar.setOnEditorActionListener(this);
        searchButton.setOnClickListener(this);
        ImageView homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);
        ImageView settingsButton = findViewById(R.id.btn_settings);
        settingsButton.setOnClickListener(this);


    }

    @Override
    public void onStart() {
        super.onStart();

        // The launch link opens once: it is cleared here, so a later onStart keeps the current page.
        if (launchUri != null) {
            browserFragment.openUrl(launchUri.toString());
            launchUri = null;
        }

        final FilterData filterData = browserFragment.filterData;
        // Without filter data there is nothing to update, so the date check is skipped.
        if (filterData == null) {

            return;
        }
        final Context context = browserFragment.h();
        final SharedPreferences sharedPreferences = context.getSharedPreferences("settings", MODE_PRIVATE);
        // The stored value is compared as a day-precision string; an empty stored value, as on a
        // first run, never equals today's string, so that start always updates.
        DateFormat df = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());
        String date = df.format(new Date());

        Log.d("VDDebug", "update: " + date + " " + sharedPreferences.getString(context.getString(R.string.adFiltersLastUpdated), ""));
        if (!date.equals(sharedPreferences.getString(context.getString(R.string.adFiltersLastUpdated), ""))) {


            final AlertDialog loadingDialog = new AlertDialog.Builder(context).create();
            loadingDialog.setMessage("Updating. Please wait...");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            // The update thread receives today's string together with the dialog and preferences.
            new FilterUpdateThread(filterData, loadingDialog, context, sharedPreferences, date).start();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().loadBannerAd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.getInstance().destroyAds();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action opens anything; false is returned in both cases, so the event is
        // never marked as consumed.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String input = searchBar.getText().toString();
            if (Patterns.WEB_URL.matcher(input).matches()) {
                if (input.startsWith("http://") || input.startsWith("https://")) {
                    browserFragment.openUrl(input);

                } else {
                    browserFragment.openUrl("http://" + input);

                }

            } else {
                browserFragment.openUrl("https://google.com/search?q=" + Uri.encode(input));

            }

            return false;
        }

        return false;
    }


    /**
     * Implemented by whatever should take back presses; MyApp holds the current one.
     */
    public interface BackPressHandler {
        void handleBack();
    }
}

/*
 * Drives MainActivity under Robolectric through its main flows: startup with stored filters and
 * ads, the search bar, blocking in tabs, back handling, the home and settings buttons, and links
 * from other apps. launch marks today's filter update as done first, so no download or update
 * dialog gets in the way. idle runs whatever the main looper has queued after each action.
 * browserFragment.tabs is read in the order tabs were opened, and MyApp.instance.backHandler shows
 * who answers the next back press.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import app.ads.AdmobManager;
import app.ads.FacebookAdsManager;
import app.filter.FilterData;
import app.filter.TabFragment;
import app.main.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static String today() {
        // Day, month and year separated by spaces in the default locale; FilterUpdateTest compares
        // the stored date with this, so it must match what the app writes.
        return new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date());
    }

    /** Marks today's filter update as done, so that starting MainActivity fetches nothing. */
    public static void updatedToday() {
        Context context = RuntimeEnvironment.getApplication();
        // commit stores the value synchronously, before any Activity is built.
        context.getSharedPreferences("settings", 0).edit()
                .putString(context.getString(R.string.adFiltersLastUpdated), today()).commit();
    }

    public static MainActivity launch(Intent intent) {
        updatedToday();
        // setup() runs the Activity from create to resume; the intent may be null for a plain
        // start.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets work posted during startup finish before the caller asserts.
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String loaded(TabFragment tab) {
        // Robolectric's WebView shadow records the last address given to loadUrl; no page is
        // fetched.
        return shadowOf(tab.webView).getLastLoadedUrl();
    }

    static void search(MainActivity activity, String text) {
        activity.searchBar.setText(text);
        // Idling after the tap lets the new tab be added before the caller looks for it.
        activity.searchButton.performClick();
        idle();
    }

    @Test
    public void mainScreenAddsBrowserManagerWithStoredFilters() throws Exception {
        MainActivity activity = launch(null);
        // activity.l().a with the tag "BM" must return the very object held in browserFragment.
        assertSame(activity.browserFragment, activity.l().a("BM"));
        // Each test starts with empty app storage, yet startup is expected to create
        // ad_filters.dat.
        assertTrue(activity.browserFragment.filterData.filters.isEmpty());
        assertTrue(new File(activity.getFilesDir(), "ad_filters.dat").exists());
        assertNotNull(FacebookAdsManager.getInstance().interstitialAd);
        assertNotNull(AdmobManager.getInstance().interstitialAd);

        // A stored file is read back on the next start.
        FilterData stored = new FilterData();
        stored.filters.add("||ads.example.com");
        // A second launch reads the file written here, so the filters it shows come from disk and
        // not from the first Activity.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(activity.getFilesDir(), "ad_filters.dat")))) {
            out.writeObject(stored);
        }
        assertEquals(stored.filters, launch(null).browserFragment.filterData.filters);
    }

    @Test
    public void searchBarOpensAddressesAndSearchesInNewTabs() {
        MainActivity activity = launch(null);
        // Text made only of spaces is expected to keep the cancel button hidden.
        activity.searchBar.setText("  ");
        assertEquals(View.GONE, activity.searchCancelButton.getVisibility());
        search(activity, "example.com");
        assertEquals(View.VISIBLE, activity.searchCancelButton.getVisibility());
        activity.searchBar.setText("https://example.org/a");
        // The keyboard's go action is expected to open a tab just as the search button does.
        activity.searchBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
        search(activity, "ads & c++ #1");

        List<TabFragment> tabs = activity.browserFragment.tabs;
        // A bare host is expected to get the http scheme in front, and a full address to load
        // unchanged.
        assertEquals("http://example.com", loaded(tabs.get(0)));
        assertEquals("https://example.org/a", loaded(tabs.get(1)));
        // Free text becomes a search query: in "ads & c++ #1" the spaces, '&', '+' and '#' become
        // %20, %26, %2B and %23, so none of them is read as URL syntax.
        assertEquals("https://google.com/search?q=ads%20%26%20c%2B%2B%20%231", loaded(tabs.get(2)));
        // A new tab is expected to hide and pause the one before it and to take back handling
        // itself.
        assertEquals(View.GONE, tabs.get(1).F.getVisibility());
        assertTrue(shadowOf(tabs.get(1).webView).wasOnPauseCalled());
        assertSame(tabs.get(2), MyApp.instance.backHandler);
        // Tabs are expected to be placed inside home_content.
        assertSame(tabs.get(2).F.getParent(), activity.findViewById(R.id.home_content));

        activity.searchCancelButton.performClick();
        assertEquals("", activity.searchBar.getText().toString());
        assertEquals(View.GONE, activity.searchCancelButton.getVisibility());
    }

    @Test
    public void tabBlocksFilteredRequestsAndKeepsLinks() throws Exception {
        MainActivity activity = launch(null);
        // The rule goes straight into the live list after launch, and the tab's client reads that
        // list on every request.
        activity.browserFragment.filterData.filters.add("||ads.example.com");
        search(activity, "example.com");
        TabFragment tab = activity.browserFragment.tabs.get(0);
        WebViewClient client = shadowOf(tab.webView).getWebViewClient();

        // A blocked request gets a stream with 0 bytes available; an allowed one gets null so the
        // WebView loads it itself; false from shouldOverrideUrlLoading keeps links in the tab.
        assertEquals(0, client.shouldInterceptRequest(tab.webView, request("https://ads.example.com/banner.js")).getData().available());
        assertNull(client.shouldInterceptRequest(tab.webView, request("https://example.com/app.js")));
        assertFalse(client.shouldOverrideUrlLoading(tab.webView, request("https://example.com/next")));
        assertTrue(tab.webView.getSettings().getJavaScriptEnabled());
    }

    /**
     * Builds the request as a dynamic proxy: getUrl returns the parsed address, boolean methods
     * return false because null can't be unboxed to a primitive, and every other method returns
     * null.
     */
    static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url)
                        : method.getReturnType() == boolean.class ? false : null);
    }

    @Test
    public void backGoesThroughHistoryThenClosesTabsThenAsksToExit() {
        MainActivity activity = launch(null);
        search(activity, "a.example.com");
        search(activity, "b.example.com");
        TabFragment first = activity.browserFragment.tabs.get(0);
        TabFragment second = activity.browserFragment.tabs.get(1);
        // Two history entries make canGoBack true, so the first back goes back within the page and
        // keeps both tabs.
        shadowOf(second.webView).pushEntryToHistory("http://b.example.com");
        shadowOf(second.webView).pushEntryToHistory("http://b.example.com/next");

        activity.onBackPressed();
        assertEquals(1, shadowOf(second.webView).getGoBackInvocations());
        assertEquals(2, activity.browserFragment.tabs.size());

        // With no history left, back closes the second tab; idle lets the fragment removal finish
        // before isAdded is checked.
        activity.onBackPressed();
        idle();
        assertEquals(Arrays.asList(first), activity.browserFragment.tabs);
        assertFalse(second.isAdded());
        assertEquals(View.VISIBLE, first.F.getVisibility());
        assertSame(first, MyApp.instance.backHandler);

        // Closing the last tab leaves no handler, so the fourth back reaches the activity, which
        // is expected to ask before exiting.
        activity.onBackPressed();
        idle();
        assertTrue(activity.browserFragment.tabs.isEmpty());
        assertNull(MyApp.instance.backHandler);

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" closes the dialog and keeps the app; "yes" in a fresh dialog finishes the activity.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeClosesEveryTab() {
        MainActivity activity = launch(null);
        search(activity, "a.example.com");
        search(activity, "b.example.com");
        // Home is expected to remove every tab, empty home_content, clear the search text and drop
        // the back handler.
        activity.findViewById(R.id.btn_home).performClick();
        idle();
        assertTrue(activity.browserFragment.tabs.isEmpty());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.home_content)).getChildCount());
        assertEquals("", activity.searchBar.getText().toString());
        assertNull(MyApp.instance.backHandler);
    }

    @Test
    public void settingsOpenOnceOverTheTabAndOffer() {
        MainActivity activity = launch(null);
        search(activity, "example.com");
        TabFragment tab = activity.browserFragment.tabs.get(0);
        activity.findViewById(R.id.btn_settings).performClick();
        idle();
        // The second press must not add a second settings screen; the fragment count below would
        // rise if it did.
        activity.findViewById(R.id.btn_settings).performClick();
        idle();
        SettingsFragment settings = (SettingsFragment) activity.l().a("Settings");
        assertEquals(3, activity.getFragmentManager().getFragments().size());
        // Settings covers the tab: the tab is hidden and paused, and settings answers back.
        assertEquals(View.GONE, tab.F.getVisibility());
        assertTrue(shadowOf(tab.webView).wasOnPauseCalled());
        assertSame(settings, MyApp.instance.backHandler);

        settings.F.findViewById(R.id.rvAbout).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settings.F.findViewById(R.id.rvShareApp).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is share_msg, a newline, then the store page address for this package.
        assertEquals(activity.getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        // Leaving settings removes the fragment and gives the tab back its visibility and back
        // handling.
        settings.F.findViewById(R.id.btn_settings_back).performClick();
        idle();
        assertNull(activity.l().a("Settings"));
        assertEquals(View.VISIBLE, tab.F.getVisibility());
        assertSame(tab, MyApp.instance.backHandler);
    }

    @Test
    public void linkFromAnotherAppOpensInATab() {
        updatedToday();
        // A view intent with an address, as another app would send, is expected to open in the
        // first tab.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/shared"))).setup();
        idle();
        MainActivity activity = controller.get();
        assertEquals("https://example.com/shared", loaded(activity.browserFragment.tabs.get(0)));

        // Coming back to the app keeps the page and opens the link no second time.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(1, activity.browserFragment.tabs.size());
    }
}

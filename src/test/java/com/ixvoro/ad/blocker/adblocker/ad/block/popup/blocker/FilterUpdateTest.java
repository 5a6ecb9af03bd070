/*
 * Runs the filter update end to end. A local HttpServer on a free port serves LIST, and the
 * URL_KEY preference points the update at it. Starting MainActivity is then expected to show a
 * non-cancelable update dialog that closes when the thread is done. The tests then compare the
 * in-memory filters, the serialized ad_filters.dat and the stored date. serveList gives each test
 * its own server, and stop shuts it down.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import app.filter.FilterData;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.browser.FilterUpdateThread;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FilterUpdateTest {
    /**
     * The header, the comment, the exception, both element-hiding rules and the empty line must
     * all be dropped, leaving three "||" rules cut at '^' or '$'.
     */
    static final String LIST = "[Adblock Plus 2.0]\n! comment\n||ads.example.com^\n||track.example.org^$third-party\n"
            + "@@||good.example.com^\nexample.com##.banner\nexample.org#@#.ad\n\n||pixel.example.net$image\n";

    HttpServer server;
    SharedPreferences settings;
    String key;

    @Before
    public void serveList() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress() reports later.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.txt", exchange -> {
            byte[] body = LIST.getBytes(StandardCharsets.UTF_8);
            // A fixed length of body.length bytes, so the reader reaches the end of the stream
            // after the last line.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The tests expect the app to use this preferences file and this key, so they can preset
        // the address and check the date.
        settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        key = RuntimeEnvironment.getApplication().getString(R.string.adFiltersLastUpdated);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Starts MainActivity with the list at the given path and waits until the update dialog is gone. */
    MainActivity startWithList(String path) throws InterruptedException {
        // commit stores the value synchronously, so the address is in place before MainActivity
        // starts the update.
        settings.edit().putString(FilterUpdateThread.URL_KEY,
                "http://127.0.0.1:" + server.getAddress().getPort() + path).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Updating. Please wait...", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        // Polls at most 500 times at 20 ms, about 10 seconds. The thread runs for real, but the
        // dismiss it posts runs only when the main looper is idled here.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails if the update did not finish within the polling budget.
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void dailyUpdateKeepsHostRulesAndStoresThem() throws Exception {
        MainActivity activity = startWithList("/list.txt");
        // The rules keep their file order, with the options cut off.
        assertEquals(Arrays.asList("||ads.example.com", "||track.example.org", "||pixel.example.net"),
                activity.browserFragment.filterData.filters);
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(activity.getFilesDir(), "ad_filters.dat")))) {
            // The file must hold the same list, which shows it was written after the swap.
            assertEquals(activity.browserFragment.filterData.filters, ((FilterData) in.readObject()).filters);
        }
        // A date is present only because both the download and the write succeeded.
        assertEquals(MainActivityTest.today(), settings.getString(key, null));
    }

    @Test
    public void unreadableStoredFiltersAreFetchedAgain() throws Exception {
        // Today already counts as updated, so the test expects a fetch only because the stored
        // file can't be read.
        MainActivityTest.updatedToday();
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ad_filters.dat"))) {
            // These bytes have no serialization header, so reading them as FilterData fails.
            out.write("not filters".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(3, startWithList("/list.txt").browserFragment.filterData.filters.size());
    }

    @Test
    public void failedUpdateKeepsOldFiltersAndTriesAgainNextStart() throws Exception {
        // No context serves this path, so the server answers 404 and getInputStream throws.
        MainActivity activity = startWithList("/missing.txt");
        assertTrue(activity.browserFragment.filterData.filters.isEmpty());
        // With no date stored, the next start finds no update for today and fetches again.
        assertNull(settings.getString(key, null));
    }
}

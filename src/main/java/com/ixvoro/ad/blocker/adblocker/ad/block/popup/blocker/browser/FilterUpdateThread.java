/*
 * run executes off the main thread. It reads the list address from the preferences, downloads the
 * rules and trims them, swaps them into the shared FilterData, serializes that object to
 * ad_filters.dat and records the date it was given. The date is written last, so any IOException
 * on the way skips it. The loading dialog is dismissed through a main-looper Handler in every
 * case, because dialogs must be touched on the UI thread.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.browser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.filter.FilterData;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the filter list, keeps its "||host" rules, stores them with the date of the update and
 * dismisses the loading dialog. On failure the old filters stay and no date is stored, so the next
 * start tries again.
 */
public class FilterUpdateThread extends Thread {
    /** Preference that points the update at another list than R.string.filter_list_url. */
    public static final String URL_KEY = "filterListUrl";

    /**
     * Shared with the caller; run replaces its filters list and serializes the whole object.
     */
    public final FilterData filterData;
    public final AlertDialog loadingDialog;
    public final Context context;
    public final SharedPreferences sharedPreferences;
    /**
     * Stored as given once the file is written; its format is left to the caller.
     */
    public final String date;

    public FilterUpdateThread(FilterData filterData, AlertDialog loadingDialog, Context context,
                              SharedPreferences sharedPreferences, String date) {
        this.filterData = filterData;
        this.loadingDialog = loadingDialog;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.date = date;
    }

    @Override
    public void run() {
        try {
            // A stored URL_KEY value wins; otherwise the address comes from resources.
            String address = sharedPreferences.getString(URL_KEY, context.getString(R.string.filter_list_url));
            List<String> filters = new ArrayList<>();
            // An HTTP error status makes getInputStream throw.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new URL(address).openConnection().getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Only "||host" rules are kept, cut before their options. Comments, headers,
                    // exceptions and element-hiding rules start otherwise.
                    if (line.startsWith("||")) {
                        // With a limit of 2 the split cuts at the first '^' or '$':
                        // "||host^$image" gives ["||host", "$image"], and index 0 is kept; a rule
                        // with neither character is kept whole.
                        filters.add(line.split("[\\^$]", 2)[0]);
                    }
                }
            }
            // A new list is put in place, so a tab reading the old one is not disturbed.
            filterData.filters = filters;
            // The in-memory swap comes before this write, so if writing fails the running app
            // already uses the new rules while no date is stored.
            try (FileOutputStream fileOut = new FileOutputStream(new File(context.getFilesDir(), "ad_filters.dat"));
                 ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
                // writeObject needs FilterData to be Serializable, and whoever reads the file must
                // read it back as the same class.
                out.writeObject(filterData);
            }
            // Reached only after both the download and the write succeed; apply stores the value
            // asynchronously.
            sharedPreferences.edit().putString(context.getString(R.string.adFiltersLastUpdated), date).apply();
        } catch (IOException e) {
            Log.d("VDDebug", "filter update failed: " + e);
        } finally {
            // Posted rather than called, because run is on a background thread; the finally block
            // does this after success and failure alike.
            new Handler(Looper.getMainLooper()).post(loadingDialog::dismiss);
        }
    }
}

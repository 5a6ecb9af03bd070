package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.main.MainActivityFragment;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MyApp;
import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BrowserManager extends MainActivityFragment {
    public FilterData filterData;
    public List<TabFragment> tabs;

    @Override
    public void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        V(true);
        
        Log.d("debug", "Browser Manager added");
        tabs = new ArrayList<>();
        
        // Load the stored filter list, or create and store an empty one
        File file = new File(h().getFilesDir(), "ad_filters.dat");
        try {
            if (file.exists()) {
                Log.d("debug", "file exists");
                try (FileInputStream fileIn = new FileInputStream(file);
                     ObjectInputStream in = new ObjectInputStream(fileIn)) {
                    filterData = (FilterData) in.readObject();
                }
            } else {
                filterData = new FilterData();
                Log.d("debug", "file not exists");
                try (FileOutputStream fileOut = new FileOutputStream(file);
                     ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
                    out.writeObject(filterData);
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            // Start from an empty list and clear the update date, so that this start's update
            // fetches the list again and replaces the file.
            filterData = new FilterData();
            h().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                    .remove(h().getString(R.string.adFiltersLastUpdated)).apply();
        }
    }

    public boolean isBlocked(String url) {
        // filterData stays null until the fragment is created, and then nothing is blocked.
        if (filterData != null) {
            for (String filter : filterData.filters) {
                // A leading "||" in a filter is matched as "//" in the URL
                if (url.contains(filter.replace("||", "//"))) {
                    Log.d("VDDebug", "checkThroughFilters: " + filter + " " + url);
                    return true;
                }
            }
        }
        return false;
    }

    public void openUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        TabFragment tab = new TabFragment();
        tab.R(bundle);
        b.l.a.a_2 transaction = new b.l.a.a_2(r);
        transaction.e(R.id.home_content, tab, null, 1);
        transaction.c();
        // The list keeps tabs in opening order, so the last entry is the newest.
        tabs.add(tab);
        Objects.requireNonNull(getMainActivity());
        // The newest tab becomes the back handler.
        MyApp.instance.backHandler = tab;
        // Hide the previously opened tab
        if (tabs.size() > 1) {
            // Only the tab just before the new one is hidden here, because older tabs were already
            // hidden when their successors were opened.
            TabFragment previousTab = tabs.get(tabs.size() - 2);
            if (previousTab != null) {
                if (previousTab.F != null) {
                    previousTab.F.setVisibility(View.GONE);
                    previousTab.G();
                }
            }
        }
    }

}

/*
 * Click listener that finishes the given MainActivity, whichever view was clicked.
 */
package app.main;

import android.view.View;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MainActivity;

public class CloseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}

/*
 * Click listener that dismisses MainActivity's dialog field; the field is not null-checked, so it
 * must be set before any click arrives.
 */
package app.main;

import android.view.View;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}

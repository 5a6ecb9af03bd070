/*
 * Shows MainActivity's search cancel button while the text has any non-whitespace character and
 * hides it otherwise; the other two callbacks do nothing.
 */
package app.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MainActivity;

public class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of trim, input of only spaces such as "  " counts as empty and hides the button;
        // GONE also releases the button's layout space.
        if (s.toString().trim().length() != 0) {
            this.activity.searchCancelButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.searchCancelButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

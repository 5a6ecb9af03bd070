// Stand-in for the support library's SwipeRefreshLayout: a layout that shows a progress indicator
// over its content while refreshing.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Ignores touches, so a pull never refreshes here; SwipeRefreshLayout itself shows its spinner and
 * tells the listener on that gesture.
 */
public class SwipeRefreshLayout extends FrameLayout {
    public final ProgressBar indicator;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new ProgressBar(context);
        indicator.setVisibility(View.GONE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Keeps the indicator above the inflated content.
        bringChildToFront(indicator);
    }

    public void setRefreshing(boolean refreshing) {
        indicator.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    public boolean isRefreshing() {
        return indicator.getVisibility() == View.VISIBLE;
    }

    /** h declares no callback, so there is nothing to keep. */
    public void setOnRefreshListener(h listener) {
    }

    /** Told when the user pulls to refresh. */
    public interface h {
    }
}

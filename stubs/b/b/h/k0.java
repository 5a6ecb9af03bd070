// Stand-in for AppCompat's ListPopupWindow: a framework PopupWindow showing a ListView of the
// adapter's items under the anchor.
package b.b.h;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class k0 {
    public final Context context;
    /** The popup window. */
    public final PopupWindow A;
    /** The anchor view. */
    public View q;
    /** Told when an item is clicked. */
    public AdapterView.OnItemClickListener r;
    /** The list, while shown. */
    public ListView d;
    public ListAdapter adapter;

    public k0(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        A = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Sets whether the popup takes focus. */
    public void r(boolean modal) {
        A.setFocusable(modal);
    }

    public void o(ListAdapter adapter) {
        this.adapter = adapter;
        if (d != null) {
            d.setAdapter(adapter);
        }
    }

    public boolean b() {
        return A.isShowing();
    }

    public Drawable e() {
        return A.getBackground();
    }

    public void show() {
        // Builds a new list on every call, even while showing, and binds the click listener only
        // now; ListPopupWindow keeps one list and updates a shown window.
        d = new ListView(context);
        d.setAdapter(adapter);
        d.setOnItemClickListener(r);
        A.setContentView(d);
        A.setWidth(q.getWidth());
        A.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        A.showAsDropDown(q);
    }
}

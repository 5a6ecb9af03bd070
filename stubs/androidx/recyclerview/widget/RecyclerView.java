// Stand-in for the support library's RecyclerView: only the description that error messages append.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Places no children, unlike RecyclerView's LayoutManager-driven layout.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Describes this view for exception messages. */
    public String A() {
        return " " + super.toString() + ", context:" + getContext();
    }
}

// Stand-in for the Material Components theme helper: reads a view's styled attributes.
package c.d.b.b.q;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class k {
    /**
     * No theme check here; ThemeEnforcement throws outside an AppCompat-based theme.
     */
    public static TypedArray d(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}

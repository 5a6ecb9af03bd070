package c.d.b.b.z.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import b.b.g.c_2;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;

public class a_2 {

    public static final int[] a = new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] b = new int[] {R.attr.materialThemeOverlay};

    /**
     * Returns the context unchanged when no overlay resolves, or when it is already a c_2 with the
     * same overlay id. This avoids wrapping it twice.
     */
    public static Context a(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttr = context.obtainStyledAttributes(attrs, b, defStyleAttr, defStyleRes);
        int themeOverlayAttr = overlayAttr.getResourceId(0, 0);
        overlayAttr.recycle();

        boolean alreadyThemed = false;
        if (context instanceof c_2) {
            if (((c_2) context).a == themeOverlayAttr) {
                alreadyThemed = true;
            }
        }

        // If the context isn't already themed with the material overlay, and if we have one, add the
        // overlay.
        if (themeOverlayAttr != 0 && !alreadyThemed) {
            Context themedContext =
                    new c_2(context, themeOverlayAttr);

            // If the original context defines an explicit theme, put that theme on top of the
            // ThemeOverlay wrapper.
            TypedArray theme = context.obtainStyledAttributes(attrs, a);
            int androidThemeAttr = theme.getResourceId(0, 0);
            int themeAttr = theme.getResourceId(1, 0);
            theme.recycle();

            // android:theme takes precedence over the app theme attribute. If neither is set, only
            // the overlay applies.
            int resolvedThemeAttr = androidThemeAttr != 0 ? androidThemeAttr : themeAttr;
            if (resolvedThemeAttr != 0) {
                // Applied with force=true, so the explicit theme's values override the overlay's.
                themedContext.getTheme().applyStyle(resolvedThemeAttr, true);
            }
            context = themedContext;
        }

        return context;
    }
}

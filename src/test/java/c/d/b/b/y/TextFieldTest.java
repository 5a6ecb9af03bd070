/*
 * Three Robolectric tests, each building its own Activity so no state carries over. The first puts
 * a p in a TextInputLayout with a two-string adapter and checks its hint, its measured width and
 * item picking. The second expects an inputType of none to leave p with no key listener. The third
 * calls a_2.a with and without a materialThemeOverlay attribute.
 */
package c.d.b.b.y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;

import b.b.g.c_2;

import c.d.b.b.z.a.a_2;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFieldTest {

    @Test
    public void fieldWidensToWidestItemPlusEndIconAndPicksItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextInputLayout layout = new TextInputLayout(activity, null);
        p field = new p(activity, null);
        layout.addView(field);
        // The hint is set on the layout but read back from the field, so the field is expected to
        // report the layout's hint.
        layout.setHint("Country");
        activity.setContentView(layout);
        String[] items = {"Peru", "The United Kingdom of Great Britain"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items);
        field.setAdapter(adapter);
        assertEquals("Country", field.getHint().toString());

        // The longer item, measured without limits, gives the width the field is expected to grow
        // to.
        View widest = adapter.getView(1, null, layout);
        widest.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With up to 2000 px available, the field's width must equal exactly the widest item plus
        // the end icon.
        layout.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(widest.getMeasuredWidth() + layout.getEndIconView().getMeasuredWidth(), field.getMeasuredWidth());
        // With only 100 px, the AT_MOST bound is expected to win over the wider content, giving
        // exactly 100.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        assertEquals(100, field.getMeasuredWidth());

        shadowOf(activity.getSystemService(AccessibilityManager.class)).setTouchExplorationEnabled(true);
        // The drop-down is opened with touch exploration on; the test expects e.b() true while it
        // is open and false after the pick.
        field.showDropDown();
        assertTrue(field.e.b());
        // Calls the listener stored in e.r directly with position 1, a null view and id 1; the
        // long item must become the text.
        field.e.r.onItemClick(field.e.d, null, 1, 1);
        assertEquals(items[1], field.getText().toString());
        assertFalse(field.e.b());
    }

    @Test
    public void inputTypeNoneMakesFieldNotTypable() {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "none").build();
        // A plain AttributeSet with inputType "none" reaches p's constructor, and no key listener
        // is expected.
        assertNull(new p(context, attrs).getKeyListener());
    }

    @Test
    public void themeOverlayWrapsContextOnce() {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        // With no attributes and zeros, the same context must come back unwrapped.
        assertSame(context, a_2.a(context, null, 0, 0));
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AppTheme").build();
        Context themed = a_2.a(context, overlay, 0, 0);
        // The result is expected to be a c_2 whose a field holds the overlay style id.
        assertEquals(R.style.AppTheme, ((c_2) themed).a);
        // Passing the wrapped context again must return it as it is, so the overlay is not applied
        // twice.
        assertSame(themed, a_2.a(themed, overlay, 0, 0));
    }
}

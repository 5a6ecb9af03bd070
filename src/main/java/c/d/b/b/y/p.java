/*
 * Auto-complete text field meant to sit inside a TextInputLayout. The constructor wraps the
 * context with a theme overlay, reads one styled attribute and builds a separate list popup that
 * uses the same adapter. b() finds the enclosing TextInputLayout, and getHint, onAttachedToWindow
 * and onMeasure all consult it. When touch exploration is on, showDropDown uses that popup instead
 * of the built-in dropdown, and setAdapter keeps both on one adapter.
 */
package c.d.b.b.y;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import b.b.h.d;
import b.b.h.k0;

import c.d.b.b.b_2;
import c.d.b.b.q.k;
import c.d.b.b.z.a.a_2;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class p extends d {

  public final AccessibilityManager f;
  public final k0 e;
  public final Rect g = new Rect();

  public p(Context context, AttributeSet attrs) {
    // The context passed up is first run through a_2.a, which adds the material theme overlay
    // named in the attributes unless the context already carries it, so getContext() below may
    // return the wrapped context.
    super(a_2.a(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);

    final Context ctx = getContext();
    final TypedArray a =
            k.d(
                    ctx,
                    attrs,
                    b_2.k,
                    R.attr.autoCompleteTextViewStyle,
                    R.style.Widget_AppCompat_AutoCompleteTextView);

    // Index 0 is read only when present; a value of 0 removes the key listener, so the text can no
    // longer be typed but can still be set from a selection.
    if (a.hasValue(0) && a.getInt(0, 0) == 0) {
      setKeyListener(null);
    }

    // Kept for showDropDown, which checks it for null before use.
    f = (AccessibilityManager) ctx.getSystemService(Context.ACCESSIBILITY_SERVICE);

    // Create a popup to show the suggestions, anchored to this text field.
    e = new k0(ctx, null, R.attr.listPopupWindowStyle, 0);
    e.r(true);
    e.q = this;
    // The popup does not need the soft keyboard, so showing it leaves the input method alone.
    e.A.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

    // The popup starts with any adapter already set; setAdapter below passes later adapters to it.
    e.o(getAdapter());
    e.r = new o(this);
    // Recycled only after every attribute has been read.
    a.recycle();
  }

  /**
   * Fills the field with the selected item's string form; passing false sets the text without
   * filtering, so the suggestions are not filtered again by this change.
   */
  public static void a(p textView, Object selectedItem) {
      textView.setText(textView.convertSelectionToString(selectedItem), false);
  }

  /**
   * Walks up the parent chain and returns the first TextInputLayout, or null when there is none or
   * the view is detached; the result is not cached, so each caller looks it up again.
   */
  public final TextInputLayout b() {
    ViewParent parent = getParent();
    while (parent != null) {
      if (parent instanceof TextInputLayout) {
        return (TextInputLayout) parent;
      } else {
        parent = parent.getParent();
      }
    }
    return null;
  }


  @Override
  public CharSequence getHint() {
    TextInputLayout textInputLayout = b();
    // When the enclosing layout's B flag is set, the layout's hint is reported in place of this
    // field's own.
    if (textInputLayout != null && textInputLayout.B) {
      return textInputLayout.getHint();
    } else {
      return super.getHint();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    TextInputLayout textInputLayout = b();
    // Only applies when the layout owns the hint and the field has none of its own.
    if (textInputLayout != null && textInputLayout.B && super.getHint() == null) {
      if (Build.MANUFACTURER
              .toLowerCase(Locale.ENGLISH)
              .equals("meizu")) { // It is needed for Meizu devices
        setHint("");
      }
    }
  }


  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Only an AT_MOST width is adjusted; EXACTLY and UNSPECIFIED keep the superclass measurement.
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
      final int measuredWidth = getMeasuredWidth();
      final ListAdapter adapter = getAdapter();
      final TextInputLayout textInputLayout = b();
      int popupWidth = 0;
      if (adapter != null && textInputLayout != null) {
        int width = 0;
        View itemView = null;
        int itemType = 0;
        final int itemWidthMeasureSpec =
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
        final int itemHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        // Sample up to 15 items ending near the selection to estimate the width.
        final int selected = Math.max(0, e.b() ? e.d.getSelectedItemPosition() : ListView.INVALID_POSITION);
        // With the popup hidden the selection counts as 0. Example: 40 items and selection 30 give
        // end = min(40, 45) = 40 and start = 25, so items 25 to 39 are measured; with 6 items the
        // range is 0 to 5.
        final int end = Math.min(adapter.getCount(), selected + 15);
        final int start = Math.max(0, end - 15);
        for (int i = start; i < end; i++) {
          final int positionType = adapter.getItemViewType(i);
          // A view is reused only while the view type stays the same; a change of type drops it so
          // the adapter builds a matching one.
          if (positionType != itemType) {
            itemType = positionType;
            itemView = null;
          }
          itemView = adapter.getView(i, itemView, textInputLayout);
          if (itemView.getLayoutParams() == null) {
            // Padding is taken into account separately, don't pre-add it.
            itemView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          }
          itemView.measure(itemWidthMeasureSpec, itemHeightMeasureSpec);
          width = Math.max(width, itemView.getMeasuredWidth());
        }
        // Add background padding to measured width.
        final Drawable popupBackground = e.e();
        if (popupBackground != null) {
          popupBackground.getPadding(g);
          width += g.left + g.right;
        }
        // The end icon's width is added so that the widest item and the icon both fit.
        popupWidth = textInputLayout.getEndIconView().getMeasuredWidth() + width;
      }
      // The result is at least the superclass width and at most the AT_MOST limit: measured 300,
      // popup 420 and limit 400 give 400.
      setMeasuredDimension(Math.min(Math.max(measuredWidth, popupWidth), MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
    }
  }

  @Override
  public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
    super.setAdapter(adapter);
    e.o(getAdapter());
  }

  @Override
  public void showDropDown() {
    // If touch exploration is on, the separate popup is shown; a null manager or exploration off
    // falls back to the default dropdown.
    if (f!=null && f.isTouchExplorationEnabled()) {
      e.show();
    } else {
      super.showDropDown();
    }
  }

}

// Stand-in for the Material Components TextInputLayout: a row holding the text field and an end icon,
// with a hint of its own.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** Set once the layout has a hint, which its field then shows. */
    public boolean B;
    public CharSequence hint;
    public final ImageView endIcon;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        endIcon = new ImageView(context);
        endIcon.setMinimumWidth((int) (48 * getResources().getDisplayMetrics().density));
        addView(endIcon);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The end icon stays after the field.
        if (child != endIcon) {
            bringChildToFront(endIcon);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The field reads the end icon's width while it is measured itself.
        measureChild(endIcon, widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the hint and draws nothing; TextInputLayout shows it as a floating label above
     * the field.
     */
    public void setHint(CharSequence hint) {
        this.hint = hint;
        B = true;
    }

    public CharSequence getHint() {
        return hint;
    }

    public ImageView getEndIconView() {
        return endIcon;
    }
}

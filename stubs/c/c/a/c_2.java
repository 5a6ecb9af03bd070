// Stand-in for the rating dialog library: five stars; a rating at or above the threshold opens the
// store link, a lower one asks for feedback.
package c.c.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class c_2 extends Dialog {
    public final a_2 builder;
    public RatingBar ratingBar;
    public LinearLayout form;
    public EditText feedback;

    public c_2(Context context, a_2 builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(builder.b);
        title.setTextColor(context.getColor(builder.j));
        root.addView(title);

        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.k)));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> rate(rating));
        root.addView(ratingBar, new LinearLayout.LayoutParams(-2, -2));

        form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setVisibility(View.GONE);
        TextView formTitle = new TextView(context);
        formTitle.setText(builder.f);
        form.addView(formTitle);
        feedback = new EditText(context);
        feedback.setHint(builder.i);
        form.addView(feedback);
        LinearLayout buttons = new LinearLayout(context);
        Button submit = new Button(context);
        submit.setText(builder.g);
        submit.setOnClickListener(v -> submit());
        buttons.addView(submit);
        Button cancel = new Button(context);
        cancel.setText(builder.h);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        form.addView(buttons);
        root.addView(form);
        setContentView(root);
    }

    public void rate(float rating) {
        if (rating >= builder.o) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.e)));
            dismiss();
        } else {
            form.setVisibility(View.VISIBLE);
        }
    }

    /** An empty feedback is not submitted: the field is marked instead. */
    public void submit() {
        if (feedback.getText().toString().trim().isEmpty()) {
            feedback.setError(builder.i);
        } else {
            dismiss();
        }
    }

    /** The dialog's settings, set field by field. */
    public static class a_2 {
        public final Context a;
        public String b;
        public String e;
        public String f;
        public String g;
        public String h;
        public String i;
        public int j;
        public int k;
        public a_3 n;
        public float o;

        public a_2(Context context) {
            a = context;
        }

        /** Told of the user's choices. */
        public interface a_3 {
        }
    }
}

/*
 * Passes the clicked item, taken from the adapter view at position, to the static p.a along with
 * the held p, and then dismisses a.e.A.
 */
package c.d.b.b.y;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener of p's suggestion popup: the chosen item becomes the field's text and the
 * popup closes.
 */
public class o implements AdapterView.OnItemClickListener {

  public final p a;

  public o(p textView) {
    this.a = textView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    p.a(a, parent.getItemAtPosition(position));
    a.e.A.dismiss();
  }
}

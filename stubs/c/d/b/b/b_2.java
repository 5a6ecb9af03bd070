// Stand-in for the Material Components attribute arrays: the text field's, index 0 android:inputType.
package c.d.b.b;

public class b_2 {
    public static final int[] k = {android.R.attr.inputType};
}

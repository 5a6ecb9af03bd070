/*
 * Constant arrays of resource attribute ids, one with a single entry and one with two.
 */
package app.main;

public final class ThemeAttrs {

    public static final int[] singleAttrIds = {2130969439};
    public static final int[] pairAttrIds = {2130969437, 2130969438};
}

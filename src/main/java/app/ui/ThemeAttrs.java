/*
 * Holds a one-element array containing a theme attribute resource id.
 */
package app.ui;

public class ThemeAttrs {
    public static int[] themeAttrs = new int[]{
            2130969396
    };
}

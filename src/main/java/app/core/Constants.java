/*
 * Int constants for home's tab positions and a sign-in request code, with no instances.
 */
package app.core;

/**
 * The app's int constants, read by name with CommonUtils.getStaticIntByName.
 */
public final class Constants {
    /** Home screen tabs. */
    public static final int TAB_STATE = 0;
    /**
     * 0 to 2 match the order of HomeFragment.TAB_TITLES and its getItem.
     */
    public static final int TAB_PREMIUM = 1;
    public static final int TAB_PROFILE = 2;
    /** Request code of the Google sign-in that cancelling premium goes through. */
    public static final int REQUEST_SIGN_IN = 999;

    private Constants() {
    }
}

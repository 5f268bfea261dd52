/*
 * Maps string resource names, given in each trailing string:name comment, to integer identifiers
 * that share the upper half 0x7f11 and rise in declaration order. Fields initialized at
 * declaration are compile-time constants copied into callers. Blank finals are assigned once in
 * the static block and read from this class at run time.
 */
package app.resource;

public final class StringIds {
    public static final int abc_action_bar_home_description = 0x7f110016; // string:abc_action_bar_home_description
    /**
     * Blank final set to 0x7f110017 in the static block, one above abc_action_bar_home_description
     * at 0x7f110016. It reads as 0 until the class is initialized.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 0x7f110018; // string:abc_action_menu_overflow_description
    public static final int abc_action_mode_done = 0x7f110019; // string:abc_action_mode_done
    public static final int abc_activity_chooser_view_see_all = 0x7f11001a; // string:abc_activity_chooser_view_see_all
    public static final int abc_activitychooserview_choose_application = 0x7f11001b; // string:abc_activitychooserview_choose_application
    public static final int abc_capital_off = 0x7f11001c; // string:abc_capital_off
    public static final int abc_capital_on = 0x7f11001d; // string:abc_capital_on
    /**
     * This field and the nine after it form a run of blank finals from 0x7f11001e to 0x7f110027,
     * one apart. None of them can serve as a switch case label, because none is a constant
     * expression.
     */
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 0x7f110028; // string:abc_search_hint
    public static final int abc_searchview_description_clear = 0x7f110029; // string:abc_searchview_description_clear
    public static final int abc_searchview_description_query = 0x7f11002a; // string:abc_searchview_description_query
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 0x7f11002c; // string:abc_searchview_description_submit
    public static final int abc_searchview_description_voice = 0x7f11002d; // string:abc_searchview_description_voice
    public static final int abc_shareactionprovider_share_with = 0x7f11002e; // string:abc_shareactionprovider_share_with
    public static final int abc_shareactionprovider_share_with_application = 0x7f11002f; // string:abc_shareactionprovider_share_with_application
    public static final int abc_toolbar_collapse_description = 0x7f110030; // string:abc_toolbar_collapse_description
    /**
     * Jumps from 0x7f110030 to 0x7f110257, and the next field is 0x7f11028f, so identifiers are
     * ordered but not contiguous.
     */
    public static final int search_menu_title = 0x7f110257; // string:search_menu_title
    public static final int status_bar_notification_info_overflow = 0x7f11028f; // string:status_bar_notification_info_overflow

    static {
        // Assigns each blank final exactly once, in declaration order; the compiler rejects the
        // class if one is left out or assigned twice.
        abc_action_bar_up_description = 0x7f110017; // string:abc_action_bar_up_description
        abc_menu_alt_shortcut_label = 0x7f11001e; // string:abc_menu_alt_shortcut_label
        abc_menu_ctrl_shortcut_label = 0x7f11001f; // string:abc_menu_ctrl_shortcut_label
        abc_menu_delete_shortcut_label = 0x7f110020; // string:abc_menu_delete_shortcut_label
        abc_menu_enter_shortcut_label = 0x7f110021; // string:abc_menu_enter_shortcut_label
        abc_menu_function_shortcut_label = 0x7f110022; // string:abc_menu_function_shortcut_label
        abc_menu_meta_shortcut_label = 0x7f110023; // string:abc_menu_meta_shortcut_label
        abc_menu_shift_shortcut_label = 0x7f110024; // string:abc_menu_shift_shortcut_label
        abc_menu_space_shortcut_label = 0x7f110025; // string:abc_menu_space_shortcut_label
        abc_menu_sym_shortcut_label = 0x7f110026; // string:abc_menu_sym_shortcut_label
        abc_prepend_shortcut_label = 0x7f110027; // string:abc_prepend_shortcut_label
        // Last assignment. 0x7f11002b sits between the constants abc_searchview_description_query
        // (0x7f11002a) and abc_searchview_description_submit (0x7f11002c).
        abc_searchview_description_search = 0x7f11002b; // string:abc_searchview_description_search
    }
}

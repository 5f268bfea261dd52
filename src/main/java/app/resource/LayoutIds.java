/*
 * Maps layout resource names, shown in each trailing layout:name comment, to integer identifiers.
 * It uses two forms: constants initialized at declaration, which callers inline at compile time,
 * and blank finals assigned once in the static block at the end. All values share the upper half
 * 0x7f0d and rise in declaration order, with gaps between some neighbours.
 */
package app.resource;

public final class LayoutIds {
    /**
     * Blank final whose assigned value, 0x7f0d0000, has a lower half of zero. Before the static
     * block runs the field reads as 0, which still differs from its final value because the upper
     * half is nonzero.
     */
    public static final int abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = 0x7f0d0001; // layout:abc_action_bar_up_container
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 0x7f0d0004; // layout:abc_action_mode_bar
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 0x7f0d0006; // layout:abc_activity_chooser_view
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0007; // layout:abc_activity_chooser_view_list_item
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0008; // layout:abc_alert_dialog_button_bar_material
    public static final int abc_alert_dialog_material = 0x7f0d0009; // layout:abc_alert_dialog_material
    public static final int abc_alert_dialog_title_material = 0x7f0d000a; // layout:abc_alert_dialog_title_material
    /**
     * Nine consecutive blank finals from here through abc_popup_menu_item_layout take 0x7f0d000b
     * to 0x7f0d0013, one apart, in the static block.
     */
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 0x7f0d0014; // layout:abc_screen_content_include
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 0x7f0d001a; // layout:abc_select_dialog_material
    public static final int abc_tooltip;
    /**
     * 0x7f0d0020 follows abc_tooltip at 0x7f0d001b, a step of five, and the next field jumps to
     * 0x7f0d006f. Neighbouring layout identifiers are therefore not always consecutive.
     */
    public static final int custom_dialog = 0x7f0d0020; // layout:custom_dialog
    public static final int notification_action = 0x7f0d006f; // layout:notification_action
    public static final int notification_action_tombstone = 0x7f0d0070; // layout:notification_action_tombstone
    public static final int notification_template_custom_big = 0x7f0d0071; // layout:notification_template_custom_big
    public static final int notification_template_icon_group = 0x7f0d0072; // layout:notification_template_icon_group
    public static final int notification_template_part_chronometer = 0x7f0d0073; // layout:notification_template_part_chronometer
    public static final int notification_template_part_time = 0x7f0d0074; // layout:notification_template_part_time
    public static final int select_dialog_item_material = 0x7f0d0076; // layout:select_dialog_item_material
    public static final int select_dialog_multichoice_material = 0x7f0d0077; // layout:select_dialog_multichoice_material
    public static final int select_dialog_singlechoice_material = 0x7f0d0078; // layout:select_dialog_singlechoice_material
    /**
     * Declared last and carrying the highest value, 0x7f0d0079, one above
     * select_dialog_singlechoice_material. As a blank final it is set only by the final line of
     * the static block.
     */
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Assigns each blank final once, in declaration order, during class initialization. A
        // field left out or assigned twice stops the class from compiling.
        abc_action_bar_title_item = 0x7f0d0000; // layout:abc_action_bar_title_item
        abc_action_menu_item_layout = 0x7f0d0002; // layout:abc_action_menu_item_layout
        abc_action_menu_layout = 0x7f0d0003; // layout:abc_action_menu_layout
        abc_action_mode_close_item_material = 0x7f0d0005; // layout:abc_action_mode_close_item_material
        abc_cascading_menu_item_layout = 0x7f0d000b; // layout:abc_cascading_menu_item_layout
        abc_dialog_title_material = 0x7f0d000c; // layout:abc_dialog_title_material
        abc_expanded_menu_layout = 0x7f0d000d; // layout:abc_expanded_menu_layout
        abc_list_menu_item_checkbox = 0x7f0d000e; // layout:abc_list_menu_item_checkbox
        abc_list_menu_item_icon = 0x7f0d000f; // layout:abc_list_menu_item_icon
        abc_list_menu_item_layout = 0x7f0d0010; // layout:abc_list_menu_item_layout
        abc_list_menu_item_radio = 0x7f0d0011; // layout:abc_list_menu_item_radio
        abc_popup_menu_header_item_layout = 0x7f0d0012; // layout:abc_popup_menu_header_item_layout
        abc_popup_menu_item_layout = 0x7f0d0013; // layout:abc_popup_menu_item_layout
        abc_screen_simple = 0x7f0d0015; // layout:abc_screen_simple
        abc_screen_simple_overlay_action_mode = 0x7f0d0016; // layout:abc_screen_simple_overlay_action_mode
        abc_screen_toolbar = 0x7f0d0017; // layout:abc_screen_toolbar
        abc_search_dropdown_item_icons_2line = 0x7f0d0018; // layout:abc_search_dropdown_item_icons_2line
        abc_search_view = 0x7f0d0019; // layout:abc_search_view
        abc_tooltip = 0x7f0d001b; // layout:abc_tooltip
        support_simple_spinner_dropdown_item = 0x7f0d0079; // layout:support_simple_spinner_dropdown_item
    }
}

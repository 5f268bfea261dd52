/*
 * Holds integer identifiers for drawable resources as public static final int fields, each paired
 * by its trailing comment with a name of the form drawable:name. Some fields get their value at
 * the declaration. The rest are blank finals that the static block at the end assigns exactly
 * once, as the compiler requires. Callers read both forms the same way, but only the
 * declaration-initialized ones are compile-time constants that javac copies into the classes that
 * use them. The others are fetched from this class at run time, after its static initializer has
 * finished. Values rise in declaration order, and there are no methods or mutable state.
 */
package app.resource;

/**
 * Declared final and holding only static fields, so callers reach every identifier through the
 * class name and no subclass can add or shadow one.
 */
public final class DrawableIds {
    /**
     * Blank final with no value here, so the static block must assign it exactly once or the class
     * does not compile. Until that block runs during class initialization the field reads as 0.
     * Because it is not a constant expression, it cannot be used as a switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialized with a constant expression, so referencing classes embed 0x7f08000c directly and
     * a changed value reaches them only after they are recompiled. It sits between
     * abc_ab_share_pack_mtrl_alpha (0x7f08000b, set in the static block) and
     * abc_btn_borderless_material (0x7f08000d), so value order follows declaration order whichever
     * way a field is assigned.
     */
    public static final int abc_action_bar_item_background_material = 0x7f08000c; // drawable:abc_action_bar_item_background_material
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Values climb by one per declaration through this run. abc_btn_check_material_anim is
     * 0x7f08000f, this field is 0x7f080010 and the next is 0x7f080011, after which
     * abc_btn_colored_material continues at 0x7f080012 from the static block.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010; // drawable:abc_btn_check_to_on_mtrl_000
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011; // drawable:abc_btn_check_to_on_mtrl_015
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    /**
     * Same step of one as the check-button pair above: abc_btn_radio_material_anim is 0x7f080015,
     * so this field takes 0x7f080016 and the following declaration takes 0x7f080017.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016; // drawable:abc_btn_radio_to_on_mtrl_000
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017; // drawable:abc_btn_radio_to_on_mtrl_015
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018; // drawable:abc_btn_switch_to_on_mtrl_00001
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019; // drawable:abc_btn_switch_to_on_mtrl_00012
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    /**
     * 0x7f08001d falls between abc_cab_background_top_mtrl_alpha (0x7f08001c) and
     * abc_dialog_material_background (0x7f08001e). Both neighbours are blank finals, so constant
     * and static-block fields interleave freely within one ascending sequence.
     */
    public static final int abc_control_background_material = 0x7f08001d; // drawable:abc_control_background_material
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 0x7f080020; // drawable:abc_ic_ab_back_material
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021; // drawable:abc_ic_arrow_drop_right_black_24dp
    public static final int abc_ic_clear_material = 0x7f080022; // drawable:abc_ic_clear_material
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f080024; // drawable:abc_ic_go_search_api_material
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f080027; // drawable:abc_ic_menu_overflow_material
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7f08002b; // drawable:abc_ic_search_api_material
    /**
     * Every value in this class shares the upper 16 bits 0x7f08 and differs only in the lower 16
     * bits; here the lower half is 0x002c, 44 in decimal, and the two sibling sizes below follow
     * at 0x002d and 0x002e.
     */
    public static final int abc_ic_star_black_16dp = 0x7f08002c; // drawable:abc_ic_star_black_16dp
    public static final int abc_ic_star_black_36dp = 0x7f08002d; // drawable:abc_ic_star_black_36dp
    public static final int abc_ic_star_black_48dp = 0x7f08002e; // drawable:abc_ic_star_black_48dp
    public static final int abc_ic_star_half_black_16dp = 0x7f08002f; // drawable:abc_ic_star_half_black_16dp
    public static final int abc_ic_star_half_black_36dp = 0x7f080030; // drawable:abc_ic_star_half_black_36dp
    public static final int abc_ic_star_half_black_48dp = 0x7f080031; // drawable:abc_ic_star_half_black_48dp
    public static final int abc_ic_voice_search_api_material = 0x7f080032; // drawable:abc_ic_voice_search_api_material
    public static final int abc_item_background_holo_dark = 0x7f080033; // drawable:abc_item_background_holo_dark
    public static final int abc_item_background_holo_light = 0x7f080034; // drawable:abc_item_background_holo_light
    public static final int abc_list_divider_material = 0x7f080035; // drawable:abc_list_divider_material
    /**
     * Like every field here without an initializer, its value, 0x7f080036, comes from the static
     * block. Reading it is a field access that triggers initialization of this class if that has
     * not yet happened, whereas reading a constant field such as abc_list_focused_holo does not.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7f080037; // drawable:abc_list_focused_holo
    public static final int abc_list_longpressed_holo = 0x7f080038; // drawable:abc_list_longpressed_holo
    public static final int abc_list_pressed_holo_dark = 0x7f080039; // drawable:abc_list_pressed_holo_dark
    public static final int abc_list_pressed_holo_light = 0x7f08003a; // drawable:abc_list_pressed_holo_light
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003b; // drawable:abc_list_selector_background_transition_holo_dark
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003c; // drawable:abc_list_selector_background_transition_holo_light
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003d; // drawable:abc_list_selector_disabled_holo_dark
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003e; // drawable:abc_list_selector_disabled_holo_light
    public static final int abc_list_selector_holo_dark = 0x7f08003f; // drawable:abc_list_selector_holo_dark
    public static final int abc_list_selector_holo_light = 0x7f080040; // drawable:abc_list_selector_holo_light
    /**
     * From here through abc_ratingbar_small_material, five consecutive blank finals take
     * 0x7f080041 to 0x7f080045 in the static block, so this stretch has no compile-time constants
     * that callers could inline.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    /**
     * Five constants run from 0x7f080046 to 0x7f08004a. The static-block sequence then resumes
     * with abc_seekbar_thumb_material at 0x7f08004b.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080046; // drawable:abc_scrubber_control_off_mtrl_alpha
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080047; // drawable:abc_scrubber_control_to_pressed_mtrl_000
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080048; // drawable:abc_scrubber_control_to_pressed_mtrl_005
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080049; // drawable:abc_scrubber_primary_mtrl_alpha
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004a; // drawable:abc_scrubber_track_mtrl_alpha
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    /**
     * The only field between abc_tab_indicator_material (0x7f080052) and abc_text_cursor_material
     * (0x7f080054) given a value at its declaration. The static block skips it, while the number
     * sequence continues without a break.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080053; // drawable:abc_tab_indicator_mtrl_alpha
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * Last field whose lower half is below 0x0061. The next declaration jumps to 0x7f080087, so
     * values ascend across the class but are not contiguous.
     */
    public static final int abc_vector_test = 0x7f080060; // drawable:abc_vector_test
    /**
     * From here to the end every field is initialized at its declaration. None of them depend on
     * the static block, and reading any of them does not by itself cause this class to be
     * initialized.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080087; // drawable:btn_checkbox_checked_mtrl
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080088; // drawable:btn_checkbox_checked_to_unchecked_mtrl_animation
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080089; // drawable:btn_checkbox_unchecked_mtrl
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008a; // drawable:btn_checkbox_unchecked_to_checked_mtrl_animation
    public static final int btn_radio_off_mtrl = 0x7f08008b; // drawable:btn_radio_off_mtrl
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008c; // drawable:btn_radio_off_to_on_mtrl_animation
    public static final int btn_radio_on_mtrl = 0x7f08008d; // drawable:btn_radio_on_mtrl
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008e; // drawable:btn_radio_on_to_off_mtrl_animation
    /**
     * The preceding field is 0x7f08008e and this one is 0x7f0801dc, a difference of 0x14e (334).
     * Code must not assume that neighbouring declarations differ by one.
     */
    public static final int notification_action_background = 0x7f0801dc; // drawable:notification_action_background
    public static final int notification_bg = 0x7f0801dd; // drawable:notification_bg
    public static final int notification_bg_low = 0x7f0801de; // drawable:notification_bg_low
    public static final int notification_bg_low_normal = 0x7f0801df; // drawable:notification_bg_low_normal
    public static final int notification_bg_low_pressed = 0x7f0801e0; // drawable:notification_bg_low_pressed
    public static final int notification_bg_normal = 0x7f0801e1; // drawable:notification_bg_normal
    public static final int notification_bg_normal_pressed = 0x7f0801e2; // drawable:notification_bg_normal_pressed
    public static final int notification_icon_background = 0x7f0801e3; // drawable:notification_icon_background
    public static final int notification_template_icon_bg = 0x7f0801e4; // drawable:notification_template_icon_bg
    public static final int notification_template_icon_low_bg = 0x7f0801e5; // drawable:notification_template_icon_low_bg
    public static final int notification_tile_bg = 0x7f0801e6; // drawable:notification_tile_bg
    public static final int notify_panel_notification_icon_bg = 0x7f0801e7; // drawable:notify_panel_notification_icon_bg
    /**
     * 0x7f0801ec follows notify_panel_notification_icon_bg at 0x7f0801e7, a step of five.
     * tooltip_frame_light then ends the class at 0x7f0801ed.
     */
    public static final int tooltip_frame_dark = 0x7f0801ec; // drawable:tooltip_frame_dark
    public static final int tooltip_frame_light = 0x7f0801ed; // drawable:tooltip_frame_light

    static {
        // Runs once when the class is initialized and assigns each blank final in the same order
        // the fields are declared. Leaving one out, or assigning one a second time, is a compile
        // error, and these stores are the only place those fields get their values.
        abc_ab_share_pack_mtrl_alpha = 0x7f08000b; // drawable:abc_ab_share_pack_mtrl_alpha
        abc_btn_borderless_material = 0x7f08000d; // drawable:abc_btn_borderless_material
        abc_btn_check_material = 0x7f08000e; // drawable:abc_btn_check_material
        abc_btn_check_material_anim = 0x7f08000f; // drawable:abc_btn_check_material_anim
        abc_btn_colored_material = 0x7f080012; // drawable:abc_btn_colored_material
        abc_btn_default_mtrl_shape = 0x7f080013; // drawable:abc_btn_default_mtrl_shape
        abc_btn_radio_material = 0x7f080014; // drawable:abc_btn_radio_material
        abc_btn_radio_material_anim = 0x7f080015; // drawable:abc_btn_radio_material_anim
        abc_cab_background_internal_bg = 0x7f08001a; // drawable:abc_cab_background_internal_bg
        abc_cab_background_top_material = 0x7f08001b; // drawable:abc_cab_background_top_material
        abc_cab_background_top_mtrl_alpha = 0x7f08001c; // drawable:abc_cab_background_top_mtrl_alpha
        abc_dialog_material_background = 0x7f08001e; // drawable:abc_dialog_material_background
        abc_edit_text_material = 0x7f08001f; // drawable:abc_edit_text_material
        abc_ic_commit_search_api_mtrl_alpha = 0x7f080023; // drawable:abc_ic_commit_search_api_mtrl_alpha
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025; // drawable:abc_ic_menu_copy_mtrl_am_alpha
        abc_ic_menu_cut_mtrl_alpha = 0x7f080026; // drawable:abc_ic_menu_cut_mtrl_alpha
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028; // drawable:abc_ic_menu_paste_mtrl_am_alpha
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080029; // drawable:abc_ic_menu_selectall_mtrl_alpha
        abc_ic_menu_share_mtrl_alpha = 0x7f08002a; // drawable:abc_ic_menu_share_mtrl_alpha
        abc_list_divider_mtrl_alpha = 0x7f080036; // drawable:abc_list_divider_mtrl_alpha
        abc_menu_hardkey_panel_mtrl_mult = 0x7f080041; // drawable:abc_menu_hardkey_panel_mtrl_mult
        abc_popup_background_mtrl_mult = 0x7f080042; // drawable:abc_popup_background_mtrl_mult
        // Three consecutive values, 0x7f080043 through 0x7f080045, go to the rating-bar fields.
        // They are the same numbers their declarations would carry if they were initialized in
        // place.
        abc_ratingbar_indicator_material = 0x7f080043; // drawable:abc_ratingbar_indicator_material
        abc_ratingbar_material = 0x7f080044; // drawable:abc_ratingbar_material
        abc_ratingbar_small_material = 0x7f080045; // drawable:abc_ratingbar_small_material
        abc_seekbar_thumb_material = 0x7f08004b; // drawable:abc_seekbar_thumb_material
        abc_seekbar_tick_mark_material = 0x7f08004c; // drawable:abc_seekbar_tick_mark_material
        abc_seekbar_track_material = 0x7f08004d; // drawable:abc_seekbar_track_material
        abc_spinner_mtrl_am_alpha = 0x7f08004e; // drawable:abc_spinner_mtrl_am_alpha
        abc_spinner_textfield_background_material = 0x7f08004f; // drawable:abc_spinner_textfield_background_material
        abc_switch_thumb_material = 0x7f080050; // drawable:abc_switch_thumb_material
        abc_switch_track_mtrl_alpha = 0x7f080051; // drawable:abc_switch_track_mtrl_alpha
        abc_tab_indicator_material = 0x7f080052; // drawable:abc_tab_indicator_material
        // The value 0x7f080053 between the previous assignment and this one belongs to
        // abc_tab_indicator_mtrl_alpha. That field is initialized at its declaration, so it has no
        // line in this block.
        abc_text_cursor_material = 0x7f080054; // drawable:abc_text_cursor_material
        abc_text_select_handle_left_mtrl_dark = 0x7f080055; // drawable:abc_text_select_handle_left_mtrl_dark
        abc_text_select_handle_left_mtrl_light = 0x7f080056; // drawable:abc_text_select_handle_left_mtrl_light
        abc_text_select_handle_middle_mtrl_dark = 0x7f080057; // drawable:abc_text_select_handle_middle_mtrl_dark
        abc_text_select_handle_middle_mtrl_light = 0x7f080058; // drawable:abc_text_select_handle_middle_mtrl_light
        abc_text_select_handle_right_mtrl_dark = 0x7f080059; // drawable:abc_text_select_handle_right_mtrl_dark
        abc_text_select_handle_right_mtrl_light = 0x7f08005a; // drawable:abc_text_select_handle_right_mtrl_light
        abc_textfield_activated_mtrl_alpha = 0x7f08005b; // drawable:abc_textfield_activated_mtrl_alpha
        abc_textfield_default_mtrl_alpha = 0x7f08005c; // drawable:abc_textfield_default_mtrl_alpha
        abc_textfield_search_activated_mtrl_alpha = 0x7f08005d; // drawable:abc_textfield_search_activated_mtrl_alpha
        abc_textfield_search_default_mtrl_alpha = 0x7f08005e; // drawable:abc_textfield_search_default_mtrl_alpha
        // Final assignment in the block. The next value, 0x7f080060, belongs to abc_vector_test,
        // which is initialized at its declaration and needs no entry here.
        abc_textfield_search_material = 0x7f08005f; // drawable:abc_textfield_search_material
    }
}

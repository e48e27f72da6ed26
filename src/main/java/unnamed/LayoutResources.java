/*
 * Holds integer layout resource identifiers as static constants, one per named layout, for code
 * that refers to layouts by number. Every value shares the high half 0x7f0e, and the IDs ascend in
 * the same order as the alphabetically listed names, with gaps where no field holds a value. Most
 * fields are compile-time constants given inline. Three are blank finals filled in by the static
 * block at the end, so those three become readable only once the class has been initialised. The
 * class keeps no instance state, and nothing writes these fields after initialisation.
 */
package unnamed;

/**
 * Because the inline values are int compile-time constants, javac copies them into every class
 * that references them, so a changed number here reaches those classes only after they are
 * recompiled as well.
 */
public final class LayoutResources {
    /**
     * Every value has the top byte 0x7f, so all IDs stay positive as a signed int: this first one
     * is 0x7f0e0000 = 2131623936, and even the largest, 0x7f0e03a4, is far below Integer.MAX_VALUE
     * (0x7fffffff). Since the high half is shared, only the low 16 bits tell entries apart; for
     * example 0x7f0e0223 & 0xFFFF gives 0x0223, which is 547.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * Skips 0x7f0e001c after abc_tooltip's 0x7f0e001b, ending a run of 28 consecutive abc_ IDs
     * that began at 0x7f0e0000; no field in this class holds the skipped value, so a lookup of
     * that number here finds no name.
     */
    public static final int activity_fragment_holder = 0x7f0e001d;
    public static final int bookmark_icon_view = 0x7f0e0027;
    public static final int bottomsheet_shipping_disclaimer = 0x7f0e0029;
    public static final int browser_actions_context_menu_page = 0x7f0e002b;
    public static final int browser_actions_context_menu_row = 0x7f0e002c;
    /**
     * The button_ entries are not consecutive: 0x7f0e002e through 0x7f0e0038 is unbroken, then
     * 0x7f0e0039, 0x7f0e003c and 0x7f0e003e are skipped, as the values of select_all, sort and
     * view_mode show.
     */
    public static final int button_back = 0x7f0e002e;
    public static final int button_cart = 0x7f0e002f;
    public static final int button_close = 0x7f0e0030;
    public static final int button_delete = 0x7f0e0031;
    public static final int button_display_mode = 0x7f0e0032;
    public static final int button_edit = 0x7f0e0033;
    public static final int button_filter = 0x7f0e0034;
    public static final int button_my_coupon = 0x7f0e0035;
    public static final int button_notification = 0x7f0e0036;
    public static final int button_option = 0x7f0e0037;
    public static final int button_point_club = 0x7f0e0038;
    public static final int button_select_all = 0x7f0e003a;
    public static final int button_share = 0x7f0e003b;
    public static final int button_sort = 0x7f0e003d;
    public static final int button_view_mode = 0x7f0e003f;
    /**
     * The com_braze_ entries fill 0x7f0e0042 through 0x7f0e005f with no gap, which gives 0x5f -
     * 0x42 + 1 = 30 fields, one per line down to the webview activity entry.
     */
    public static final int com_braze_captioned_image_card = 0x7f0e0042;
    public static final int com_braze_captioned_image_content_card = 0x7f0e0043;
    public static final int com_braze_content_cards = 0x7f0e0044;
    public static final int com_braze_content_cards_activity = 0x7f0e0045;
    public static final int com_braze_content_cards_empty = 0x7f0e0046;
    public static final int com_braze_default_card = 0x7f0e0047;
    public static final int com_braze_default_content_card = 0x7f0e0048;
    public static final int com_braze_feed = 0x7f0e0049;
    public static final int com_braze_feed_activity = 0x7f0e004a;
    public static final int com_braze_feed_footer = 0x7f0e004b;
    public static final int com_braze_feed_header = 0x7f0e004c;
    public static final int com_braze_feed_read_indicator_holder = 0x7f0e004d;
    public static final int com_braze_image_only_card = 0x7f0e004e;
    public static final int com_braze_image_only_content_card = 0x7f0e004f;
    public static final int com_braze_inappmessage_full = 0x7f0e0050;
    public static final int com_braze_inappmessage_full_graphic = 0x7f0e0051;
    public static final int com_braze_inappmessage_html = 0x7f0e0052;
    public static final int com_braze_inappmessage_html_full = 0x7f0e0053;
    public static final int com_braze_inappmessage_modal = 0x7f0e0054;
    public static final int com_braze_inappmessage_modal_graphic = 0x7f0e0055;
    public static final int com_braze_inappmessage_slideup = 0x7f0e0056;
    public static final int com_braze_notification_inline_image = 0x7f0e0057;
    public static final int com_braze_push_inline_image_constrained = 0x7f0e0058;
    public static final int com_braze_push_story_one_image = 0x7f0e0059;
    public static final int com_braze_short_news_card = 0x7f0e005a;
    public static final int com_braze_short_news_content_card = 0x7f0e005b;
    public static final int com_braze_stubbed_feed_image_view = 0x7f0e005c;
    public static final int com_braze_text_announcement_card = 0x7f0e005d;
    public static final int com_braze_text_announcement_content_card = 0x7f0e005e;
    public static final int com_braze_webview_activity = 0x7f0e005f;
    public static final int custom_dialog = 0x7f0e0062;
    /**
     * The design_ group is another unbroken run, 0x7f0e0066 through 0x7f0e0074, so its 15 entries
     * each differ from the previous one by exactly 1.
     */
    public static final int design_bottom_navigation_item = 0x7f0e0066;
    public static final int design_bottom_sheet_dialog = 0x7f0e0067;
    public static final int design_layout_snackbar = 0x7f0e0068;
    public static final int design_layout_snackbar_include = 0x7f0e0069;
    public static final int design_layout_tab_icon = 0x7f0e006a;
    public static final int design_layout_tab_text = 0x7f0e006b;
    public static final int design_menu_item_action_area = 0x7f0e006c;
    public static final int design_navigation_item = 0x7f0e006d;
    public static final int design_navigation_item_header = 0x7f0e006e;
    public static final int design_navigation_item_separator = 0x7f0e006f;
    public static final int design_navigation_item_subheader = 0x7f0e0070;
    public static final int design_navigation_menu = 0x7f0e0071;
    public static final int design_navigation_menu_item = 0x7f0e0072;
    public static final int design_text_input_end_icon = 0x7f0e0073;
    public static final int design_text_input_start_icon = 0x7f0e0074;
    /**
     * The dialog_ values go 0x80, 0x81, 0x82, then jump to 0x89 and 0x8b in the low bits; 0x8c is
     * supplied later by the static block, and 0x8d closes the group.
     */
    public static final int dialog_no_delivery_permission = 0x7f0e0080;
    public static final int dialog_no_system_and_no_delivery_permission = 0x7f0e0081;
    public static final int dialog_no_system_permission = 0x7f0e0082;
    public static final int dialog_system_permission_tutorial = 0x7f0e0089;
    public static final int dialog_undecided_system_and_no_delivery_permission = 0x7f0e008b;
    /**
     * A blank final that the static block sets to 0x7f0e008c, which keeps the ascending order
     * between 0x7f0e008b above and 0x7f0e008d below. Unlike its neighbours it is not a constant
     * expression, so it cannot serve as a switch case label or annotation value, and other classes
     * read it at run time, which first initialises this class.
     */
    public static final int dialog_voice_search_record_permission;
    public static final int dialog_with_bold_title = 0x7f0e008d;
    /**
     * The exo_ entries are ten consecutive IDs, 0x7f0e0090 through 0x7f0e0099, and expand_button
     * continues the count at 0x7f0e009a.
     */
    public static final int exo_legacy_player_control_view = 0x7f0e0090;
    public static final int exo_list_divider = 0x7f0e0091;
    public static final int exo_player_control_ffwd_button = 0x7f0e0092;
    public static final int exo_player_control_rewind_button = 0x7f0e0093;
    public static final int exo_player_control_view = 0x7f0e0094;
    public static final int exo_player_view = 0x7f0e0095;
    public static final int exo_styled_settings_list = 0x7f0e0096;
    public static final int exo_styled_settings_list_item = 0x7f0e0097;
    public static final int exo_styled_sub_settings_list_item = 0x7f0e0098;
    public static final int exo_track_selection_dialog = 0x7f0e0099;
    public static final int expand_button = 0x7f0e009a;
    /**
     * Another blank final, set to 0x7f0e0115 in the static block; that number falls between
     * expand_button's 0x7f0e009a and html_caption's 0x7f0e011c, so the ascending order still holds
     * although the value is not written on this line.
     */
    public static final int fragment_voice_search;
    public static final int html_caption = 0x7f0e011c;
    public static final int image_frame = 0x7f0e011d;
    public static final int ime_base_split_test_activity = 0x7f0e011e;
    public static final int ime_secondary_split_test_activity = 0x7f0e011f;
    /**
     * After ime_secondary_split_test_activity at 0x7f0e011f, this entry jumps to 0x7f0e0179, a
     * difference of 90, so the 89 values in between belong to no field here; the item_ entries
     * stay widely spaced, reaching 0x7f0e0223 by item_see_all.
     */
    public static final int item_dropdown_menu_item = 0x7f0e0179;
    public static final int item_empty = 0x7f0e017a;
    public static final int item_popup_menu_item = 0x7f0e01ad;
    public static final int item_rating_bar = 0x7f0e01c6;
    public static final int item_see_all = 0x7f0e0223;
    /**
     * The m3_ entries run 0x7f0e02a6 to 0x7f0e02a9, then side_sheet_dialog takes 0x7f0e02ac,
     * leaving 0x02aa and 0x02ab unused in this class.
     */
    public static final int m3_alert_dialog = 0x7f0e02a6;
    public static final int m3_alert_dialog_actions = 0x7f0e02a7;
    public static final int m3_alert_dialog_title = 0x7f0e02a8;
    public static final int m3_auto_complete_simple_item = 0x7f0e02a9;
    public static final int m3_side_sheet_dialog = 0x7f0e02ac;
    /**
     * From here the material_ entries (0x7f0e02ad to 0x7f0e02ba, 14 IDs) and the mtrl_ entries
     * (0x7f0e02bb to 0x7f0e02da, 32 IDs) form one unbroken run of 46 consecutive values.
     */
    public static final int material_chip_input_combo = 0x7f0e02ad;
    public static final int material_clock_display = 0x7f0e02ae;
    public static final int material_clock_display_divider = 0x7f0e02af;
    public static final int material_clock_period_toggle = 0x7f0e02b0;
    public static final int material_clock_period_toggle_land = 0x7f0e02b1;
    public static final int material_clockface_textview = 0x7f0e02b2;
    public static final int material_clockface_view = 0x7f0e02b3;
    public static final int material_radial_view_group = 0x7f0e02b4;
    public static final int material_textinput_timepicker = 0x7f0e02b5;
    public static final int material_time_chip = 0x7f0e02b6;
    public static final int material_time_input = 0x7f0e02b7;
    public static final int material_timepicker = 0x7f0e02b8;
    public static final int material_timepicker_dialog = 0x7f0e02b9;
    public static final int material_timepicker_textinput_display = 0x7f0e02ba;
    public static final int mtrl_alert_dialog = 0x7f0e02bb;
    public static final int mtrl_alert_dialog_actions = 0x7f0e02bc;
    public static final int mtrl_alert_dialog_title = 0x7f0e02bd;
    public static final int mtrl_alert_select_dialog_item = 0x7f0e02be;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e02bf;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e02c0;
    public static final int mtrl_auto_complete_simple_item = 0x7f0e02c1;
    public static final int mtrl_calendar_day = 0x7f0e02c2;
    public static final int mtrl_calendar_day_of_week = 0x7f0e02c3;
    public static final int mtrl_calendar_days_of_week = 0x7f0e02c4;
    public static final int mtrl_calendar_horizontal = 0x7f0e02c5;
    public static final int mtrl_calendar_month = 0x7f0e02c6;
    public static final int mtrl_calendar_month_labeled = 0x7f0e02c7;
    public static final int mtrl_calendar_month_navigation = 0x7f0e02c8;
    public static final int mtrl_calendar_months = 0x7f0e02c9;
    public static final int mtrl_calendar_vertical = 0x7f0e02ca;
    public static final int mtrl_calendar_year = 0x7f0e02cb;
    public static final int mtrl_layout_snackbar = 0x7f0e02cc;
    public static final int mtrl_layout_snackbar_include = 0x7f0e02cd;
    public static final int mtrl_navigation_rail_item = 0x7f0e02ce;
    public static final int mtrl_picker_actions = 0x7f0e02cf;
    public static final int mtrl_picker_dialog = 0x7f0e02d0;
    public static final int mtrl_picker_fullscreen = 0x7f0e02d1;
    public static final int mtrl_picker_header_dialog = 0x7f0e02d2;
    public static final int mtrl_picker_header_fullscreen = 0x7f0e02d3;
    public static final int mtrl_picker_header_selection_text = 0x7f0e02d4;
    public static final int mtrl_picker_header_title_text = 0x7f0e02d5;
    public static final int mtrl_picker_header_toggle = 0x7f0e02d6;
    public static final int mtrl_picker_text_input_date = 0x7f0e02d7;
    public static final int mtrl_picker_text_input_date_range = 0x7f0e02d8;
    public static final int mtrl_search_bar = 0x7f0e02d9;
    public static final int mtrl_search_view = 0x7f0e02da;
    /**
     * The notification_ entries cover 0x7f0e02db to 0x7f0e02de, skip 0x02df and 0x02e0, then run
     * without a break from 0x7f0e02e1 to 0x7f0e02eb.
     */
    public static final int notification_action = 0x7f0e02db;
    public static final int notification_action_tombstone = 0x7f0e02dc;
    public static final int notification_media_action = 0x7f0e02dd;
    public static final int notification_media_cancel_action = 0x7f0e02de;
    public static final int notification_template_big_media = 0x7f0e02e1;
    public static final int notification_template_big_media_custom = 0x7f0e02e2;
    public static final int notification_template_big_media_narrow = 0x7f0e02e3;
    public static final int notification_template_big_media_narrow_custom = 0x7f0e02e4;
    public static final int notification_template_custom_big = 0x7f0e02e5;
    public static final int notification_template_icon_group = 0x7f0e02e6;
    public static final int notification_template_lines_media = 0x7f0e02e7;
    public static final int notification_template_media = 0x7f0e02e8;
    public static final int notification_template_media_custom = 0x7f0e02e9;
    public static final int notification_template_part_chronometer = 0x7f0e02ea;
    public static final int notification_template_part_time = 0x7f0e02eb;
    /**
     * The 16 preference_ entries are consecutive from 0x7f0e02f1 to 0x7f0e0300; the step from
     * 0x02ff to 0x0300 at the switch_compat line is an ordinary hex carry, not a gap.
     */
    public static final int preference = 0x7f0e02f1;
    public static final int preference_category = 0x7f0e02f2;
    public static final int preference_category_material = 0x7f0e02f3;
    public static final int preference_dialog_edittext = 0x7f0e02f4;
    public static final int preference_dropdown = 0x7f0e02f5;
    public static final int preference_dropdown_material = 0x7f0e02f6;
    public static final int preference_information = 0x7f0e02f7;
    public static final int preference_information_material = 0x7f0e02f8;
    public static final int preference_list_fragment = 0x7f0e02f9;
    public static final int preference_material = 0x7f0e02fa;
    public static final int preference_recyclerview = 0x7f0e02fb;
    public static final int preference_widget_checkbox = 0x7f0e02fc;
    public static final int preference_widget_seekbar = 0x7f0e02fd;
    public static final int preference_widget_seekbar_material = 0x7f0e02fe;
    public static final int preference_widget_switch = 0x7f0e02ff;
    public static final int preference_widget_switch_compat = 0x7f0e0300;
    /**
     * The push_ entries are 14 consecutive IDs, 0x7f0e0306 to 0x7f0e0313, with the _v_12 and
     * _reduce_space names placed right after their base names, following the alphabetical order.
     */
    public static final int push_alternative_text = 0x7f0e0306;
    public static final int push_alternative_text_audio = 0x7f0e0307;
    public static final int push_playback_controller = 0x7f0e0308;
    public static final int push_template_banner_01 = 0x7f0e0309;
    public static final int push_template_banner_02 = 0x7f0e030a;
    public static final int push_template_banner_03 = 0x7f0e030b;
    public static final int push_template_extended_01 = 0x7f0e030c;
    public static final int push_template_extended_01_v_12 = 0x7f0e030d;
    public static final int push_template_extended_02 = 0x7f0e030e;
    public static final int push_template_extended_02_v_12 = 0x7f0e030f;
    public static final int push_template_extended_03 = 0x7f0e0310;
    public static final int push_template_extended_03_reduce_space = 0x7f0e0311;
    public static final int push_template_extended_04 = 0x7f0e0312;
    public static final int push_template_extended_04_v_12 = 0x7f0e0313;
    public static final int ranking_textview = 0x7f0e0314;
    public static final int select_dialog_item_material = 0x7f0e0329;
    public static final int select_dialog_multichoice_material = 0x7f0e032a;
    public static final int select_dialog_singlechoice_material = 0x7f0e032b;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e0335;
    /**
     * The view_ entries sort "39" before letters because digits come first in character order, so
     * view_39_shop takes the lowest value of the group, 0x7f0e033e.
     */
    public static final int view_39_shop = 0x7f0e033e;
    public static final int view_ai_review_summary_card = 0x7f0e033f;
    public static final int view_benefits_status_icon = 0x7f0e0340;
    public static final int view_dcp_label = 0x7f0e0347;
    public static final int view_extensions_scaffold_container = 0x7f0e034b;
    public static final int view_genre_kaimawari_label = 0x7f0e034e;
    public static final int view_rakuten_sim_label = 0x7f0e0356;
    public static final int view_sold_out = 0x7f0e035c;
    public static final int view_undecided_system_and_no_delivery_permission_bottom = 0x7f0e035e;
    /**
     * The widget_ entries are sparse: 0x0360 and 0x0361, then 0x0366, 0x0369 to 0x036c, 0x036e,
     * 0x0371 and 0x0372, then a jump to 0x0396, 0x039e and 0x03a0.
     */
    public static final int widget_badge = 0x7f0e0360;
    public static final int widget_clearable_edit_text = 0x7f0e0361;
    public static final int widget_dropdown_menu = 0x7f0e0366;
    public static final int widget_login = 0x7f0e0369;
    public static final int widget_message_info = 0x7f0e036a;
    public static final int widget_message_notice = 0x7f0e036b;
    public static final int widget_message_warning = 0x7f0e036c;
    public static final int widget_popup_menu = 0x7f0e036e;
    public static final int widget_rating_bar = 0x7f0e0371;
    public static final int widget_read_more_textview = 0x7f0e0372;
    public static final int widget_shipping_disclaimer = 0x7f0e0396;
    public static final int widget_tutorial = 0x7f0e039e;
    public static final int widget_tutorial_bubble = 0x7f0e03a0;
    /**
     * The last blank final; the static block gives it 0x7f0e03a4, the highest ID in the class,
     * just above widget_tutorial_bubble's 0x7f0e03a0.
     */
    public static final int widget_voice_search_output;

    static {
        // Runs once during class initialisation and is the only place the three blank finals get
        // values; Java requires each to be definitely assigned exactly once here, so dropping or
        // repeating one of these lines does not compile.
        dialog_voice_search_record_permission = 0x7f0e008c;
        fragment_voice_search = 0x7f0e0115;
        // None of the three assignments reads another field, so their order here does not change
        // any resulting value.
        widget_voice_search_output = 0x7f0e03a4;
    }
}

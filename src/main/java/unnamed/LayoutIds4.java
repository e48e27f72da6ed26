/*
 * Maps layout names to int identifiers for other code to read. Most fields are compile-time
 * constants with inline values; eight are blank finals given their values in the static
 * initializer at the end, which runs once when the class is first initialized. Across the whole
 * table the values rise strictly in declaration order, so no two names share a value, with runs of
 * consecutive numbers broken by gaps of varying size.
 */
package unnamed;

/**
 * Final, so the table cannot be extended by subclassing; all members are static and read through
 * the class name.
 */
public final class LayoutIds4 {
    /**
     * Inline-initialized static final ints are compile-time constants: code compiled against them
     * embeds the number itself, so a changed value here reaches other classes only after they are
     * recompiled. Being constants, they can also serve as switch case labels.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    /**
     * Ends the opening run of 28 consecutive values that starts at 2131623936 on the first field.
     */
    public static final int abc_tooltip = 2131623963;
    /**
     * The next value skips one number, rising from 2131623963 to 2131623965; from here gaps
     * appear, e.g. 2131623965 to 2131623975 for the following field.
     */
    public static final int activity_fragment_holder = 2131623965;
    public static final int bookmark_icon_view = 2131623975;
    public static final int bottomsheet_shipping_disclaimer = 2131623977;
    public static final int browser_actions_context_menu_page = 2131623979;
    public static final int browser_actions_context_menu_row = 2131623980;
    public static final int button_back = 2131623982;
    public static final int button_cart = 2131623983;
    public static final int button_close = 2131623984;
    public static final int button_delete = 2131623985;
    public static final int button_display_mode = 2131623986;
    public static final int button_edit = 2131623987;
    public static final int button_filter = 2131623988;
    public static final int button_my_coupon = 2131623989;
    public static final int button_notification = 2131623990;
    public static final int button_option = 2131623991;
    public static final int button_point_club = 2131623992;
    /**
     * Gaps of one recur among these entries, e.g. 2131623992 to 2131623994, then 2131623995 to
     * 2131623997.
     */
    public static final int button_select_all = 2131623994;
    public static final int button_share = 2131623995;
    public static final int button_sort = 2131623997;
    public static final int button_view_mode = 2131623999;
    /**
     * Begins a run of 30 consecutive values, 2131624002 through 2131624031, each field one above
     * the one before.
     */
    public static final int com_braze_captioned_image_card = 2131624002;
    public static final int com_braze_captioned_image_content_card = 2131624003;
    public static final int com_braze_content_cards = 2131624004;
    public static final int com_braze_content_cards_activity = 2131624005;
    public static final int com_braze_content_cards_empty = 2131624006;
    public static final int com_braze_default_card = 2131624007;
    public static final int com_braze_default_content_card = 2131624008;
    public static final int com_braze_feed = 2131624009;
    public static final int com_braze_feed_activity = 2131624010;
    public static final int com_braze_feed_footer = 2131624011;
    public static final int com_braze_feed_header = 2131624012;
    public static final int com_braze_feed_read_indicator_holder = 2131624013;
    public static final int com_braze_image_only_card = 2131624014;
    public static final int com_braze_image_only_content_card = 2131624015;
    public static final int com_braze_inappmessage_full = 2131624016;
    public static final int com_braze_inappmessage_full_graphic = 2131624017;
    public static final int com_braze_inappmessage_html = 2131624018;
    public static final int com_braze_inappmessage_html_full = 2131624019;
    public static final int com_braze_inappmessage_modal = 2131624020;
    public static final int com_braze_inappmessage_modal_graphic = 2131624021;
    public static final int com_braze_inappmessage_slideup = 2131624022;
    public static final int com_braze_notification_inline_image = 2131624023;
    public static final int com_braze_push_inline_image_constrained = 2131624024;
    public static final int com_braze_push_story_one_image = 2131624025;
    public static final int com_braze_short_news_card = 2131624026;
    public static final int com_braze_short_news_content_card = 2131624027;
    public static final int com_braze_stubbed_feed_image_view = 2131624028;
    public static final int com_braze_text_announcement_card = 2131624029;
    public static final int com_braze_text_announcement_content_card = 2131624030;
    public static final int com_braze_webview_activity = 2131624031;
    public static final int custom_dialog = 2131624034;
    /**
     * Another unbroken run of 15 entries, 2131624038 to 2131624052.
     */
    public static final int design_bottom_navigation_item = 2131624038;
    public static final int design_bottom_sheet_dialog = 2131624039;
    public static final int design_layout_snackbar = 2131624040;
    public static final int design_layout_snackbar_include = 2131624041;
    public static final int design_layout_tab_icon = 2131624042;
    public static final int design_layout_tab_text = 2131624043;
    public static final int design_menu_item_action_area = 2131624044;
    public static final int design_navigation_item = 2131624045;
    public static final int design_navigation_item_header = 2131624046;
    public static final int design_navigation_item_separator = 2131624047;
    public static final int design_navigation_item_subheader = 2131624048;
    public static final int design_navigation_menu = 2131624049;
    public static final int design_navigation_menu_item = 2131624050;
    public static final int design_text_input_end_icon = 2131624051;
    public static final int design_text_input_start_icon = 2131624052;
    /**
     * After that run the values jump by 12, from 2131624052 to 2131624064.
     */
    public static final int dialog_no_delivery_permission = 2131624064;
    public static final int dialog_no_system_and_no_delivery_permission = 2131624065;
    public static final int dialog_no_system_permission = 2131624066;
    public static final int dialog_system_permission_tutorial = 2131624073;
    public static final int dialog_undecided_system_and_no_delivery_permission = 2131624075;
    public static final int dialog_with_bold_title = 2131624077;
    /**
     * Eleven consecutive values follow, 2131624080 through 2131624090.
     */
    public static final int exo_legacy_player_control_view = 2131624080;
    public static final int exo_list_divider = 2131624081;
    public static final int exo_player_control_ffwd_button = 2131624082;
    public static final int exo_player_control_rewind_button = 2131624083;
    public static final int exo_player_control_view = 2131624084;
    public static final int exo_player_view = 2131624085;
    public static final int exo_styled_settings_list = 2131624086;
    public static final int exo_styled_settings_list_item = 2131624087;
    public static final int exo_styled_sub_settings_list_item = 2131624088;
    public static final int exo_track_selection_dialog = 2131624089;
    public static final int expand_button = 2131624090;
    /**
     * Blank final: declared without a value and assigned exactly once in the static initializer,
     * as Java requires for a static final field. It is not a compile-time constant, so other
     * classes read it at run time, which triggers initialization of this class, and it cannot be
     * used as a switch case label.
     */
    public static final int fragment_feed_gallery;
    /**
     * Also assigned in the static initializer; its value 2131624130 still sits between its
     * neighbours 2131624120 and 2131624147, keeping the ascending order.
     */
    public static final int fragment_holding_point_info;
    public static final int fragment_member_information;
    /**
     * Inline constants resume here with 2131624220, above the last static-block value before it,
     * 2131624147.
     */
    public static final int html_caption = 2131624220;
    public static final int image_frame = 2131624221;
    public static final int ime_base_split_test_activity = 2131624222;
    public static final int ime_secondary_split_test_activity = 2131624223;
    public static final int item_dropdown_menu_item = 2131624313;
    public static final int item_empty = 2131624314;
    /**
     * These four blank finals receive 2131624315 through 2131624318 in the static initializer,
     * directly continuing item_empty at 2131624314.
     */
    public static final int item_feed_gallery_content;
    public static final int item_feed_gallery_item;
    public static final int item_feed_gallery_loading;
    public static final int item_feed_gallery_video;
    /**
     * The sequence picks up at 2131624365 after the four static-block values, a jump of 47.
     */
    public static final int item_popup_menu_item = 2131624365;
    public static final int item_rating_bar = 2131624390;
    public static final int item_see_all = 2131624483;
    public static final int m3_alert_dialog = 2131624614;
    public static final int m3_alert_dialog_actions = 2131624615;
    public static final int m3_alert_dialog_title = 2131624616;
    public static final int m3_auto_complete_simple_item = 2131624617;
    /**
     * Starts the longest consecutive stretch in the table: 51 entries from 2131624620 through
     * 2131624670, spanning this field down to notification_media_cancel_action.
     */
    public static final int m3_side_sheet_dialog = 2131624620;
    public static final int material_chip_input_combo = 2131624621;
    public static final int material_clock_display = 2131624622;
    public static final int material_clock_display_divider = 2131624623;
    public static final int material_clock_period_toggle = 2131624624;
    public static final int material_clock_period_toggle_land = 2131624625;
    public static final int material_clockface_textview = 2131624626;
    public static final int material_clockface_view = 2131624627;
    public static final int material_radial_view_group = 2131624628;
    public static final int material_textinput_timepicker = 2131624629;
    public static final int material_time_chip = 2131624630;
    public static final int material_time_input = 2131624631;
    public static final int material_timepicker = 2131624632;
    public static final int material_timepicker_dialog = 2131624633;
    public static final int material_timepicker_textinput_display = 2131624634;
    public static final int mtrl_alert_dialog = 2131624635;
    public static final int mtrl_alert_dialog_actions = 2131624636;
    public static final int mtrl_alert_dialog_title = 2131624637;
    public static final int mtrl_alert_select_dialog_item = 2131624638;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624639;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624640;
    public static final int mtrl_auto_complete_simple_item = 2131624641;
    public static final int mtrl_calendar_day = 2131624642;
    public static final int mtrl_calendar_day_of_week = 2131624643;
    public static final int mtrl_calendar_days_of_week = 2131624644;
    public static final int mtrl_calendar_horizontal = 2131624645;
    public static final int mtrl_calendar_month = 2131624646;
    public static final int mtrl_calendar_month_labeled = 2131624647;
    public static final int mtrl_calendar_month_navigation = 2131624648;
    public static final int mtrl_calendar_months = 2131624649;
    public static final int mtrl_calendar_vertical = 2131624650;
    public static final int mtrl_calendar_year = 2131624651;
    public static final int mtrl_layout_snackbar = 2131624652;
    public static final int mtrl_layout_snackbar_include = 2131624653;
    public static final int mtrl_navigation_rail_item = 2131624654;
    public static final int mtrl_picker_actions = 2131624655;
    public static final int mtrl_picker_dialog = 2131624656;
    public static final int mtrl_picker_fullscreen = 2131624657;
    public static final int mtrl_picker_header_dialog = 2131624658;
    public static final int mtrl_picker_header_fullscreen = 2131624659;
    public static final int mtrl_picker_header_selection_text = 2131624660;
    public static final int mtrl_picker_header_title_text = 2131624661;
    public static final int mtrl_picker_header_toggle = 2131624662;
    public static final int mtrl_picker_text_input_date = 2131624663;
    public static final int mtrl_picker_text_input_date_range = 2131624664;
    public static final int mtrl_search_bar = 2131624665;
    public static final int mtrl_search_view = 2131624666;
    public static final int notification_action = 2131624667;
    public static final int notification_action_tombstone = 2131624668;
    public static final int notification_media_action = 2131624669;
    public static final int notification_media_cancel_action = 2131624670;
    /**
     * Values jump by three from 2131624670 to 2131624673, then run consecutively for 11 entries to
     * 2131624683.
     */
    public static final int notification_template_big_media = 2131624673;
    public static final int notification_template_big_media_custom = 2131624674;
    public static final int notification_template_big_media_narrow = 2131624675;
    public static final int notification_template_big_media_narrow_custom = 2131624676;
    public static final int notification_template_custom_big = 2131624677;
    public static final int notification_template_icon_group = 2131624678;
    public static final int notification_template_lines_media = 2131624679;
    public static final int notification_template_media = 2131624680;
    public static final int notification_template_media_custom = 2131624681;
    public static final int notification_template_part_chronometer = 2131624682;
    public static final int notification_template_part_time = 2131624683;
    /**
     * Sixteen consecutive values, 2131624689 through 2131624704.
     */
    public static final int preference = 2131624689;
    public static final int preference_category = 2131624690;
    public static final int preference_category_material = 2131624691;
    public static final int preference_dialog_edittext = 2131624692;
    public static final int preference_dropdown = 2131624693;
    public static final int preference_dropdown_material = 2131624694;
    public static final int preference_information = 2131624695;
    public static final int preference_information_material = 2131624696;
    public static final int preference_list_fragment = 2131624697;
    public static final int preference_material = 2131624698;
    public static final int preference_recyclerview = 2131624699;
    public static final int preference_widget_checkbox = 2131624700;
    public static final int preference_widget_seekbar = 2131624701;
    public static final int preference_widget_seekbar_material = 2131624702;
    public static final int preference_widget_switch = 2131624703;
    public static final int preference_widget_switch_compat = 2131624704;
    /**
     * Fifteen consecutive values, 2131624710 through 2131624724; the entries with a _v_12 suffix
     * are numbered in line with the rest.
     */
    public static final int push_alternative_text = 2131624710;
    public static final int push_alternative_text_audio = 2131624711;
    public static final int push_playback_controller = 2131624712;
    public static final int push_template_banner_01 = 2131624713;
    public static final int push_template_banner_02 = 2131624714;
    public static final int push_template_banner_03 = 2131624715;
    public static final int push_template_extended_01 = 2131624716;
    public static final int push_template_extended_01_v_12 = 2131624717;
    public static final int push_template_extended_02 = 2131624718;
    public static final int push_template_extended_02_v_12 = 2131624719;
    public static final int push_template_extended_03 = 2131624720;
    public static final int push_template_extended_03_reduce_space = 2131624721;
    public static final int push_template_extended_04 = 2131624722;
    public static final int push_template_extended_04_v_12 = 2131624723;
    public static final int ranking_textview = 2131624724;
    /**
     * A gap of 21, from 2131624724 to 2131624745, comes before this short run of three.
     */
    public static final int select_dialog_item_material = 2131624745;
    public static final int select_dialog_multichoice_material = 2131624746;
    public static final int select_dialog_singlechoice_material = 2131624747;
    public static final int support_simple_spinner_dropdown_item = 2131624757;
    public static final int view_39_shop = 2131624766;
    public static final int view_ai_review_summary_card = 2131624767;
    public static final int view_benefits_status_icon = 2131624768;
    public static final int view_dcp_label = 2131624775;
    public static final int view_extensions_scaffold_container = 2131624779;
    /**
     * Blank final assigned in the static initializer; 2131624780 falls between 2131624779 above
     * and 2131624782 below, so the ascending order holds across inline and static assignments.
     */
    public static final int view_feed_gallery_player;
    public static final int view_genre_kaimawari_label = 2131624782;
    public static final int view_rakuten_sim_label = 2131624790;
    public static final int view_sold_out = 2131624796;
    public static final int view_undecided_system_and_no_delivery_permission_bottom = 2131624798;
    /**
     * The final group climbs irregularly, from 2131624800 to 2131624864 over 13 entries.
     */
    public static final int widget_badge = 2131624800;
    public static final int widget_clearable_edit_text = 2131624801;
    public static final int widget_dropdown_menu = 2131624806;
    public static final int widget_login = 2131624809;
    public static final int widget_message_info = 2131624810;
    public static final int widget_message_notice = 2131624811;
    public static final int widget_message_warning = 2131624812;
    public static final int widget_popup_menu = 2131624814;
    public static final int widget_rating_bar = 2131624817;
    public static final int widget_read_more_textview = 2131624818;
    /**
     * The largest step near the end, from 2131624818 to 2131624854.
     */
    public static final int widget_shipping_disclaimer = 2131624854;
    public static final int widget_tutorial = 2131624862;
    /**
     * The highest value in the table, 2131624864, stays below Integer.MAX_VALUE, so every entry
     * fits a positive int.
     */
    public static final int widget_tutorial_bubble = 2131624864;

    static {
        // Runs once, when the class is first initialized, before any of these eight fields can be
        // read. The assignments do not depend on one another, so their order here does not change
        // the results, but each of the eight must be assigned exactly once or the class will not
        // compile.
        fragment_feed_gallery = 2131624120;
        item_feed_gallery_content = 2131624315;
        item_feed_gallery_item = 2131624316;
        item_feed_gallery_loading = 2131624317;
        item_feed_gallery_video = 2131624318;
        view_feed_gallery_player = 2131624780;
        // These last two assignments drop back to lower values, 2131624130 and 2131624147, so the
        // initializer does not follow declaration order.
        fragment_holding_point_info = 2131624130;
        fragment_member_information = 2131624147;
    }
}

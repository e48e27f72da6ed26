/*
 * Holds 348 named int constants and nothing else, so every use of this code is a read of one of
 * these fields by other classes. Each field is public static final and set from an int literal,
 * which makes it a compile-time constant that the Java compiler copies into the class files that
 * reference it. The fields are listed in alphabetical order of their names, and their values rise
 * strictly from top to bottom, so no two fields in this class share a value. The values are not
 * contiguous, so a field's value cannot be derived from its position in the list.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed; it declares no constructor and no instance fields, so
 * an instance would carry no state and the constants are read through the class name. Because the
 * values are inlined at compile time, editing a number here does not reach classes already
 * compiled against the old value until those classes are recompiled too.
 */
public final class LayoutIds5 {
    /**
     * Lowest value in the class and the start of a run of 28 consecutive values, 2131623936
     * through 2131623963 for abc_tooltip, one per line. Inside such a run the value equals this
     * first value plus the field's offset, e.g. abc_action_mode_bar is four lines down and holds
     * 2131623936 + 4 = 2131623940.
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
    public static final int abc_tooltip = 2131623963;
    /**
     * The run from the top ends here: counting on from abc_tooltip would give 2131623964, but this
     * field holds 2131623965, and the next two steps are 10 and 2. Adding a list position to the
     * first value gives wrong numbers from this point on, so values have to be looked up by name.
     */
    public static final int activity_fragment_holder = 2131623965;
    public static final int bookmark_icon_view = 2131623975;
    public static final int bottomsheet_shipping_disclaimer = 2131623977;
    public static final int bottomsheet_shipping_disclaimer_search = 2131623978;
    public static final int browser_actions_context_menu_page = 2131623979;
    public static final int browser_actions_context_menu_row = 2131623980;
    /**
     * The fields from button_back through button_share form a run of 14 consecutive values,
     * 2131623982 to 2131623995; then 2131623996 is skipped, so button_sort holds 2131623997 rather
     * than the next number. Names sharing the button_ prefix therefore do not sit in one unbroken
     * block.
     */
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
    public static final int button_search = 2131623993;
    public static final int button_select_all = 2131623994;
    public static final int button_share = 2131623995;
    public static final int button_sort = 2131623997;
    public static final int button_sort_basic = 2131623998;
    public static final int button_view_mode = 2131623999;
    /**
     * The com_braze_ fields form one run of 30 consecutive values, from 2131624002 here to
     * 2131624031 for com_braze_webview_activity. A new name sorting between two of these could not
     * get a value between its neighbours, so keeping the ascending order would mean renumbering
     * later fields, which changes values that other compiled classes have inlined.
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
     * The design_ fields run without a gap from 2131624038 to 2131624052, 15 values over 15 lines;
     * custom_dialog just above holds 2131624034, so 2131624035 to 2131624037 are held by no field
     * in this class.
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
     * The dialog_ fields are sparse: 2131624064, 2131624065 and 2131624066, then 2131624071,
     * 2131624073, 2131624075 and 2131624077. The difference between two values is not a count of
     * the fields between them, e.g. dialog_no_system_permission and dialog_smart_coupon_disclaimer
     * differ by 5 yet sit on adjacent lines.
     */
    public static final int dialog_no_delivery_permission = 2131624064;
    public static final int dialog_no_system_and_no_delivery_permission = 2131624065;
    public static final int dialog_no_system_permission = 2131624066;
    public static final int dialog_smart_coupon_disclaimer = 2131624071;
    public static final int dialog_system_permission_tutorial = 2131624073;
    public static final int dialog_undecided_system_and_no_delivery_permission = 2131624075;
    public static final int dialog_with_bold_title = 2131624077;
    /**
     * The exo_ fields hold 10 consecutive values, 2131624080 to 2131624089, and expand_button
     * continues the same run at 2131624090, so a change of prefix does not by itself mean a gap in
     * the values.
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
     * The fragment_ fields have wide jumps: 2131624115, 2131624118, then 2131624125 to 2131624127,
     * then 2131624152, a step of 25 from fragment_genre_search_root to fragment_prefecture_select
     * and another of 26 to fragment_search_detail.
     */
    public static final int fragment_disclaimer_info = 2131624115;
    public static final int fragment_display_mode = 2131624118;
    public static final int fragment_genre_search_child = 2131624125;
    public static final int fragment_genre_search_main = 2131624126;
    public static final int fragment_genre_search_root = 2131624127;
    public static final int fragment_prefecture_select = 2131624152;
    /**
     * From fragment_search_detail to fragment_search_result_main the values are consecutive,
     * 2131624178 to 2131624188, 11 fields on 11 lines; fragment_shop_item_list then jumps 10 to
     * 2131624198.
     */
    public static final int fragment_search_detail = 2131624178;
    public static final int fragment_search_filter_delivery_date = 2131624179;
    public static final int fragment_search_filter_item_condition = 2131624180;
    public static final int fragment_search_filter_review = 2131624181;
    public static final int fragment_search_filter_shop = 2131624182;
    public static final int fragment_search_filter_sort_popup = 2131624183;
    public static final int fragment_search_filter_sort_type = 2131624184;
    public static final int fragment_search_history = 2131624185;
    public static final int fragment_search_refine = 2131624186;
    public static final int fragment_search_result = 2131624187;
    public static final int fragment_search_result_main = 2131624188;
    public static final int fragment_shop_item_list = 2131624198;
    public static final int fragment_tag_select = 2131624211;
    public static final int html_caption = 2131624220;
    public static final int image_frame = 2131624221;
    public static final int ime_base_split_test_activity = 2131624222;
    public static final int ime_secondary_split_test_activity = 2131624223;
    /**
     * The step into the item_ fields is the largest between neighbouring fields anywhere in this
     * class: ime_secondary_split_test_activity ends the html_caption run at 2131624223, and
     * item_display_mode_item starts at 2131624312, a difference of 89.
     */
    public static final int item_display_mode_item = 2131624312;
    public static final int item_dropdown_menu_item = 2131624313;
    public static final int item_empty = 2131624314;
    public static final int item_genre_search_child_genre = 2131624321;
    public static final int item_genre_search_child_header = 2131624322;
    public static final int item_genre_search_root_genre = 2131624323;
    public static final int item_genre_search_root_header = 2131624324;
    public static final int item_popup_menu_item = 2131624365;
    public static final int item_rating_bar = 2131624390;
    /**
     * The longest unbroken run in the class starts here: 65 fields, from
     * item_search_filter_availability at 2131624413 to item_search_result_warning at 2131624477,
     * each value one above the line before it. Within it a value can be checked by offset, e.g.
     * item_search_filter_sell_type is 15 lines down and holds 2131624413 + 15 = 2131624428.
     */
    public static final int item_search_filter_availability = 2131624413;
    public static final int item_search_filter_dcp_label = 2131624414;
    public static final int item_search_filter_dcp_label_info = 2131624415;
    public static final int item_search_filter_delivery_date = 2131624416;
    public static final int item_search_filter_delivery_date_item = 2131624417;
    public static final int item_search_filter_exclude_keyword = 2131624418;
    public static final int item_search_filter_final_price = 2131624419;
    public static final int item_search_filter_free_shipping = 2131624420;
    public static final int item_search_filter_genre = 2131624421;
    public static final int item_search_filter_item_condition_item = 2131624422;
    public static final int item_search_filter_prefecture = 2131624423;
    public static final int item_search_filter_price_range = 2131624424;
    public static final int item_search_filter_review = 2131624425;
    public static final int item_search_filter_review_item = 2131624426;
    public static final int item_search_filter_section_header = 2131624427;
    public static final int item_search_filter_sell_type = 2131624428;
    public static final int item_search_filter_shop = 2131624429;
    public static final int item_search_filter_shop_header = 2131624430;
    public static final int item_search_filter_shop_item = 2131624431;
    public static final int item_search_filter_sort_type = 2131624432;
    public static final int item_search_filter_sort_type_item = 2131624433;
    public static final int item_search_filter_sort_type_popup_item = 2131624434;
    public static final int item_search_filter_super_deal = 2131624435;
    public static final int item_search_filter_tag_group = 2131624436;
    public static final int item_search_filter_tag_group_multi_item = 2131624437;
    public static final int item_search_filter_tag_group_switch_item = 2131624438;
    public static final int item_search_filter_view_mode = 2131624439;
    public static final int item_search_history = 2131624440;
    public static final int item_search_result_action_bar = 2131624441;
    public static final int item_search_result_brand_banner = 2131624442;
    public static final int item_search_result_cpf_banner = 2131624443;
    public static final int item_search_result_final_price_disclaimer = 2131624444;
    public static final int item_search_result_image_search = 2131624445;
    public static final int item_search_result_info = 2131624446;
    public static final int item_search_result_keyword_banner = 2131624447;
    public static final int item_search_result_notice = 2131624448;
    public static final int item_search_result_product_filter = 2131624449;
    public static final int item_search_result_rakuma = 2131624450;
    public static final int item_search_result_rakuma_item = 2131624451;
    public static final int item_search_result_rebates = 2131624452;
    public static final int item_search_result_rebates_item = 2131624453;
    public static final int item_search_result_recommended_filter_group = 2131624454;
    public static final int item_search_result_recommended_filter_item = 2131624455;
    public static final int item_search_result_related_keywords = 2131624456;
    public static final int item_search_result_related_keywords_item = 2131624457;
    public static final int item_search_result_relevant = 2131624458;
    public static final int item_search_result_search_error = 2131624459;
    public static final int item_search_result_search_item_grid = 2131624460;
    public static final int item_search_result_search_item_label_sub_dist = 2131624461;
    public static final int item_search_result_search_item_label_superdeal = 2131624462;
    public static final int item_search_result_search_item_label_supersale = 2131624463;
    public static final int item_search_result_search_item_list_asuraku = 2131624464;
    public static final int item_search_result_search_item_list_default = 2131624465;
    public static final int item_search_result_search_item_list_final_price = 2131624466;
    public static final int item_search_result_search_item_list_final_price_ab_test = 2131624467;
    public static final int item_search_result_search_type = 2131624468;
    public static final int item_search_result_search_word_banner = 2131624469;
    public static final int item_search_result_shipping_disclaimer = 2131624470;
    public static final int item_search_result_similar_image_filter = 2131624471;
    public static final int item_search_result_smart_coupon = 2131624472;
    public static final int item_search_result_smart_coupon_item = 2131624473;
    public static final int item_search_result_subscription = 2131624474;
    public static final int item_search_result_tag_group = 2131624475;
    public static final int item_search_result_tag_group_item = 2131624476;
    public static final int item_search_result_warning = 2131624477;
    /**
     * After the run above, item_see_all jumps to 2131624483 and the item_shop_ fields to
     * 2131624507, so the item_ names cover a wide, broken range that ends with 2131624542 for
     * item_tag_select_radio_button.
     */
    public static final int item_see_all = 2131624483;
    public static final int item_shop_item_list_action_bar = 2131624507;
    public static final int item_shop_item_list_search_item_grid = 2131624508;
    public static final int item_shop_item_list_search_item_list = 2131624509;
    public static final int item_shop_item_list_shop_error = 2131624510;
    public static final int item_shop_item_shipping_disclaimer = 2131624511;
    public static final int item_tag_select_check_button = 2131624541;
    public static final int item_tag_select_radio_button = 2131624542;
    /**
     * The m3_ fields hold 2131624614 to 2131624617 and then 2131624620, a step of 72 from the last
     * item_ value; the two skipped numbers, 2131624618 and 2131624619, are held by no field in
     * this class.
     */
    public static final int m3_alert_dialog = 2131624614;
    public static final int m3_alert_dialog_actions = 2131624615;
    public static final int m3_alert_dialog_title = 2131624616;
    public static final int m3_auto_complete_simple_item = 2131624617;
    public static final int m3_side_sheet_dialog = 2131624620;
    /**
     * A second long run begins here: 50 consecutive values from 2131624621 to 2131624670, covering
     * the material_ and mtrl_ fields and the first four notification_ fields, and crossing those
     * prefix changes without a gap.
     */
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
     * The run stops after notification_media_cancel_action at 2131624670; this field skips two
     * numbers to 2131624673, and the notification_template_ fields then run consecutively to
     * 2131624683 for notification_template_part_time.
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
     * The preference fields hold 16 consecutive values, 2131624689 for preference through
     * 2131624704 for preference_widget_switch_compat; the bare name preference sorts before every
     * longer preference_ name, so it takes the first value of the run.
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
     * The push_ fields and ranking_textview form one run of 15 values, 2131624710 to 2131624724.
     * Names with suffixes such as _v_12 or _reduce_space sort directly after their base name, e.g.
     * push_template_extended_01 holds 2131624716 and push_template_extended_01_v_12 holds
     * 2131624717.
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
     * Only four values sit between 2131624724 and the view_ fields: 2131624745 to 2131624747 for
     * the select_dialog_ names and 2131624757 for support_simple_spinner_dropdown_item.
     */
    public static final int select_dialog_item_material = 2131624745;
    public static final int select_dialog_multichoice_material = 2131624746;
    public static final int select_dialog_singlechoice_material = 2131624747;
    public static final int support_simple_spinner_dropdown_item = 2131624757;
    /**
     * view_39_shop comes first among the view_ fields because the digit 3 sorts before any
     * lowercase letter; from here the values are sparse, 2131624766, 2131624767 and 2131624768,
     * then steps of 7, 4, 3, 8, 6 and 2 up to 2131624798.
     */
    public static final int view_39_shop = 2131624766;
    public static final int view_ai_review_summary_card = 2131624767;
    public static final int view_benefits_status_icon = 2131624768;
    public static final int view_dcp_label = 2131624775;
    public static final int view_extensions_scaffold_container = 2131624779;
    public static final int view_genre_kaimawari_label = 2131624782;
    public static final int view_rakuten_sim_label = 2131624790;
    public static final int view_sold_out = 2131624796;
    public static final int view_undecided_system_and_no_delivery_permission_bottom = 2131624798;
    /**
     * The widget_ fields occupy the top of the range, from 2131624800 up; most neighbours differ
     * by 1 or 2, but widget_search_result_tab_layout at 2131624823 and widget_shipping_disclaimer
     * at 2131624854 are 31 apart.
     */
    public static final int widget_badge = 2131624800;
    public static final int widget_clearable_edit_text = 2131624801;
    public static final int widget_dropdown_menu = 2131624806;
    public static final int widget_final_price_tutorial = 2131624807;
    public static final int widget_login = 2131624809;
    public static final int widget_message_info = 2131624810;
    public static final int widget_message_notice = 2131624811;
    public static final int widget_message_warning = 2131624812;
    public static final int widget_popup_menu = 2131624814;
    public static final int widget_product_filter_tutorial = 2131624815;
    public static final int widget_rating_bar = 2131624817;
    public static final int widget_read_more_textview = 2131624818;
    public static final int widget_sale_event = 2131624820;
    public static final int widget_search_filter_section = 2131624822;
    public static final int widget_search_result_tab_layout = 2131624823;
    public static final int widget_shipping_disclaimer = 2131624854;
    public static final int widget_tutorial = 2131624862;
    /**
     * Highest value in the class, so the values span 2131624864 - 2131623936 = 928, room for 929
     * numbers of which 348 are used. It sits 2147483647 - 2131624864 = 15858783 below
     * Integer.MAX_VALUE, so int arithmetic that adds more than that to one of these values wraps
     * to a negative number.
     */
    public static final int widget_tutorial_bubble = 2131624864;
}

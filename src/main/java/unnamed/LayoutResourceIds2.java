/*
 * Layout resource ids as public static final int constants, grouped by the library or screen that
 * owns each layout. Every initializer is a literal, so each field is a compile-time constant:
 * javac copies the number into calling code, and any field can serve as a switch case label. Each
 * value must match the resource table the app is built with. An id that no resource has makes
 * LayoutInflater throw Resources.NotFoundException, and an id that now belongs to another layout
 * inflates that layout instead.
 */
package unnamed;

/**
 * Layout resource Ids.
 */
public final class LayoutResourceIds2 {

    /**
     * Declaration order does not follow numeric order. This entry is 2131623952, while the
     * checkbox variant three lines below is 2131623950, so no code may assume that ids rise down
     * the list.
     */
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    /**
     * Although it is declared among the abc_ entries, this value is 2131624757, which is 794 above
     * abc_tooltip's 2131623963. Position in this list says nothing about value.
     */
    public static final int support_simple_spinner_dropdown_item = 2131624757;
    /**
     * The 28 abc_ entries together use each value from 2131623936 through 2131623963 exactly once,
     * listed out of numeric order.
     */
    public static final int abc_tooltip = 2131623963;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_search_view = 2131623961;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_content_include = 2131623956;
    /**
     * 2131623936 is the smallest value in the class. Adding 27 gives abc_tooltip's 2131623963, the
     * top of the abc_ run.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    /**
     * These 30 com_braze_ entries rise by one per line, from 2131624002 here to 2131624031 on
     * com_braze_webview_activity. They are the only block in the class whose declaration order
     * matches numeric order over such a long run.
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
    /**
     * The 15 design_ entries use each value from 2131624038 through 2131624052 once, in mixed
     * order.
     */
    public static final int design_navigation_item = 2131624045;
    public static final int design_navigation_item_header = 2131624046;
    public static final int design_navigation_item_subheader = 2131624048;
    /**
     * The separator is 2131624047, one below the subheader's 2131624048, even though it is
     * declared after it.
     */
    public static final int design_navigation_item_separator = 2131624047;
    public static final int design_navigation_menu_item = 2131624050;
    public static final int design_navigation_menu = 2131624049;
    public static final int design_layout_snackbar_include = 2131624041;
    public static final int design_layout_snackbar = 2131624040;
    public static final int design_layout_tab_icon = 2131624042;
    public static final int design_layout_tab_text = 2131624043;
    public static final int design_menu_item_action_area = 2131624044;
    public static final int design_bottom_navigation_item = 2131624038;
    public static final int design_bottom_sheet_dialog = 2131624039;
    public static final int design_text_input_start_icon = 2131624052;
    public static final int design_text_input_end_icon = 2131624051;
    /**
     * The m3_ entries hold 2131624614 to 2131624617 and then 2131624620. No field in this class
     * uses 2131624618 or 2131624619.
     */
    public static final int m3_alert_dialog_actions = 2131624615;
    public static final int m3_alert_dialog = 2131624614;
    public static final int m3_alert_dialog_title = 2131624616;
    public static final int m3_auto_complete_simple_item = 2131624617;
    public static final int m3_side_sheet_dialog = 2131624620;
    /**
     * The 14 material_ entries, including material_chip_input_combo declared among the mtrl_ ones,
     * use each value from 2131624621 through 2131624634 once.
     */
    public static final int material_clockface_view = 2131624627;
    public static final int material_textinput_timepicker = 2131624629;
    public static final int material_clockface_textview = 2131624626;
    public static final int material_clock_period_toggle = 2131624624;
    public static final int material_clock_period_toggle_land = 2131624625;
    public static final int material_clock_display = 2131624622;
    public static final int material_clock_display_divider = 2131624623;
    public static final int material_radial_view_group = 2131624628;
    public static final int material_time_chip = 2131624630;
    public static final int material_time_input = 2131624631;
    public static final int material_timepicker_dialog = 2131624633;
    public static final int material_timepicker_textinput_display = 2131624634;
    public static final int material_timepicker = 2131624632;
    /**
     * The 32 mtrl_ entries use each value from 2131624635 through 2131624666 once, continuing
     * directly after the material_ run.
     */
    public static final int mtrl_alert_dialog_actions = 2131624636;
    public static final int mtrl_alert_dialog = 2131624635;
    public static final int mtrl_alert_dialog_title = 2131624637;
    public static final int mtrl_layout_snackbar_include = 2131624653;
    public static final int mtrl_layout_snackbar = 2131624652;
    public static final int material_chip_input_combo = 2131624621;
    public static final int mtrl_navigation_rail_item = 2131624654;
    public static final int mtrl_picker_header_dialog = 2131624658;
    public static final int mtrl_picker_header_fullscreen = 2131624659;
    public static final int mtrl_picker_header_selection_text = 2131624660;
    public static final int mtrl_picker_header_title_text = 2131624661;
    public static final int mtrl_picker_header_toggle = 2131624662;
    public static final int mtrl_picker_fullscreen = 2131624657;
    public static final int mtrl_picker_dialog = 2131624656;
    public static final int mtrl_picker_text_input_date = 2131624663;
    public static final int mtrl_picker_text_input_date_range = 2131624664;
    public static final int mtrl_picker_actions = 2131624655;
    public static final int mtrl_calendar_vertical = 2131624650;
    public static final int mtrl_calendar_horizontal = 2131624645;
    public static final int mtrl_calendar_day_of_week = 2131624643;
    public static final int mtrl_calendar_day = 2131624642;
    public static final int mtrl_calendar_days_of_week = 2131624644;
    public static final int mtrl_calendar_month = 2131624646;
    public static final int mtrl_calendar_month_labeled = 2131624647;
    public static final int mtrl_calendar_months = 2131624649;
    public static final int mtrl_calendar_year = 2131624651;
    public static final int mtrl_calendar_month_navigation = 2131624648;
    public static final int mtrl_search_bar = 2131624665;
    public static final int mtrl_auto_complete_simple_item = 2131624641;
    public static final int mtrl_search_view = 2131624666;
    public static final int mtrl_alert_select_dialog_item = 2131624638;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624640;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624639;
    /**
     * The notification_ entries are split between this block and a second one further down.
     * Together they hold 15 values from 2131624667 to 2131624683, with 2131624671 and 2131624672
     * unused.
     */
    public static final int notification_action = 2131624667;
    public static final int notification_action_tombstone = 2131624668;
    public static final int notification_template_custom_big = 2131624677;
    public static final int notification_template_icon_group = 2131624678;
    public static final int notification_template_part_chronometer = 2131624682;
    public static final int notification_template_part_time = 2131624683;
    /**
     * These ten exo_ entries rise by one per line, from 2131624080 to 2131624089.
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
    public static final int browser_actions_context_menu_page = 2131623979;
    public static final int browser_actions_context_menu_row = 2131623980;
    /**
     * The push_template_ entries rise by one, from 2131624713 to 2131624723. The three push_
     * entries further down take 2131624710 to 2131624712, so all push_ ids form one unbroken run
     * of 14.
     */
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
    public static final int notification_media_cancel_action = 2131624670;
    public static final int notification_template_lines_media = 2131624679;
    public static final int notification_template_media = 2131624680;
    public static final int notification_template_media_custom = 2131624681;
    public static final int notification_template_big_media = 2131624673;
    public static final int notification_template_big_media_custom = 2131624674;
    public static final int notification_template_big_media_narrow = 2131624675;
    public static final int notification_template_big_media_narrow_custom = 2131624676;
    /**
     * This entry is declared last but is the lowest in its block at 2131624669, between
     * notification_action_tombstone's 2131624668 and notification_media_cancel_action's
     * 2131624670.
     */
    public static final int notification_media_action = 2131624669;
    public static final int push_alternative_text = 2131624710;
    public static final int push_alternative_text_audio = 2131624711;
    public static final int push_playback_controller = 2131624712;
    /**
     * The 16 preference_ entries use each value from 2131624689 through 2131624704 once. The
     * select_dialog_ entries mixed in among them hold 2131624745 to 2131624747.
     */
    public static final int preference = 2131624689;
    public static final int preference_category_material = 2131624691;
    public static final int preference_category = 2131624690;
    public static final int preference_dialog_edittext = 2131624692;
    public static final int preference_dropdown = 2131624693;
    public static final int preference_dropdown_material = 2131624694;
    public static final int preference_information_material = 2131624696;
    public static final int preference_information = 2131624695;
    public static final int preference_list_fragment = 2131624697;
    public static final int preference_material = 2131624698;
    public static final int preference_recyclerview = 2131624699;
    public static final int preference_widget_checkbox = 2131624700;
    public static final int preference_widget_seekbar = 2131624701;
    public static final int select_dialog_multichoice_material = 2131624746;
    public static final int select_dialog_singlechoice_material = 2131624747;
    public static final int preference_widget_seekbar_material = 2131624702;
    public static final int preference_widget_switch_compat = 2131624704;
    public static final int preference_widget_switch = 2131624703;
    public static final int select_dialog_item_material = 2131624745;
    /**
     * From here on the fields are the app's own layouts, and values jump between ranges. For
     * example, custom_dialog is 2131624034, while widget_rating_bar right after it is 2131624817.
     */
    public static final int custom_dialog = 2131624034;
    public static final int widget_rating_bar = 2131624817;
    public static final int html_caption = 2131624220;
    public static final int image_frame = 2131624221;
    public static final int ime_base_split_test_activity = 2131624222;
    public static final int ime_secondary_split_test_activity = 2131624223;
    public static final int shop_header = 2131624749;
    public static final int shop_toolbar = 2131624750;
    public static final int error_layout = 2131624079;
    public static final int item_rating_bar = 2131624390;
    public static final int pickup_topics = 2131624684;
    public static final int review_shop_reply = 2131624727;
    public static final int section_shop_calendar = 2131624739;
    public static final int widget_badge = 2131624800;
    public static final int widget_clearable_edit_text = 2131624801;
    public static final int widget_dropdown_menu = 2131624806;
    public static final int widget_login = 2131624809;
    public static final int widget_message_info = 2131624810;
    public static final int widget_message_notice = 2131624811;
    public static final int widget_message_warning = 2131624812;
    public static final int widget_popup_menu = 2131624814;
    /**
     * All values are compile-time constants, so if two fields ever shared a value, they could not
     * both be case labels in one switch, because javac rejects duplicate labels.
     */
    public static final int item_dropdown_menu_item = 2131624313;
    public static final int item_popup_menu_item = 2131624365;
    public static final int item_empty = 2131624314;
    public static final int widget_read_more_textview = 2131624818;
    public static final int widget_tutorial = 2131624862;
    public static final int item_see_all = 2131624483;
    /**
     * These are plain ints, so a font id from FontResourceIds such as 2131296256 compiles wherever
     * a layout id is expected. Nothing at compile time catches that mix-up.
     */
    public static final int expand_button = 2131624090;
    public static final int item_shop_review = 2131624521;
    public static final int item_shop_review_no_reviews = 2131624522;
    public static final int fragment_shop_review = 2131624202;
    public static final int dialog_shop_age_verification = 2131624068;
    public static final int fragment_shop_top = 2131624203;
    public static final int dialog_no_delivery_permission = 2131624064;
    public static final int dialog_no_system_and_no_delivery_permission = 2131624065;
    public static final int dialog_no_system_permission = 2131624066;
    public static final int dialog_system_permission_tutorial = 2131624073;
    public static final int dialog_undecided_system_and_no_delivery_permission = 2131624075;
    public static final int dialog_with_bold_title = 2131624077;
    public static final int dialog_shop_announcement = 2131624069;
    public static final int fragment_shop_coupon = 2131624197;
    public static final int item_shop_coupon_item = 2131624506;
    public static final int fragment_filtered_item_detail = 2131624121;
    public static final int fragment_shop_main = 2131624199;
    public static final int fragment_shop_point_up = 2131624200;
    /**
     * The point-up entries are declared top, header, entry, but their values run in the opposite
     * direction: 2131624516, 2131624515, 2131624514.
     */
    public static final int item_shop_point_up_top = 2131624516;
    public static final int item_shop_point_up_header = 2131624515;
    public static final int item_shop_point_up_entry = 2131624514;
    public static final int fragment_shop_ranking = 2131624201;
    /**
     * The ranking entries hold 2131624517 to 2131624520. With the point-up block above, this gives
     * seven consecutive values, 2131624514 to 2131624520, shared by two prefixes.
     */
    public static final int item_shop_ranking_controls = 2131624517;
    public static final int item_shop_ranking_list = 2131624520;
    public static final int item_shop_ranking_grid = 2131624518;
    public static final int item_shop_ranking_item_list = 2131624519;
    public static final int fragment_shop_topics = 2131624204;
    public static final int item_shop_topics = 2131624525;
    public static final int fragment_shop_category_set = 2131624196;
    public static final int item_category_set_title = 2131624283;
    public static final int item_category_set_item = 2131624282;
    public static final int item_category_set_breadcrumb_item = 2131624281;
    public static final int item_category_top_title = 2131624289;
    public static final int item_category_top_category_item = 2131624285;
    public static final int fragment_category_top = 2131624112;
    public static final int fragment_category_main = 2131624110;
    public static final int item_category_item = 2131624274;
    public static final int item_category_top_shop_medama_item = 2131624288;
    public static final int item_category_top_medama_item = 2131624286;
    public static final int item_category_top_medama_see_all = 2131624287;
    public static final int item_category_name_item = 2131624278;
    /**
     * This is the first of 30 widget_section_ entries scattered through the rest of the class.
     * Between them they use each value from 2131624824 through 2131624853 once.
     */
    public static final int widget_section_title = 2131624851;
    public static final int fragment_category_item_list_sort_popup = 2131624109;
    public static final int view_rakuten_sim_label = 2131624790;
    public static final int item_category_sorting_popup_item = 2131624284;
    public static final int fragment_item_category = 2131624136;
    public static final int item_category_breadcrumb_section = 2131624268;
    public static final int item_category_controls_section = 2131624270;
    public static final int item_category_description = 2131624271;
    public static final int view_sold_out = 2131624796;
    public static final int view_dcp_label = 2131624775;
    public static final int item_category_list_item = 2131624277;
    public static final int widget_shipping_disclaimer = 2131624854;
    public static final int bottomsheet_shipping_disclaimer = 2131623977;
    public static final int item_category_grid_item = 2131624273;
    public static final int item_category_filter_item = 2131624272;
    public static final int category_breadcrumb_item = 2131624000;
    public static final int category_chip = 2131624001;
    public static final int item_category_no_items = 2131624279;
    public static final int item_category_list_error = 2131624276;
    public static final int item_category_item_list_error = 2131624275;
    public static final int fragment_category_narrow_down = 2131624111;
    public static final int fragment_medama_category_detail = 2131624143;
    public static final int item_shop_medama_detail_item = 2131624512;
    public static final int widget_shop_top_error = 2131624856;
    public static final int widget_section_coupon = 2131624827;
    public static final int dialog_shop_preview_close_confirm = 2131624070;
    public static final int view_undecided_system_and_no_delivery_permission_bottom = 2131624798;
    public static final int view_extensions_scaffold_container = 2131624779;
    /**
     * The button_ entries are spread over three places in the class and hold values between
     * 2131623982 and 2131623999. No field here uses 2131623993, 2131623996 or 2131623998.
     */
    public static final int button_cart = 2131623983;
    public static final int button_notification = 2131623990;
    public static final int button_share = 2131623995;
    public static final int button_filter = 2131623988;
    public static final int button_close = 2131623984;
    public static final int button_delete = 2131623985;
    public static final int button_edit = 2131623987;
    public static final int button_my_coupon = 2131623989;
    public static final int button_option = 2131623991;
    public static final int button_point_club = 2131623992;
    public static final int widget_section_item_list = 2131624834;
    public static final int bookmark_icon_view = 2131623975;
    public static final int widget_section_item_list_horizontal = 2131624835;
    public static final int widget_section_item_list_vertical = 2131624836;
    public static final int view_ai_review_summary_card = 2131624767;
    public static final int item_shop_review_summary = 2131624523;
    public static final int widget_section_item_reviews = 2131624837;
    public static final int widget_section_item_reviews_review = 2131624838;
    public static final int widget_section_text = 2131624848;
    public static final int item_shop_top_section_shop_announcement = 2131624524;
    public static final int layout_shop_top_footer = 2131624611;
    public static final int button_sort = 2131623997;
    public static final int button_view_mode = 2131623999;
    public static final int activity_fragment_holder = 2131623965;
    public static final int button_back = 2131623982;
    public static final int button_display_mode = 2131623986;
    public static final int button_select_all = 2131623994;
    public static final int view_39_shop = 2131624766;
    public static final int view_benefits_status_icon = 2131624768;
    public static final int widget_tutorial_bubble = 2131624864;
    public static final int view_genre_kaimawari_label = 2131624782;
    public static final int widget_section_text_list_item = 2131624850;
    public static final int widget_section_text_list = 2131624849;
    public static final int widget_section_image_large_item_horizontal = 2131624829;
    public static final int widget_section_image_large_item_vertical = 2131624830;
    public static final int widget_section_image_small_item_horizontal = 2131624832;
    public static final int widget_section_image_small_item_vertical = 2131624833;
    public static final int widget_section_image_list = 2131624831;
    public static final int widget_section_video = 2131624853;
    public static final int widget_section_targeting_image_item_horizontal = 2131624845;
    public static final int widget_section_targeting_image_item_vertical = 2131624846;
    public static final int widget_section_targeting_image_list = 2131624847;
    public static final int widget_section_banner_large_item = 2131624824;
    public static final int widget_section_banner_small_item = 2131624826;
    public static final int widget_section_banner_list = 2131624825;
    public static final int widget_section_ranking_flick = 2131624841;
    public static final int widget_section_ranking_flick_item = 2131624842;
    public static final int widget_section_ranking_grid = 2131624843;
    public static final int widget_section_ranking_grid_item = 2131624844;
    public static final int ranking_textview = 2131624724;
    public static final int widget_section_keywords = 2131624839;
    public static final int widget_section_keywords_chip = 2131624840;
    public static final int widget_section_coupon_item = 2131624828;
    public static final int fragment_widgets_coupon_login = 2131624215;
    /**
     * The view_calendar_ entries hold 2131624771 to 2131624774, with view_calendar_day declared
     * last but holding the lowest value.
     */
    public static final int view_calendar_event_detail = 2131624772;
    public static final int view_calendar_month = 2131624773;
    public static final int view_calendar_month_contents = 2131624774;
    public static final int view_calendar_day = 2131624771;
    /**
     * This is the last widget_section_ entry. Its value, 2131624852, is one below
     * widget_section_video's 2131624853, the highest in that run.
     */
    public static final int widget_section_update_reminder = 2131624852;

}

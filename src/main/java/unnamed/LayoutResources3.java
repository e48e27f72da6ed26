/*
 * Holds a fixed table of named int constants in one final class that has no methods and no
 * instance state. Most fields get their value where they are declared, which makes them
 * compile-time constants. The rest are declared without a value and are filled in by the static
 * initializer at the end of the class when the class is first initialized. Read in declaration
 * order across all fields, the values rise strictly from 2131623936 to 2131624864, so no two
 * fields share a value. Every field is final, so nothing can change a value after class
 * initialization.
 */
package unnamed;

/**
 * Declared final, so no subclass can add or hide fields. No constructor is written, so Java
 * supplies a public no-argument one: instances can be created but carry no state, and every field
 * is reached statically as LayoutResources3.name.
 */
public final class LayoutResources3
{
    /**
     * Starts the ascending sequence at 2131623936. Because this field has a constant initializer,
     * javac copies 2131623936 straight into any class that reads
     * LayoutResources3.abc_action_bar_title_item. That read neither touches this class nor
     * triggers its initialization, and changing the number here has no effect on such a caller
     * until the caller is recompiled too.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    /**
     * Each value here is one more than the line before: 2131623936, 2131623937, 2131623938 and so
     * on up to 2131623963 on abc_tooltip, a run of 28 consecutive numbers.
     */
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
     * The sequence steps by 2 here, from 2131623963 on abc_tooltip to 2131623965, so the values
     * are ordered but not contiguous; nothing in the class depends on neighbouring values
     * differing by exactly one.
     */
    public static final int activity_fragment_holder = 2131623965;
    /**
     * First field with no initializer, a blank static final. The language requires it to be
     * assigned exactly once before the class finishes initializing, and the static block does that
     * with 2131623970; deleting that assignment, or adding a second one, is a compile error.
     * Unlike the initialized fields it is not a constant expression, so it cannot be a switch case
     * label or an annotation element value, and each outside read fetches the field at run time.
     */
    public static final int add_bulk_items_to_cart_child_error_layout;
    public static final int add_bulk_items_to_cart_error_popup;
    /**
     * Back to an initialized field. Declaration order still follows value order, since the two
     * blank finals above receive 2131623970 and 2131623971 in the static block, both below
     * 2131623975 here.
     */
    public static final int bookmark_icon_view = 2131623975;
    /**
     * Blank final set to 2131623976 in the static block, which fits between 2131623975 above and
     * 2131623977 below, so the ascending order holds across both kinds of field.
     */
    public static final int bottom_sheet_installment_payment_info;
    public static final int bottomsheet_shipping_disclaimer = 2131623977;
    public static final int browser_actions_context_menu_page = 2131623979;
    public static final int browser_actions_context_menu_row = 2131623980;
    /**
     * The button fields take values from 2131623982 to 2131623999 with some steps larger than one,
     * for example 2131623992 followed by 2131623994; every value stays unique.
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
    public static final int button_select_all = 2131623994;
    public static final int button_share = 2131623995;
    /**
     * Blank final assigned 2131623996 in the static block, exactly between 2131623995 above and
     * 2131623997 below. Reading it from another class first loads and initializes
     * LayoutResources3, which runs the whole static block, and only then returns the value.
     */
    public static final int button_shop;
    public static final int button_sort = 2131623997;
    public static final int button_view_mode = 2131623999;
    /**
     * The fields sharing the next prefix form one consecutive run from 2131624002 to 2131624031,
     * thirty values, each one above the previous.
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
     * Blank final that receives 2131624035 in the static block; like the other blank finals, its
     * value falls between its neighbours, here 2131624034 and 2131624036.
     */
    public static final int customization_single_selection;
    public static final int delivery_cycle_container = 2131624036;
    public static final int delivery_cycle_view;
    /**
     * The next 15 fields share one prefix and hold consecutive values from 2131624038 through
     * 2131624052.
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
     * Three blank finals in a row, set in the static block to 2131624058, 2131624060 and
     * 2131624061. They are not constant expressions, so code that needs a compile-time constant,
     * such as a case label, can only use the initialized fields.
     */
    public static final int dialog_choice_required_error;
    public static final int dialog_free_text;
    public static final int dialog_installment_payment_info;
    public static final int dialog_no_delivery_permission = 2131624064;
    public static final int dialog_no_system_and_no_delivery_permission = 2131624065;
    public static final int dialog_no_system_permission = 2131624066;
    public static final int dialog_shop_age_verification = 2131624068;
    public static final int dialog_shop_announcement = 2131624069;
    public static final int dialog_system_permission_tutorial = 2131624073;
    /**
     * Blank final given 2131624074, between the initialized 2131624073 above and 2131624075 below.
     */
    public static final int dialog_terms_and_condition;
    public static final int dialog_undecided_system_and_no_delivery_permission = 2131624075;
    public static final int dialog_with_bold_title = 2131624077;
    public static final int error_layout = 2131624079;
    /**
     * The next ten fields hold the consecutive values 2131624080 to 2131624089.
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
     * Most fields in this prefix group are blank finals. Together with the two initialized ones,
     * the group's values are 2131624105, 2131624107, 2131624121, 2131624135, 2131624137,
     * 2131624138, 2131624139, 2131624161, 2131624170, 2131624205, 2131624206, 2131624209 and
     * 2131624210, strictly ascending.
     */
    public static final int fragment_bto_child;
    public static final int fragment_card_campaign;
    public static final int fragment_filtered_item_detail = 2131624121;
    public static final int fragment_item;
    public static final int fragment_item_category_detail;
    public static final int fragment_item_images;
    public static final int fragment_item_list;
    public static final int fragment_purchase_overlay;
    public static final int fragment_restock_notification;
    public static final int fragment_sku_main = 2131624205;
    public static final int fragment_sku_selection_detail;
    public static final int fragment_spec_table_detail;
    public static final int fragment_spu;
    /**
     * Initialized with 2131624215. The next four fields continue one by one to 2131624219 and mix
     * initialized fields with blank finals.
     */
    public static final int fragment_widgets_coupon_login = 2131624215;
    public static final int hanpukai_delivery_item;
    public static final int hanpukai_delivery_item_details_container = 2131624217;
    public static final int hanpukai_delivery_item_details_view;
    public static final int hanpukai_price_points_section_view;
    public static final int html_caption = 2131624220;
    public static final int image_frame = 2131624221;
    public static final int ime_base_split_test_activity = 2131624222;
    public static final int ime_secondary_split_test_activity = 2131624223;
    /**
     * The long block of item_ fields below is almost entirely blank finals, so reading any of them
     * from elsewhere goes through the static field at run time. Their values come from the static
     * block, run from 2131624224 up to 2131624605, and rise in the same order as the declarations.
     */
    public static final int item_action_icon;
    public static final int item_all_shoprecommedations_ads_section;
    public static final int item_bto_gallery_image_view;
    public static final int item_bto_section;
    public static final int item_build_to_order;
    public static final int item_build_to_order_collapsed;
    public static final int item_build_to_order_collapsed_view;
    public static final int item_build_to_order_expanded;
    public static final int item_build_to_order_expanded_view;
    public static final int item_bundle_recommend;
    public static final int item_bundle_recommend_expanded;
    public static final int item_bundle_recommend_section;
    public static final int item_card_campaign_section;
    public static final int item_category_chip;
    public static final int item_category_item;
    public static final int item_category_section;
    public static final int item_coupon_list_item;
    public static final int item_coupon_list_section;
    public static final int item_customizations_section;
    public static final int item_detail_cart_error_popup;
    public static final int item_detail_cart_fly_anim_popup;
    public static final int item_detail_cart_loading_popup;
    public static final int item_detail_cart_result_popup;
    public static final int item_detail_customization_checkbox;
    public static final int item_detail_customization_container;
    public static final int item_detail_customization_list;
    public static final int item_detail_customization_spinner;
    /**
     * These two initialized fields, 2131624313 and 2131624314, sit among blank finals and still
     * fall between 2131624302 on the field above and 2131624319 on the field below.
     */
    public static final int item_dropdown_menu_item = 2131624313;
    public static final int item_empty = 2131624314;
    public static final int item_gallery_image;
    public static final int item_gallery_item;
    public static final int item_hanpukai_price_points_section;
    public static final int item_image_list_image;
    public static final int item_image_list_thumbnail;
    public static final int item_in_shop_recommend_view;
    public static final int item_in_shop_recommendations_section;
    public static final int item_inventory_section;
    public static final int item_mail_inquiry_menu_section;
    public static final int item_maker_creative_section;
    public static final int item_mno_banner_item;
    public static final int item_mno_promotion_banner_section;
    public static final int item_pc_view_section;
    /**
     * Initialized with 2131624365, between the 2131624364 and 2131624366 that the static block
     * gives the neighbouring blank finals.
     */
    public static final int item_popup_menu_item = 2131624365;
    public static final int item_price_points_section;
    /**
     * These four fields are blank finals whose static-block values are the consecutive numbers
     * 2131624376 to 2131624379.
     */
    public static final int item_purchase_option_hanpukai_label;
    public static final int item_purchase_option_super_deal_label;
    public static final int item_purchase_option_supersale_discount_label;
    public static final int item_purchase_option_supersale_halfprice_label;
    /**
     * The values 2131624390 and 2131624391 are fixed here, and the surrounding blank finals get
     * 2131624379 above and 2131624392 below.
     */
    public static final int item_rating_bar = 2131624390;
    public static final int item_read_write_review = 2131624391;
    public static final int item_recommedations_section;
    public static final int item_recommend_ads_view;
    public static final int item_recommend_view;
    public static final int item_review_section;
    /**
     * item_screen_error holds 2131624412 and item_see_all holds 2131624483, a step of 71, so
     * neighbouring values need not be close together.
     */
    public static final int item_screen_error = 2131624412;
    public static final int item_see_all = 2131624483;
    public static final int item_share_section;
    public static final int item_shipping_section;
    /**
     * Initialized field between two blank finals whose static-block values are 2131624504 and
     * 2131624513.
     */
    public static final int item_shipping_section_shipping_info = 2131624505;
    public static final int item_shop_member_point_label;
    /**
     * Holds 2131624526. The blank finals that follow run from 2131624527 to 2131624540 one by one,
     * except that 2131624530 is skipped.
     */
    public static final int item_sie_price_component = 2131624526;
    public static final int item_sku_axis_container;
    public static final int item_sku_option;
    public static final int item_sku_option_detail;
    public static final int item_spu_banner_item;
    public static final int item_spu_base_point_area_header;
    public static final int item_spu_base_point_area_item;
    public static final int item_spu_bonus_point_area_header;
    public static final int item_spu_bonus_point_area_item;
    public static final int item_spu_container;
    public static final int item_spu_dialog_header;
    public static final int item_spu_placeholder_item;
    public static final int item_spu_text_link_item;
    public static final int item_subscription_price_points_section;
    /**
     * The last four blank finals with this prefix take 2131624569, 2131624592, 2131624594 and
     * 2131624605.
     */
    public static final int item_top_gallery;
    public static final int item_top_review_item;
    public static final int item_top_section;
    public static final int item_unit_count_section;
    /**
     * Initialized fields resume here, and 2131624609 and 2131624610 follow the 2131624605 of the
     * field above.
     */
    public static final int layout_installment_payment_info_content = 2131624609;
    public static final int layout_installment_payment_info_header = 2131624610;
    /**
     * The sequence continues at 2131624614 after 2131624610, goes on to 2131624615 through
     * 2131624617, then steps to 2131624620.
     */
    public static final int m3_alert_dialog = 2131624614;
    public static final int m3_alert_dialog_actions = 2131624615;
    public static final int m3_alert_dialog_title = 2131624616;
    public static final int m3_auto_complete_simple_item = 2131624617;
    public static final int m3_side_sheet_dialog = 2131624620;
    /**
     * From 2131624621 onward the values climb by exactly one across 46 fields and reach 2131624666
     * on mtrl_search_view.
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
    /**
     * Four consecutive values from 2131624667 to 2131624670, then a step of three to 2131624673,
     * after which the next eleven fields are consecutive up to 2131624683.
     */
    public static final int notification_action = 2131624667;
    public static final int notification_action_tombstone = 2131624668;
    public static final int notification_media_action = 2131624669;
    public static final int notification_media_cancel_action = 2131624670;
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
    public static final int pickup_topics = 2131624684;
    /**
     * Blank final set to 2131624685 in the static block, below the 2131624689 given to the next
     * field.
     */
    public static final int point_container_view;
    /**
     * The next sixteen initialized fields hold consecutive values, 2131624689 through 2131624704.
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
     * These five fields take one value each from 2131624705 to 2131624709, but only the middle one
     * is initialized here. The other four are blank finals and get 2131624705, 2131624706,
     * 2131624708 and 2131624709 from the static block.
     */
    public static final int price_shipping_view;
    public static final int purchase_overlay_hanpukai_top_section;
    public static final int purchase_overlay_subscription_selection_view = 2131624707;
    public static final int purchase_overlay_subscription_top_section;
    public static final int purchase_overlay_top_section;
    /**
     * The next fifteen fields cover the consecutive values from 2131624710 to 2131624724.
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
     * Blank final given 2131624725. The static block assigns fields in an order unrelated to their
     * declaration order, and this has no effect because each assignment is a literal that reads no
     * other field.
     */
    public static final int review_button_layout;
    public static final int section_banners_big;
    public static final int section_item_description;
    public static final int section_item_spec_table;
    public static final int section_pickup_topic;
    /**
     * Initialized with 2131624735. The blank finals around it get 2131624728, 2131624731,
     * 2131624732 and 2131624733 above, and 2131624737 and 2131624738 below.
     */
    public static final int section_point_container = 2131624735;
    public static final int section_shop_announcement;
    public static final int section_shop_banners_list;
    /**
     * Holds 2131624739, between 2131624738 and the values 2131624740 to 2131624743 that the four
     * blank finals after it receive.
     */
    public static final int section_shop_calendar = 2131624739;
    public static final int section_shop_info;
    public static final int section_shop_medama;
    public static final int section_shop_medama_category;
    public static final int section_shop_ranking;
    public static final int select_dialog_item_material = 2131624745;
    public static final int select_dialog_multichoice_material = 2131624746;
    public static final int select_dialog_singlechoice_material = 2131624747;
    public static final int shop_company_profile_info = 2131624748;
    /**
     * Blank final with 2131624751; the three initialized fields after it continue with 2131624752
     * to 2131624754.
     */
    public static final int single_selection_dialog;
    public static final int sku_option_item = 2131624752;
    public static final int sku_option_section_view = 2131624753;
    public static final int sku_title_item = 2131624754;
    /**
     * Gets 2131624756 from the static block. The initialized 2131624757 comes next, then the blank
     * finals with 2131624758 and 2131624764.
     */
    public static final int subscription_price_points_section_view;
    public static final int support_simple_spinner_dropdown_item = 2131624757;
    public static final int text_button_with_left_icon;
    public static final int unitscount_dropdown_row;
    /**
     * The next four fields hold 2131624765 to 2131624768, followed by a blank final at 2131624769
     * and a step to 2131624771.
     */
    public static final int variant_selector_spinner = 2131624765;
    public static final int view_39_shop = 2131624766;
    public static final int view_ai_review_summary_card = 2131624767;
    public static final int view_benefits_status_icon = 2131624768;
    public static final int view_big_banner_item;
    public static final int view_calendar_day = 2131624771;
    public static final int view_calendar_event_detail = 2131624772;
    public static final int view_calendar_month = 2131624773;
    public static final int view_calendar_month_contents = 2131624774;
    public static final int view_dcp_label = 2131624775;
    public static final int view_extensions_scaffold_container = 2131624779;
    public static final int view_genre_kaimawari_label = 2131624782;
    /**
     * Blank finals with 2131624784, 2131624785 and 2131624787 come before the initialized
     * 2131624790 that follows, which keeps the ascending order.
     */
    public static final int view_item_list_item;
    public static final int view_item_list_see_all;
    public static final int view_numeric_page_indicator;
    public static final int view_rakuten_sim_label = 2131624790;
    /**
     * Five blank finals hold the consecutive values 2131624791 through 2131624795. They are
     * followed by 2131624796, initialized here, and 2131624797 from the static block.
     */
    public static final int view_shop_medama_category_item;
    public static final int view_shop_medama_item;
    public static final int view_shop_ranking_item;
    public static final int view_small_banner_flick;
    public static final int view_small_banner_list;
    public static final int view_sold_out = 2131624796;
    public static final int view_spec_table_row;
    public static final int view_undecided_system_and_no_delivery_permission_bottom = 2131624798;
    /**
     * The initialized widget fields start at 2131624800 and skip some numbers, for example
     * 2131624801 followed by 2131624806 and then 2131624809.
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
     * Blank final with 2131624821, below 2131624824, where a consecutive run of initialized fields
     * begins.
     */
    public static final int widget_sale_label;
    /**
     * The next thirty-one fields hold consecutive values from 2131624824 to 2131624854.
     */
    public static final int widget_section_banner_large_item = 2131624824;
    public static final int widget_section_banner_list = 2131624825;
    public static final int widget_section_banner_small_item = 2131624826;
    public static final int widget_section_coupon = 2131624827;
    public static final int widget_section_coupon_item = 2131624828;
    public static final int widget_section_image_large_item_horizontal = 2131624829;
    public static final int widget_section_image_large_item_vertical = 2131624830;
    public static final int widget_section_image_list = 2131624831;
    public static final int widget_section_image_small_item_horizontal = 2131624832;
    public static final int widget_section_image_small_item_vertical = 2131624833;
    public static final int widget_section_item_list = 2131624834;
    public static final int widget_section_item_list_horizontal = 2131624835;
    public static final int widget_section_item_list_vertical = 2131624836;
    public static final int widget_section_item_reviews = 2131624837;
    public static final int widget_section_item_reviews_review = 2131624838;
    public static final int widget_section_keywords = 2131624839;
    public static final int widget_section_keywords_chip = 2131624840;
    public static final int widget_section_ranking_flick = 2131624841;
    public static final int widget_section_ranking_flick_item = 2131624842;
    public static final int widget_section_ranking_grid = 2131624843;
    public static final int widget_section_ranking_grid_item = 2131624844;
    public static final int widget_section_targeting_image_item_horizontal = 2131624845;
    public static final int widget_section_targeting_image_item_vertical = 2131624846;
    public static final int widget_section_targeting_image_list = 2131624847;
    public static final int widget_section_text = 2131624848;
    public static final int widget_section_text_list = 2131624849;
    public static final int widget_section_text_list_item = 2131624850;
    public static final int widget_section_title = 2131624851;
    public static final int widget_section_update_reminder = 2131624852;
    public static final int widget_section_video = 2131624853;
    public static final int widget_shipping_disclaimer = 2131624854;
    /**
     * Last blank final, assigned 2131624855 in the static block, one above the 2131624854 before
     * it.
     */
    public static final int widget_shop_member_point;
    public static final int widget_tutorial = 2131624862;
    /**
     * Largest value in the class, 2131624864, which is 928 above the first field's 2131623936.
     * Subtracting it from the int maximum of 2147483647 leaves 15858783, so every value here fits
     * comfortably in a positive int.
     */
    public static final int widget_tutorial_bubble = 2131624864;
    
    static {
        // Runs once, when the class is initialized, which happens the first time another class
        // reads one of the blank finals; reads of initialized fields are inlined by the compiler
        // and do not trigger it. Every assignment is a plain literal, so the order of the
        // statements changes no result. Definite assignment requires each blank final declared
        // above to appear on the left of exactly one line here.
        view_shop_medama_item = 2131624792;
        review_button_layout = 2131624725;
        item_purchase_option_supersale_discount_label = 2131624378;
        price_shipping_view = 2131624705;
        view_spec_table_row = 2131624797;
        item_build_to_order = 2131624258;
        fragment_item_category_detail = 2131624137;
        item_purchase_option_hanpukai_label = 2131624376;
        section_shop_ranking = 2131624743;
        fragment_sku_selection_detail = 2131624206;
        section_shop_medama_category = 2131624742;
        // Assigns 2131623976. A blank static final may only be written in a static initializer of
        // its own class, so this line is the only place its value is set.
        bottom_sheet_installment_payment_info = 2131623976;
        delivery_cycle_view = 2131624037;
        item_mno_promotion_banner_section = 2131624343;
        section_shop_medama = 2131624741;
        fragment_item = 2131624135;
        fragment_purchase_overlay = 2131624161;
        subscription_price_points_section_view = 2131624756;
        dialog_choice_required_error = 2131624058;
        item_subscription_price_points_section = 2131624540;
        item_spu_base_point_area_item = 2131624533;
        view_big_banner_item = 2131624769;
        single_selection_dialog = 2131624751;
        purchase_overlay_top_section = 2131624709;
        item_shipping_section = 2131624504;
        item_share_section = 2131624490;
        item_recommedations_section = 2131624392;
        item_all_shoprecommedations_ads_section = 2131624225;
        item_mno_banner_item = 2131624342;
        item_top_gallery = 2131624569;
        item_bto_gallery_image_view = 2131624256;
        item_recommend_view = 2131624396;
        item_price_points_section = 2131624366;
        customization_single_selection = 2131624035;
        item_action_icon = 2131624224;
        item_category_chip = 2131624269;
        text_button_with_left_icon = 2131624758;
        view_item_list_see_all = 2131624785;
        item_gallery_image = 2131624319;
        item_sku_option_detail = 2131624529;
        item_maker_creative_section = 2131624341;
        item_bto_section = 2131624257;
        item_customizations_section = 2131624292;
        item_in_shop_recommendations_section = 2131624335;
        item_review_section = 2131624407;
        item_pc_view_section = 2131624364;
        item_category_item = 2131624274;
        unitscount_dropdown_row = 2131624764;
        item_mail_inquiry_menu_section = 2131624340;
        section_banners_big = 2131624728;
        item_build_to_order_expanded = 2131624261;
        item_coupon_list_section = 2131624291;
        point_container_view = 2131624685;
        view_item_list_item = 2131624784;
        item_in_shop_recommend_view = 2131624334;
        item_sku_option = 2131624528;
        fragment_restock_notification = 2131624170;
        item_purchase_option_super_deal_label = 2131624377;
        item_detail_customization_container = 2131624300;
        // 2131623971 here and 2131623970 further down are the two smallest values assigned in this
        // block; they belong to the two fields declared first among the blank finals.
        add_bulk_items_to_cart_error_popup = 2131623971;
        item_purchase_option_supersale_halfprice_label = 2131624379;
        item_detail_customization_list = 2131624301;
        // Assigns 2131623996, which fills the slot between the initialized 2131623995 and
        // 2131623997. Moving this line elsewhere in the block would change nothing.
        button_shop = 2131623996;
        item_top_review_item = 2131624592;
        item_top_section = 2131624594;
        hanpukai_price_points_section_view = 2131624219;
        item_hanpukai_price_points_section = 2131624327;
        item_category_section = 2131624280;
        item_coupon_list_item = 2131624290;
        fragment_item_images = 2131624138;
        item_build_to_order_collapsed = 2131624259;
        item_detail_customization_checkbox = 2131624299;
        hanpukai_delivery_item_details_view = 2131624218;
        item_spu_base_point_area_header = 2131624532;
        item_build_to_order_collapsed_view = 2131624260;
        hanpukai_delivery_item = 2131624216;
        view_small_banner_list = 2131624795;
        fragment_item_list = 2131624139;
        item_spu_bonus_point_area_item = 2131624535;
        item_bundle_recommend_section = 2131624265;
        purchase_overlay_subscription_top_section = 2131624708;
        view_shop_medama_category_item = 2131624791;
        item_detail_customization_spinner = 2131624302;
        // Assigns 2131623970, the smallest value set in this block. Giving this field an
        // initializer at its declaration instead would make it a compile-time constant, and its
        // value would then be inlined into callers.
        add_bulk_items_to_cart_child_error_layout = 2131623970;
        purchase_overlay_hanpukai_top_section = 2131624706;
        item_build_to_order_expanded_view = 2131624262;
        fragment_spu = 2131624210;
        item_bundle_recommend = 2131624263;
        section_shop_info = 2131624740;
        section_shop_announcement = 2131624737;
        section_item_spec_table = 2131624732;
        item_gallery_item = 2131624320;
        dialog_free_text = 2131624060;
        dialog_installment_payment_info = 2131624061;
        dialog_terms_and_condition = 2131624074;
        fragment_bto_child = 2131624105;
        fragment_card_campaign = 2131624107;
        fragment_spec_table_detail = 2131624209;
        item_bundle_recommend_expanded = 2131624264;
        item_card_campaign_section = 2131624267;
        item_detail_cart_error_popup = 2131624295;
        item_detail_cart_fly_anim_popup = 2131624296;
        item_detail_cart_loading_popup = 2131624297;
        item_detail_cart_result_popup = 2131624298;
        item_image_list_image = 2131624332;
        item_image_list_thumbnail = 2131624333;
        item_inventory_section = 2131624336;
        item_recommend_ads_view = 2131624394;
        item_shop_member_point_label = 2131624513;
        item_sku_axis_container = 2131624527;
        item_spu_banner_item = 2131624531;
        item_spu_bonus_point_area_header = 2131624534;
        item_spu_container = 2131624536;
        item_spu_dialog_header = 2131624537;
        item_spu_placeholder_item = 2131624538;
        item_spu_text_link_item = 2131624539;
        item_unit_count_section = 2131624605;
        section_item_description = 2131624731;
        section_pickup_topic = 2131624733;
        section_shop_banners_list = 2131624738;
        view_numeric_page_indicator = 2131624787;
        view_shop_ranking_item = 2131624793;
        view_small_banner_flick = 2131624794;
        widget_sale_label = 2131624821;
        // Assigns 2131624855, the largest value set in this block. After this statement the class
        // finishes initializing, and as final fields every constant keeps its value for as long as
        // the class stays loaded.
        widget_shop_member_point = 2131624855;
    }
}

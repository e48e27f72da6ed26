/*
 * Holds named int constants as fields of one final class with no methods, so other code can use a
 * value by field name rather than by writing the number. The fields come in two forms that are
 * mixed together. Most take their value in the declaration, which makes them constant variables
 * that each calling class copies in when it is compiled. The rest are declared blank and get their
 * values in the static block at the end, so callers read those from this class at run time. Both
 * forms share one sequence of numbers, so checking a new value for a clash means looking at the
 * declarations and at the static block.
 */
package unnamed;

/**
 * Declared final, so the class cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one and instances can be made, but there is no instance state to use. Every
 * member is a public static final int, so a caller reads a value through the class name and never
 * needs an instance.
 */
public final class StringResourceIds17 {
    /**
     * The name starts with a capital letter and must be used exactly as written, because Java
     * field names are case-sensitive. Its value, 2132017152, is the lowest in the class, and the
     * field on the next line is one higher at 2132017153.
     */
    public static final int CronetProviderClassName = 2132017152;
    /**
     * Where no skipped number or blank field comes between neighbours, each line is one above the
     * line before: 2132017153 here, 2132017154 next, and so on. A value written in the declaration
     * like this is a constant variable, so a calling class keeps the number it was compiled with,
     * and a change made here reaches that class only when it is rebuilt.
     */
    public static final int abc_action_bar_home_description = 2132017153;
    public static final int abc_action_bar_up_description = 2132017154;
    public static final int abc_action_menu_overflow_description = 2132017155;
    public static final int abc_action_mode_done = 2132017156;
    public static final int abc_activity_chooser_view_see_all = 2132017157;
    public static final int abc_activitychooserview_choose_application = 2132017158;
    public static final int abc_capital_off = 2132017159;
    public static final int abc_capital_on = 2132017160;
    public static final int abc_menu_alt_shortcut_label = 2132017161;
    public static final int abc_menu_ctrl_shortcut_label = 2132017162;
    public static final int abc_menu_delete_shortcut_label = 2132017163;
    public static final int abc_menu_enter_shortcut_label = 2132017164;
    public static final int abc_menu_function_shortcut_label = 2132017165;
    public static final int abc_menu_meta_shortcut_label = 2132017166;
    public static final int abc_menu_shift_shortcut_label = 2132017167;
    public static final int abc_menu_space_shortcut_label = 2132017168;
    public static final int abc_menu_sym_shortcut_label = 2132017169;
    public static final int abc_prepend_shortcut_label = 2132017170;
    public static final int abc_search_hint = 2132017171;
    public static final int abc_searchview_description_clear = 2132017172;
    public static final int abc_searchview_description_query = 2132017173;
    public static final int abc_searchview_description_search = 2132017174;
    public static final int abc_searchview_description_submit = 2132017175;
    public static final int abc_searchview_description_voice = 2132017176;
    public static final int abc_shareactionprovider_share_with = 2132017177;
    public static final int abc_shareactionprovider_share_with_application = 2132017178;
    public static final int abc_toolbar_collapse_description = 2132017179;
    /**
     * Values keep rising by one from 2132017180 here to 2132017194 on
     * accessibility_role_search_field, across fifteen consecutive fields with no gap.
     */
    public static final int accessibility_format_button = 2132017180;
    public static final int accessibility_format_link = 2132017181;
    public static final int accessibility_hint_button_my_coupon_badge_has_coupon = 2132017182;
    public static final int accessibility_hint_button_my_coupon_badge_has_coupon_99_plus = 2132017183;
    public static final int accessibility_hint_button_my_coupon_badge_no_coupon = 2132017184;
    public static final int accessibility_hint_button_notification_badge_has_notification = 2132017185;
    public static final int accessibility_hint_button_notification_badge_has_notification_99_plus = 2132017186;
    public static final int accessibility_hint_button_notification_badge_no_notification = 2132017187;
    public static final int accessibility_label_button_my_coupon = 2132017188;
    public static final int accessibility_no_pause_punctuation = 2132017189;
    public static final int accessibility_pause_punctuation = 2132017190;
    public static final int accessibility_role_button = 2132017191;
    public static final int accessibility_role_heading = 2132017192;
    public static final int accessibility_role_link = 2132017193;
    public static final int accessibility_role_search_field = 2132017194;
    /**
     * The value jumps from 2132017194 on the line above to 2132017196 here, so no field in this
     * class holds 2132017195. Gaps like this recur through the file, and a number missing here is
     * not proof that it is free to reuse.
     */
    public static final int add_sender_name_on_noshi = 2132017196;
    /**
     * These seven fields run without a gap from 2132017207 to 2132017213. The jump from the
     * previous line's 2132017196 to 2132017207 leaves ten numbers that no field in this class
     * holds.
     */
    public static final int age_group = 2132017207;
    public static final int age_group_10 = 2132017208;
    public static final int age_group_20 = 2132017209;
    public static final int age_group_30 = 2132017210;
    public static final int age_group_40 = 2132017211;
    public static final int age_group_50_or_up = 2132017212;
    public static final int age_group_all = 2132017213;
    public static final int ai_review_summary_disclaimer = 2132017214;
    public static final int ai_review_summary_title = 2132017215;
    /**
     * Three declared values in a row, 2132017216, 2132017217 and 2132017218, are followed by a
     * jump to 2132017220 on app_name, so 2132017219 belongs to no field here.
     */
    public static final int analytics__version = 2132017216;
    public static final int androidx_startup = 2132017217;
    public static final int apic_gateway_domain = 2132017218;
    public static final int app_name = 2132017220;
    public static final int appbar_scrolling_view_behavior = 2132017228;
    /**
     * Declared with no value, so this is a blank final that the static block must assign exactly
     * once. Leaving out that assignment, or adding a second one, is a compile error. It gets
     * 2132017231 there, which fits between appbar_scrolling_view_behavior's 2132017228 above and
     * banner_ad_pr's 2132017232 below. This shows the two forms of field sharing one sequence.
     */
    public static final int availability_flag;
    /**
     * Its declared value, 2132017232, is exactly one above the value the static block gives
     * availability_flag. A new value chosen by looking only at the declared fields could therefore
     * clash with a blank field.
     */
    public static final int banner_ad_pr = 2132017232;
    public static final int benefits_status_label_entered = 2132017245;
    public static final int benefits_status_label_terms_changed = 2132017246;
    public static final int bookmark_limitation_dialog_action = 2132017302;
    public static final int bookmark_limitation_dialog_dismiss = 2132017303;
    public static final int bookmark_limitation_dialog_message = 2132017304;
    public static final int bookmark_limitation_dialog_title = 2132017305;
    public static final int bottom_navi_menu_item_cart = 2132017337;
    public static final int bottom_navi_menu_item_discovery = 2132017338;
    public static final int bottom_navi_menu_item_home = 2132017339;
    public static final int bottom_sheet_behavior = 2132017342;
    public static final int bottom_sheet_shipping_disclaimer_message = 2132017343;
    public static final int bottomsheet_action_collapse = 2132017344;
    public static final int bottomsheet_action_expand = 2132017345;
    public static final int bottomsheet_action_expand_halfway = 2132017346;
    public static final int bottomsheet_drag_handle_content_description = 2132017347;
    /**
     * These four blank finals are set in the static block to 2132017361 through 2132017364,
     * filling the span between the 2132017347 just above and the 2132017369 just below. They are
     * not constant expressions, so they cannot be used as switch case labels or as annotation
     * element values. The fields with declared values can be used in both places.
     */
    public static final int btn_image_filter;
    public static final int btn_product_filter;
    public static final int btn_search_text;
    public static final int btn_search_text_no_count;
    public static final int bubble_tutorial_text_discovery = 2132017369;
    public static final int button_delete_text_with_number = 2132017377;
    public static final int button_display_mode_text = 2132017378;
    public static final int button_filter_text = 2132017379;
    public static final int button_my_coupon_text = 2132017380;
    public static final int button_notification_text = 2132017381;
    public static final int button_point_club_text = 2132017382;
    public static final int button_select_all_text = 2132017383;
    public static final int button_sort_text = 2132017384;
    public static final int button_unselect_all_text = 2132017385;
    public static final int button_view_mode_text = 2132017386;
    /**
     * The value goes from 2132017386 on the line above to 2132017389 here, and the next jump is to
     * 2132017391. So 2132017387, 2132017388 and 2132017390 belong to no field in this class.
     */
    public static final int buyer = 2132017389;
    public static final int call_notification_answer_action = 2132017391;
    public static final int call_notification_answer_video_action = 2132017392;
    public static final int call_notification_decline_action = 2132017393;
    public static final int call_notification_hang_up_action = 2132017394;
    public static final int call_notification_incoming_text = 2132017395;
    public static final int call_notification_ongoing_text = 2132017396;
    public static final int call_notification_screening_text = 2132017397;
    /**
     * The jump from 2132017397 above to 2132017398 here is one step, but the next field jumps to
     * 2132017424. That leaves a run of numbers between the two that no field in this class holds.
     */
    public static final int cancel = 2132017398;
    public static final int character_counter_content_description = 2132017424;
    public static final int character_counter_overflowed_content_description = 2132017425;
    public static final int character_counter_pattern = 2132017426;
    public static final int clear = 2132017431;
    public static final int clear_text_end_icon_content_description = 2132017433;
    public static final int close = 2132017434;
    public static final int com_braze_api_key = 2132017438;
    public static final int com_braze_custom_endpoint = 2132017439;
    public static final int com_braze_feed_connection_error_body = 2132017440;
    public static final int com_braze_feed_connection_error_title = 2132017441;
    public static final int com_braze_feed_empty = 2132017442;
    public static final int com_braze_image_is_read_tag_key = 2132017443;
    public static final int com_braze_image_lru_cache_image_url_key = 2132017444;
    public static final int com_braze_image_resize_tag_key = 2132017445;
    public static final int com_braze_inappmessage_close_content_description = 2132017446;
    public static final int com_braze_inappmessage_icon_content_description = 2132017447;
    public static final int com_braze_inappmessage_image_content_description = 2132017448;
    public static final int com_braze_inline_image_push_notification_header_divider_symbol = 2132017449;
    public static final int comma = 2132017450;
    public static final int common_google_play_services_enable_button = 2132017451;
    public static final int common_google_play_services_enable_text = 2132017452;
    public static final int common_google_play_services_enable_title = 2132017453;
    public static final int common_google_play_services_install_button = 2132017454;
    public static final int common_google_play_services_install_text = 2132017455;
    public static final int common_google_play_services_install_title = 2132017456;
    public static final int common_google_play_services_notification_channel_name = 2132017457;
    public static final int common_google_play_services_notification_ticker = 2132017458;
    public static final int common_google_play_services_unknown_issue = 2132017459;
    public static final int common_google_play_services_unsupported_text = 2132017460;
    public static final int common_google_play_services_update_button = 2132017461;
    public static final int common_google_play_services_update_text = 2132017462;
    public static final int common_google_play_services_update_title = 2132017463;
    public static final int common_google_play_services_updating_text = 2132017464;
    public static final int common_google_play_services_wear_update_text = 2132017465;
    public static final int common_open_on_phone = 2132017466;
    public static final int common_signin_button_text = 2132017467;
    public static final int common_signin_button_text_long = 2132017468;
    /**
     * A declared constant at 2132017470, one of the short single-word names mixed in among the
     * prefixed groups. It sorts by name like any other field.
     */
    public static final int confirm = 2132017470;
    public static final int copy = 2132017484;
    public static final int copy_toast_msg = 2132017485;
    public static final int core__version = 2132017486;
    public static final int delete = 2132017509;
    public static final int delete_dialog_action = 2132017511;
    /**
     * Reading a blank final such as these two, or the distribution_subscription_flag below, from
     * another class first makes this class initialize, which runs the whole static block once.
     * Reading a field with a declared value does not, because its number was already copied into
     * the reading class when it was compiled.
     */
    public static final int disclaimer_final_price_grid;
    public static final int disclaimer_final_price_list;
    public static final int distribution_subscription_flag;
    public static final int edit = 2132017552;
    /**
     * These four neighbours switch between the two forms. ellipse gets 2132017553 in the static
     * block, ellipsis_badge has 2132017554 here, ellipsis_default gets 2132017555 in the static
     * block, and ellipsis_number has 2132017556 here. Moving a field from one form to the other
     * can keep its number, but it changes whether callers pick up later edits without being
     * recompiled.
     */
    public static final int ellipse;
    public static final int ellipsis_badge = 2132017554;
    public static final int ellipsis_default;
    public static final int ellipsis_number = 2132017556;
    public static final int empty_dash = 2132017557;
    /**
     * Both blank fields are set to 2132017558 and 2132017559 in the static block, directly after
     * empty_dash's declared 2132017557 and before engraving_service's 2132017560.
     */
    public static final int empty_state_search_result_message;
    public static final int empty_state_search_result_title;
    public static final int engraving_service = 2132017560;
    public static final int error_a11y_label = 2132017561;
    public static final int error_icon_content_description = 2132017563;
    /**
     * The error_ fields mix both forms. error_icon_content_description is declared at 2132017563,
     * and the two blank fields here take 2132017564 and 2132017565. error_no_voice_search takes
     * 2132017568, error_popup_menu_item_not_found is declared at 2132017569, the price_reverse
     * pair take 2132017570 and 2132017571, and error_search_no_keyword and error_title take
     * 2132017575 and 2132017579.
     */
    public static final int error_message_search_condition;
    public static final int error_message_search_short;
    public static final int error_no_voice_search;
    public static final int error_popup_menu_item_not_found = 2132017569;
    public static final int error_price_reverse_message;
    public static final int error_price_reverse_title;
    public static final int error_search_no_keyword;
    public static final int error_title;
    /**
     * Each line from here to exo_track_unknown_name is exactly one above the line before, running
     * from 2132017580 to 2132017631 across fifty-two fields with no gap and no blank field.
     */
    public static final int exo_controls_cc_disabled_description = 2132017580;
    public static final int exo_controls_cc_enabled_description = 2132017581;
    public static final int exo_controls_custom_playback_speed = 2132017582;
    public static final int exo_controls_fastforward_description = 2132017583;
    public static final int exo_controls_fullscreen_enter_description = 2132017584;
    public static final int exo_controls_fullscreen_exit_description = 2132017585;
    public static final int exo_controls_hide = 2132017586;
    public static final int exo_controls_next_description = 2132017587;
    public static final int exo_controls_overflow_hide_description = 2132017588;
    public static final int exo_controls_overflow_show_description = 2132017589;
    public static final int exo_controls_pause_description = 2132017590;
    public static final int exo_controls_play_description = 2132017591;
    public static final int exo_controls_playback_speed = 2132017592;
    public static final int exo_controls_previous_description = 2132017593;
    public static final int exo_controls_repeat_all_description = 2132017594;
    public static final int exo_controls_repeat_off_description = 2132017595;
    public static final int exo_controls_repeat_one_description = 2132017596;
    public static final int exo_controls_rewind_description = 2132017597;
    public static final int exo_controls_seek_bar_description = 2132017598;
    public static final int exo_controls_settings_description = 2132017599;
    public static final int exo_controls_show = 2132017600;
    public static final int exo_controls_shuffle_off_description = 2132017601;
    public static final int exo_controls_shuffle_on_description = 2132017602;
    public static final int exo_controls_stop_description = 2132017603;
    public static final int exo_controls_time_placeholder = 2132017604;
    public static final int exo_controls_vr_description = 2132017605;
    public static final int exo_download_completed = 2132017606;
    public static final int exo_download_description = 2132017607;
    public static final int exo_download_downloading = 2132017608;
    public static final int exo_download_failed = 2132017609;
    public static final int exo_download_notification_channel_name = 2132017610;
    public static final int exo_download_paused = 2132017611;
    public static final int exo_download_paused_for_network = 2132017612;
    public static final int exo_download_paused_for_wifi = 2132017613;
    public static final int exo_download_removing = 2132017614;
    public static final int exo_item_list = 2132017615;
    public static final int exo_track_bitrate = 2132017616;
    public static final int exo_track_mono = 2132017617;
    public static final int exo_track_resolution = 2132017618;
    public static final int exo_track_role_alternate = 2132017619;
    public static final int exo_track_role_closed_captions = 2132017620;
    public static final int exo_track_role_commentary = 2132017621;
    public static final int exo_track_role_supplementary = 2132017622;
    public static final int exo_track_selection_auto = 2132017623;
    public static final int exo_track_selection_none = 2132017624;
    public static final int exo_track_selection_title_audio = 2132017625;
    public static final int exo_track_stereo = 2132017626;
    public static final int exo_track_surround = 2132017627;
    public static final int exo_track_surround_5_point_1 = 2132017628;
    public static final int exo_track_surround_7_point_1 = 2132017629;
    public static final int exo_track_unknown = 2132017630;
    public static final int exo_track_unknown_name = 2132017631;
    public static final int expand_button_title = 2132017632;
    public static final int exposed_dropdown_menu_content_description = 2132017633;
    public static final int fab_transformation_scrim_behavior = 2132017634;
    public static final int fab_transformation_sheet_behavior = 2132017635;
    /**
     * Blank, and set to 2132017636 in the static block, which falls between the 2132017635 above
     * and the declared 2132017637 on the next line.
     */
    public static final int facet_count_over_format;
    public static final int facet_count_visibility_behavior = 2132017637;
    public static final int fallback_menu_item_copy_link = 2132017638;
    public static final int fallback_menu_item_open_in_browser = 2132017639;
    public static final int fallback_menu_item_share_link = 2132017640;
    public static final int fcm_fallback_notification_channel_label = 2132017641;
    public static final int filter_button_expand_behavior = 2132017651;
    /**
     * The final_price_ fields alternate between the forms. The two info fields here get 2132017652
     * and 2132017653 in the static block, the tutorial pair below are declared as 2132017654 and
     * 2132017655, and final_price_undecided gets 2132017656 in the static block, just before
     * finish's 2132017657.
     */
    public static final int final_price_info_description;
    public static final int final_price_info_title;
    public static final int final_price_tutorial_description = 2132017654;
    public static final int final_price_tutorial_title = 2132017655;
    public static final int final_price_undecided;
    public static final int finish = 2132017657;
    /**
     * Set to 2132017664 in the static block. It lies between finish's 2132017657 and
     * gcm_fallback_notification_channel_label's 2132017675, and no other field in this class holds
     * the numbers on either side of it in that span.
     */
    public static final int free_shipping;
    public static final int gcm_fallback_notification_channel_label = 2132017675;
    public static final int gcm_sender_id = 2132017676;
    public static final int gender_all = 2132017677;
    public static final int gender_female = 2132017678;
    public static final int gender_male = 2132017679;
    /**
     * The two general_error fields get 2132017680 and 2132017681 in the static block,
     * genre_root_all is declared at 2132017682, and the three genre fields after it take
     * 2132017683 to 2132017685 in the static block.
     */
    public static final int general_error_message;
    public static final int general_error_title;
    public static final int genre_root_all = 2132017682;
    public static final int genre_root_all_search;
    public static final int genre_search_all_in_genre;
    public static final int genre_search_title;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017705;
    /**
     * These two get 2132017713 and 2132017714 in the static block. The next line is declared at
     * 2132017715, so the three form one run split across the two places.
     */
    public static final int hometown_tax_exclude_flag;
    public static final int hometown_tax_include_flag;
    public static final int hometowntax_rakuten_card_point = 2132017715;
    public static final int icon_content_description = 2132017716;
    /**
     * Set to 2132017728 for the postfix field and 2132017729 for the prefix field in the static
     * block. The number order follows the name order, so postfix comes before prefix.
     */
    public static final int item_ad_pr_postfix;
    public static final int item_ad_pr_prefix;
    public static final int item_type_hanpukai = 2132017830;
    public static final int item_type_normal = 2132017831;
    public static final int item_type_reserved = 2132017832;
    public static final int item_type_subscribe = 2132017833;
    public static final int item_view_role_description = 2132017839;
    public static final int label_asuraku_delivery = 2132017844;
    public static final int label_before_sales_period = 2132017845;
    /**
     * Set to 2132017846 in the static block, between label_before_sales_period's 2132017845 and
     * label_final_price_final_price's 2132017848. 2132017847 belongs to no field here.
     */
    public static final int label_distribution;
    public static final int label_final_price_final_price = 2132017848;
    public static final int label_final_price_item_price = 2132017849;
    public static final int label_final_price_points = 2132017850;
    /**
     * These two blank fields get 2132017851 and 2132017852 in the static block. They continue the
     * declared 2132017848 to 2132017850 above and lead into label_genre_kaimawari_placeholder's
     * 2132017853.
     */
    public static final int label_final_price_shipping;
    public static final int label_final_price_shipping_international;
    public static final int label_genre_kaimawari_placeholder = 2132017853;
    public static final int label_out_of_stock = 2132017854;
    public static final int label_ranking = 2132017855;
    public static final int label_renovating = 2132017856;
    /**
     * label_subscription gets 2132017860 and label_super_deal gets 2132017861 in the static block.
     * The declared label_renovating above is 2132017856, so 2132017857 to 2132017859 belong to no
     * field here.
     */
    public static final int label_subscription;
    public static final int label_super_deal;
    public static final int loading = 2132017865;
    public static final int loading_failed_message = 2132017866;
    public static final int loading_failed_title = 2132017867;
    public static final int login = 2132017868;
    public static final int login_help = 2132017869;
    public static final int login_message = 2132017870;
    public static final int login_title = 2132017873;
    public static final int m3_exceed_max_badge_text_suffix = 2132017877;
    public static final int m3_ref_typeface_brand_medium = 2132017879;
    public static final int m3_ref_typeface_brand_regular = 2132017880;
    public static final int m3_ref_typeface_plain_medium = 2132017881;
    public static final int m3_ref_typeface_plain_regular = 2132017882;
    /**
     * Eleven consecutive fields run from 2132017883 to 2132017893, each one above the last. The
     * next line, maintenance_message, continues the run at 2132017894.
     */
    public static final int m3_sys_motion_easing_emphasized = 2132017883;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017884;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017885;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132017886;
    public static final int m3_sys_motion_easing_legacy = 2132017887;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132017888;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132017889;
    public static final int m3_sys_motion_easing_linear = 2132017890;
    public static final int m3_sys_motion_easing_standard = 2132017891;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132017892;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132017893;
    public static final int maintenance_message = 2132017894;
    /**
     * Both blank fields take 2132017895 and 2132017896 in the static block, sitting between the
     * declared maintenance_message and maintenance_title.
     */
    public static final int maintenance_state_search_result_message;
    public static final int maintenance_state_search_result_title;
    public static final int maintenance_title = 2132017897;
    public static final int material_clock_display_divider = 2132017899;
    public static final int material_clock_toggle_content_description = 2132017900;
    public static final int material_hour_24h_suffix = 2132017901;
    public static final int material_hour_selection = 2132017902;
    public static final int material_hour_suffix = 2132017903;
    public static final int material_minute_selection = 2132017904;
    public static final int material_minute_suffix = 2132017905;
    public static final int material_motion_easing_accelerated = 2132017906;
    public static final int material_motion_easing_decelerated = 2132017907;
    public static final int material_motion_easing_emphasized = 2132017908;
    public static final int material_motion_easing_linear = 2132017909;
    public static final int material_motion_easing_standard = 2132017910;
    public static final int material_slider_range_end = 2132017911;
    public static final int material_slider_range_start = 2132017912;
    public static final int material_slider_value = 2132017913;
    public static final int material_timepicker_am = 2132017914;
    public static final int material_timepicker_clock_mode_description = 2132017915;
    public static final int material_timepicker_hour = 2132017916;
    public static final int material_timepicker_minute = 2132017917;
    public static final int material_timepicker_pm = 2132017918;
    public static final int material_timepicker_select_time = 2132017919;
    public static final int material_timepicker_text_input_mode_description = 2132017920;
    /**
     * Six fields run without a gap from 2132017953 to 2132017958. The line before ends at
     * 2132017920, so 32 numbers between the two groups belong to no field in this class.
     */
    public static final int member_rank_all = 2132017953;
    public static final int member_rank_diamond = 2132017954;
    public static final int member_rank_gold = 2132017955;
    public static final int member_rank_platinum = 2132017956;
    public static final int member_rank_regular = 2132017957;
    public static final int member_rank_silver = 2132017958;
    public static final int message_card = 2132017976;
    public static final int message_for_free = 2132017978;
    public static final int mtrl_badge_numberless_content_description = 2132017989;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132017992;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132017993;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017994;
    public static final int mtrl_checkbox_button_icon_path_name = 2132017995;
    public static final int mtrl_checkbox_button_path_checked = 2132017996;
    public static final int mtrl_checkbox_button_path_group_name = 2132017997;
    public static final int mtrl_checkbox_button_path_name = 2132017998;
    public static final int mtrl_checkbox_button_path_unchecked = 2132017999;
    public static final int mtrl_checkbox_state_description_checked = 2132018000;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018001;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018002;
    public static final int mtrl_chip_close_icon_content_description = 2132018003;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018004;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018005;
    /**
     * From here to mtrl_picker_toggle_to_year_selection, each line is one above the last, from
     * 2132018006 to 2132018042 across thirty-seven fields.
     */
    public static final int mtrl_picker_a11y_next_month = 2132018006;
    public static final int mtrl_picker_a11y_prev_month = 2132018007;
    public static final int mtrl_picker_announce_current_range_selection = 2132018008;
    public static final int mtrl_picker_announce_current_selection = 2132018009;
    public static final int mtrl_picker_announce_current_selection_none = 2132018010;
    public static final int mtrl_picker_cancel = 2132018011;
    public static final int mtrl_picker_confirm = 2132018012;
    public static final int mtrl_picker_date_header_selected = 2132018013;
    public static final int mtrl_picker_date_header_title = 2132018014;
    public static final int mtrl_picker_date_header_unselected = 2132018015;
    public static final int mtrl_picker_day_of_week_column_header = 2132018016;
    public static final int mtrl_picker_end_date_description = 2132018017;
    public static final int mtrl_picker_invalid_format = 2132018018;
    public static final int mtrl_picker_invalid_format_example = 2132018019;
    public static final int mtrl_picker_invalid_format_use = 2132018020;
    public static final int mtrl_picker_invalid_range = 2132018021;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018022;
    public static final int mtrl_picker_navigate_to_year_description = 2132018023;
    public static final int mtrl_picker_out_of_range = 2132018024;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018025;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018026;
    public static final int mtrl_picker_range_header_selected = 2132018027;
    public static final int mtrl_picker_range_header_title = 2132018028;
    public static final int mtrl_picker_range_header_unselected = 2132018029;
    public static final int mtrl_picker_save = 2132018030;
    public static final int mtrl_picker_start_date_description = 2132018031;
    public static final int mtrl_picker_text_input_date_hint = 2132018032;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018033;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018034;
    public static final int mtrl_picker_text_input_day_abbr = 2132018035;
    public static final int mtrl_picker_text_input_month_abbr = 2132018036;
    public static final int mtrl_picker_text_input_year_abbr = 2132018037;
    public static final int mtrl_picker_today_description = 2132018038;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018039;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018040;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018041;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018042;
    public static final int mtrl_switch_thumb_group_name = 2132018045;
    public static final int mtrl_switch_thumb_path_checked = 2132018046;
    public static final int mtrl_switch_thumb_path_morphing = 2132018047;
    public static final int mtrl_switch_thumb_path_name = 2132018048;
    public static final int mtrl_switch_thumb_path_pressed = 2132018049;
    public static final int mtrl_switch_thumb_path_unchecked = 2132018050;
    public static final int mtrl_switch_track_decoration_path = 2132018051;
    public static final int mtrl_switch_track_path = 2132018052;
    public static final int mtrl_timepicker_cancel = 2132018053;
    public static final int mtrl_timepicker_confirm = 2132018054;
    public static final int network_error_message = 2132018061;
    /**
     * Blank, and set to 2132018062 in the static block, one below
     * no_delivery_permission_dialog_message's declared 2132018063.
     */
    public static final int no;
    public static final int no_delivery_permission_dialog_message = 2132018063;
    public static final int no_delivery_permission_dialog_negative_button = 2132018064;
    public static final int no_delivery_permission_dialog_positive_button = 2132018065;
    public static final int no_delivery_permission_dialog_title = 2132018066;
    /**
     * These two take 2132018068 and 2132018069 in the static block, just before no_price's
     * declared 2132018070.
     */
    public static final int no_network_error_message;
    public static final int no_network_error_title;
    public static final int no_price = 2132018070;
    public static final int no_system_and_no_delivery_permission_dialog_message = 2132018071;
    public static final int no_system_and_no_delivery_permission_dialog_negative_button = 2132018072;
    public static final int no_system_and_no_delivery_permission_dialog_positive_button = 2132018073;
    public static final int no_system_and_no_delivery_permission_dialog_title = 2132018074;
    public static final int no_system_permission_dialog_message = 2132018075;
    public static final int no_system_permission_dialog_negative_button = 2132018076;
    public static final int no_system_permission_dialog_positive_button = 2132018077;
    public static final int no_system_permission_dialog_title = 2132018078;
    public static final int noshi_available = 2132018079;
    public static final int not_set = 2132018081;
    public static final int number_format = 2132018102;
    /**
     * Set to 2132018104 in the static block. The declared number_format above is 2132018102 and
     * out_of_stock below is 2132018127, so 2132018103 belongs to no field here.
     */
    public static final int ok;
    public static final int out_of_stock = 2132018127;
    public static final int password_toggle_content_description = 2132018130;
    public static final int path_password_eye = 2132018131;
    public static final int path_password_eye_mask_strike_through = 2132018132;
    public static final int path_password_eye_mask_visible = 2132018133;
    public static final int path_password_strike_through = 2132018134;
    public static final int percentage_symbol = 2132018136;
    public static final int percentage_symbol_full_width = 2132018137;
    public static final int permission_dialog_text_allow = 2132018139;
    public static final int pnp_client_id = 2132018146;
    public static final int pnp_client_secret = 2132018147;
    public static final int point = 2132018148;
    /**
     * In the point_ fields the blank ones fill the spaces between the declared ones. point is
     * declared at 2132018148, and the static block gives 2132018149, 2132018150, 2132018152,
     * 2132018153, 2132018154, 2132018157 and 2132018158 in declaration order. point_suffix is
     * declared at 2132018159, and point_up_rate_string takes 2132018161.
     */
    public static final int point_base_rate;
    public static final int point_base_rate_grid;
    public static final int point_base_rate_string;
    public static final int point_base_tilde;
    public static final int point_cash_back_rate_only_string;
    public static final int point_cash_back_rate_string;
    public static final int point_string;
    public static final int point_suffix = 2132018159;
    public static final int point_up_rate_string;
    public static final int postage_exclude = 2132018164;
    /**
     * Set to 2132018165 in the static block, exactly between postage_exclude's 2132018164 and
     * postage_include's 2132018166.
     */
    public static final int postage_free_include_flag;
    public static final int postage_include = 2132018166;
    /**
     * The prefecture_ values rise by name order from 2132018168 to 2132018221, with gaps. For
     * example, aomori is 2132018170 and chiba is 2132018173, and kyoto is 2132018192 while mie is
     * 2132018194.
     */
    public static final int prefecture_aichi = 2132018168;
    public static final int prefecture_akita = 2132018169;
    public static final int prefecture_aomori = 2132018170;
    public static final int prefecture_chiba = 2132018173;
    public static final int prefecture_ehime = 2132018175;
    public static final int prefecture_fukui = 2132018176;
    public static final int prefecture_fukuoka = 2132018177;
    public static final int prefecture_fukushima = 2132018178;
    public static final int prefecture_gifu = 2132018179;
    public static final int prefecture_gunma = 2132018180;
    public static final int prefecture_hiroshima = 2132018181;
    public static final int prefecture_hokkaido = 2132018182;
    public static final int prefecture_hyogo = 2132018183;
    public static final int prefecture_ibaraki = 2132018184;
    public static final int prefecture_ishikawa = 2132018185;
    public static final int prefecture_iwate = 2132018186;
    public static final int prefecture_kagawa = 2132018187;
    public static final int prefecture_kagoshima = 2132018188;
    public static final int prefecture_kanagawa = 2132018189;
    public static final int prefecture_kochi = 2132018190;
    public static final int prefecture_kumamoto = 2132018191;
    public static final int prefecture_kyoto = 2132018192;
    public static final int prefecture_mie = 2132018194;
    public static final int prefecture_miyagi = 2132018195;
    public static final int prefecture_miyazaki = 2132018196;
    public static final int prefecture_nagano = 2132018197;
    public static final int prefecture_nagasaki = 2132018198;
    public static final int prefecture_nara = 2132018199;
    public static final int prefecture_niigata = 2132018200;
    public static final int prefecture_oita = 2132018201;
    public static final int prefecture_okayama = 2132018202;
    public static final int prefecture_okinawa = 2132018203;
    public static final int prefecture_osaka = 2132018204;
    public static final int prefecture_overseas = 2132018205;
    public static final int prefecture_saga = 2132018206;
    public static final int prefecture_saitama = 2132018207;
    public static final int prefecture_select = 2132018208;
    public static final int prefecture_selected_option = 2132018209;
    public static final int prefecture_shiga = 2132018210;
    public static final int prefecture_shimane = 2132018211;
    public static final int prefecture_shizuoka = 2132018212;
    public static final int prefecture_tochigi = 2132018213;
    public static final int prefecture_tokushima = 2132018214;
    public static final int prefecture_tokyo = 2132018215;
    public static final int prefecture_tottori = 2132018216;
    public static final int prefecture_toyama = 2132018217;
    public static final int prefecture_wakayama = 2132018218;
    public static final int prefecture_yamagata = 2132018219;
    public static final int prefecture_yamaguchi = 2132018220;
    public static final int prefecture_yamanashi = 2132018221;
    public static final int preference_copied = 2132018222;
    /**
     * The three price_format fields take 2132018223, 2132018225 and 2132018226 in the static
     * block. They follow preference_copied's declared 2132018222, and no field in this class holds
     * 2132018224.
     */
    public static final int price_format;
    public static final int price_format_with_yen_mark_no_space;
    public static final int price_format_without_yen;
    public static final int push__version = 2132018300;
    public static final int push_invalid_url_text = 2132018301;
    public static final int push_loading_fail_text = 2132018302;
    public static final int push_open_app = 2132018312;
    public static final int push_open_link = 2132018313;
    public static final int push_pause_media = 2132018314;
    public static final int push_play_media = 2132018315;
    public static final int range_indicator = 2132018318;
    public static final int range_indicator_starting_from = 2132018319;
    public static final int ranking_item_rank_unit = 2132018335;
    public static final int read_more = 2132018340;
    public static final int rebates_logo_secondary_text = 2132018341;
    /**
     * Twelve fields run without a gap from 2132018348 to 2132018359.
     */
    public static final int region_chugoku = 2132018348;
    public static final int region_hokkaido = 2132018349;
    public static final int region_hokuriku = 2132018350;
    public static final int region_kansai = 2132018351;
    public static final int region_kanto = 2132018352;
    public static final int region_koushinetsu = 2132018353;
    public static final int region_kyushu = 2132018354;
    public static final int region_okinawa = 2132018355;
    public static final int region_overseas = 2132018356;
    public static final int region_shikoku = 2132018357;
    public static final int region_tohoku = 2132018358;
    public static final int region_tokai = 2132018359;
    /**
     * Three neighbours switch forms again: relevant_sort_item_search_switch_label gets 2132018361
     * in the static block, reload is declared at 2132018362, and remaining_point_prefix gets
     * 2132018363 in the static block.
     */
    public static final int relevant_sort_item_search_switch_label;
    public static final int reload = 2132018362;
    public static final int remaining_point_prefix;
    /**
     * review_count_format gets 2132018368 and review_count_format_no_average gets 2132018370 in
     * the static block. The declared review_no_rating follows at 2132018394.
     */
    public static final int review_count_format;
    public static final int review_count_format_no_average;
    public static final int review_no_rating = 2132018394;
    public static final int review_not_enough_review = 2132018395;
    public static final int sdk_utils__version = 2132018426;
    public static final int search_bar_camera_content_description = 2132018427;
    public static final int search_bar_hint = 2132018428;
    /**
     * These two take 2132018429 and 2132018430 in the static block, between search_bar_hint's
     * 2132018428 and search_detail_title's 2132018431.
     */
    public static final int search_condition_ng_word_w_title;
    public static final int search_condition_shop_w_title;
    public static final int search_detail_title = 2132018431;
    public static final int search_filter_availability = 2132018432;
    public static final int search_filter_display_button = 2132018433;
    public static final int search_filter_display_mode_disclaimer_note = 2132018434;
    public static final int search_filter_display_mode_disclaimer_text = 2132018435;
    /**
     * These eight display fields are all blank and take 2132018436 to 2132018443 in the static
     * block, with no gap. They sit between the declared 2132018435 above and 2132018444 below.
     */
    public static final int search_filter_display_mode_grid;
    public static final int search_filter_display_mode_header;
    public static final int search_filter_display_mode_list;
    public static final int search_filter_display_price_final;
    public static final int search_filter_display_price_final_subtitle_part1;
    public static final int search_filter_display_price_final_subtitle_part2;
    public static final int search_filter_display_price_header;
    public static final int search_filter_display_price_normal;
    public static final int search_filter_display_title = 2132018444;
    public static final int search_filter_exclude_keyword = 2132018445;
    public static final int search_filter_final_price = 2132018446;
    public static final int search_filter_final_price_new = 2132018447;
    public static final int search_filter_free_shipping = 2132018448;
    public static final int search_filter_genre = 2132018449;
    /**
     * search_filter_item_condition and _new take 2132018450 and 2132018451 in the static block,
     * _no_item is declared at 2132018452, and _old takes 2132018453 in the static block.
     */
    public static final int search_filter_item_condition;
    public static final int search_filter_item_condition_new;
    public static final int search_filter_item_condition_no_item = 2132018452;
    public static final int search_filter_item_condition_old;
    public static final int search_filter_keyword_hint = 2132018454;
    public static final int search_filter_max_price_hint = 2132018455;
    public static final int search_filter_min_price_hint = 2132018456;
    /**
     * Set to 2132018457 in the static block, between the declared min_price_hint at 2132018456 and
     * prefecture at 2132018458.
     */
    public static final int search_filter_not_selected;
    public static final int search_filter_prefecture = 2132018458;
    public static final int search_filter_price_range = 2132018459;
    public static final int search_filter_review = 2132018460;
    /**
     * The four review fields take 2132018461 to 2132018464 in the static block, directly after
     * search_filter_review's declared 2132018460.
     */
    public static final int search_filter_review_3_0;
    public static final int search_filter_review_3_5;
    public static final int search_filter_review_4_0;
    public static final int search_filter_review_4_5;
    public static final int search_filter_section_header_commitment_condition = 2132018465;
    /**
     * These four section headers take 2132018466 to 2132018469, following the declared
     * commitment_condition header at 2132018465. So the five headers use one unbroken run split
     * across both places.
     */
    public static final int search_filter_section_header_delivery_condition;
    public static final int search_filter_section_header_display_condition;
    public static final int search_filter_section_header_frequent_used_condition;
    public static final int search_filter_section_header_other_condition;
    public static final int search_filter_sell_type = 2132018470;
    public static final int search_filter_shop = 2132018471;
    /**
     * Set to 2132018472 in the static block. The declared _link_text, _message and _title fields
     * after it continue at 2132018473 to 2132018475.
     */
    public static final int search_filter_shop_error_no_item_link;
    public static final int search_filter_shop_error_no_item_link_text = 2132018473;
    public static final int search_filter_shop_error_no_item_message = 2132018474;
    public static final int search_filter_shop_error_no_item_title = 2132018475;
    /**
     * The shop login and title fields take 2132018476 to 2132018478 and sort_type takes 2132018479
     * in the static block. search_filter_super_deal is declared at 2132018480.
     */
    public static final int search_filter_shop_login_message;
    public static final int search_filter_shop_title_bookmarked_shop;
    public static final int search_filter_shop_title_selected_shop;
    public static final int search_filter_sort_type;
    public static final int search_filter_super_deal = 2132018480;
    public static final int search_filter_view_mode = 2132018481;
    public static final int search_history_clear_all = 2132018482;
    public static final int search_history_delete_all_confirm;
    public static final int search_history_delete_all_success;
    public static final int search_history_title = 2132018485;
    public static final int search_menu_title = 2132018486;
    public static final int search_no_search_history = 2132018487;
    public static final int search_refine_title = 2132018488;
    /**
     * The two coupon_info fields get 2132018489 and 2132018490 in the static block, and
     * search_result_image_search_banner_tittle follows, declared at 2132018491.
     */
    public static final int search_result_coupon_info_exact;
    public static final int search_result_coupon_info_percentage;
    public static final int search_result_image_search_banner_tittle = 2132018491;
    /**
     * Set to 2132018492 in the static block, one below its declared _title neighbour at
     * 2132018493.
     */
    public static final int search_result_no_result_match;
    public static final int search_result_no_result_match_title = 2132018493;
    public static final int search_result_prefecture_prefix = 2132018494;
    public static final int search_result_price_with_shipping_fee_suffix = 2132018495;
    public static final int search_result_product_filter_detail_info_link = 2132018496;
    public static final int search_result_product_filter_disclaimer = 2132018497;
    public static final int search_result_product_filter_title = 2132018498;
    /**
     * The search_result_ fields from here down alternate between the two forms.
     * rakuma_title_format_text takes 2132018499 and rebates_point_back takes 2132018501, while the
     * declared post_text fields hold 2132018500 and 2132018502.
     */
    public static final int search_result_rakuma_title_format_text;
    public static final int search_result_rakuma_title_post_text = 2132018500;
    public static final int search_result_rebates_point_back;
    public static final int search_result_rebates_title_post_text = 2132018502;
    public static final int search_result_rebates_title_pre_text;
    /**
     * These blank fields take 2132018504 to 2132018510 in the static block. The declared
     * similar_image_filter_title follows at 2132018511.
     */
    public static final int search_result_related_keywords_title;
    public static final int search_result_relevant_disable_show_related_item;
    public static final int search_result_relevant_enabled_show_all_item;
    public static final int search_result_search_type_lexical_with_switch;
    public static final int search_result_search_type_semantic_with_switch;
    public static final int search_result_shipping_fees;
    public static final int search_result_shipping_info;
    public static final int search_result_similar_image_filter_title = 2132018511;
    public static final int search_result_subscription;
    public static final int search_result_subscription_offer;
    /**
     * All thirteen sort fields are blank and take 2132018514 to 2132018526 in the static block,
     * each one above the last. Since none is a constant expression, none of them can be a switch
     * case label.
     */
    public static final int search_sort_price_asc_long;
    public static final int search_sort_price_asc_short;
    public static final int search_sort_price_desc_long;
    public static final int search_sort_price_desc_short;
    public static final int search_sort_price_plus_shippingfee_asc;
    public static final int search_sort_price_plus_shippingfee_desc;
    public static final int search_sort_review_average_desc_long;
    public static final int search_sort_review_average_desc_short;
    public static final int search_sort_review_count_desc_long;
    public static final int search_sort_review_count_desc_short;
    public static final int search_sort_standard;
    public static final int search_sort_update_desc_long;
    public static final int search_sort_update_desc_short;
    /**
     * Set to 2132018533 in the static block, one below searchbar_scrolling_view_behavior's
     * declared 2132018534.
     */
    public static final int search_type_condition_semantic_off;
    public static final int searchbar_scrolling_view_behavior = 2132018534;
    public static final int searchview_clear_text_content_description = 2132018535;
    public static final int searchview_navigation_content_description = 2132018536;
    public static final int see_all = 2132018538;
    public static final int select_gift_wrapper = 2132018542;
    public static final int share_chooser_title = 2132018556;
    public static final int share_content_page_message = 2132018557;
    public static final int share_item_ellipse_format = 2132018559;
    public static final int share_item_message = 2132018560;
    public static final int share_item_to_line_message = 2132018561;
    public static final int share_item_to_viber_message = 2132018562;
    public static final int share_shop_to_line_message = 2132018566;
    public static final int share_shop_to_viber_message = 2132018567;
    public static final int shipping_disclaimer_message_contracted_bookmark = 2132018584;
    public static final int shipping_disclaimer_message_contracted_browsing_history = 2132018585;
    public static final int shipping_disclaimer_message_contracted_buy_again = 2132018586;
    public static final int shipping_disclaimer_message_contracted_item_recommend_format = 2132018587;
    public static final int shipping_disclaimer_message_contracted_item_recommend_item = 2132018588;
    public static final int shipping_disclaimer_message_contracted_ranking = 2132018589;
    /**
     * The shipping_disclaimer search fields mix both forms. The eight blank fields from here take
     * 2132018590 to 2132018597, delivery_date_contracted_search is declared at 2132018598, and
     * delivery_date_expanded_search takes 2132018599. The expanded fields are declared at
     * 2132018600 to 2132018602, and expanded_search takes 2132018603.
     */
    public static final int shipping_disclaimer_message_contracted_search;
    public static final int shipping_disclaimer_message_contracted_shop_all_items;
    public static final int shipping_disclaimer_message_dcp_contracted_search;
    public static final int shipping_disclaimer_message_dcp_contracted_search_saikyo;
    public static final int shipping_disclaimer_message_dcp_expanded_search;
    public static final int shipping_disclaimer_message_dcp_expanded_search_saikyo;
    public static final int shipping_disclaimer_message_dcp_expanded_search_title;
    public static final int shipping_disclaimer_message_dcp_expanded_search_title_saikyo;
    public static final int shipping_disclaimer_message_delivery_date_contracted_search = 2132018598;
    public static final int shipping_disclaimer_message_delivery_date_expanded_search;
    public static final int shipping_disclaimer_message_expanded = 2132018600;
    public static final int shipping_disclaimer_message_expanded_ranking = 2132018601;
    public static final int shipping_disclaimer_message_expanded_ranking_see_more = 2132018602;
    public static final int shipping_disclaimer_message_expanded_search;
    /**
     * The declared shop_39 is 2132018609. The static block gives shop_error_message and
     * shop_error_title 2132018614 and 2132018615, shop_no_items_message 2132018632 and
     * shop_preview_preopen_message 2132018641.
     */
    public static final int shop_39 = 2132018609;
    public static final int shop_error_message;
    public static final int shop_error_title;
    public static final int shop_no_items_message;
    public static final int shop_preview_preopen_message;
    public static final int side_sheet_accessibility_pane_title = 2132018674;
    public static final int side_sheet_behavior = 2132018675;
    public static final int smart_coupon_acquire_coupon_text = 2132018699;
    public static final int smart_coupon_disclaimer_description = 2132018701;
    public static final int smart_coupon_disclaimer_text = 2132018702;
    public static final int smart_coupon_disclaimer_title = 2132018703;
    public static final int smart_coupon_discount_amount_off_suffix = 2132018704;
    public static final int smart_coupon_discount_amount_suffix = 2132018705;
    /**
     * These two take 2132018708 and 2132018709 in the static block. The last declared smart_coupon
     * field above is 2132018705, and snackbar_item_not_found below is 2132018721.
     */
    public static final int smart_coupon_end_date_pattern;
    public static final int smart_coupon_end_date_wrapper;
    public static final int snackbar_item_not_found = 2132018721;
    public static final int sold_out = 2132018723;
    public static final int soy_text = 2132018726;
    public static final int status_bar_notification_info_overflow = 2132018733;
    public static final int suffix_honorific = 2132018737;
    public static final int summary_collapsed_preference_list = 2132018738;
    public static final int system_notification_title_grouped = 2132018743;
    public static final int system_permission_tutorial_dialog_caption = 2132018744;
    public static final int system_permission_tutorial_dialog_content_1 = 2132018745;
    public static final int system_permission_tutorial_dialog_content_2 = 2132018746;
    public static final int system_permission_tutorial_dialog_content_3 = 2132018747;
    public static final int system_permission_tutorial_dialog_content_title = 2132018748;
    public static final int system_permission_tutorial_dialog_negative_button = 2132018749;
    public static final int system_permission_tutorial_dialog_positive_button = 2132018750;
    public static final int system_permission_tutorial_dialog_title = 2132018751;
    public static final int tag_select = 2132018753;
    public static final int tag_select_btn_select_above_condition = 2132018754;
    /**
     * Set to 2132018758 in the static block, one below tilde_half_width's declared 2132018759. The
     * two timeout fields after that take 2132018761 and 2132018762.
     */
    public static final int tilde;
    public static final int tilde_half_width = 2132018759;
    public static final int timeout_state_search_result_message;
    public static final int timeout_state_search_result_title;
    /**
     * Seven fields run without a gap from 2132018848 to 2132018854.
     */
    public static final int undecided_system_and_no_delivery_permission_dialog_caption_1 = 2132018848;
    public static final int undecided_system_and_no_delivery_permission_dialog_caption_2 = 2132018849;
    public static final int undecided_system_and_no_delivery_permission_dialog_caption_3 = 2132018850;
    public static final int undecided_system_and_no_delivery_permission_dialog_message = 2132018851;
    public static final int undecided_system_and_no_delivery_permission_dialog_negative_button = 2132018852;
    public static final int undecided_system_and_no_delivery_permission_dialog_positive_button = 2132018853;
    public static final int undecided_system_and_no_delivery_permission_dialog_title = 2132018854;
    public static final int user__error_missing_accounttype = 2132018861;
    public static final int user__rakuten = 2132018862;
    public static final int user__registration_message = 2132018863;
    public static final int user__token_label = 2132018864;
    public static final int v7_preference_off = 2132018865;
    public static final int v7_preference_on = 2132018866;
    public static final int voice_search_title = 2132018875;
    public static final int widget_login_register = 2132018895;
    public static final int widget_login_register_message = 2132018896;
    public static final int wrapper_available = 2132018902;
    public static final int yen_symbol = 2132018903;
    /**
     * The last field, set to 2132018904 in the static block. That is one above yen_symbol's
     * declared 2132018903 and the highest value in the class.
     */
    public static final int yes;

    static {
        // Gives the blank finals declared above their values, one statement each, in the same
        // order as the declarations. The block runs once, when the class is first initialized.
        // Each field is final and has no declared value, so the compiler requires exactly one
        // assignment to each here. The numbers are plain literals, but because they are assigned
        // here and not in the declaration, callers load them from this class at run time.
        availability_flag = 2132017231;
        btn_image_filter = 2132017361;
        btn_product_filter = 2132017362;
        btn_search_text = 2132017363;
        btn_search_text_no_count = 2132017364;
        disclaimer_final_price_grid = 2132017537;
        disclaimer_final_price_list = 2132017538;
        distribution_subscription_flag = 2132017550;
        ellipse = 2132017553;
        ellipsis_default = 2132017555;
        empty_state_search_result_message = 2132017558;
        empty_state_search_result_title = 2132017559;
        error_message_search_condition = 2132017564;
        error_message_search_short = 2132017565;
        error_no_voice_search = 2132017568;
        error_price_reverse_message = 2132017570;
        error_price_reverse_title = 2132017571;
        error_search_no_keyword = 2132017575;
        error_title = 2132017579;
        facet_count_over_format = 2132017636;
        final_price_info_description = 2132017652;
        final_price_info_title = 2132017653;
        final_price_undecided = 2132017656;
        // free_shipping's 2132018664... belongs to no run here; its 2132017664 stands apart from
        // both neighbouring assignments, with 2132017656 before it and 2132017680 after.
        free_shipping = 2132017664;
        general_error_message = 2132017680;
        general_error_title = 2132017681;
        genre_root_all_search = 2132017683;
        genre_search_all_in_genre = 2132017684;
        genre_search_title = 2132017685;
        hometown_tax_exclude_flag = 2132017713;
        hometown_tax_include_flag = 2132017714;
        item_ad_pr_postfix = 2132017728;
        item_ad_pr_prefix = 2132017729;
        label_distribution = 2132017846;
        label_final_price_shipping = 2132017851;
        label_final_price_shipping_international = 2132017852;
        label_subscription = 2132017860;
        label_super_deal = 2132017861;
        maintenance_state_search_result_message = 2132017895;
        maintenance_state_search_result_title = 2132017896;
        // The short names no and ok get 2132018062 and 2132018104 here. Editing one of these
        // numbers changes what callers see the next time this class is loaded, without those
        // callers being rebuilt.
        no = 2132018062;
        no_network_error_message = 2132018068;
        no_network_error_title = 2132018069;
        ok = 2132018104;
        point_base_rate = 2132018149;
        point_base_rate_grid = 2132018150;
        point_base_rate_string = 2132018152;
        point_base_tilde = 2132018153;
        point_cash_back_rate_only_string = 2132018154;
        point_cash_back_rate_string = 2132018157;
        point_string = 2132018158;
        point_up_rate_string = 2132018161;
        postage_free_include_flag = 2132018165;
        // The three price_format values here skip 2132018224, matching the missing number in the
        // declarations above.
        price_format = 2132018223;
        price_format_with_yen_mark_no_space = 2132018225;
        price_format_without_yen = 2132018226;
        relevant_sort_item_search_switch_label = 2132018361;
        remaining_point_prefix = 2132018363;
        review_count_format = 2132018368;
        review_count_format_no_average = 2132018370;
        search_condition_ng_word_w_title = 2132018429;
        search_condition_shop_w_title = 2132018430;
        // These eight assignments, 2132018436 to 2132018443, make up the longest unbroken run of
        // blank-field values before the sort group.
        search_filter_display_mode_grid = 2132018436;
        search_filter_display_mode_header = 2132018437;
        search_filter_display_mode_list = 2132018438;
        search_filter_display_price_final = 2132018439;
        search_filter_display_price_final_subtitle_part1 = 2132018440;
        search_filter_display_price_final_subtitle_part2 = 2132018441;
        search_filter_display_price_header = 2132018442;
        search_filter_display_price_normal = 2132018443;
        search_filter_item_condition = 2132018450;
        search_filter_item_condition_new = 2132018451;
        search_filter_item_condition_old = 2132018453;
        search_filter_not_selected = 2132018457;
        search_filter_review_3_0 = 2132018461;
        search_filter_review_3_5 = 2132018462;
        search_filter_review_4_0 = 2132018463;
        search_filter_review_4_5 = 2132018464;
        search_filter_section_header_delivery_condition = 2132018466;
        search_filter_section_header_display_condition = 2132018467;
        search_filter_section_header_frequent_used_condition = 2132018468;
        search_filter_section_header_other_condition = 2132018469;
        search_filter_shop_error_no_item_link = 2132018472;
        search_filter_shop_login_message = 2132018476;
        search_filter_shop_title_bookmarked_shop = 2132018477;
        search_filter_shop_title_selected_shop = 2132018478;
        search_filter_sort_type = 2132018479;
        search_history_delete_all_confirm = 2132018483;
        search_history_delete_all_success = 2132018484;
        search_result_coupon_info_exact = 2132018489;
        search_result_coupon_info_percentage = 2132018490;
        search_result_no_result_match = 2132018492;
        search_result_rakuma_title_format_text = 2132018499;
        search_result_rebates_point_back = 2132018501;
        search_result_rebates_title_pre_text = 2132018503;
        search_result_related_keywords_title = 2132018504;
        search_result_relevant_disable_show_related_item = 2132018505;
        search_result_relevant_enabled_show_all_item = 2132018506;
        search_result_search_type_lexical_with_switch = 2132018507;
        search_result_search_type_semantic_with_switch = 2132018508;
        search_result_shipping_fees = 2132018509;
        search_result_shipping_info = 2132018510;
        search_result_subscription = 2132018512;
        search_result_subscription_offer = 2132018513;
        // The sort assignments rise one per line from 2132018514 to 2132018526 and follow the
        // order of their declarations, as every statement in this block does.
        search_sort_price_asc_long = 2132018514;
        search_sort_price_asc_short = 2132018515;
        search_sort_price_desc_long = 2132018516;
        search_sort_price_desc_short = 2132018517;
        search_sort_price_plus_shippingfee_asc = 2132018518;
        search_sort_price_plus_shippingfee_desc = 2132018519;
        search_sort_review_average_desc_long = 2132018520;
        search_sort_review_average_desc_short = 2132018521;
        search_sort_review_count_desc_long = 2132018522;
        search_sort_review_count_desc_short = 2132018523;
        search_sort_standard = 2132018524;
        search_sort_update_desc_long = 2132018525;
        search_sort_update_desc_short = 2132018526;
        search_type_condition_semantic_off = 2132018533;
        // These ten assignments from 2132018590 to 2132018603 have gaps at 2132018598 and
        // 2132018600 to 2132018602. Those numbers are held by declared shipping_disclaimer fields,
        // so a new value in that range has to be checked against both places.
        shipping_disclaimer_message_contracted_search = 2132018590;
        shipping_disclaimer_message_contracted_shop_all_items = 2132018591;
        shipping_disclaimer_message_dcp_contracted_search = 2132018592;
        shipping_disclaimer_message_dcp_contracted_search_saikyo = 2132018593;
        shipping_disclaimer_message_dcp_expanded_search = 2132018594;
        shipping_disclaimer_message_dcp_expanded_search_saikyo = 2132018595;
        shipping_disclaimer_message_dcp_expanded_search_title = 2132018596;
        shipping_disclaimer_message_dcp_expanded_search_title_saikyo = 2132018597;
        shipping_disclaimer_message_delivery_date_expanded_search = 2132018599;
        shipping_disclaimer_message_expanded_search = 2132018603;
        shop_error_message = 2132018614;
        shop_error_title = 2132018615;
        shop_no_items_message = 2132018632;
        shop_preview_preopen_message = 2132018641;
        smart_coupon_end_date_pattern = 2132018708;
        smart_coupon_end_date_wrapper = 2132018709;
        // tilde's 2132018758 here is directly followed by tilde_half_width's declared 2132018759.
        // Changing either one without checking the other can make the two fields share a number.
        tilde = 2132018758;
        timeout_state_search_result_message = 2132018761;
        timeout_state_search_result_title = 2132018762;
        // The last statement in the block, giving yes 2132018904, the highest value in the class.
        // Adding a blank field means declaring it above and adding its single assignment here, or
        // the class will not compile.
        yes = 2132018904;
    }
}

/*
 * Maps each name to an int identifier for a string entry, using public static final fields of a
 * final class that has no methods and no instance state. Other code reads a value through the
 * class and field name; at run time nothing here computes or changes a value, apart from one
 * assignment in the static block. Every value has 0x7f14 as its upper 16 bits. The fields rise
 * strictly in value, in the same order as their names sorted by character code. All fields but
 * smart_coupon_end_date_format are compile-time constants that are copied into the classes using
 * them; that one field is assigned in the static block, so reading it first initializes this
 * class.
 */
package unnamed;

/**
 * Because the class is final, it cannot be extended, so no subclass can declare fields that hide
 * these names. Every value in the class is distinct, so two names never resolve to the same
 * identifier. A value added later keeps that property only if it is not already taken.
 */
public final class StringResourceIds23 {
    /**
     * This is the lowest value in the class, 0x7f140000, which is 2,132,017,152 in decimal. That
     * is below Integer.MAX_VALUE (2,147,483,647), so the literal fits a signed int. It sorts first
     * because uppercase 'C' (0x43) comes before every lowercase letter, such as 'a' (0x61), in
     * character codes.
     */
    public static final int CronetProviderClassName = 0x7f140000;
    /**
     * Each field like this one is a constant variable: final, primitive, and initialized from a
     * literal. As a result, javac copies the number into every class that reads it and can use it
     * as a switch case label. A class compiled against an old value keeps that old number until it
     * is recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7f140001;
    public static final int abc_action_bar_up_description = 0x7f140002;
    public static final int abc_action_menu_overflow_description = 0x7f140003;
    public static final int abc_action_mode_done = 0x7f140004;
    public static final int abc_activity_chooser_view_see_all = 0x7f140005;
    public static final int abc_activitychooserview_choose_application = 0x7f140006;
    public static final int abc_capital_off = 0x7f140007;
    public static final int abc_capital_on = 0x7f140008;
    public static final int abc_menu_alt_shortcut_label = 0x7f140009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f14000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f14000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f14000c;
    public static final int abc_menu_function_shortcut_label = 0x7f14000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f14000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f14000f;
    public static final int abc_menu_space_shortcut_label = 0x7f140010;
    public static final int abc_menu_sym_shortcut_label = 0x7f140011;
    public static final int abc_prepend_shortcut_label = 0x7f140012;
    /**
     * Underscore (0x5f) sorts before every lowercase letter. So abc_search_hint, with underscore
     * after "search", takes 0x7f140013, just before abc_searchview_description_clear at
     * 0x7f140014.
     */
    public static final int abc_search_hint = 0x7f140013;
    public static final int abc_searchview_description_clear = 0x7f140014;
    public static final int abc_searchview_description_query = 0x7f140015;
    public static final int abc_searchview_description_search = 0x7f140016;
    public static final int abc_searchview_description_submit = 0x7f140017;
    public static final int abc_searchview_description_voice = 0x7f140018;
    public static final int abc_shareactionprovider_share_with = 0x7f140019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f14001a;
    public static final int abc_toolbar_collapse_description = 0x7f14001b;
    /**
     * This starts a run of fifteen fields, from 0x7f14001c to 0x7f14002a, with no gaps. Inside the
     * run, each value is its predecessor plus one.
     */
    public static final int accessibility_format_button = 0x7f14001c;
    public static final int accessibility_format_link = 0x7f14001d;
    public static final int accessibility_hint_button_my_coupon_badge_has_coupon = 0x7f14001e;
    /**
     * A name that is a prefix of another sorts first. So the plain has_coupon entry at 0x7f14001e
     * comes before its _99_plus form at 0x7f14001f.
     */
    public static final int accessibility_hint_button_my_coupon_badge_has_coupon_99_plus = 0x7f14001f;
    public static final int accessibility_hint_button_my_coupon_badge_no_coupon = 0x7f140020;
    public static final int accessibility_hint_button_notification_badge_has_notification = 0x7f140021;
    public static final int accessibility_hint_button_notification_badge_has_notification_99_plus = 0x7f140022;
    public static final int accessibility_hint_button_notification_badge_no_notification = 0x7f140023;
    public static final int accessibility_label_button_my_coupon = 0x7f140024;
    public static final int accessibility_no_pause_punctuation = 0x7f140025;
    public static final int accessibility_pause_punctuation = 0x7f140026;
    public static final int accessibility_role_button = 0x7f140027;
    public static final int accessibility_role_heading = 0x7f140028;
    public static final int accessibility_role_link = 0x7f140029;
    public static final int accessibility_role_search_field = 0x7f14002a;
    /**
     * The sequence goes from 0x7f14002a to 0x7f14002c here, then jumps to 0x7f140037 on the next
     * line. Values are not contiguous across the class, so a value cannot be derived from a
     * neighbour's unless both lie in one unbroken run.
     */
    public static final int add_sender_name_on_noshi = 0x7f14002c;
    /**
     * The bare age_group (0x7f140037) sorts before its suffixed forms. age_group_all (0x7f14003d)
     * lands after age_group_50_or_up because '5' (0x35) precedes 'a' (0x61).
     */
    public static final int age_group = 0x7f140037;
    public static final int age_group_10 = 0x7f140038;
    public static final int age_group_20 = 0x7f140039;
    public static final int age_group_30 = 0x7f14003a;
    public static final int age_group_40 = 0x7f14003b;
    public static final int age_group_50_or_up = 0x7f14003c;
    public static final int age_group_all = 0x7f14003d;
    public static final int ai_review_summary_disclaimer = 0x7f14003e;
    public static final int ai_review_summary_title = 0x7f14003f;
    /**
     * This name keeps its double underscore as it stands. Any reference must spell it the same
     * way, and the extra underscore still sorts below letters, so it follows analytics-less names
     * like ai_review_summary_title.
     */
    public static final int analytics__version = 0x7f140040;
    public static final int androidx_startup = 0x7f140041;
    public static final int apic_gateway_domain = 0x7f140042;
    /**
     * app_name (0x7f140044) precedes appbar_scrolling_view_behavior (0x7f14004c) because '_' sorts
     * before 'b'. The two values differ by 8, not 1.
     */
    public static final int app_name = 0x7f140044;
    public static final int appbar_scrolling_view_behavior = 0x7f14004c;
    public static final int benefits_status_label_entered = 0x7f14005d;
    public static final int benefits_status_label_terms_changed = 0x7f14005e;
    /**
     * The four bookmark_limitation_dialog entries run from 0x7f140096 to 0x7f140099 in a row.
     * Their suffixes action, dismiss, message, title are in alphabetical order.
     */
    public static final int bookmark_limitation_dialog_action = 0x7f140096;
    public static final int bookmark_limitation_dialog_dismiss = 0x7f140097;
    public static final int bookmark_limitation_dialog_message = 0x7f140098;
    public static final int bookmark_limitation_dialog_title = 0x7f140099;
    public static final int bottom_navi_menu_item_cart = 0x7f1400b9;
    public static final int bottom_navi_menu_item_discovery = 0x7f1400ba;
    public static final int bottom_navi_menu_item_home = 0x7f1400bb;
    /**
     * bottom_sheet_behavior (0x7f1400be) and bottom_sheet_shipping_disclaimer_message (0x7f1400bf)
     * come before the bottomsheet_ entries starting at 0x7f1400c0. The underscore after "bottom"
     * sorts before 's'.
     */
    public static final int bottom_sheet_behavior = 0x7f1400be;
    public static final int bottom_sheet_shipping_disclaimer_message = 0x7f1400bf;
    public static final int bottomsheet_action_collapse = 0x7f1400c0;
    public static final int bottomsheet_action_expand = 0x7f1400c1;
    public static final int bottomsheet_action_expand_halfway = 0x7f1400c2;
    public static final int bottomsheet_drag_handle_content_description = 0x7f1400c3;
    public static final int bubble_tutorial_text_discovery = 0x7f1400d9;
    /**
     * This run holds ten button_ entries on consecutive values, 0x7f1400e1 through 0x7f1400ea.
     * Their middle words go from delete through view in alphabetical order.
     */
    public static final int button_delete_text_with_number = 0x7f1400e1;
    public static final int button_display_mode_text = 0x7f1400e2;
    public static final int button_filter_text = 0x7f1400e3;
    public static final int button_my_coupon_text = 0x7f1400e4;
    public static final int button_notification_text = 0x7f1400e5;
    public static final int button_point_club_text = 0x7f1400e6;
    public static final int button_select_all_text = 0x7f1400e7;
    public static final int button_sort_text = 0x7f1400e8;
    public static final int button_unselect_all_text = 0x7f1400e9;
    public static final int button_view_mode_text = 0x7f1400ea;
    public static final int buyer = 0x7f1400ed;
    /**
     * Seven call_notification entries take 0x7f1400ef to 0x7f1400f5. The next name, cancel, takes
     * 0x7f1400f6, continuing the run because "cal" sorts before "can".
     */
    public static final int call_notification_answer_action = 0x7f1400ef;
    public static final int call_notification_answer_video_action = 0x7f1400f0;
    public static final int call_notification_decline_action = 0x7f1400f1;
    public static final int call_notification_hang_up_action = 0x7f1400f2;
    public static final int call_notification_incoming_text = 0x7f1400f3;
    public static final int call_notification_ongoing_text = 0x7f1400f4;
    public static final int call_notification_screening_text = 0x7f1400f5;
    public static final int cancel = 0x7f1400f6;
    public static final int character_counter_content_description = 0x7f140110;
    public static final int character_counter_overflowed_content_description = 0x7f140111;
    public static final int character_counter_pattern = 0x7f140112;
    /**
     * clear takes 0x7f140117. The next field, clear_text_end_icon_content_description, takes
     * 0x7f140119, and close takes 0x7f14011a, so only some neighbouring values differ by one.
     */
    public static final int clear = 0x7f140117;
    public static final int clear_text_end_icon_content_description = 0x7f140119;
    public static final int close = 0x7f14011a;
    /**
     * This run has twelve fields sharing one name prefix. They hold the consecutive values
     * 0x7f14011e through 0x7f140129.
     */
    public static final int com_braze_api_key = 0x7f14011e;
    public static final int com_braze_custom_endpoint = 0x7f14011f;
    public static final int com_braze_feed_connection_error_body = 0x7f140120;
    public static final int com_braze_feed_connection_error_title = 0x7f140121;
    public static final int com_braze_feed_empty = 0x7f140122;
    public static final int com_braze_image_is_read_tag_key = 0x7f140123;
    public static final int com_braze_image_lru_cache_image_url_key = 0x7f140124;
    public static final int com_braze_image_resize_tag_key = 0x7f140125;
    public static final int com_braze_inappmessage_close_content_description = 0x7f140126;
    public static final int com_braze_inappmessage_icon_content_description = 0x7f140127;
    public static final int com_braze_inappmessage_image_content_description = 0x7f140128;
    public static final int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f140129;
    /**
     * comma (0x7f14012a) sits right after that run and right before the common_ entries. It sorts
     * after the "com_" names because '_' precedes 'm', and before "common" because 'a' precedes
     * 'o'.
     */
    public static final int comma = 0x7f14012a;
    /**
     * Eighteen common_ entries fill 0x7f14012b through 0x7f14013c without gaps. Within them,
     * update_title precedes updating_text because 'e' precedes 'i' after "updat".
     */
    public static final int common_google_play_services_enable_button = 0x7f14012b;
    public static final int common_google_play_services_enable_text = 0x7f14012c;
    public static final int common_google_play_services_enable_title = 0x7f14012d;
    public static final int common_google_play_services_install_button = 0x7f14012e;
    public static final int common_google_play_services_install_text = 0x7f14012f;
    public static final int common_google_play_services_install_title = 0x7f140130;
    public static final int common_google_play_services_notification_channel_name = 0x7f140131;
    public static final int common_google_play_services_notification_ticker = 0x7f140132;
    public static final int common_google_play_services_unknown_issue = 0x7f140133;
    public static final int common_google_play_services_unsupported_text = 0x7f140134;
    public static final int common_google_play_services_update_button = 0x7f140135;
    public static final int common_google_play_services_update_text = 0x7f140136;
    public static final int common_google_play_services_update_title = 0x7f140137;
    public static final int common_google_play_services_updating_text = 0x7f140138;
    public static final int common_google_play_services_wear_update_text = 0x7f140139;
    public static final int common_open_on_phone = 0x7f14013a;
    public static final int common_signin_button_text = 0x7f14013b;
    public static final int common_signin_button_text_long = 0x7f14013c;
    public static final int confirm = 0x7f14013e;
    public static final int copy = 0x7f14014c;
    public static final int copy_toast_msg = 0x7f14014d;
    /**
     * core__version (0x7f14014e) follows copy_toast_msg (0x7f14014d) because "cor" sorts after
     * "cop". Its double underscore is part of the identifier as written.
     */
    public static final int core__version = 0x7f14014e;
    public static final int delete = 0x7f140165;
    public static final int delete_dialog_action = 0x7f140167;
    public static final int edit = 0x7f140190;
    /**
     * The four ellipsis_ and empty_dash entries take 0x7f140192 to 0x7f140195 in a row.
     */
    public static final int ellipsis_badge = 0x7f140192;
    public static final int ellipsis_default = 0x7f140193;
    public static final int ellipsis_number = 0x7f140194;
    public static final int empty_dash = 0x7f140195;
    public static final int engraving_service = 0x7f140198;
    /**
     * The error_ values are 0x7f140199, 0x7f14019b, 0x7f1401a0, and 0x7f1401a1. That shows gaps of
     * 2 and 5 inside a single name group, so the gaps do not follow group boundaries.
     */
    public static final int error_a11y_label = 0x7f140199;
    public static final int error_icon_content_description = 0x7f14019b;
    public static final int error_no_voice_search = 0x7f1401a0;
    public static final int error_popup_menu_item_not_found = 0x7f1401a1;
    /**
     * This field opens the longest unbroken run in the class: 56 fields from 0x7f1401ac through
     * 0x7f1401e3, ending at fab_transformation_sheet_behavior. 0x1e3 - 0x1ac = 55, plus one.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f1401ac;
    public static final int exo_controls_cc_enabled_description = 0x7f1401ad;
    public static final int exo_controls_custom_playback_speed = 0x7f1401ae;
    public static final int exo_controls_fastforward_description = 0x7f1401af;
    public static final int exo_controls_fullscreen_enter_description = 0x7f1401b0;
    public static final int exo_controls_fullscreen_exit_description = 0x7f1401b1;
    public static final int exo_controls_hide = 0x7f1401b2;
    public static final int exo_controls_next_description = 0x7f1401b3;
    public static final int exo_controls_overflow_hide_description = 0x7f1401b4;
    public static final int exo_controls_overflow_show_description = 0x7f1401b5;
    public static final int exo_controls_pause_description = 0x7f1401b6;
    public static final int exo_controls_play_description = 0x7f1401b7;
    /**
     * exo_controls_play_description (0x7f1401b7) precedes exo_controls_playback_speed (0x7f1401b8)
     * because '_' sorts before 'b' after "play".
     */
    public static final int exo_controls_playback_speed = 0x7f1401b8;
    public static final int exo_controls_previous_description = 0x7f1401b9;
    public static final int exo_controls_repeat_all_description = 0x7f1401ba;
    public static final int exo_controls_repeat_off_description = 0x7f1401bb;
    public static final int exo_controls_repeat_one_description = 0x7f1401bc;
    public static final int exo_controls_rewind_description = 0x7f1401bd;
    public static final int exo_controls_seek_bar_description = 0x7f1401be;
    public static final int exo_controls_settings_description = 0x7f1401bf;
    public static final int exo_controls_show = 0x7f1401c0;
    public static final int exo_controls_shuffle_off_description = 0x7f1401c1;
    public static final int exo_controls_shuffle_on_description = 0x7f1401c2;
    public static final int exo_controls_stop_description = 0x7f1401c3;
    public static final int exo_controls_time_placeholder = 0x7f1401c4;
    public static final int exo_controls_vr_description = 0x7f1401c5;
    public static final int exo_download_completed = 0x7f1401c6;
    public static final int exo_download_description = 0x7f1401c7;
    public static final int exo_download_downloading = 0x7f1401c8;
    public static final int exo_download_failed = 0x7f1401c9;
    public static final int exo_download_notification_channel_name = 0x7f1401ca;
    public static final int exo_download_paused = 0x7f1401cb;
    public static final int exo_download_paused_for_network = 0x7f1401cc;
    public static final int exo_download_paused_for_wifi = 0x7f1401cd;
    public static final int exo_download_removing = 0x7f1401ce;
    public static final int exo_item_list = 0x7f1401cf;
    /**
     * The role_ track entries sort after resolution because "ro" follows "re". selection_ entries
     * follow because 's' follows 'r'.
     */
    public static final int exo_track_bitrate = 0x7f1401d0;
    public static final int exo_track_mono = 0x7f1401d1;
    public static final int exo_track_resolution = 0x7f1401d2;
    public static final int exo_track_role_alternate = 0x7f1401d3;
    public static final int exo_track_role_closed_captions = 0x7f1401d4;
    public static final int exo_track_role_commentary = 0x7f1401d5;
    public static final int exo_track_role_supplementary = 0x7f1401d6;
    public static final int exo_track_selection_auto = 0x7f1401d7;
    public static final int exo_track_selection_none = 0x7f1401d8;
    public static final int exo_track_selection_title_audio = 0x7f1401d9;
    public static final int exo_track_stereo = 0x7f1401da;
    public static final int exo_track_surround = 0x7f1401db;
    public static final int exo_track_surround_5_point_1 = 0x7f1401dc;
    public static final int exo_track_surround_7_point_1 = 0x7f1401dd;
    public static final int exo_track_unknown = 0x7f1401de;
    public static final int exo_track_unknown_name = 0x7f1401df;
    /**
     * expand_button_title (0x7f1401e0) still belongs to the unbroken run above. It sorts after the
     * exo_ names because 'o' precedes 'p' as the third character.
     */
    public static final int expand_button_title = 0x7f1401e0;
    public static final int exposed_dropdown_menu_content_description = 0x7f1401e1;
    public static final int fab_transformation_scrim_behavior = 0x7f1401e2;
    public static final int fab_transformation_sheet_behavior = 0x7f1401e3;
    /**
     * The three fallback_menu_item entries take 0x7f1401e6 to 0x7f1401e8, and
     * fcm_fallback_notification_channel_label takes 0x7f1401e9. After it, finish jumps to
     * 0x7f1401f9, a step of 16.
     */
    public static final int fallback_menu_item_copy_link = 0x7f1401e6;
    public static final int fallback_menu_item_open_in_browser = 0x7f1401e7;
    public static final int fallback_menu_item_share_link = 0x7f1401e8;
    public static final int fcm_fallback_notification_channel_label = 0x7f1401e9;
    public static final int finish = 0x7f1401f9;
    public static final int free_shipping = 0x7f140200;
    /**
     * Nine fields from gcm_fallback_notification_channel_label to genre_root_all_search take
     * 0x7f14020b through 0x7f140213 consecutively. The order gender, general, genre follows 'd' <
     * 'e' < 'r' at the fourth character.
     */
    public static final int gcm_fallback_notification_channel_label = 0x7f14020b;
    public static final int gcm_sender_id = 0x7f14020c;
    public static final int gender_all = 0x7f14020d;
    public static final int gender_female = 0x7f14020e;
    public static final int gender_male = 0x7f14020f;
    public static final int general_error_message = 0x7f140210;
    public static final int general_error_title = 0x7f140211;
    public static final int genre_root_all = 0x7f140212;
    public static final int genre_root_all_search = 0x7f140213;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f140229;
    public static final int icon_content_description = 0x7f140234;
    /**
     * item_type_hanpukai takes 0x7f1402a6, a step of 0x72 (114) from icon_content_description at
     * 0x7f140234. This is one of the widest steps between neighbouring fields.
     */
    public static final int item_type_hanpukai = 0x7f1402a6;
    public static final int item_type_normal = 0x7f1402a7;
    public static final int item_type_reserved = 0x7f1402a8;
    public static final int item_type_subscribe = 0x7f1402a9;
    public static final int item_view_role_description = 0x7f1402af;
    public static final int label_genre_kaimawari_placeholder = 0x7f1402bd;
    /**
     * The loading and login entries run from 0x7f1402c9 to 0x7f1402ce. login_title then takes
     * 0x7f1402d1, skipping two values.
     */
    public static final int loading = 0x7f1402c9;
    public static final int loading_failed_message = 0x7f1402ca;
    public static final int loading_failed_title = 0x7f1402cb;
    public static final int login = 0x7f1402cc;
    public static final int login_help = 0x7f1402cd;
    public static final int login_message = 0x7f1402ce;
    public static final int login_title = 0x7f1402d1;
    /**
     * The m3_ names precede maintenance_ because the digit '3' (0x33) sorts before 'a' (0x61).
     */
    public static final int m3_exceed_max_badge_text_suffix = 0x7f1402d5;
    public static final int m3_ref_typeface_brand_medium = 0x7f1402d7;
    public static final int m3_ref_typeface_brand_regular = 0x7f1402d8;
    public static final int m3_ref_typeface_plain_medium = 0x7f1402d9;
    public static final int m3_ref_typeface_plain_regular = 0x7f1402da;
    /**
     * Eleven easing entries take 0x7f1402db through 0x7f1402e5 in a row. legacy sorts before
     * linear because 'e' precedes 'i'.
     */
    public static final int m3_sys_motion_easing_emphasized = 0x7f1402db;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1402dc;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1402dd;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1402de;
    public static final int m3_sys_motion_easing_legacy = 0x7f1402df;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1402e0;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1402e1;
    public static final int m3_sys_motion_easing_linear = 0x7f1402e2;
    public static final int m3_sys_motion_easing_standard = 0x7f1402e3;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1402e4;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1402e5;
    /**
     * maintenance_message takes 0x7f1402e6 and maintenance_title takes 0x7f1402e9, so the two
     * entries are three apart.
     */
    public static final int maintenance_message = 0x7f1402e6;
    public static final int maintenance_title = 0x7f1402e9;
    /**
     * Twenty-two material_ entries fill 0x7f1402eb through 0x7f140300 with no gaps. The last one
     * crosses from 0x2ff to 0x300 in the low bits.
     */
    public static final int material_clock_display_divider = 0x7f1402eb;
    public static final int material_clock_toggle_content_description = 0x7f1402ec;
    /**
     * The order hour_24h_suffix, hour_selection, hour_suffix comes from '2' sorting before 's',
     * then "se" before "su".
     */
    public static final int material_hour_24h_suffix = 0x7f1402ed;
    public static final int material_hour_selection = 0x7f1402ee;
    public static final int material_hour_suffix = 0x7f1402ef;
    public static final int material_minute_selection = 0x7f1402f0;
    public static final int material_minute_suffix = 0x7f1402f1;
    public static final int material_motion_easing_accelerated = 0x7f1402f2;
    public static final int material_motion_easing_decelerated = 0x7f1402f3;
    public static final int material_motion_easing_emphasized = 0x7f1402f4;
    public static final int material_motion_easing_linear = 0x7f1402f5;
    public static final int material_motion_easing_standard = 0x7f1402f6;
    public static final int material_slider_range_end = 0x7f1402f7;
    public static final int material_slider_range_start = 0x7f1402f8;
    public static final int material_slider_value = 0x7f1402f9;
    public static final int material_timepicker_am = 0x7f1402fa;
    public static final int material_timepicker_clock_mode_description = 0x7f1402fb;
    public static final int material_timepicker_hour = 0x7f1402fc;
    public static final int material_timepicker_minute = 0x7f1402fd;
    public static final int material_timepicker_pm = 0x7f1402fe;
    public static final int material_timepicker_select_time = 0x7f1402ff;
    public static final int material_timepicker_text_input_mode_description = 0x7f140300;
    /**
     * The six member_rank entries take 0x7f140321 to 0x7f140326. They are ordered by their suffix
     * names, not by any rank among the suffixes.
     */
    public static final int member_rank_all = 0x7f140321;
    public static final int member_rank_diamond = 0x7f140322;
    public static final int member_rank_gold = 0x7f140323;
    public static final int member_rank_platinum = 0x7f140324;
    public static final int member_rank_regular = 0x7f140325;
    public static final int member_rank_silver = 0x7f140326;
    public static final int message_card = 0x7f140338;
    public static final int message_for_free = 0x7f14033a;
    public static final int mtrl_badge_numberless_content_description = 0x7f140345;
    /**
     * Fifty-one mtrl_ entries run unbroken from 0x7f140348 to 0x7f14037a, since 0x37a - 0x348 =
     * 50, plus one.
     */
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f140348;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f140349;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f14034a;
    /**
     * icon_path_name precedes path_checked because "icon" sorts before "path", even though both
     * sit under checkbox_button.
     */
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f14034b;
    public static final int mtrl_checkbox_button_path_checked = 0x7f14034c;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f14034d;
    public static final int mtrl_checkbox_button_path_name = 0x7f14034e;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f14034f;
    public static final int mtrl_checkbox_state_description_checked = 0x7f140350;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f140351;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f140352;
    public static final int mtrl_chip_close_icon_content_description = 0x7f140353;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f140354;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f140355;
    public static final int mtrl_picker_a11y_next_month = 0x7f140356;
    public static final int mtrl_picker_a11y_prev_month = 0x7f140357;
    public static final int mtrl_picker_announce_current_range_selection = 0x7f140358;
    public static final int mtrl_picker_announce_current_selection = 0x7f140359;
    public static final int mtrl_picker_announce_current_selection_none = 0x7f14035a;
    public static final int mtrl_picker_cancel = 0x7f14035b;
    public static final int mtrl_picker_confirm = 0x7f14035c;
    public static final int mtrl_picker_date_header_selected = 0x7f14035d;
    public static final int mtrl_picker_date_header_title = 0x7f14035e;
    public static final int mtrl_picker_date_header_unselected = 0x7f14035f;
    /**
     * day_of_week_column_header (0x7f140360) follows the date_header entries because 't' (0x74)
     * precedes 'y' (0x79) after "da".
     */
    public static final int mtrl_picker_day_of_week_column_header = 0x7f140360;
    public static final int mtrl_picker_end_date_description = 0x7f140361;
    public static final int mtrl_picker_invalid_format = 0x7f140362;
    public static final int mtrl_picker_invalid_format_example = 0x7f140363;
    public static final int mtrl_picker_invalid_format_use = 0x7f140364;
    public static final int mtrl_picker_invalid_range = 0x7f140365;
    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f140366;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f140367;
    public static final int mtrl_picker_out_of_range = 0x7f140368;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f140369;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f14036a;
    public static final int mtrl_picker_range_header_selected = 0x7f14036b;
    public static final int mtrl_picker_range_header_title = 0x7f14036c;
    public static final int mtrl_picker_range_header_unselected = 0x7f14036d;
    public static final int mtrl_picker_save = 0x7f14036e;
    public static final int mtrl_picker_start_date_description = 0x7f14036f;
    public static final int mtrl_picker_text_input_date_hint = 0x7f140370;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f140371;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f140372;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f140373;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f140374;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f140375;
    public static final int mtrl_picker_today_description = 0x7f140376;
    /**
     * The order text_input, today, toggle comes from "te" < "to" and then 'd' < 'g' after "to".
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140377;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f140378;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f140379;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f14037a;
    /**
     * Ten switch and timepicker entries take 0x7f14037d through 0x7f140386 in a row.
     */
    public static final int mtrl_switch_thumb_group_name = 0x7f14037d;
    public static final int mtrl_switch_thumb_path_checked = 0x7f14037e;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f14037f;
    public static final int mtrl_switch_thumb_path_name = 0x7f140380;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f140381;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f140382;
    public static final int mtrl_switch_track_decoration_path = 0x7f140383;
    public static final int mtrl_switch_track_path = 0x7f140384;
    public static final int mtrl_timepicker_cancel = 0x7f140385;
    public static final int mtrl_timepicker_confirm = 0x7f140386;
    public static final int network_error_message = 0x7f14038d;
    public static final int no = 0x7f14038e;
    /**
     * The names with the no_ prefix that follow are ordered by the word after the prefix.
     * no_network_error_message takes 0x7f140394 after no_delivery_permission_dialog_title at
     * 0x7f140392.
     */
    public static final int no_delivery_permission_dialog_message = 0x7f14038f;
    public static final int no_delivery_permission_dialog_negative_button = 0x7f140390;
    public static final int no_delivery_permission_dialog_positive_button = 0x7f140391;
    public static final int no_delivery_permission_dialog_title = 0x7f140392;
    public static final int no_network_error_message = 0x7f140394;
    public static final int no_network_error_title = 0x7f140395;
    public static final int no_price = 0x7f140396;
    /**
     * no_system_and_ entries (0x7f140397 to 0x7f14039a) precede no_system_permission_ entries
     * (0x7f14039b to 0x7f14039e) because "and" sorts before "per".
     */
    public static final int no_system_and_no_delivery_permission_dialog_message = 0x7f140397;
    public static final int no_system_and_no_delivery_permission_dialog_negative_button = 0x7f140398;
    public static final int no_system_and_no_delivery_permission_dialog_positive_button = 0x7f140399;
    public static final int no_system_and_no_delivery_permission_dialog_title = 0x7f14039a;
    public static final int no_system_permission_dialog_message = 0x7f14039b;
    public static final int no_system_permission_dialog_negative_button = 0x7f14039c;
    public static final int no_system_permission_dialog_positive_button = 0x7f14039d;
    public static final int no_system_permission_dialog_title = 0x7f14039e;
    /**
     * noshi_available (0x7f14039f) follows all no_ names because '_' (0x5f) sorts before 's'
     * (0x73). not_set follows it because 's' precedes 't'.
     */
    public static final int noshi_available = 0x7f14039f;
    public static final int not_set = 0x7f1403a1;
    public static final int number_format = 0x7f1403b6;
    public static final int ok = 0x7f1403b8;
    public static final int out_of_stock = 0x7f1403cf;
    /**
     * password_toggle_content_description (0x7f1403d2) precedes the path_ entries because "pas"
     * sorts before "pat".
     */
    public static final int password_toggle_content_description = 0x7f1403d2;
    public static final int path_password_eye = 0x7f1403d3;
    public static final int path_password_eye_mask_strike_through = 0x7f1403d4;
    public static final int path_password_eye_mask_visible = 0x7f1403d5;
    public static final int path_password_strike_through = 0x7f1403d6;
    public static final int percentage_symbol = 0x7f1403d8;
    public static final int percentage_symbol_full_width = 0x7f1403d9;
    public static final int permission_dialog_text_allow = 0x7f1403db;
    public static final int pnp_client_id = 0x7f1403e2;
    public static final int pnp_client_secret = 0x7f1403e3;
    public static final int point = 0x7f1403e4;
    public static final int postage_exclude = 0x7f1403f4;
    public static final int postage_include = 0x7f1403f6;
    /**
     * The prefecture_ values are not contiguous. aomori takes 0x7f1403fa, chiba takes 0x7f1403fd,
     * and ehime takes 0x7f1403ff, so they step by 3 and then 2.
     */
    public static final int prefecture_aichi = 0x7f1403f8;
    public static final int prefecture_akita = 0x7f1403f9;
    public static final int prefecture_aomori = 0x7f1403fa;
    public static final int prefecture_chiba = 0x7f1403fd;
    public static final int prefecture_ehime = 0x7f1403ff;
    public static final int prefecture_fukui = 0x7f140400;
    public static final int prefecture_fukuoka = 0x7f140401;
    public static final int prefecture_fukushima = 0x7f140402;
    public static final int prefecture_gifu = 0x7f140403;
    public static final int prefecture_gunma = 0x7f140404;
    public static final int prefecture_hiroshima = 0x7f140405;
    public static final int prefecture_hokkaido = 0x7f140406;
    public static final int prefecture_hyogo = 0x7f140407;
    public static final int prefecture_ibaraki = 0x7f140408;
    public static final int prefecture_ishikawa = 0x7f140409;
    public static final int prefecture_iwate = 0x7f14040a;
    public static final int prefecture_kagawa = 0x7f14040b;
    public static final int prefecture_kagoshima = 0x7f14040c;
    public static final int prefecture_kanagawa = 0x7f14040d;
    public static final int prefecture_kochi = 0x7f14040e;
    public static final int prefecture_kumamoto = 0x7f14040f;
    /**
     * kyoto takes 0x7f140410 and mie takes 0x7f140412, skipping one value.
     */
    public static final int prefecture_kyoto = 0x7f140410;
    public static final int prefecture_mie = 0x7f140412;
    public static final int prefecture_miyagi = 0x7f140413;
    public static final int prefecture_miyazaki = 0x7f140414;
    public static final int prefecture_nagano = 0x7f140415;
    public static final int prefecture_nagasaki = 0x7f140416;
    public static final int prefecture_nara = 0x7f140417;
    public static final int prefecture_niigata = 0x7f140418;
    public static final int prefecture_oita = 0x7f140419;
    public static final int prefecture_okayama = 0x7f14041a;
    public static final int prefecture_okinawa = 0x7f14041b;
    public static final int prefecture_osaka = 0x7f14041c;
    public static final int prefecture_overseas = 0x7f14041d;
    public static final int prefecture_saga = 0x7f14041e;
    /**
     * saitama takes 0x7f14041f and shiga takes 0x7f140422, skipping two values.
     */
    public static final int prefecture_saitama = 0x7f14041f;
    public static final int prefecture_shiga = 0x7f140422;
    public static final int prefecture_shimane = 0x7f140423;
    public static final int prefecture_shizuoka = 0x7f140424;
    public static final int prefecture_tochigi = 0x7f140425;
    public static final int prefecture_tokushima = 0x7f140426;
    /**
     * tokushima precedes tokyo because 'u' precedes 'y' after "tok".
     */
    public static final int prefecture_tokyo = 0x7f140427;
    public static final int prefecture_tottori = 0x7f140428;
    public static final int prefecture_toyama = 0x7f140429;
    public static final int prefecture_wakayama = 0x7f14042a;
    public static final int prefecture_yamagata = 0x7f14042b;
    public static final int prefecture_yamaguchi = 0x7f14042c;
    public static final int prefecture_yamanashi = 0x7f14042d;
    /**
     * preference_copied (0x7f14042e) comes right after prefecture_yamanashi (0x7f14042d) because
     * "prefec" sorts before "prefer".
     */
    public static final int preference_copied = 0x7f14042e;
    /**
     * push__version jumps to 0x7f14047c, a step of 0x4e (78) from the previous field.
     */
    public static final int push__version = 0x7f14047c;
    /**
     * push__version sorts before push_invalid_url_text because its second underscore (0x5f)
     * precedes 'i'.
     */
    public static final int push_invalid_url_text = 0x7f14047d;
    public static final int push_loading_fail_text = 0x7f14047e;
    public static final int push_open_app = 0x7f140488;
    public static final int push_open_link = 0x7f140489;
    public static final int push_pause_media = 0x7f14048a;
    public static final int push_play_media = 0x7f14048b;
    public static final int range_indicator = 0x7f14048e;
    public static final int range_indicator_starting_from = 0x7f14048f;
    public static final int ranking_item_rank_unit = 0x7f14049f;
    public static final int read_more = 0x7f1404a4;
    /**
     * Twelve region_ entries take 0x7f1404ac through 0x7f1404b7 in a row.
     */
    public static final int region_chugoku = 0x7f1404ac;
    public static final int region_hokkaido = 0x7f1404ad;
    public static final int region_hokuriku = 0x7f1404ae;
    public static final int region_kansai = 0x7f1404af;
    public static final int region_kanto = 0x7f1404b0;
    public static final int region_koushinetsu = 0x7f1404b1;
    public static final int region_kyushu = 0x7f1404b2;
    public static final int region_okinawa = 0x7f1404b3;
    public static final int region_overseas = 0x7f1404b4;
    public static final int region_shikoku = 0x7f1404b5;
    public static final int region_tohoku = 0x7f1404b6;
    public static final int region_tokai = 0x7f1404b7;
    public static final int reload = 0x7f1404ba;
    /**
     * The review_ values are 0x7f1404c0, 0x7f1404da, and 0x7f1404db. review_no_rating precedes
     * review_not_enough_review because '_' sorts before 't'.
     */
    public static final int review_count_format = 0x7f1404c0;
    public static final int review_no_rating = 0x7f1404da;
    public static final int review_not_enough_review = 0x7f1404db;
    public static final int sdk_utils__version = 0x7f1404fa;
    /**
     * The search_bar_ entries (0x7f1404fb, 0x7f1404fc) precede search_menu_title at 0x7f140536, a
     * step of 58. searchbar_ and searchview_ entries come later because '_' sorts before 'b' and
     * 'v'.
     */
    public static final int search_bar_camera_content_description = 0x7f1404fb;
    public static final int search_bar_hint = 0x7f1404fc;
    public static final int search_menu_title = 0x7f140536;
    public static final int search_no_search_history = 0x7f140537;
    public static final int searchbar_scrolling_view_behavior = 0x7f140566;
    public static final int searchview_clear_text_content_description = 0x7f140567;
    public static final int searchview_navigation_content_description = 0x7f140568;
    public static final int see_all = 0x7f14056a;
    public static final int select_gift_wrapper = 0x7f14056e;
    /**
     * The share_ values step 0x57c, 0x57d, 0x57f, up to 0x582, then 0x586 and 0x587. Item entries
     * precede shop entries because "i" sorts before "s".
     */
    public static final int share_chooser_title = 0x7f14057c;
    public static final int share_content_page_message = 0x7f14057d;
    public static final int share_item_ellipse_format = 0x7f14057f;
    public static final int share_item_message = 0x7f140580;
    public static final int share_item_to_line_message = 0x7f140581;
    public static final int share_item_to_viber_message = 0x7f140582;
    public static final int share_shop_to_line_message = 0x7f140586;
    public static final int share_shop_to_viber_message = 0x7f140587;
    /**
     * The contracted_ disclaimer entries fill 0x7f140598 to 0x7f14059f. The expanded_ entries
     * resume at 0x7f1405a8, eight values later.
     */
    public static final int shipping_disclaimer_message_contracted_bookmark = 0x7f140598;
    public static final int shipping_disclaimer_message_contracted_browsing_history = 0x7f140599;
    public static final int shipping_disclaimer_message_contracted_buy_again = 0x7f14059a;
    public static final int shipping_disclaimer_message_contracted_item_recommend_format = 0x7f14059b;
    public static final int shipping_disclaimer_message_contracted_item_recommend_item = 0x7f14059c;
    public static final int shipping_disclaimer_message_contracted_ranking = 0x7f14059d;
    public static final int shipping_disclaimer_message_contracted_search = 0x7f14059e;
    public static final int shipping_disclaimer_message_contracted_shop_all_items = 0x7f14059f;
    public static final int shipping_disclaimer_message_expanded = 0x7f1405a8;
    public static final int shipping_disclaimer_message_expanded_ranking = 0x7f1405a9;
    public static final int shipping_disclaimer_message_expanded_ranking_see_more = 0x7f1405aa;
    public static final int shipping_disclaimer_message_expanded_search = 0x7f1405ab;
    /**
     * shop_39 takes 0x7f1405b1 and follows the shipping_ names because 'i' precedes 'o' after
     * "sh".
     */
    public static final int shop_39 = 0x7f1405b1;
    public static final int side_sheet_accessibility_pane_title = 0x7f1405f2;
    public static final int side_sheet_behavior = 0x7f1405f3;
    /**
     * Together with the static block, the smart_coupon values are 0x7f140612, 0x7f140613,
     * 0x7f140616, and 0x7f140617, keeping ascending order.
     */
    public static final int smart_coupon_discount_format = 0x7f140612;
    /**
     * This is a blank final with no initializer; its value comes from the static block at the end
     * of the class. It is therefore not a constant variable. Unlike its neighbours, it cannot
     * label a switch case or an annotation element, and each read loads the field at run time
     * instead of using an inlined number.
     */
    public static final int smart_coupon_end_date_format;
    public static final int smart_coupon_title = 0x7f140616;
    public static final int smart_coupon_yen_off = 0x7f140617;
    public static final int snackbar_item_not_found = 0x7f140621;
    public static final int sold_out = 0x7f140623;
    public static final int soy_text = 0x7f140626;
    public static final int status_bar_notification_info_overflow = 0x7f14062d;
    public static final int suffix_honorific = 0x7f140631;
    public static final int summary_collapsed_preference_list = 0x7f140632;
    /**
     * Nine system_ entries take 0x7f140637 through 0x7f14063f in a row. content_1 to content_3
     * precede content_title because digits sort before letters.
     */
    public static final int system_notification_title_grouped = 0x7f140637;
    public static final int system_permission_tutorial_dialog_caption = 0x7f140638;
    public static final int system_permission_tutorial_dialog_content_1 = 0x7f140639;
    public static final int system_permission_tutorial_dialog_content_2 = 0x7f14063a;
    public static final int system_permission_tutorial_dialog_content_3 = 0x7f14063b;
    public static final int system_permission_tutorial_dialog_content_title = 0x7f14063c;
    public static final int system_permission_tutorial_dialog_negative_button = 0x7f14063d;
    public static final int system_permission_tutorial_dialog_positive_button = 0x7f14063e;
    public static final int system_permission_tutorial_dialog_title = 0x7f14063f;
    /**
     * tilde takes 0x7f140646 and tilde_half_width takes 0x7f140647; a name that is a prefix of
     * another comes first.
     */
    public static final int tilde = 0x7f140646;
    public static final int tilde_half_width = 0x7f140647;
    /**
     * Seven undecided_ entries run from 0x7f1406a0 to 0x7f1406a6. Their caption_ entries take the
     * first three values.
     */
    public static final int undecided_system_and_no_delivery_permission_dialog_caption_1 = 0x7f1406a0;
    public static final int undecided_system_and_no_delivery_permission_dialog_caption_2 = 0x7f1406a1;
    public static final int undecided_system_and_no_delivery_permission_dialog_caption_3 = 0x7f1406a2;
    public static final int undecided_system_and_no_delivery_permission_dialog_message = 0x7f1406a3;
    public static final int undecided_system_and_no_delivery_permission_dialog_negative_button = 0x7f1406a4;
    public static final int undecided_system_and_no_delivery_permission_dialog_positive_button = 0x7f1406a5;
    public static final int undecided_system_and_no_delivery_permission_dialog_title = 0x7f1406a6;
    /**
     * The user__ and v7_ entries form one unbroken run of six, 0x7f1406ad through 0x7f1406b2,
     * because 'u' is followed directly by 'v'.
     */
    public static final int user__error_missing_accounttype = 0x7f1406ad;
    public static final int user__rakuten = 0x7f1406ae;
    public static final int user__registration_message = 0x7f1406af;
    public static final int user__token_label = 0x7f1406b0;
    public static final int v7_preference_off = 0x7f1406b1;
    public static final int v7_preference_on = 0x7f1406b2;
    public static final int voice_search_title = 0x7f1406bb;
    /**
     * widget_login_register (0x7f1406cf) precedes widget_login_register_message (0x7f1406d0) as
     * its prefix.
     */
    public static final int widget_login_register = 0x7f1406cf;
    public static final int widget_login_register_message = 0x7f1406d0;
    public static final int wrapper_available = 0x7f1406d6;
    public static final int yen_symbol = 0x7f1406d7;
    /**
     * This is the highest value, 0x7f1406d8, or 2,132,018,904 in decimal. Its span from 0x7f140000
     * is 0x6d8 = 1752, so 1753 values lie in that range, but only 526 fields hold them.
     */
    public static final int yes = 0x7f1406d8;

    static {
        // This runs once, during class initialization, and gives the blank final its only
        // assignment. Java requires exactly one, so dropping the line or adding a second one fails
        // compilation. Reading this field triggers that initialization, unlike reading the other
        // fields, whose numbers javac copies into the reading class.
        smart_coupon_end_date_format = 0x7f140613;
    }
}

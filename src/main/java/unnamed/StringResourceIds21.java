/*
 * Maps 540 names to int constants and holds nothing else: no methods, no mutable state and no
 * required order of calls. Every value lies between 0x7f140000 and 0x7f1406D8, so the upper 16
 * bits are 0x7f14 throughout and only the lower 16 bits vary. Fields are declared in
 * character-code order of their names, and the values rise strictly in that same order, so no two
 * fields share a value. Callers read a field by name. Because each field is a static final int
 * with a constant initializer, Java copies the number into each calling class at compile time.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java gives it an
 * implicit public no-argument one, and an instance would carry no instance fields. Since each
 * field is a compile-time constant, editing a value here reaches only classes compiled afterwards;
 * classes already compiled keep the old number inlined, so a changed value needs a rebuild of
 * every user. Distinct values also let any two of these fields serve as case labels in one switch,
 * which would fail to compile if two fields shared a value.
 */
public final class StringResourceIds21 {
  /**
   * Sorts first because every uppercase letter has a lower character code than any lowercase one,
   * so it gets the lowest value. 0x7f140000 is 2,132,017,152 in decimal. Shifting any field right
   * by 16 bits gives 0x7f14, and masking with 0xFFFF gives the varying part, which is 0 here.
   */
  public static final int CronetProviderClassName = 0x7f140000;
  /**
   * The abc_ group runs without a gap from 0x7f140001 to 0x7f14001B: twenty-seven values for
   * twenty-seven names, so inside this run each id is its predecessor plus one. That holds only
   * while no name is added or removed, so code should reach an id through its field name and not
   * as an offset from a neighbour.
   */
  public static final int abc_action_bar_home_description = 0x7f140001;
  public static final int abc_action_bar_up_description = 0x7f140002;
  public static final int abc_action_menu_overflow_description = 0x7f140003;
  public static final int abc_action_mode_done = 0x7f140004;
  /**
   * The underscore, code 0x5F, sorts below every lowercase letter. So
   * abc_activity_chooser_view_see_all (0x7f140005) precedes
   * abc_activitychooserview_choose_application (0x7f140006), because at the first point of
   * difference '_' is compared against 'c'. The same rule places abc_search_hint before the
   * abc_searchview_ names.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f140005;
  public static final int abc_activitychooserview_choose_application = 0x7f140006;
  /**
   * Names sort by spelling, not by meaning, so off (0x7f140007) comes before on (0x7f140008) only
   * because 'f' sorts below 'n'. A smaller id here never implies an earlier state or option.
   */
  public static final int abc_capital_off = 0x7f140007;
  public static final int abc_capital_on = 0x7f140008;
  public static final int abc_menu_alt_shortcut_label = 0x7f140009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f14000A;
  public static final int abc_menu_delete_shortcut_label = 0x7f14000B;
  public static final int abc_menu_enter_shortcut_label = 0x7f14000C;
  public static final int abc_menu_function_shortcut_label = 0x7f14000D;
  public static final int abc_menu_meta_shortcut_label = 0x7f14000E;
  public static final int abc_menu_shift_shortcut_label = 0x7f14000F;
  public static final int abc_menu_space_shortcut_label = 0x7f140010;
  public static final int abc_menu_sym_shortcut_label = 0x7f140011;
  public static final int abc_prepend_shortcut_label = 0x7f140012;
  public static final int abc_search_hint = 0x7f140013;
  public static final int abc_searchview_description_clear = 0x7f140014;
  public static final int abc_searchview_description_query = 0x7f140015;
  public static final int abc_searchview_description_search = 0x7f140016;
  public static final int abc_searchview_description_submit = 0x7f140017;
  public static final int abc_searchview_description_voice = 0x7f140018;
  public static final int abc_shareactionprovider_share_with = 0x7f140019;
  public static final int abc_shareactionprovider_share_with_application = 0x7f14001A;
  public static final int abc_toolbar_collapse_description = 0x7f14001B;
  /**
   * Numbering continues directly after the abc_ run. The accessibility_ names take 0x7f14001C to
   * 0x7f14002A, fifteen values for fifteen names with no gap.
   */
  public static final int accessibility_format_button = 0x7f14001C;
  public static final int accessibility_format_link = 0x7f14001D;
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon = 0x7f14001E;
  /**
   * A name that is a prefix of another sorts first. So the _has_coupon form gets 0x7f14001E and
   * its _99_plus form gets 0x7f14001F, and the notification pair below follows the same pattern.
   */
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon_99_plus = 0x7f14001F;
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
  public static final int accessibility_role_search_field = 0x7f14002A;
  /**
   * First gap: the previous value is 0x7f14002A and this one is 0x7f14002C, so no field in this
   * class holds 0x7f14002B. The numbering is not dense, and an id computed as a neighbour plus one
   * can land on a value that no name here maps to.
   */
  public static final int add_sender_name_on_noshi = 0x7f14002C;
  /**
   * The jump from 0x7f14002C to 0x7f140037 leaves ten values, 0x7f14002D through 0x7f140036, held
   * by no field here. The bare age_group sorts ahead of its suffixed forms as their common prefix.
   */
  public static final int age_group = 0x7f140037;
  /**
   * Digits sort below letters, so the _10 through _50_or_up forms (0x7f140038 to 0x7f14003C)
   * precede age_group_all (0x7f14003D). Id order matches numeric age order only because each of
   * these digit strings has exactly two characters; a one-digit or three-digit suffix would sort
   * by text, not by number.
   */
  public static final int age_group_10 = 0x7f140038;
  public static final int age_group_20 = 0x7f140039;
  public static final int age_group_30 = 0x7f14003A;
  public static final int age_group_40 = 0x7f14003B;
  public static final int age_group_50_or_up = 0x7f14003C;
  public static final int age_group_all = 0x7f14003D;
  public static final int ai_review_summary_disclaimer = 0x7f14003E;
  public static final int ai_review_summary_title = 0x7f14003F;
  public static final int analytics__version = 0x7f140040;
  public static final int androidx_startup = 0x7f140041;
  public static final int apic_gateway_domain = 0x7f140042;
  /**
   * 0x7f140043 is skipped between apic_gateway_domain and this field. After it the next value
   * jumps from 0x7f140044 to 0x7f14004C, and appbar_ follows app_name because the underscore sorts
   * below 'b'.
   */
  public static final int app_name = 0x7f140044;
  public static final int appbar_scrolling_view_behavior = 0x7f14004C;
  /**
   * Sixteen values, 0x7f14004D through 0x7f14005C, lie between the previous field and this one
   * with no field holding them.
   */
  public static final int benefits_status_label_entered = 0x7f14005D;
  public static final int benefits_status_label_terms_changed = 0x7f14005E;
  /**
   * Fifty-five values, 0x7f14005F through 0x7f140095, pass without a field here. The four
   * bookmark_limitation_dialog_ names then take 0x7f140096 to 0x7f140099 in a dense run ordered by
   * suffix spelling: action, dismiss, message, title.
   */
  public static final int bookmark_limitation_dialog_action = 0x7f140096;
  public static final int bookmark_limitation_dialog_dismiss = 0x7f140097;
  public static final int bookmark_limitation_dialog_message = 0x7f140098;
  public static final int bookmark_limitation_dialog_title = 0x7f140099;
  /**
   * After another gap, bottom_navi_ names take 0x7f1400B9 to 0x7f1400BB, and 0x7f1400BC and
   * 0x7f1400BD are skipped before bottom_sheet_behavior.
   */
  public static final int bottom_navi_menu_item_cart = 0x7f1400B9;
  public static final int bottom_navi_menu_item_discovery = 0x7f1400BA;
  public static final int bottom_navi_menu_item_home = 0x7f1400BB;
  public static final int bottom_sheet_behavior = 0x7f1400BE;
  public static final int bottom_sheet_shipping_disclaimer_message = 0x7f1400BF;
  /**
   * The bottomsheet_ names follow the bottom_sheet_ ones because the underscore in bottom_ sorts
   * below the 's' in bottoms. These four run densely from 0x7f1400C0 to 0x7f1400C3.
   */
  public static final int bottomsheet_action_collapse = 0x7f1400C0;
  public static final int bottomsheet_action_expand = 0x7f1400C1;
  public static final int bottomsheet_action_expand_halfway = 0x7f1400C2;
  public static final int bottomsheet_drag_handle_content_description = 0x7f1400C3;
  public static final int bubble_tutorial_text_discovery = 0x7f1400D9;
  /**
   * The ten button_ names run densely from 0x7f1400E1 to 0x7f1400EA in suffix order, so select_all
   * precedes sort and unselect_all only because of spelling.
   */
  public static final int button_delete_text_with_number = 0x7f1400E1;
  public static final int button_display_mode_text = 0x7f1400E2;
  public static final int button_filter_text = 0x7f1400E3;
  public static final int button_my_coupon_text = 0x7f1400E4;
  public static final int button_notification_text = 0x7f1400E5;
  public static final int button_point_club_text = 0x7f1400E6;
  public static final int button_select_all_text = 0x7f1400E7;
  public static final int button_sort_text = 0x7f1400E8;
  public static final int button_unselect_all_text = 0x7f1400E9;
  public static final int button_view_mode_text = 0x7f1400EA;
  /**
   * buyer sorts after every button_ name because 't' is below 'y' at the third letter. 0x7f1400EB
   * and 0x7f1400EC are skipped before it, and 0x7f1400EE after it.
   */
  public static final int buyer = 0x7f1400ED;
  /**
   * The seven call_notification_ names run densely from 0x7f1400EF to 0x7f1400F5. cancel follows
   * at 0x7f1400F6 because "cal" sorts below "can".
   */
  public static final int call_notification_answer_action = 0x7f1400EF;
  public static final int call_notification_answer_video_action = 0x7f1400F0;
  public static final int call_notification_decline_action = 0x7f1400F1;
  public static final int call_notification_hang_up_action = 0x7f1400F2;
  public static final int call_notification_incoming_text = 0x7f1400F3;
  public static final int call_notification_ongoing_text = 0x7f1400F4;
  public static final int call_notification_screening_text = 0x7f1400F5;
  public static final int cancel = 0x7f1400F6;
  /**
   * Twenty-five values, 0x7f1400F7 through 0x7f14010F, lie between cancel and this field with no
   * field holding them. The three character_counter_ names follow densely, with the overflowed
   * form between the plain description and pattern by spelling.
   */
  public static final int character_counter_content_description = 0x7f140110;
  public static final int character_counter_overflowed_content_description = 0x7f140111;
  public static final int character_counter_pattern = 0x7f140112;
  public static final int clear = 0x7f140117;
  public static final int clear_text_end_icon_content_description = 0x7f140119;
  public static final int close = 0x7f14011A;
  /**
   * Three values, 0x7f14011B through 0x7f14011D, are skipped after close. The twelve com_braze_
   * names then run densely to 0x7f140129.
   */
  public static final int com_braze_api_key = 0x7f14011E;
  public static final int com_braze_custom_endpoint = 0x7f14011F;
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
   * comma follows every com_ name because the underscore sorts below 'm'. It precedes the common_
   * names because 'a' sorts below 'o' at the fifth letter.
   */
  public static final int comma = 0x7f14012A;
  /**
   * Fifteen common_google_play_services_ names run densely from 0x7f14012B to 0x7f140139, and
   * common_open_on_phone and the two common_signin_ names extend the run to 0x7f14013C.
   */
  public static final int common_google_play_services_enable_button = 0x7f14012B;
  public static final int common_google_play_services_enable_text = 0x7f14012C;
  public static final int common_google_play_services_enable_title = 0x7f14012D;
  public static final int common_google_play_services_install_button = 0x7f14012E;
  public static final int common_google_play_services_install_text = 0x7f14012F;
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
  public static final int common_open_on_phone = 0x7f14013A;
  public static final int common_signin_button_text = 0x7f14013B;
  public static final int common_signin_button_text_long = 0x7f14013C;
  public static final int confirm = 0x7f14013E;
  public static final int copy = 0x7f14014C;
  public static final int copy_toast_msg = 0x7f14014D;
  /**
   * core__version sorts after copy_toast_msg because 'r' is above 'p' at the third letter. The
   * doubled underscore is part of the name as written, and the second underscore plays no part in
   * the ordering here.
   */
  public static final int core__version = 0x7f14014E;
  /**
   * Twenty-two values, 0x7f14014F through 0x7f140164, lie between core__version and delete with no
   * field holding them. The bare delete precedes delete_dialog_action as a prefix, with 0x7f140166
   * skipped between them.
   */
  public static final int delete = 0x7f140165;
  public static final int delete_dialog_action = 0x7f140167;
  /**
   * Forty values, 0x7f140168 through 0x7f14018F, are skipped before edit.
   */
  public static final int edit = 0x7f140190;
  public static final int ellipsis_badge = 0x7f140192;
  public static final int ellipsis_default = 0x7f140193;
  public static final int ellipsis_number = 0x7f140194;
  public static final int empty_dash = 0x7f140195;
  public static final int engraving_service = 0x7f140198;
  public static final int error_a11y_label = 0x7f140199;
  public static final int error_icon_content_description = 0x7f14019B;
  public static final int error_no_voice_search = 0x7f1401A0;
  public static final int error_popup_menu_item_not_found = 0x7f1401A1;
  /**
   * From here the numbering is dense for fifty-six names, 0x7f1401AC through 0x7f1401E3. That span
   * covers all exo_ fields and the expand_, exposed_ and fab_ names after them, so inside it an id
   * minus 0x7f1401AC gives the field's position in declaration order, but only while no name is
   * added or removed.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f1401AC;
  public static final int exo_controls_cc_enabled_description = 0x7f1401AD;
  public static final int exo_controls_custom_playback_speed = 0x7f1401AE;
  public static final int exo_controls_fastforward_description = 0x7f1401AF;
  public static final int exo_controls_fullscreen_enter_description = 0x7f1401B0;
  public static final int exo_controls_fullscreen_exit_description = 0x7f1401B1;
  public static final int exo_controls_hide = 0x7f1401B2;
  public static final int exo_controls_next_description = 0x7f1401B3;
  public static final int exo_controls_overflow_hide_description = 0x7f1401B4;
  public static final int exo_controls_overflow_show_description = 0x7f1401B5;
  public static final int exo_controls_pause_description = 0x7f1401B6;
  public static final int exo_controls_play_description = 0x7f1401B7;
  public static final int exo_controls_playback_speed = 0x7f1401B8;
  public static final int exo_controls_previous_description = 0x7f1401B9;
  public static final int exo_controls_repeat_all_description = 0x7f1401BA;
  public static final int exo_controls_repeat_off_description = 0x7f1401BB;
  public static final int exo_controls_repeat_one_description = 0x7f1401BC;
  public static final int exo_controls_rewind_description = 0x7f1401BD;
  public static final int exo_controls_seek_bar_description = 0x7f1401BE;
  public static final int exo_controls_settings_description = 0x7f1401BF;
  public static final int exo_controls_show = 0x7f1401C0;
  public static final int exo_controls_shuffle_off_description = 0x7f1401C1;
  public static final int exo_controls_shuffle_on_description = 0x7f1401C2;
  public static final int exo_controls_stop_description = 0x7f1401C3;
  public static final int exo_controls_time_placeholder = 0x7f1401C4;
  public static final int exo_controls_vr_description = 0x7f1401C5;
  /**
   * As a worked value, 0x7f1401C6 shifted right by 16 gives 0x7f14, and 0x7f1401C6 masked with
   * 0xFFFF gives 0x01C6, which is 454. The exo_download_ names take 0x7f1401C6 through 0x7f1401CE.
   */
  public static final int exo_download_completed = 0x7f1401C6;
  public static final int exo_download_description = 0x7f1401C7;
  public static final int exo_download_downloading = 0x7f1401C8;
  public static final int exo_download_failed = 0x7f1401C9;
  public static final int exo_download_notification_channel_name = 0x7f1401CA;
  public static final int exo_download_paused = 0x7f1401CB;
  public static final int exo_download_paused_for_network = 0x7f1401CC;
  public static final int exo_download_paused_for_wifi = 0x7f1401CD;
  public static final int exo_download_removing = 0x7f1401CE;
  public static final int exo_item_list = 0x7f1401CF;
  public static final int exo_track_bitrate = 0x7f1401D0;
  public static final int exo_track_mono = 0x7f1401D1;
  public static final int exo_track_resolution = 0x7f1401D2;
  public static final int exo_track_role_alternate = 0x7f1401D3;
  public static final int exo_track_role_closed_captions = 0x7f1401D4;
  public static final int exo_track_role_commentary = 0x7f1401D5;
  public static final int exo_track_role_supplementary = 0x7f1401D6;
  /**
   * The exo_track_selection_ names sit between the exo_track_role_ ones and exo_track_stereo
   * because 'r' is below 's' and "se" is below "st".
   */
  public static final int exo_track_selection_auto = 0x7f1401D7;
  public static final int exo_track_selection_none = 0x7f1401D8;
  public static final int exo_track_selection_title_audio = 0x7f1401D9;
  public static final int exo_track_stereo = 0x7f1401DA;
  public static final int exo_track_surround = 0x7f1401DB;
  /**
   * The bare surround form (0x7f1401DB) precedes its _5_point_1 and _7_point_1 forms as a prefix,
   * and those two follow in digit order.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f1401DC;
  public static final int exo_track_surround_7_point_1 = 0x7f1401DD;
  public static final int exo_track_unknown = 0x7f1401DE;
  public static final int exo_track_unknown_name = 0x7f1401DF;
  /**
   * expand_button_title follows every exo_ name because 'o' sorts below 'p' at the third letter,
   * and the dense run still continues here.
   */
  public static final int expand_button_title = 0x7f1401E0;
  public static final int exposed_dropdown_menu_content_description = 0x7f1401E1;
  public static final int fab_transformation_scrim_behavior = 0x7f1401E2;
  public static final int fab_transformation_sheet_behavior = 0x7f1401E3;
  /**
   * 0x7f1401E4 and 0x7f1401E5 are skipped after the dense exo_ run ends at 0x7f1401E3. The three
   * fallback_menu_item_ names then take 0x7f1401E6 to 0x7f1401E8.
   */
  public static final int fallback_menu_item_copy_link = 0x7f1401E6;
  public static final int fallback_menu_item_open_in_browser = 0x7f1401E7;
  public static final int fallback_menu_item_share_link = 0x7f1401E8;
  public static final int fcm_fallback_notification_channel_label = 0x7f1401E9;
  public static final int finish = 0x7f1401F9;
  public static final int free_shipping = 0x7f140200;
  public static final int gcm_fallback_notification_channel_label = 0x7f14020B;
  public static final int gcm_sender_id = 0x7f14020C;
  /**
   * The gender_ suffixes all, female and male take 0x7f14020D to 0x7f14020F in spelling order.
   * general_ follows because 'd' sorts below 'e' at the fifth letter, and genre_ comes after
   * general_ because 'e' sorts below 'r'.
   */
  public static final int gender_all = 0x7f14020D;
  public static final int gender_female = 0x7f14020E;
  public static final int gender_male = 0x7f14020F;
  public static final int general_error_message = 0x7f140210;
  public static final int general_error_title = 0x7f140211;
  public static final int genre_root_all = 0x7f140212;
  public static final int genre_root_all_search = 0x7f140213;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f140229;
  public static final int icon_content_description = 0x7f140234;
  public static final int individual_shipping = 0x7f14023A;
  /**
   * Between individual_shipping (0x7f14023A) and this field lie 107 values, 0x7f14023B through
   * 0x7f1402A5, the widest gap between neighbouring fields in this class. The four item_type_
   * names then run densely to 0x7f1402A9.
   */
  public static final int item_type_hanpukai = 0x7f1402A6;
  public static final int item_type_normal = 0x7f1402A7;
  public static final int item_type_reserved = 0x7f1402A8;
  public static final int item_type_subscribe = 0x7f1402A9;
  public static final int item_view_role_description = 0x7f1402AF;
  public static final int label_genre_kaimawari_placeholder = 0x7f1402BD;
  public static final int loading = 0x7f1402C9;
  public static final int loading_failed_message = 0x7f1402CA;
  public static final int loading_failed_title = 0x7f1402CB;
  /**
   * The three login names run densely to 0x7f1402CE. 0x7f1402CF and 0x7f1402D0 are skipped before
   * login_title.
   */
  public static final int login = 0x7f1402CC;
  public static final int login_help = 0x7f1402CD;
  public static final int login_message = 0x7f1402CE;
  public static final int login_title = 0x7f1402D1;
  /**
   * m3_ names sort before maintenance_ because the digit 3 is below 'a'. 0x7f1402D6 is skipped
   * between this field and the m3_ref_typeface_ names.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f1402D5;
  public static final int m3_ref_typeface_brand_medium = 0x7f1402D7;
  public static final int m3_ref_typeface_brand_regular = 0x7f1402D8;
  public static final int m3_ref_typeface_plain_medium = 0x7f1402D9;
  public static final int m3_ref_typeface_plain_regular = 0x7f1402DA;
  /**
   * The eleven m3_sys_motion_easing_ names run densely from 0x7f1402DB to 0x7f1402E5. Inside the
   * run, the emphasized and legacy forms precede their suffixed variants as prefixes.
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f1402DB;
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1402DC;
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1402DD;
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1402DE;
  public static final int m3_sys_motion_easing_legacy = 0x7f1402DF;
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1402E0;
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1402E1;
  public static final int m3_sys_motion_easing_linear = 0x7f1402E2;
  public static final int m3_sys_motion_easing_standard = 0x7f1402E3;
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1402E4;
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1402E5;
  public static final int maintenance_message = 0x7f1402E6;
  public static final int maintenance_title = 0x7f1402E9;
  /**
   * material_ names follow maintenance_ because "mai" sorts below "mat". The twenty-two of them
   * run densely from 0x7f1402EB to 0x7f140300.
   */
  public static final int material_clock_display_divider = 0x7f1402EB;
  public static final int material_clock_toggle_content_description = 0x7f1402EC;
  public static final int material_hour_24h_suffix = 0x7f1402ED;
  public static final int material_hour_selection = 0x7f1402EE;
  public static final int material_hour_suffix = 0x7f1402EF;
  public static final int material_minute_selection = 0x7f1402F0;
  public static final int material_minute_suffix = 0x7f1402F1;
  public static final int material_motion_easing_accelerated = 0x7f1402F2;
  public static final int material_motion_easing_decelerated = 0x7f1402F3;
  public static final int material_motion_easing_emphasized = 0x7f1402F4;
  public static final int material_motion_easing_linear = 0x7f1402F5;
  public static final int material_motion_easing_standard = 0x7f1402F6;
  public static final int material_slider_range_end = 0x7f1402F7;
  public static final int material_slider_range_start = 0x7f1402F8;
  public static final int material_slider_value = 0x7f1402F9;
  public static final int material_timepicker_am = 0x7f1402FA;
  public static final int material_timepicker_clock_mode_description = 0x7f1402FB;
  public static final int material_timepicker_hour = 0x7f1402FC;
  public static final int material_timepicker_minute = 0x7f1402FD;
  public static final int material_timepicker_pm = 0x7f1402FE;
  public static final int material_timepicker_select_time = 0x7f1402FF;
  public static final int material_timepicker_text_input_mode_description = 0x7f140300;
  /**
   * The six member_rank_ suffixes take 0x7f140321 to 0x7f140326 in alphabetical order: all,
   * diamond, gold, platinum, regular, silver. Comparing these ints gives that spelling order only,
   * so any ordering by tier has to be written out and cannot come from the ids.
   */
  public static final int member_rank_all = 0x7f140321;
  public static final int member_rank_diamond = 0x7f140322;
  public static final int member_rank_gold = 0x7f140323;
  public static final int member_rank_platinum = 0x7f140324;
  public static final int member_rank_regular = 0x7f140325;
  public static final int member_rank_silver = 0x7f140326;
  public static final int message_card = 0x7f140338;
  public static final int message_for_free = 0x7f14033A;
  public static final int mtrl_badge_numberless_content_description = 0x7f140345;
  /**
   * 0x7f140346 and 0x7f140347 are skipped before this field. From here the mtrl_checkbox_,
   * mtrl_chip_, mtrl_exceed_ and mtrl_picker_ names run densely for fifty-one values, 0x7f140348
   * through 0x7f14037A.
   */
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f140348;
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f140349;
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f14034A;
  public static final int mtrl_checkbox_button_icon_path_name = 0x7f14034B;
  public static final int mtrl_checkbox_button_path_checked = 0x7f14034C;
  public static final int mtrl_checkbox_button_path_group_name = 0x7f14034D;
  public static final int mtrl_checkbox_button_path_name = 0x7f14034E;
  public static final int mtrl_checkbox_button_path_unchecked = 0x7f14034F;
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
  public static final int mtrl_picker_announce_current_selection_none = 0x7f14035A;
  public static final int mtrl_picker_cancel = 0x7f14035B;
  public static final int mtrl_picker_confirm = 0x7f14035C;
  public static final int mtrl_picker_date_header_selected = 0x7f14035D;
  public static final int mtrl_picker_date_header_title = 0x7f14035E;
  public static final int mtrl_picker_date_header_unselected = 0x7f14035F;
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
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f14036A;
  public static final int mtrl_picker_range_header_selected = 0x7f14036B;
  public static final int mtrl_picker_range_header_title = 0x7f14036C;
  public static final int mtrl_picker_range_header_unselected = 0x7f14036D;
  public static final int mtrl_picker_save = 0x7f14036E;
  public static final int mtrl_picker_start_date_description = 0x7f14036F;
  public static final int mtrl_picker_text_input_date_hint = 0x7f140370;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f140371;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f140372;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f140373;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f140374;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f140375;
  public static final int mtrl_picker_today_description = 0x7f140376;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140377;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f140378;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f140379;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f14037A;
  /**
   * 0x7f14037B and 0x7f14037C are skipped. The mtrl_switch_ and mtrl_timepicker_ names then run
   * densely for ten values, 0x7f14037D through 0x7f140386.
   */
  public static final int mtrl_switch_thumb_group_name = 0x7f14037D;
  public static final int mtrl_switch_thumb_path_checked = 0x7f14037E;
  public static final int mtrl_switch_thumb_path_morphing = 0x7f14037F;
  public static final int mtrl_switch_thumb_path_name = 0x7f140380;
  public static final int mtrl_switch_thumb_path_pressed = 0x7f140381;
  public static final int mtrl_switch_thumb_path_unchecked = 0x7f140382;
  public static final int mtrl_switch_track_decoration_path = 0x7f140383;
  public static final int mtrl_switch_track_path = 0x7f140384;
  public static final int mtrl_timepicker_cancel = 0x7f140385;
  public static final int mtrl_timepicker_confirm = 0x7f140386;
  public static final int network_error_message = 0x7f14038D;
  /**
   * The bare no precedes every no_ name as a prefix. Its value, 0x7f14038E, sits far from yes
   * (0x7f1406D8) because ids follow spelling only.
   */
  public static final int no = 0x7f14038E;
  public static final int no_delivery_permission_dialog_message = 0x7f14038F;
  public static final int no_delivery_permission_dialog_negative_button = 0x7f140390;
  public static final int no_delivery_permission_dialog_positive_button = 0x7f140391;
  public static final int no_delivery_permission_dialog_title = 0x7f140392;
  public static final int no_network_error_message = 0x7f140394;
  public static final int no_network_error_title = 0x7f140395;
  public static final int no_price = 0x7f140396;
  /**
   * The no_system_and_no_delivery_ names precede the no_system_permission_ names because 'a' sorts
   * below 'p'. Each group of four takes its suffixes in the order message, negative_button,
   * positive_button, title.
   */
  public static final int no_system_and_no_delivery_permission_dialog_message = 0x7f140397;
  public static final int no_system_and_no_delivery_permission_dialog_negative_button = 0x7f140398;
  public static final int no_system_and_no_delivery_permission_dialog_positive_button = 0x7f140399;
  public static final int no_system_and_no_delivery_permission_dialog_title = 0x7f14039A;
  public static final int no_system_permission_dialog_message = 0x7f14039B;
  public static final int no_system_permission_dialog_negative_button = 0x7f14039C;
  public static final int no_system_permission_dialog_positive_button = 0x7f14039D;
  public static final int no_system_permission_dialog_title = 0x7f14039E;
  /**
   * noshi_available follows every no_ name because the underscore in "no_" sorts below the 's' in
   * "nos". not_set comes next because 's' sorts below 't'.
   */
  public static final int noshi_available = 0x7f14039F;
  public static final int not_set = 0x7f1403A1;
  public static final int number_format = 0x7f1403B6;
  public static final int ok = 0x7f1403B8;
  public static final int out_of_stock = 0x7f1403CF;
  public static final int password_toggle_content_description = 0x7f1403D2;
  /**
   * path_ names follow password_toggle_content_description because "pas" sorts below "pat". The
   * four path_password_ names run densely from 0x7f1403D3 to 0x7f1403D6.
   */
  public static final int path_password_eye = 0x7f1403D3;
  public static final int path_password_eye_mask_strike_through = 0x7f1403D4;
  public static final int path_password_eye_mask_visible = 0x7f1403D5;
  public static final int path_password_strike_through = 0x7f1403D6;
  public static final int percentage_symbol = 0x7f1403D8;
  public static final int percentage_symbol_full_width = 0x7f1403D9;
  public static final int permission_dialog_text_allow = 0x7f1403DB;
  public static final int pnp_client_id = 0x7f1403E2;
  public static final int pnp_client_secret = 0x7f1403E3;
  public static final int point = 0x7f1403E4;
  public static final int postage_exclude = 0x7f1403F4;
  public static final int postage_include = 0x7f1403F6;
  /**
   * The forty-eight prefecture_ names span 0x7f1403F8 to 0x7f14042D, fifty-four values, so six
   * values inside the span have no field. For example, prefecture_aichi + 3 gives 0x7f1403FB,
   * which no field here names, while prefecture_chiba is 0x7f1403FD. A prefecture cannot be
   * reached by an offset from the first one.
   */
  public static final int prefecture_aichi = 0x7f1403F8;
  public static final int prefecture_akita = 0x7f1403F9;
  public static final int prefecture_aomori = 0x7f1403FA;
  public static final int prefecture_chiba = 0x7f1403FD;
  /**
   * 0x7f1403FE is skipped before ehime, as are 0x7f1403FB and 0x7f1403FC before chiba. These three
   * account for half of the six missing values in the prefecture_ span.
   */
  public static final int prefecture_ehime = 0x7f1403FF;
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
  public static final int prefecture_iwate = 0x7f14040A;
  public static final int prefecture_kagawa = 0x7f14040B;
  public static final int prefecture_kagoshima = 0x7f14040C;
  public static final int prefecture_kanagawa = 0x7f14040D;
  public static final int prefecture_kochi = 0x7f14040E;
  public static final int prefecture_kumamoto = 0x7f14040F;
  public static final int prefecture_kyoto = 0x7f140410;
  /**
   * 0x7f140411 is skipped between kyoto and mie. The remaining two missing values of the span,
   * 0x7f140420 and 0x7f140421, fall between saitama and shiga further down.
   */
  public static final int prefecture_mie = 0x7f140412;
  public static final int prefecture_miyagi = 0x7f140413;
  public static final int prefecture_miyazaki = 0x7f140414;
  public static final int prefecture_nagano = 0x7f140415;
  public static final int prefecture_nagasaki = 0x7f140416;
  public static final int prefecture_nara = 0x7f140417;
  public static final int prefecture_niigata = 0x7f140418;
  public static final int prefecture_oita = 0x7f140419;
  public static final int prefecture_okayama = 0x7f14041A;
  public static final int prefecture_okinawa = 0x7f14041B;
  public static final int prefecture_osaka = 0x7f14041C;
  /**
   * prefecture_overseas takes its place purely by spelling, between osaka and saga, and not at
   * either end of the run.
   */
  public static final int prefecture_overseas = 0x7f14041D;
  public static final int prefecture_saga = 0x7f14041E;
  public static final int prefecture_saitama = 0x7f14041F;
  public static final int prefecture_shiga = 0x7f140422;
  public static final int prefecture_shimane = 0x7f140423;
  public static final int prefecture_shizuoka = 0x7f140424;
  public static final int prefecture_tochigi = 0x7f140425;
  public static final int prefecture_tokushima = 0x7f140426;
  public static final int prefecture_tokyo = 0x7f140427;
  public static final int prefecture_tottori = 0x7f140428;
  public static final int prefecture_toyama = 0x7f140429;
  public static final int prefecture_wakayama = 0x7f14042A;
  public static final int prefecture_yamagata = 0x7f14042B;
  public static final int prefecture_yamaguchi = 0x7f14042C;
  public static final int prefecture_yamanashi = 0x7f14042D;
  /**
   * preference_copied follows every prefecture_ name because "prefec" sorts below "prefer".
   * Seventy-seven values, 0x7f14042F through 0x7f14047B, follow it with no field holding them.
   */
  public static final int preference_copied = 0x7f14042E;
  /**
   * push__version precedes push_invalid_url_text because its second underscore, code 0x5F, sorts
   * below 'i'. The same rule applies to the other doubled-underscore names in this class.
   */
  public static final int push__version = 0x7f14047C;
  public static final int push_invalid_url_text = 0x7f14047D;
  public static final int push_loading_fail_text = 0x7f14047E;
  /**
   * 0x7f14047F through 0x7f140487 are skipped before this field. The four push_ names from here
   * run densely to 0x7f14048B.
   */
  public static final int push_open_app = 0x7f140488;
  public static final int push_open_link = 0x7f140489;
  public static final int push_pause_media = 0x7f14048A;
  public static final int push_play_media = 0x7f14048B;
  public static final int range_indicator = 0x7f14048E;
  public static final int range_indicator_starting_from = 0x7f14048F;
  public static final int ranking_item_rank_unit = 0x7f14049F;
  public static final int read_more = 0x7f1404A4;
  /**
   * Unlike the prefecture_ names, the twelve region_ names are dense: 0x7f1404AC through
   * 0x7f1404B7, one value each, in spelling order with overseas between okinawa and shikoku. That
   * adjacency holds only while no region_ name is added or removed.
   */
  public static final int region_chugoku = 0x7f1404AC;
  public static final int region_hokkaido = 0x7f1404AD;
  public static final int region_hokuriku = 0x7f1404AE;
  public static final int region_kansai = 0x7f1404AF;
  public static final int region_kanto = 0x7f1404B0;
  public static final int region_koushinetsu = 0x7f1404B1;
  public static final int region_kyushu = 0x7f1404B2;
  public static final int region_okinawa = 0x7f1404B3;
  public static final int region_overseas = 0x7f1404B4;
  public static final int region_shikoku = 0x7f1404B5;
  public static final int region_tohoku = 0x7f1404B6;
  public static final int region_tokai = 0x7f1404B7;
  public static final int reload = 0x7f1404BA;
  public static final int review_count_format = 0x7f1404C0;
  /**
   * review_no_rating precedes review_not_enough_review because the underscore after "no" sorts
   * below 't'. Twenty-five values are skipped between review_count_format and this field.
   */
  public static final int review_no_rating = 0x7f1404DA;
  public static final int review_not_enough_review = 0x7f1404DB;
  public static final int sdk_utils__version = 0x7f1404FA;
  public static final int search_bar_camera_content_description = 0x7f1404FB;
  public static final int search_bar_hint = 0x7f1404FC;
  /**
   * Fifty-seven values, 0x7f1404FD through 0x7f140535, are skipped after search_bar_hint.
   */
  public static final int search_menu_title = 0x7f140536;
  public static final int search_no_search_history = 0x7f140537;
  /**
   * searchbar_ follows every search_ name because the underscore sorts below 'b'. Forty-six
   * values, 0x7f140538 through 0x7f140565, lie before it with no field holding them.
   */
  public static final int searchbar_scrolling_view_behavior = 0x7f140566;
  public static final int searchview_clear_text_content_description = 0x7f140567;
  public static final int searchview_navigation_content_description = 0x7f140568;
  public static final int see_all = 0x7f14056A;
  public static final int select_gift_wrapper = 0x7f14056E;
  /**
   * The share_ names do not form a dense run: 0x7f14057E is skipped after
   * share_content_page_message, and 0x7f140583 through 0x7f140585 are skipped before
   * share_shop_to_line_message.
   */
  public static final int share_chooser_title = 0x7f14057C;
  public static final int share_content_page_message = 0x7f14057D;
  public static final int share_item_ellipse_format = 0x7f14057F;
  public static final int share_item_message = 0x7f140580;
  public static final int share_item_to_line_message = 0x7f140581;
  public static final int share_item_to_viber_message = 0x7f140582;
  public static final int share_shop_to_line_message = 0x7f140586;
  public static final int share_shop_to_viber_message = 0x7f140587;
  /**
   * shipping_base_fee sorts first among the shipping_ names because 'b' is below 'd'. From here
   * twenty-four names run densely to 0x7f14059F, with tariff_fasl_2 before tariff_part_2 by
   * spelling.
   */
  public static final int shipping_base_fee = 0x7f140588;
  public static final int shipping_detail_error_message = 0x7f140589;
  public static final int shipping_detail_error_title = 0x7f14058A;
  public static final int shipping_detail_fee = 0x7f14058B;
  public static final int shipping_detail_prefecture = 0x7f14058C;
  public static final int shipping_detail_prefecture_name_delimiter = 0x7f14058D;
  public static final int shipping_detail_shipping_warning_area = 0x7f14058E;
  public static final int shipping_detail_shipping_warning_area_tariff_fasl_2 = 0x7f14058F;
  public static final int shipping_detail_shipping_warning_area_tariff_part_2 = 0x7f140590;
  public static final int shipping_detail_shipping_warning_oversea_not_supported_title = 0x7f140591;
  public static final int shipping_detail_shipping_warning_oversea_supported_message = 0x7f140592;
  public static final int shipping_detail_shipping_warning_oversea_supported_title = 0x7f140593;
  public static final int shipping_detail_shipping_warning_price = 0x7f140594;
  public static final int shipping_detail_term_discount = 0x7f140595;
  public static final int shipping_detail_term_discount_free = 0x7f140596;
  public static final int shipping_detail_title = 0x7f140597;
  public static final int shipping_disclaimer_message_contracted_bookmark = 0x7f140598;
  public static final int shipping_disclaimer_message_contracted_browsing_history = 0x7f140599;
  public static final int shipping_disclaimer_message_contracted_buy_again = 0x7f14059A;
  public static final int shipping_disclaimer_message_contracted_item_recommend_format = 0x7f14059B;
  public static final int shipping_disclaimer_message_contracted_item_recommend_item = 0x7f14059C;
  public static final int shipping_disclaimer_message_contracted_ranking = 0x7f14059D;
  public static final int shipping_disclaimer_message_contracted_search = 0x7f14059E;
  public static final int shipping_disclaimer_message_contracted_shop_all_items = 0x7f14059F;
  /**
   * Eight values, 0x7f1405A0 through 0x7f1405A7, are skipped after the contracted forms. The bare
   * expanded form then precedes its _ranking, _ranking_see_more and _search variants as a prefix.
   */
  public static final int shipping_disclaimer_message_expanded = 0x7f1405A8;
  public static final int shipping_disclaimer_message_expanded_ranking = 0x7f1405A9;
  public static final int shipping_disclaimer_message_expanded_ranking_see_more = 0x7f1405AA;
  public static final int shipping_disclaimer_message_expanded_search = 0x7f1405AB;
  /**
   * shipping_first_fee comes after the shipping_disclaimer_ names because 'f' sorts above 'd'.
   */
  public static final int shipping_first_fee = 0x7f1405AC;
  /**
   * shop_39 follows every shipping_ name because 'i' sorts below 'o' at the third letter. The
   * digits are part of the name only and play no part in the ordering here.
   */
  public static final int shop_39 = 0x7f1405B1;
  /**
   * Sixty-four values, 0x7f1405B2 through 0x7f1405F1, lie between shop_39 and this field with no
   * field holding them.
   */
  public static final int side_sheet_accessibility_pane_title = 0x7f1405F2;
  public static final int side_sheet_behavior = 0x7f1405F3;
  /**
   * Forty-five values are skipped before snackbar_item_not_found. The s-names after it stay
   * sparse: 0x7f140622 is skipped before sold_out, and 0x7f140624 and 0x7f140625 before soy_text.
   */
  public static final int snackbar_item_not_found = 0x7f140621;
  public static final int sold_out = 0x7f140623;
  public static final int soy_text = 0x7f140626;
  public static final int status_bar_notification_info_overflow = 0x7f14062D;
  public static final int suffix_honorific = 0x7f140631;
  public static final int summary_collapsed_preference_list = 0x7f140632;
  /**
   * The nine system_ names run densely from 0x7f140637 to 0x7f14063F. The numbered content_ forms
   * precede content_title because digits sort below letters.
   */
  public static final int system_notification_title_grouped = 0x7f140637;
  public static final int system_permission_tutorial_dialog_caption = 0x7f140638;
  public static final int system_permission_tutorial_dialog_content_1 = 0x7f140639;
  public static final int system_permission_tutorial_dialog_content_2 = 0x7f14063A;
  public static final int system_permission_tutorial_dialog_content_3 = 0x7f14063B;
  public static final int system_permission_tutorial_dialog_content_title = 0x7f14063C;
  public static final int system_permission_tutorial_dialog_negative_button = 0x7f14063D;
  public static final int system_permission_tutorial_dialog_positive_button = 0x7f14063E;
  public static final int system_permission_tutorial_dialog_title = 0x7f14063F;
  /**
   * The bare tilde precedes tilde_half_width as a prefix. Eighty-eight values, 0x7f140648 through
   * 0x7f14069F, follow them with no field holding them.
   */
  public static final int tilde = 0x7f140646;
  public static final int tilde_half_width = 0x7f140647;
  /**
   * The seven undecided_ names run densely from 0x7f1406A0 to 0x7f1406A6, with the numbered
   * caption_ forms first because 'c' sorts below 'm', 'n', 'p' and 't'.
   */
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_1 = 0x7f1406A0;
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_2 = 0x7f1406A1;
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_3 = 0x7f1406A2;
  public static final int undecided_system_and_no_delivery_permission_dialog_message = 0x7f1406A3;
  public static final int undecided_system_and_no_delivery_permission_dialog_negative_button = 0x7f1406A4;
  public static final int undecided_system_and_no_delivery_permission_dialog_positive_button = 0x7f1406A5;
  public static final int undecided_system_and_no_delivery_permission_dialog_title = 0x7f1406A6;
  /**
   * The four user__ names and the two v7_preference_ names form one dense run, 0x7f1406AD through
   * 0x7f1406B2, with off before on by spelling.
   */
  public static final int user__error_missing_accounttype = 0x7f1406AD;
  public static final int user__rakuten = 0x7f1406AE;
  public static final int user__registration_message = 0x7f1406AF;
  public static final int user__token_label = 0x7f1406B0;
  public static final int v7_preference_off = 0x7f1406B1;
  public static final int v7_preference_on = 0x7f1406B2;
  /**
   * 0x7f1406B3 through 0x7f1406BA are skipped before voice_search_title, and nineteen more values
   * follow it before the widget_ names.
   */
  public static final int voice_search_title = 0x7f1406BB;
  public static final int widget_login_register = 0x7f1406CF;
  public static final int widget_login_register_message = 0x7f1406D0;
  /**
   * 0x7f1406D1 through 0x7f1406D5 are skipped after the widget_ names. From here three fields run
   * densely to the last value in the class.
   */
  public static final int wrapper_available = 0x7f1406D6;
  public static final int yen_symbol = 0x7f1406D7;
  /**
   * Highest value in the class: 0x7f1406D8, which is 2,132,018,904 in decimal. It is below
   * Integer.MAX_VALUE (2,147,483,647), so every constant here is a positive int, and signed and
   * unsigned comparisons of these ids agree. yes follows yen because 'n' sorts below 's'.
   */
  public static final int yes = 0x7f1406D8;
}

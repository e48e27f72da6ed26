/*
 * Maps symbolic names to fixed int identifiers, one public static final int field per name, with
 * no methods and no instance state. Nothing here holds any text, so callers only pass these ints
 * along and compare them by value. Most fields are constant variables whose values javac copies
 * into each class that uses them. The fields declared without an initializer get their values from
 * the static block at the end, which runs once when the class is first initialized. Fields are
 * listed in ASCII order of their names, and the values rise strictly in that same order, so no two
 * fields share a value.
 */
package unnamed;

/**
 * final only forbids subclassing; the class still has the implicit public no-arg constructor, but
 * an instance carries no state, so every use should go through the static fields as
 * StringResourceIds3.name.
 */
public final class StringResourceIds3 {
  /**
   * This is the lowest value in the class; its name starts with an upper-case letter, which sorts
   * before every lower-case letter in ASCII, so it comes first. In decimal, 0x7f120000 is
   * 127·16777216 + 18·65536 = 2130706432 + 1179648 = 2131886080, the figure a log printing the int
   * with %d would show.
   */
  public static final int CronetProviderClassName = 0x7f120000;
  /**
   * Each field with an initializer here is a constant expression, so any class that reads it gets
   * the number compiled in. Changing 0x7f120001 to another number has no effect on callers that
   * are already compiled until they are rebuilt too.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;
  public static final int abc_action_bar_up_description = 0x7f120002;
  public static final int abc_action_menu_overflow_description = 0x7f120003;
  public static final int abc_action_mode_done = 0x7f120004;
  public static final int abc_activity_chooser_view_see_all = 0x7f120005;
  public static final int abc_activitychooserview_choose_application = 0x7f120006;
  public static final int abc_capital_off = 0x7f120007;
  public static final int abc_capital_on = 0x7f120008;
  public static final int abc_menu_alt_shortcut_label = 0x7f120009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
  public static final int abc_menu_function_shortcut_label = 0x7f12000d;
  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
  public static final int abc_menu_space_shortcut_label = 0x7f120010;
  public static final int abc_menu_sym_shortcut_label = 0x7f120011;
  public static final int abc_prepend_shortcut_label = 0x7f120012;
  public static final int abc_search_hint = 0x7f120013;
  public static final int abc_searchview_description_clear = 0x7f120014;
  public static final int abc_searchview_description_query = 0x7f120015;
  public static final int abc_searchview_description_search = 0x7f120016;
  public static final int abc_searchview_description_submit = 0x7f120017;
  public static final int abc_searchview_description_voice = 0x7f120018;
  public static final int abc_shareactionprovider_share_with = 0x7f120019;
  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
  public static final int abc_toolbar_collapse_description = 0x7f12001b;
  /**
   * Values step by one inside a run, such as 0x7f12001b on the line above to 0x7f12001c here, but
   * the sequence as a whole is not dense, so code must never derive one id by adding an offset to
   * another.
   */
  public static final int accessibility_format_button = 0x7f12001c;
  public static final int accessibility_format_link = 0x7f12001d;
  /**
   * Ordering is purely by characters. ..._has_coupon (0x7f12001e) precedes ..._has_coupon_99_plus
   * (0x7f12001f) because a name sorts before any longer name it is a prefix of, and ..._no_coupon
   * follows at 0x7f120020.
   */
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon = 0x7f12001e;
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon_99_plus = 0x7f12001f;
  public static final int accessibility_hint_button_my_coupon_badge_no_coupon = 0x7f120020;
  public static final int accessibility_hint_button_notification_badge_has_notification = 0x7f120021;
  public static final int accessibility_hint_button_notification_badge_has_notification_99_plus = 0x7f120022;
  public static final int accessibility_hint_button_notification_badge_no_notification = 0x7f120023;
  public static final int accessibility_label_button_my_coupon = 0x7f120024;
  public static final int accessibility_no_pause_punctuation = 0x7f120025;
  public static final int accessibility_pause_punctuation = 0x7f120026;
  public static final int accessibility_role_button = 0x7f120027;
  public static final int accessibility_role_heading = 0x7f120028;
  public static final int accessibility_role_link = 0x7f120029;
  public static final int accessibility_role_search_field = 0x7f12002a;
  /**
   * This is an example of a gap: accessibility_role_search_field above is 0x7f12002a and this is
   * 0x7f12002c. No field in this class carries 0x7f12002b, so a loop stepping by one from the
   * previous id would reach a value with no name here.
   */
  public static final int add_sender_name_on_noshi = 0x7f12002c;
  /**
   * The age_group fields run contiguously from 0x7f120037 through 0x7f12003d. age_group precedes
   * age_group_10 because it is a prefix of it, and age_group_50_or_up precedes age_group_all
   * because the digit '5' sorts before 'a'.
   */
  public static final int age_group = 0x7f120037;
  public static final int age_group_10 = 0x7f120038;
  public static final int age_group_20 = 0x7f120039;
  public static final int age_group_30 = 0x7f12003a;
  public static final int age_group_40 = 0x7f12003b;
  public static final int age_group_50_or_up = 0x7f12003c;
  public static final int age_group_all = 0x7f12003d;
  public static final int ai_review_summary_disclaimer = 0x7f12003e;
  public static final int ai_review_summary_title = 0x7f12003f;
  public static final int analytics__version = 0x7f120040;
  public static final int androidx_startup = 0x7f120041;
  /**
   * Like every field here, this is an identifier only. If the int were used directly as text, it
   * would print as its decimal digits, 2131886080 + 0x42 = 2131886146, not any domain.
   */
  public static final int apic_gateway_domain = 0x7f120042;
  /**
   * apic_gateway_domain precedes app_name because 'i' (0x69) sorts before 'p' (0x70) at the third
   * character. One value is skipped between their ids, 0x7f120042 and 0x7f120044.
   */
  public static final int app_name = 0x7f120044;
  public static final int appbar_scrolling_view_behavior = 0x7f12004c;
  public static final int benefits_status_label_entered = 0x7f12005d;
  public static final int benefits_status_label_terms_changed = 0x7f12005e;
  public static final int bookmark_limitation_dialog_action = 0x7f120096;
  public static final int bookmark_limitation_dialog_dismiss = 0x7f120097;
  public static final int bookmark_limitation_dialog_message = 0x7f120098;
  public static final int bookmark_limitation_dialog_title = 0x7f120099;
  /**
   * The bottom_navi_menu_item ids 0x7f1200b9 to 0x7f1200bb follow the alphabetical order cart,
   * discovery, home. Code that maps a menu position to one of them needs an explicit table rather
   * than base plus index, because only spelling fixes their order.
   */
  public static final int bottom_navi_menu_item_cart = 0x7f1200b9;
  public static final int bottom_navi_menu_item_discovery = 0x7f1200ba;
  public static final int bottom_navi_menu_item_home = 0x7f1200bb;
  public static final int bottom_sheet_behavior = 0x7f1200be;
  public static final int bottom_sheet_shipping_disclaimer_message = 0x7f1200bf;
  public static final int bottomsheet_action_collapse = 0x7f1200c0;
  public static final int bottomsheet_action_expand = 0x7f1200c1;
  public static final int bottomsheet_action_expand_halfway = 0x7f1200c2;
  public static final int bottomsheet_drag_handle_content_description = 0x7f1200c3;
  /**
   * The jump from 0x7f1200c3 on the line above to 0x7f1200d9 here is 0xd9 − 0xc3 = 22 values.
   * Spacing like this makes range checks over a group of names unreliable.
   */
  public static final int bubble_tutorial_text_discovery = 0x7f1200d9;
  public static final int button_delete_text_with_number = 0x7f1200e1;
  public static final int button_display_mode_text = 0x7f1200e2;
  public static final int button_filter_text = 0x7f1200e3;
  public static final int button_my_coupon_text = 0x7f1200e4;
  public static final int button_notification_text = 0x7f1200e5;
  public static final int button_point_club_text = 0x7f1200e6;
  public static final int button_select_all_text = 0x7f1200e7;
  public static final int button_sort_text = 0x7f1200e8;
  public static final int button_unselect_all_text = 0x7f1200e9;
  public static final int button_view_mode_text = 0x7f1200ea;
  public static final int buyer = 0x7f1200ed;
  /**
   * The call_notification ids run from 0x7f1200ef to 0x7f1200f5. The next value, 0x7f1200f6,
   * belongs to cancel, which is declared just below without an initializer and assigned in the
   * static block.
   */
  public static final int call_notification_answer_action = 0x7f1200ef;
  public static final int call_notification_answer_video_action = 0x7f1200f0;
  public static final int call_notification_decline_action = 0x7f1200f1;
  public static final int call_notification_hang_up_action = 0x7f1200f2;
  public static final int call_notification_incoming_text = 0x7f1200f3;
  public static final int call_notification_ongoing_text = 0x7f1200f4;
  public static final int call_notification_screening_text = 0x7f1200f5;
  /**
   * cancel is a blank final, so the compiler requires exactly one assignment to it in the static
   * initializer; deleting or duplicating that assignment fails compilation. Because it is not a
   * constant variable, it cannot be a switch case label or an annotation value, and each read goes
   * to this class at run time instead of using a copied number.
   */
  public static final int cancel;
  /**
   * The rising-value rule holds for cancel too: its value 0x7f1200f6 lies between 0x7f1200f5 two
   * lines up and 0x7f120110 here.
   */
  public static final int character_counter_content_description = 0x7f120110;
  public static final int character_counter_overflowed_content_description = 0x7f120111;
  public static final int character_counter_pattern = 0x7f120112;
  public static final int clear = 0x7f120117;
  public static final int clear_text_end_icon_content_description = 0x7f120119;
  public static final int close = 0x7f12011a;
  /**
   * The com_braze group holds only int ids, 0x7f12011e to 0x7f120129. No key or endpoint text is
   * stored in this class.
   */
  public static final int com_braze_api_key = 0x7f12011e;
  public static final int com_braze_custom_endpoint = 0x7f12011f;
  public static final int com_braze_feed_connection_error_body = 0x7f120120;
  public static final int com_braze_feed_connection_error_title = 0x7f120121;
  public static final int com_braze_feed_empty = 0x7f120122;
  public static final int com_braze_image_is_read_tag_key = 0x7f120123;
  public static final int com_braze_image_lru_cache_image_url_key = 0x7f120124;
  public static final int com_braze_image_resize_tag_key = 0x7f120125;
  public static final int com_braze_inappmessage_close_content_description = 0x7f120126;
  public static final int com_braze_inappmessage_icon_content_description = 0x7f120127;
  public static final int com_braze_inappmessage_image_content_description = 0x7f120128;
  public static final int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f120129;
  public static final int comma = 0x7f12012a;
  /**
   * This group spans 0x7f12012b to 0x7f120139, fifteen fields on fifteen consecutive values, so
   * here consecutive names do map to consecutive values. That is a property of the current list,
   * not a rule other code may rely on.
   */
  public static final int common_google_play_services_enable_button = 0x7f12012b;
  public static final int common_google_play_services_enable_text = 0x7f12012c;
  public static final int common_google_play_services_enable_title = 0x7f12012d;
  public static final int common_google_play_services_install_button = 0x7f12012e;
  public static final int common_google_play_services_install_text = 0x7f12012f;
  public static final int common_google_play_services_install_title = 0x7f120130;
  public static final int common_google_play_services_notification_channel_name = 0x7f120131;
  public static final int common_google_play_services_notification_ticker = 0x7f120132;
  public static final int common_google_play_services_unknown_issue = 0x7f120133;
  public static final int common_google_play_services_unsupported_text = 0x7f120134;
  public static final int common_google_play_services_update_button = 0x7f120135;
  public static final int common_google_play_services_update_text = 0x7f120136;
  public static final int common_google_play_services_update_title = 0x7f120137;
  public static final int common_google_play_services_updating_text = 0x7f120138;
  public static final int common_google_play_services_wear_update_text = 0x7f120139;
  public static final int common_open_on_phone = 0x7f12013a;
  public static final int common_signin_button_text = 0x7f12013b;
  public static final int common_signin_button_text_long = 0x7f12013c;
  public static final int confirm = 0x7f12013e;
  public static final int copy = 0x7f12014c;
  public static final int copy_toast_msg = 0x7f12014d;
  /**
   * core__version sorts after copy_toast_msg because, at the third character, 'r' follows 'p'. Its
   * value 0x7f12014e is one above 0x7f12014d.
   */
  public static final int core__version = 0x7f12014e;
  public static final int delete = 0x7f120165;
  public static final int delete_dialog_action = 0x7f120167;
  /**
   * This is another blank final, assigned 0x7f120170 in the static block. It keeps the order,
   * since delete_dialog_action above is 0x7f120167 and edit below is 0x7f120190, and like cancel
   * it cannot be a switch case label.
   */
  public static final int delivery_notification_update_error_dialog_title;
  public static final int edit = 0x7f120190;
  /**
   * The three ellipsis ids are 0x7f120192 to 0x7f120194, ordered badge, default, number purely by
   * the letter after the underscore.
   */
  public static final int ellipsis_badge = 0x7f120192;
  public static final int ellipsis_default = 0x7f120193;
  public static final int ellipsis_number = 0x7f120194;
  public static final int empty_dash = 0x7f120195;
  public static final int engraving_service = 0x7f120198;
  public static final int error_a11y_label = 0x7f120199;
  public static final int error_icon_content_description = 0x7f12019b;
  public static final int error_no_voice_search = 0x7f1201a0;
  public static final int error_popup_menu_item_not_found = 0x7f1201a1;
  /**
   * The exo names take 52 consecutive values, 0x7f1201ac to 0x7f1201df (0x1df − 0x1ac + 1 = 52).
   * The run continues without a break through fab_transformation_sheet_behavior at 0x7f1201e3.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f1201ac;
  public static final int exo_controls_cc_enabled_description = 0x7f1201ad;
  public static final int exo_controls_custom_playback_speed = 0x7f1201ae;
  public static final int exo_controls_fastforward_description = 0x7f1201af;
  public static final int exo_controls_fullscreen_enter_description = 0x7f1201b0;
  public static final int exo_controls_fullscreen_exit_description = 0x7f1201b1;
  public static final int exo_controls_hide = 0x7f1201b2;
  public static final int exo_controls_next_description = 0x7f1201b3;
  public static final int exo_controls_overflow_hide_description = 0x7f1201b4;
  public static final int exo_controls_overflow_show_description = 0x7f1201b5;
  public static final int exo_controls_pause_description = 0x7f1201b6;
  public static final int exo_controls_play_description = 0x7f1201b7;
  public static final int exo_controls_playback_speed = 0x7f1201b8;
  public static final int exo_controls_previous_description = 0x7f1201b9;
  public static final int exo_controls_repeat_all_description = 0x7f1201ba;
  public static final int exo_controls_repeat_off_description = 0x7f1201bb;
  public static final int exo_controls_repeat_one_description = 0x7f1201bc;
  public static final int exo_controls_rewind_description = 0x7f1201bd;
  public static final int exo_controls_seek_bar_description = 0x7f1201be;
  public static final int exo_controls_settings_description = 0x7f1201bf;
  public static final int exo_controls_show = 0x7f1201c0;
  public static final int exo_controls_shuffle_off_description = 0x7f1201c1;
  public static final int exo_controls_shuffle_on_description = 0x7f1201c2;
  public static final int exo_controls_stop_description = 0x7f1201c3;
  public static final int exo_controls_time_placeholder = 0x7f1201c4;
  public static final int exo_controls_vr_description = 0x7f1201c5;
  /**
   * The exo_download ids sort after every exo_controls id because 'd' follows 'c'.
   * exo_download_paused (0x7f1201cb) precedes exo_download_paused_for_network (0x7f1201cc) because
   * it is a prefix of that name.
   */
  public static final int exo_download_completed = 0x7f1201c6;
  public static final int exo_download_description = 0x7f1201c7;
  public static final int exo_download_downloading = 0x7f1201c8;
  public static final int exo_download_failed = 0x7f1201c9;
  public static final int exo_download_notification_channel_name = 0x7f1201ca;
  public static final int exo_download_paused = 0x7f1201cb;
  public static final int exo_download_paused_for_network = 0x7f1201cc;
  public static final int exo_download_paused_for_wifi = 0x7f1201cd;
  public static final int exo_download_removing = 0x7f1201ce;
  public static final int exo_item_list = 0x7f1201cf;
  /**
   * The exo_track_role ids (0x7f1201d3 to 0x7f1201d6) come before exo_track_selection and
   * exo_track_stereo because 'r' < 's' decides first, and then "se" < "st" orders the remaining
   * two.
   */
  public static final int exo_track_bitrate = 0x7f1201d0;
  public static final int exo_track_mono = 0x7f1201d1;
  public static final int exo_track_resolution = 0x7f1201d2;
  public static final int exo_track_role_alternate = 0x7f1201d3;
  public static final int exo_track_role_closed_captions = 0x7f1201d4;
  public static final int exo_track_role_commentary = 0x7f1201d5;
  public static final int exo_track_role_supplementary = 0x7f1201d6;
  public static final int exo_track_selection_auto = 0x7f1201d7;
  public static final int exo_track_selection_none = 0x7f1201d8;
  public static final int exo_track_selection_title_audio = 0x7f1201d9;
  public static final int exo_track_stereo = 0x7f1201da;
  public static final int exo_track_surround = 0x7f1201db;
  public static final int exo_track_surround_5_point_1 = 0x7f1201dc;
  public static final int exo_track_surround_7_point_1 = 0x7f1201dd;
  public static final int exo_track_unknown = 0x7f1201de;
  public static final int exo_track_unknown_name = 0x7f1201df;
  public static final int expand_button_title = 0x7f1201e0;
  public static final int exposed_dropdown_menu_content_description = 0x7f1201e1;
  public static final int fab_transformation_scrim_behavior = 0x7f1201e2;
  public static final int fab_transformation_sheet_behavior = 0x7f1201e3;
  public static final int fallback_menu_item_copy_link = 0x7f1201e6;
  public static final int fallback_menu_item_open_in_browser = 0x7f1201e7;
  public static final int fallback_menu_item_share_link = 0x7f1201e8;
  /**
   * This name and gcm_fallback_notification_channel_label (0x7f12020b) differ only in their first
   * letter, yet their values sit 0x20b − 0x1e9 = 34 apart. Every name sorting between them takes a
   * value in between.
   */
  public static final int fcm_fallback_notification_channel_label = 0x7f1201e9;
  public static final int finish = 0x7f1201f9;
  public static final int free_shipping = 0x7f120200;
  public static final int gcm_fallback_notification_channel_label = 0x7f12020b;
  public static final int gcm_sender_id = 0x7f12020c;
  /**
   * gender_all, gender_female and gender_male are 0x7f12020d to 0x7f12020f, ordered by 'a' < 'f' <
   * 'm'. Code that shows them in any other order needs its own list.
   */
  public static final int gender_all = 0x7f12020d;
  public static final int gender_female = 0x7f12020e;
  public static final int gender_male = 0x7f12020f;
  public static final int general_error_message = 0x7f120210;
  public static final int general_error_title = 0x7f120211;
  public static final int genre_root_all = 0x7f120212;
  public static final int genre_root_all_search = 0x7f120213;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120229;
  public static final int icon_content_description = 0x7f120234;
  /**
   * The four item_type ids (0x7f1202a6 to 0x7f1202a9) are contiguous in alphabetical order. Any
   * mapping from an item-type value to these ids should be written out explicitly, since
   * alphabetical order is all that fixes their numbers.
   */
  public static final int item_type_hanpukai = 0x7f1202a6;
  public static final int item_type_normal = 0x7f1202a7;
  public static final int item_type_reserved = 0x7f1202a8;
  public static final int item_type_subscribe = 0x7f1202a9;
  public static final int item_view_role_description = 0x7f1202af;
  /**
   * This field and js_dialog_title_default below are blank finals, set in the static block to
   * 0x7f1202b1 and 0x7f1202b2. The shorter name gets the lower value, by the same prefix rule the
   * initialized fields follow.
   */
  public static final int js_dialog_title;
  public static final int js_dialog_title_default;
  public static final int label_genre_kaimawari_placeholder = 0x7f1202bd;
  /**
   * This blank final is set to 0x7f1202c8, above label_genre_kaimawari_placeholder at 0x7f1202bd
   * and just under loading at 0x7f1202c9. Giving it an initializer with the same number would keep
   * the ordering intact.
   */
  public static final int link_intercept_error_dialog_message;
  public static final int loading = 0x7f1202c9;
  public static final int loading_failed_message = 0x7f1202ca;
  public static final int loading_failed_title = 0x7f1202cb;
  public static final int login = 0x7f1202cc;
  public static final int login_help = 0x7f1202cd;
  public static final int login_message = 0x7f1202ce;
  public static final int login_title = 0x7f1202d1;
  /**
   * The m3 names sort before maintenance and material because, after 'm', the digit '3' (0x33)
   * comes before any letter. Their ids, 0x7f1202d5 to 0x7f1202e5, therefore precede
   * maintenance_message at 0x7f1202e6.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f1202d5;
  public static final int m3_ref_typeface_brand_medium = 0x7f1202d7;
  public static final int m3_ref_typeface_brand_regular = 0x7f1202d8;
  public static final int m3_ref_typeface_plain_medium = 0x7f1202d9;
  public static final int m3_ref_typeface_plain_regular = 0x7f1202da;
  public static final int m3_sys_motion_easing_emphasized = 0x7f1202db;
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1202dc;
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1202dd;
  /**
   * Spelling, not meaning, fixes these numbers: this field (0x7f1202de) follows the _accelerate
   * and _decelerate variants because 'p' comes after both 'a' and 'd'.
   */
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1202de;
  public static final int m3_sys_motion_easing_legacy = 0x7f1202df;
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1202e0;
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1202e1;
  public static final int m3_sys_motion_easing_linear = 0x7f1202e2;
  public static final int m3_sys_motion_easing_standard = 0x7f1202e3;
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1202e4;
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1202e5;
  public static final int maintenance_message = 0x7f1202e6;
  public static final int maintenance_title = 0x7f1202e9;
  /**
   * The material ids run from 0x7f1202eb to 0x7f120300, so the low digits carry from 0x2ff to
   * 0x300 inside one prefix. Masking low bits therefore cannot identify which group an id belongs
   * to.
   */
  public static final int material_clock_display_divider = 0x7f1202eb;
  public static final int material_clock_toggle_content_description = 0x7f1202ec;
  public static final int material_hour_24h_suffix = 0x7f1202ed;
  public static final int material_hour_selection = 0x7f1202ee;
  public static final int material_hour_suffix = 0x7f1202ef;
  public static final int material_minute_selection = 0x7f1202f0;
  public static final int material_minute_suffix = 0x7f1202f1;
  public static final int material_motion_easing_accelerated = 0x7f1202f2;
  public static final int material_motion_easing_decelerated = 0x7f1202f3;
  public static final int material_motion_easing_emphasized = 0x7f1202f4;
  public static final int material_motion_easing_linear = 0x7f1202f5;
  public static final int material_motion_easing_standard = 0x7f1202f6;
  public static final int material_slider_range_end = 0x7f1202f7;
  public static final int material_slider_range_start = 0x7f1202f8;
  public static final int material_slider_value = 0x7f1202f9;
  public static final int material_timepicker_am = 0x7f1202fa;
  public static final int material_timepicker_clock_mode_description = 0x7f1202fb;
  public static final int material_timepicker_hour = 0x7f1202fc;
  public static final int material_timepicker_minute = 0x7f1202fd;
  public static final int material_timepicker_pm = 0x7f1202fe;
  public static final int material_timepicker_select_time = 0x7f1202ff;
  public static final int material_timepicker_text_input_mode_description = 0x7f120300;
  /**
   * The member_rank ids list all, diamond, gold, platinum, regular and silver at 0x7f120321 to
   * 0x7f120326. This numeric order is alphabetical and not any rank order, so comparing these ids
   * cannot rank anything.
   */
  public static final int member_rank_all = 0x7f120321;
  public static final int member_rank_diamond = 0x7f120322;
  public static final int member_rank_gold = 0x7f120323;
  public static final int member_rank_platinum = 0x7f120324;
  public static final int member_rank_regular = 0x7f120325;
  public static final int member_rank_silver = 0x7f120326;
  public static final int message_card = 0x7f120338;
  public static final int message_for_free = 0x7f12033a;
  /**
   * The mtrl ids fill 0x7f120345 to 0x7f120386, with breaks after 0x7f120345 (the next is
   * 0x7f120348) and after 0x7f12037a (the next is 0x7f12037d). The number of names in the group is
   * therefore smaller than the span of its values.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120345;
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f120348;
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f120349;
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f12034a;
  public static final int mtrl_checkbox_button_icon_path_name = 0x7f12034b;
  public static final int mtrl_checkbox_button_path_checked = 0x7f12034c;
  public static final int mtrl_checkbox_button_path_group_name = 0x7f12034d;
  public static final int mtrl_checkbox_button_path_name = 0x7f12034e;
  public static final int mtrl_checkbox_button_path_unchecked = 0x7f12034f;
  public static final int mtrl_checkbox_state_description_checked = 0x7f120350;
  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f120351;
  public static final int mtrl_checkbox_state_description_unchecked = 0x7f120352;
  public static final int mtrl_chip_close_icon_content_description = 0x7f120353;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120354;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120355;
  public static final int mtrl_picker_a11y_next_month = 0x7f120356;
  public static final int mtrl_picker_a11y_prev_month = 0x7f120357;
  public static final int mtrl_picker_announce_current_range_selection = 0x7f120358;
  public static final int mtrl_picker_announce_current_selection = 0x7f120359;
  public static final int mtrl_picker_announce_current_selection_none = 0x7f12035a;
  public static final int mtrl_picker_cancel = 0x7f12035b;
  public static final int mtrl_picker_confirm = 0x7f12035c;
  public static final int mtrl_picker_date_header_selected = 0x7f12035d;
  public static final int mtrl_picker_date_header_title = 0x7f12035e;
  public static final int mtrl_picker_date_header_unselected = 0x7f12035f;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f120360;
  public static final int mtrl_picker_end_date_description = 0x7f120361;
  public static final int mtrl_picker_invalid_format = 0x7f120362;
  public static final int mtrl_picker_invalid_format_example = 0x7f120363;
  public static final int mtrl_picker_invalid_format_use = 0x7f120364;
  public static final int mtrl_picker_invalid_range = 0x7f120365;
  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f120366;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f120367;
  public static final int mtrl_picker_out_of_range = 0x7f120368;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120369;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f12036a;
  public static final int mtrl_picker_range_header_selected = 0x7f12036b;
  public static final int mtrl_picker_range_header_title = 0x7f12036c;
  public static final int mtrl_picker_range_header_unselected = 0x7f12036d;
  public static final int mtrl_picker_save = 0x7f12036e;
  public static final int mtrl_picker_start_date_description = 0x7f12036f;
  public static final int mtrl_picker_text_input_date_hint = 0x7f120370;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120371;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120372;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f120373;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f120374;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f120375;
  public static final int mtrl_picker_today_description = 0x7f120376;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120377;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120378;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120379;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f12037a;
  public static final int mtrl_switch_thumb_group_name = 0x7f12037d;
  public static final int mtrl_switch_thumb_path_checked = 0x7f12037e;
  public static final int mtrl_switch_thumb_path_morphing = 0x7f12037f;
  public static final int mtrl_switch_thumb_path_name = 0x7f120380;
  public static final int mtrl_switch_thumb_path_pressed = 0x7f120381;
  public static final int mtrl_switch_thumb_path_unchecked = 0x7f120382;
  public static final int mtrl_switch_track_decoration_path = 0x7f120383;
  public static final int mtrl_switch_track_path = 0x7f120384;
  public static final int mtrl_timepicker_cancel = 0x7f120385;
  public static final int mtrl_timepicker_confirm = 0x7f120386;
  /**
   * This blank final is assigned 0x7f12038d in the static block, one below no at 0x7f12038e. "net"
   * sorts after "mtrl" and before "no" because 'e' < 'o'.
   */
  public static final int network_error_message;
  /**
   * The field named no sorts before no_delivery_permission_dialog_message because a name that is a
   * prefix of another always comes first in ASCII order.
   */
  public static final int no = 0x7f12038e;
  public static final int no_delivery_permission_dialog_message = 0x7f12038f;
  public static final int no_delivery_permission_dialog_negative_button = 0x7f120390;
  public static final int no_delivery_permission_dialog_positive_button = 0x7f120391;
  public static final int no_delivery_permission_dialog_title = 0x7f120392;
  public static final int no_network_error_message = 0x7f120394;
  public static final int no_network_error_title = 0x7f120395;
  public static final int no_price = 0x7f120396;
  /**
   * The no_system_and_no_delivery ids (0x7f120397 to 0x7f12039a) precede the no_system_permission
   * ids (0x7f12039b to 0x7f12039e) because, at the character after no_system_, 'a' < 'p'.
   */
  public static final int no_system_and_no_delivery_permission_dialog_message = 0x7f120397;
  public static final int no_system_and_no_delivery_permission_dialog_negative_button = 0x7f120398;
  public static final int no_system_and_no_delivery_permission_dialog_positive_button = 0x7f120399;
  public static final int no_system_and_no_delivery_permission_dialog_title = 0x7f12039a;
  public static final int no_system_permission_dialog_message = 0x7f12039b;
  public static final int no_system_permission_dialog_negative_button = 0x7f12039c;
  public static final int no_system_permission_dialog_positive_button = 0x7f12039d;
  public static final int no_system_permission_dialog_title = 0x7f12039e;
  public static final int noshi_available = 0x7f12039f;
  public static final int not_set = 0x7f1203a1;
  public static final int number_format = 0x7f1203b6;
  /**
   * ok is a blank final set to 0x7f1203b8 in the static block, between number_format at 0x7f1203b6
   * and out_of_stock at 0x7f1203cf. Because it is not a constant, code testing for it must use if
   * (id == StringResourceIds3.ok) rather than a case label.
   */
  public static final int ok;
  public static final int out_of_stock = 0x7f1203cf;
  /**
   * The ids from 0x7f1203d2 to 0x7f1203d6 put password_toggle_content_description before the
   * path_password group because "pas" < "pat".
   */
  public static final int password_toggle_content_description = 0x7f1203d2;
  public static final int path_password_eye = 0x7f1203d3;
  public static final int path_password_eye_mask_strike_through = 0x7f1203d4;
  public static final int path_password_eye_mask_visible = 0x7f1203d5;
  public static final int path_password_strike_through = 0x7f1203d6;
  public static final int percentage_symbol = 0x7f1203d8;
  public static final int percentage_symbol_full_width = 0x7f1203d9;
  public static final int permission_dialog_text_allow = 0x7f1203db;
  /**
   * pnp_client_id and pnp_client_secret are plain int ids, 0x7f1203e2 and 0x7f1203e3, ordered by
   * 'i' < 's' after pnp_client_. The class holds no text for either.
   */
  public static final int pnp_client_id = 0x7f1203e2;
  public static final int pnp_client_secret = 0x7f1203e3;
  public static final int point = 0x7f1203e4;
  public static final int postage_exclude = 0x7f1203f4;
  public static final int postage_include = 0x7f1203f6;
  /**
   * The prefecture ids run from 0x7f1203f8 to 0x7f12042d in alphabetical order, with values
   * skipped, such as 0x7f1203fb and 0x7f1203fc between aomori and chiba. A prefecture's id
   * therefore cannot serve as an index or as any other numbering, so use an explicit mapping.
   */
  public static final int prefecture_aichi = 0x7f1203f8;
  public static final int prefecture_akita = 0x7f1203f9;
  public static final int prefecture_aomori = 0x7f1203fa;
  public static final int prefecture_chiba = 0x7f1203fd;
  public static final int prefecture_ehime = 0x7f1203ff;
  public static final int prefecture_fukui = 0x7f120400;
  public static final int prefecture_fukuoka = 0x7f120401;
  public static final int prefecture_fukushima = 0x7f120402;
  public static final int prefecture_gifu = 0x7f120403;
  public static final int prefecture_gunma = 0x7f120404;
  public static final int prefecture_hiroshima = 0x7f120405;
  public static final int prefecture_hokkaido = 0x7f120406;
  public static final int prefecture_hyogo = 0x7f120407;
  public static final int prefecture_ibaraki = 0x7f120408;
  public static final int prefecture_ishikawa = 0x7f120409;
  public static final int prefecture_iwate = 0x7f12040a;
  public static final int prefecture_kagawa = 0x7f12040b;
  public static final int prefecture_kagoshima = 0x7f12040c;
  public static final int prefecture_kanagawa = 0x7f12040d;
  public static final int prefecture_kochi = 0x7f12040e;
  public static final int prefecture_kumamoto = 0x7f12040f;
  public static final int prefecture_kyoto = 0x7f120410;
  public static final int prefecture_mie = 0x7f120412;
  public static final int prefecture_miyagi = 0x7f120413;
  public static final int prefecture_miyazaki = 0x7f120414;
  public static final int prefecture_nagano = 0x7f120415;
  public static final int prefecture_nagasaki = 0x7f120416;
  public static final int prefecture_nara = 0x7f120417;
  public static final int prefecture_niigata = 0x7f120418;
  public static final int prefecture_oita = 0x7f120419;
  public static final int prefecture_okayama = 0x7f12041a;
  public static final int prefecture_okinawa = 0x7f12041b;
  public static final int prefecture_osaka = 0x7f12041c;
  /**
   * prefecture_overseas sits between osaka and saga only by spelling ("ove" after "osa"). Code
   * that walks this value range would include it and has to exclude it by name.
   */
  public static final int prefecture_overseas = 0x7f12041d;
  public static final int prefecture_saga = 0x7f12041e;
  public static final int prefecture_saitama = 0x7f12041f;
  public static final int prefecture_shiga = 0x7f120422;
  public static final int prefecture_shimane = 0x7f120423;
  public static final int prefecture_shizuoka = 0x7f120424;
  public static final int prefecture_tochigi = 0x7f120425;
  public static final int prefecture_tokushima = 0x7f120426;
  public static final int prefecture_tokyo = 0x7f120427;
  public static final int prefecture_tottori = 0x7f120428;
  public static final int prefecture_toyama = 0x7f120429;
  public static final int prefecture_wakayama = 0x7f12042a;
  public static final int prefecture_yamagata = 0x7f12042b;
  public static final int prefecture_yamaguchi = 0x7f12042c;
  public static final int prefecture_yamanashi = 0x7f12042d;
  public static final int preference_copied = 0x7f12042e;
  /**
   * push__version (0x7f12047c) sorts before push_invalid_url_text because the second underscore
   * (0x5F) comes before any lower-case letter.
   */
  public static final int push__version = 0x7f12047c;
  public static final int push_invalid_url_text = 0x7f12047d;
  public static final int push_loading_fail_text = 0x7f12047e;
  public static final int push_open_app = 0x7f120488;
  public static final int push_open_link = 0x7f120489;
  public static final int push_pause_media = 0x7f12048a;
  public static final int push_play_media = 0x7f12048b;
  public static final int range_indicator = 0x7f12048e;
  public static final int range_indicator_starting_from = 0x7f12048f;
  public static final int ranking_item_rank_unit = 0x7f12049f;
  public static final int read_more = 0x7f1204a4;
  /**
   * The region ids cover 0x7f1204ac to 0x7f1204b7 contiguously in alphabetical order, chugoku
   * first and tokai last. Any display order has to come from a separate list.
   */
  public static final int region_chugoku = 0x7f1204ac;
  public static final int region_hokkaido = 0x7f1204ad;
  public static final int region_hokuriku = 0x7f1204ae;
  public static final int region_kansai = 0x7f1204af;
  public static final int region_kanto = 0x7f1204b0;
  public static final int region_koushinetsu = 0x7f1204b1;
  public static final int region_kyushu = 0x7f1204b2;
  public static final int region_okinawa = 0x7f1204b3;
  public static final int region_overseas = 0x7f1204b4;
  public static final int region_shikoku = 0x7f1204b5;
  public static final int region_tohoku = 0x7f1204b6;
  public static final int region_tokai = 0x7f1204b7;
  public static final int reload = 0x7f1204ba;
  public static final int review_count_format = 0x7f1204c0;
  public static final int review_no_rating = 0x7f1204da;
  public static final int review_not_enough_review = 0x7f1204db;
  /**
   * sdk_utils__version (0x7f1204fa) precedes search_bar_camera_content_description (0x7f1204fb)
   * because 'd' < 'e' at the second letter.
   */
  public static final int sdk_utils__version = 0x7f1204fa;
  public static final int search_bar_camera_content_description = 0x7f1204fb;
  public static final int search_bar_hint = 0x7f1204fc;
  /**
   * search_menu_title (0x7f120536) comes after search_bar_hint (0x7f1204fc), and
   * searchbar_scrolling_view_behavior (0x7f120566) after search_no_search_history (0x7f120537).
   * "search_" sorts before "searchbar" because '_' (0x5F) is below 'b' (0x62).
   */
  public static final int search_menu_title = 0x7f120536;
  public static final int search_no_search_history = 0x7f120537;
  public static final int searchbar_scrolling_view_behavior = 0x7f120566;
  public static final int searchview_clear_text_content_description = 0x7f120567;
  public static final int searchview_navigation_content_description = 0x7f120568;
  public static final int see_all = 0x7f12056a;
  public static final int select_gift_wrapper = 0x7f12056e;
  public static final int share_chooser_title = 0x7f12057c;
  public static final int share_content_page_message = 0x7f12057d;
  public static final int share_item_ellipse_format = 0x7f12057f;
  public static final int share_item_message = 0x7f120580;
  public static final int share_item_to_line_message = 0x7f120581;
  public static final int share_item_to_viber_message = 0x7f120582;
  public static final int share_shop_to_line_message = 0x7f120586;
  public static final int share_shop_to_viber_message = 0x7f120587;
  /**
   * The shipping_disclaimer_message_contracted ids take 0x7f120598 to 0x7f12059f, and the
   * _expanded ids start at 0x7f1205a8. Between them lie 0x5a8 − 0x59f − 1 = 8 values that no field
   * here carries.
   */
  public static final int shipping_disclaimer_message_contracted_bookmark = 0x7f120598;
  public static final int shipping_disclaimer_message_contracted_browsing_history = 0x7f120599;
  public static final int shipping_disclaimer_message_contracted_buy_again = 0x7f12059a;
  public static final int shipping_disclaimer_message_contracted_item_recommend_format = 0x7f12059b;
  public static final int shipping_disclaimer_message_contracted_item_recommend_item = 0x7f12059c;
  public static final int shipping_disclaimer_message_contracted_ranking = 0x7f12059d;
  public static final int shipping_disclaimer_message_contracted_search = 0x7f12059e;
  public static final int shipping_disclaimer_message_contracted_shop_all_items = 0x7f12059f;
  public static final int shipping_disclaimer_message_expanded = 0x7f1205a8;
  public static final int shipping_disclaimer_message_expanded_ranking = 0x7f1205a9;
  public static final int shipping_disclaimer_message_expanded_ranking_see_more = 0x7f1205aa;
  public static final int shipping_disclaimer_message_expanded_search = 0x7f1205ab;
  public static final int shop_39 = 0x7f1205b1;
  public static final int side_sheet_accessibility_pane_title = 0x7f1205f2;
  public static final int side_sheet_behavior = 0x7f1205f3;
  public static final int snackbar_item_not_found = 0x7f120621;
  public static final int sold_out = 0x7f120623;
  public static final int soy_text = 0x7f120626;
  public static final int status_bar_notification_info_overflow = 0x7f12062d;
  public static final int suffix_honorific = 0x7f120631;
  public static final int summary_collapsed_preference_list = 0x7f120632;
  public static final int system_notification_title_grouped = 0x7f120637;
  /**
   * The tutorial dialog ids sort content_1, content_2, content_3, content_title because digits
   * precede letters. content_title (0x7f12063c) therefore follows content_3 (0x7f12063b).
   */
  public static final int system_permission_tutorial_dialog_caption = 0x7f120638;
  public static final int system_permission_tutorial_dialog_content_1 = 0x7f120639;
  public static final int system_permission_tutorial_dialog_content_2 = 0x7f12063a;
  public static final int system_permission_tutorial_dialog_content_3 = 0x7f12063b;
  public static final int system_permission_tutorial_dialog_content_title = 0x7f12063c;
  public static final int system_permission_tutorial_dialog_negative_button = 0x7f12063d;
  public static final int system_permission_tutorial_dialog_positive_button = 0x7f12063e;
  public static final int system_permission_tutorial_dialog_title = 0x7f12063f;
  /**
   * tilde (0x7f120646) precedes tilde_half_width (0x7f120647) by the prefix rule. After them, the
   * values jump to 0x7f1206a0 for the undecided group.
   */
  public static final int tilde = 0x7f120646;
  public static final int tilde_half_width = 0x7f120647;
  /**
   * The three _caption_ ids (0x7f1206a0 to 0x7f1206a2) precede _message, _negative_button,
   * _positive_button and _title, which gives seven contiguous ids from 0x7f1206a0 to 0x7f1206a6.
   */
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_1 = 0x7f1206a0;
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_2 = 0x7f1206a1;
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_3 = 0x7f1206a2;
  public static final int undecided_system_and_no_delivery_permission_dialog_message = 0x7f1206a3;
  public static final int undecided_system_and_no_delivery_permission_dialog_negative_button = 0x7f1206a4;
  public static final int undecided_system_and_no_delivery_permission_dialog_positive_button = 0x7f1206a5;
  public static final int undecided_system_and_no_delivery_permission_dialog_title = 0x7f1206a6;
  /**
   * The user__ fields come before v7 because 'u' < 'v', and the double underscore keeps all four
   * together at 0x7f1206ad to 0x7f1206b0.
   */
  public static final int user__error_missing_accounttype = 0x7f1206ad;
  public static final int user__rakuten = 0x7f1206ae;
  public static final int user__registration_message = 0x7f1206af;
  public static final int user__token_label = 0x7f1206b0;
  /**
   * v7_preference_off (0x7f1206b1) precedes v7_preference_on (0x7f1206b2) only because "of" <
   * "on".
   */
  public static final int v7_preference_off = 0x7f1206b1;
  public static final int v7_preference_on = 0x7f1206b2;
  public static final int voice_search_title = 0x7f1206bb;
  public static final int web_view_cart_title = 0x7f1206bc;
  /**
   * This blank final and the next get 0x7f1206bd and 0x7f1206be in the static block. They fall
   * between web_view_cart_title at 0x7f1206bc and ..._dont_show_again at 0x7f1206bf, since
   * "dialog" sorts before "dont" ('i' < 'o').
   */
  public static final int web_view_go_to_home_screen_dialog_positive_button;
  public static final int web_view_go_to_home_screen_dialog_title;
  public static final int web_view_go_to_home_screen_dont_show_again = 0x7f1206bf;
  public static final int web_view_link_intercept_error_message = 0x7f1206c0;
  /**
   * The four rationale blank finals take 0x7f1206c1 to 0x7f1206c4 in the order cancel, content,
   * ok, title. "cancel" precedes "content" because 'a' < 'o'.
   */
  public static final int web_view_permission_rationale_dialog_cancel;
  public static final int web_view_permission_rationale_dialog_content;
  public static final int web_view_permission_rationale_dialog_ok;
  public static final int web_view_permission_rationale_dialog_title;
  /**
   * The ssl_error blank finals get 0x7f1206c5 to 0x7f1206c7 and the storage pair below gets
   * 0x7f1206c8 and 0x7f1206c9, following "ss" < "st".
   */
  public static final int web_view_ssl_error_cancel;
  public static final int web_view_ssl_error_continue;
  public static final int web_view_ssl_error_message;
  public static final int web_view_storage_permission_rationale_dialog_message;
  public static final int web_view_storage_permission_rationale_dialog_title;
  public static final int widget_login_register = 0x7f1206cf;
  public static final int widget_login_register_message = 0x7f1206d0;
  public static final int wrapper_available = 0x7f1206d6;
  /**
   * yen_symbol (0x7f1206d7) and yes (0x7f1206d8) are ordered by 'n' < 's'.
   */
  public static final int yen_symbol = 0x7f1206d7;
  /**
   * yes holds the highest value: 0x7f1206d8 = 2131886080 + 1752 = 2131887832. Every id in the
   * class lies between 2131886080 and 2131887832 and is positive as an int, so a signed comparison
   * of two ids gives the same order as their names.
   */
  public static final int yes = 0x7f1206d8;

  // Assigned at class init, so these are not compile-time constants.
  static {
    // The order of these assignments does not matter, since none of them reads another. Each blank
    // final must receive exactly one value here before the block ends, or compilation fails.
    cancel = 0x7f1200f6;
    // The first read of any of these fields from another class runs this block if the class is not
    // yet initialized. Reading an initialized field such as yes does not, because its value is
    // already compiled into the caller.
    delivery_notification_update_error_dialog_title = 0x7f120170;
    js_dialog_title = 0x7f1202b1;
    js_dialog_title_default = 0x7f1202b2;
    link_intercept_error_dialog_message = 0x7f1202c8;
    // If this value changed, callers would see the new number at run time without being
    // recompiled, unlike the constants declared above.
    network_error_message = 0x7f12038d;
    // Until this line runs, ok reads as 0. That could only be seen by something reading it during
    // this class's own initialization, and nothing in this block reads.
    ok = 0x7f1203b8;
    web_view_go_to_home_screen_dialog_positive_button = 0x7f1206bd;
    web_view_go_to_home_screen_dialog_title = 0x7f1206be;
    // These assignments follow the same ascending order as the declarations, 0x7f1206c1 to
    // 0x7f1206c4, so a value placed out of order stands out against its neighbours.
    web_view_permission_rationale_dialog_cancel = 0x7f1206c1;
    web_view_permission_rationale_dialog_content = 0x7f1206c2;
    web_view_permission_rationale_dialog_ok = 0x7f1206c3;
    web_view_permission_rationale_dialog_title = 0x7f1206c4;
    // cancel, continue and message are ordered 'a' < 'o' in the second letter and then 'c' < 'm',
    // giving 0x7f1206c5, 0x7f1206c6 and 0x7f1206c7.
    web_view_ssl_error_cancel = 0x7f1206c5;
    web_view_ssl_error_continue = 0x7f1206c6;
    web_view_ssl_error_message = 0x7f1206c7;
    web_view_storage_permission_rationale_dialog_message = 0x7f1206c8;
    // This last value, 0x7f1206c9, stays below widget_login_register at 0x7f1206cf, so every
    // blank-final value is still under yes at 0x7f1206d8.
    web_view_storage_permission_rationale_dialog_title = 0x7f1206c9;
  }
}

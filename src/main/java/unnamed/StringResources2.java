/*
 * Maps 616 names to fixed int values and does nothing else: there are no methods, no instance
 * fields and no logic, so a caller only reads a name to get its number. Each value is a constant
 * expression, so code that uses a name ends up holding the number itself rather than reading a
 * field at run time. Values rise strictly in declaration order, which also matches the names
 * sorted by character code. Neighbouring values often have gaps between them.
 */
package unnamed;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every member is static;
 * access goes through the class name, as in StringResources2.ok.
 */
public final class StringResources2 {
  /**
   * The only name with an uppercase first letter sorts ahead of all the lowercase ones, because
   * uppercase character codes come first. Its value 2132017152 is the smallest here. The last
   * field, yes, is 2132018904, so the declared span is 1752 wide yet holds only 616 numbers.
   */
  public static final int CronetProviderClassName = 2132017152;
  /**
   * Because these are compile-time constants, javac copies the number into every class that names
   * the field. Editing a value here changes callers only after they are recompiled; a stale caller
   * keeps the old number with no error.
   */
  public static final int abc_action_bar_home_description = 2132017153;
  /**
   * The abc_ names fill 2132017153 through 2132017179 without a gap: 27 names on 27 consecutive
   * numbers. A mistyped but existing name still compiles and yields another valid number, so the
   * compiler catches only names that do not exist.
   */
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
   * The two accessibility_format_ ids differ by exactly one (2132017180 and 2132017181) only
   * because they are adjacent in this list; nothing in the class ties their spacing together.
   */
  public static final int accessibility_format_button = 2132017180;
  public static final int accessibility_format_link = 2132017181;
  /**
   * The coupon-badge cases have three separate ids, 2132017182, 2132017183 and 2132017184. Code
   * choosing among them must name the matching case directly, because the class gives no way to
   * derive one id from another.
   */
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon = 2132017182;
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon_99_plus = 2132017183;
  public static final int accessibility_hint_button_my_coupon_badge_no_coupon = 2132017184;
  /**
   * The notification-badge trio repeats the coupon trio's suffixes at 2132017185 to 2132017187.
   * Each id is distinct from its coupon counterpart, so comparing an id against one set never
   * matches the other.
   */
  public static final int accessibility_hint_button_notification_badge_has_notification = 2132017185;
  public static final int accessibility_hint_button_notification_badge_has_notification_99_plus = 2132017186;
  public static final int accessibility_hint_button_notification_badge_no_notification = 2132017187;
  public static final int accessibility_label_button_my_coupon = 2132017188;
  /**
   * accessibility_no_pause_punctuation (2132017189) sorts before accessibility_pause_punctuation
   * (2132017190) because "n" precedes "p". The values follow the sorted names, not any pairing of
   * opposites.
   */
  public static final int accessibility_no_pause_punctuation = 2132017189;
  public static final int accessibility_pause_punctuation = 2132017190;
  public static final int accessibility_role_button = 2132017191;
  public static final int accessibility_role_heading = 2132017192;
  public static final int accessibility_role_link = 2132017193;
  public static final int accessibility_role_search_field = 2132017194;
  /**
   * 2132017195 falls between accessibility_role_search_field and this field and is not declared
   * here. The list rises strictly, but it does not rise by one at every step.
   */
  public static final int add_sender_name_on_noshi = 2132017196;
  /**
   * The bare age_group (2132017207) is a different id from age_group_all (2132017213). Code that
   * treats them as one value would compare unequal numbers.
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
   * The double underscore is part of the name as written, and the same form appears in
   * core__version, push__version, sdk_utils__version and the user__ names.
   */
  public static final int analytics__version = 2132017216;
  public static final int androidx_startup = 2132017217;
  public static final int apic_gateway_domain = 2132017218;
  /**
   * The next value, appbar_scrolling_view_behavior at 2132017228, leaves 2132017221 to 2132017227
   * undeclared. app_name still sorts first because "_" (code 95) precedes "b" (code 98).
   */
  public static final int app_name = 2132017220;
  public static final int appbar_scrolling_view_behavior = 2132017228;
  /**
   * The jump from 2132017228 to 2132017245 is one of several wide gaps;
   * benefits_status_label_entered and _terms_changed sit on adjacent numbers after it.
   */
  public static final int benefits_status_label_entered = 2132017245;
  public static final int benefits_status_label_terms_changed = 2132017246;
  /**
   * The bookmark_ names fill 2132017252 through 2132017335 with no gap: 84 names on 84 consecutive
   * numbers, running in name order down to bookmark_title.
   */
  public static final int bookmark_cart_button_error_cannot_buy_message = 2132017252;
  public static final int bookmark_cart_button_error_cannot_buy_title = 2132017253;
  public static final int bookmark_coupon_acquire = 2132017254;
  public static final int bookmark_coupon_acquire_success = 2132017255;
  public static final int bookmark_coupon_acquired = 2132017256;
  public static final int bookmark_coupon_end_soon = 2132017257;
  public static final int bookmark_coupon_error_dialog_message = 2132017258;
  public static final int bookmark_coupon_error_dialog_message_already_acquired = 2132017259;
  public static final int bookmark_coupon_error_dialog_title = 2132017260;
  public static final int bookmark_coupon_remaining_days = 2132017261;
  public static final int bookmark_coupon_terms_of_use = 2132017262;
  public static final int bookmark_coupon_title = 2132017263;
  public static final int bookmark_coupon_valid_until = 2132017264;
  public static final int bookmark_item_buy = 2132017265;
  public static final int bookmark_item_get_coupon = 2132017266;
  /**
   * bookmark_item_list_create (2132017267) is followed by _create_dialog_title,
   * _create_error_message, _create_error_title and _create_hint before bookmark_item_list_created
   * (2132017272). "_" sorts ahead of "d", so every create_ name precedes created.
   */
  public static final int bookmark_item_list_create = 2132017267;
  public static final int bookmark_item_list_create_dialog_title = 2132017268;
  public static final int bookmark_item_list_create_error_message = 2132017269;
  public static final int bookmark_item_list_create_error_title = 2132017270;
  public static final int bookmark_item_list_create_hint = 2132017271;
  public static final int bookmark_item_list_created = 2132017272;
  public static final int bookmark_item_list_delete_dialog_message = 2132017273;
  public static final int bookmark_item_list_dialog_message = 2132017274;
  public static final int bookmark_item_list_edit = 2132017275;
  public static final int bookmark_item_list_edit_dialog_title = 2132017276;
  public static final int bookmark_item_list_edit_error_message = 2132017277;
  public static final int bookmark_item_list_edit_error_title = 2132017278;
  public static final int bookmark_item_list_limit_reached_message = 2132017279;
  public static final int bookmark_item_list_limit_reached_title = 2132017280;
  public static final int bookmark_item_list_moved = 2132017281;
  public static final int bookmark_item_list_name_all_item = 2132017282;
  public static final int bookmark_item_list_select = 2132017283;
  public static final int bookmark_item_memo = 2132017284;
  public static final int bookmark_item_memo_create_error_message = 2132017285;
  public static final int bookmark_item_memo_create_error_title = 2132017286;
  public static final int bookmark_item_move_list = 2132017287;
  public static final int bookmark_item_move_list_title = 2132017288;
  /**
   * The point-related names from 2132017290 to 2132017296 are separate ids. A format, a rate and a
   * separator are each looked up by their own name; none of them is computed from another.
   */
  public static final int bookmark_item_original_price_suffix = 2132017289;
  public static final int bookmark_item_point_back_rate = 2132017290;
  public static final int bookmark_item_point_extra_rate = 2132017291;
  public static final int bookmark_item_point_format = 2132017292;
  public static final int bookmark_item_point_rate = 2132017293;
  public static final int bookmark_item_point_rate_format = 2132017294;
  public static final int bookmark_item_point_rate_separator = 2132017295;
  public static final int bookmark_item_point_value = 2132017296;
  public static final int bookmark_item_range_indicator = 2132017297;
  public static final int bookmark_item_restock_notify = 2132017298;
  public static final int bookmark_item_select_overflow_message = 2132017299;
  public static final int bookmark_item_select_overflow_title = 2132017300;
  /**
   * bookmark_item_sold_out (2132017301) is not the same id as the general sold_out (2132018723) or
   * out_of_stock (2132018127). A check written against one of the three does not match the other
   * two.
   */
  public static final int bookmark_item_sold_out = 2132017301;
  public static final int bookmark_limitation_dialog_action = 2132017302;
  public static final int bookmark_limitation_dialog_dismiss = 2132017303;
  public static final int bookmark_limitation_dialog_message = 2132017304;
  public static final int bookmark_limitation_dialog_title = 2132017305;
  public static final int bookmark_list_list_deleted = 2132017306;
  public static final int bookmark_login_required_message = 2132017307;
  public static final int bookmark_no_item_message = 2132017308;
  public static final int bookmark_no_item_title = 2132017309;
  public static final int bookmark_no_shop_message = 2132017310;
  public static final int bookmark_no_shop_title = 2132017311;
  public static final int bookmark_point_until = 2132017312;
  /**
   * This shop-side overflow id (2132017313) is distinct from the item-side pair
   * bookmark_item_select_overflow_message and _title at 2132017299 and 2132017300.
   */
  public static final int bookmark_shop_delete_select_overflow = 2132017313;
  /**
   * Within each sell type the _mobile id is one less than its _pc partner, for example 2132017314
   * and 2132017315 for distribution. That spacing comes only from adjacency here, since "m" sorts
   * before "p"; the class enforces no rule that would keep it.
   */
  public static final int bookmark_shop_point_sell_type_distribution_item_mobile = 2132017314;
  public static final int bookmark_shop_point_sell_type_distribution_item_pc = 2132017315;
  public static final int bookmark_shop_point_sell_type_normal_item_mobile = 2132017316;
  public static final int bookmark_shop_point_sell_type_normal_item_pc = 2132017317;
  public static final int bookmark_shop_point_sell_type_repeat_item_mobile = 2132017318;
  public static final int bookmark_shop_point_sell_type_repeat_item_pc = 2132017319;
  public static final int bookmark_shop_point_sell_type_reserve_item_mobile = 2132017320;
  public static final int bookmark_shop_point_sell_type_reserve_item_pc = 2132017321;
  public static final int bookmark_shop_user_rank_point = 2132017322;
  /**
   * Each sort order has a _long and a _short id, with short one above long, for example 2132017323
   * and 2132017324 for price ascending. The pairing exists only in the names and the ordering, not
   * in any link the class declares.
   */
  public static final int bookmark_sort_price_asc_long = 2132017323;
  public static final int bookmark_sort_price_asc_short = 2132017324;
  public static final int bookmark_sort_price_desc_long = 2132017325;
  public static final int bookmark_sort_price_desc_short = 2132017326;
  public static final int bookmark_sort_regist_asc_long = 2132017327;
  public static final int bookmark_sort_regist_asc_short = 2132017328;
  public static final int bookmark_sort_regist_desc_long = 2132017329;
  public static final int bookmark_sort_regist_desc_short = 2132017330;
  /**
   * bookmark_sort_standard has no _long or _short variant, unlike the eight ids above it.
   */
  public static final int bookmark_sort_standard = 2132017331;
  public static final int bookmark_tab_title_item = 2132017332;
  public static final int bookmark_tab_title_shop = 2132017333;
  public static final int bookmark_target = 2132017334;
  public static final int bookmark_title = 2132017335;
  /**
   * Three bottom_navi_menu_item_ ids occupy 2132017337 to 2132017339. Because the names sort
   * alphabetically, cart, discovery and home appear in that order regardless of how any menu
   * arranges them.
   */
  public static final int bottom_navi_menu_item_cart = 2132017337;
  public static final int bottom_navi_menu_item_discovery = 2132017338;
  public static final int bottom_navi_menu_item_home = 2132017339;
  /**
   * bottom_sheet_behavior (2132017342) and the bottomsheet_ names (2132017344 onward) are separate
   * ids. "bottom_" sorts before "bottoms" because "_" precedes "s".
   */
  public static final int bottom_sheet_behavior = 2132017342;
  public static final int bottom_sheet_shipping_disclaimer_message = 2132017343;
  public static final int bottomsheet_action_collapse = 2132017344;
  public static final int bottomsheet_action_expand = 2132017345;
  public static final int bottomsheet_action_expand_halfway = 2132017346;
  public static final int bottomsheet_drag_handle_content_description = 2132017347;
  /**
   * The gap before this id runs from 2132017348 to 2132017368, 21 undeclared numbers.
   */
  public static final int bubble_tutorial_text_discovery = 2132017369;
  /**
   * The button_ names fill 2132017377 to 2132017386 consecutively, ten names, with
   * _select_all_text and _unselect_all_text as separate ids.
   */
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
  public static final int buyer = 2132017389;
  /**
   * call_notification_ names fill 2132017391 to 2132017397 without a gap, seven ids.
   */
  public static final int call_notification_answer_action = 2132017391;
  public static final int call_notification_answer_video_action = 2132017392;
  public static final int call_notification_decline_action = 2132017393;
  public static final int call_notification_hang_up_action = 2132017394;
  public static final int call_notification_incoming_text = 2132017395;
  public static final int call_notification_ongoing_text = 2132017396;
  public static final int call_notification_screening_text = 2132017397;
  /**
   * cancel (2132017398), mtrl_picker_cancel (2132018011) and mtrl_timepicker_cancel (2132018053)
   * are three different numbers. An id compared against cancel matches neither of the other two.
   */
  public static final int cancel = 2132017398;
  public static final int character_counter_content_description = 2132017424;
  public static final int character_counter_overflowed_content_description = 2132017425;
  public static final int character_counter_pattern = 2132017426;
  public static final int clear = 2132017431;
  public static final int clear_text_end_icon_content_description = 2132017433;
  public static final int close = 2132017434;
  /**
   * The com_braze_ names fill 2132017438 to 2132017449. Each field, including com_braze_api_key,
   * holds only an int identifier and not any text the name might suggest.
   */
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
  /**
   * comma (2132017450) follows the com_braze_ block because "com_" sorts before "comm" ("_" before
   * "m"). It sits directly before the common_ names.
   */
  public static final int comma = 2132017450;
  /**
   * Fifteen common_google_play_services_ ids run from 2132017451 to 2132017465 with no gap, then
   * common_open_on_phone and the two sign-in ids continue to 2132017468.
   */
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
   * confirm (2132017470) is distinct from mtrl_picker_confirm (2132018012) and
   * mtrl_timepicker_confirm (2132018054), in the same way the three cancel ids are distinct.
   */
  public static final int confirm = 2132017470;
  public static final int copy = 2132017484;
  public static final int copy_toast_msg = 2132017485;
  public static final int core__version = 2132017486;
  /**
   * delete is 2132017509 and delete_dialog_action is 2132017511. The skipped 2132017510 is not
   * declared here.
   */
  public static final int delete = 2132017509;
  public static final int delete_dialog_action = 2132017511;
  public static final int edit = 2132017552;
  /**
   * The three ellipsis_ ids are adjacent (2132017554 to 2132017556), with _badge, _default and
   * _number in name order.
   */
  public static final int ellipsis_badge = 2132017554;
  public static final int ellipsis_default = 2132017555;
  public static final int ellipsis_number = 2132017556;
  public static final int empty_dash = 2132017557;
  public static final int engraving_service = 2132017560;
  public static final int error_a11y_label = 2132017561;
  public static final int error_icon_content_description = 2132017563;
  public static final int error_no_voice_search = 2132017568;
  public static final int error_popup_menu_item_not_found = 2132017569;
  /**
   * From here through fab_transformation_sheet_behavior the values run 2132017580 to 2132017635
   * without a break: 56 names on 56 numbers, covering every exo_ name plus the expand, exposed and
   * fab ids.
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
  /**
   * exo_controls_play_description (2132017591) comes before exo_controls_playback_speed
   * (2132017592) because "_" sorts before "b".
   */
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
  /**
   * The exo_download_ ids are adjacent from 2132017606 to 2132017614, each state name getting its
   * own number.
   */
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
  /**
   * The digits in the surround names are part of the names as written. _5_point_1 (2132017628)
   * precedes _7_point_1 (2132017629) because "5" sorts before "7".
   */
  public static final int exo_track_surround_5_point_1 = 2132017628;
  public static final int exo_track_surround_7_point_1 = 2132017629;
  public static final int exo_track_unknown = 2132017630;
  public static final int exo_track_unknown_name = 2132017631;
  public static final int expand_button_title = 2132017632;
  public static final int exposed_dropdown_menu_content_description = 2132017633;
  public static final int fab_transformation_scrim_behavior = 2132017634;
  public static final int fab_transformation_sheet_behavior = 2132017635;
  /**
   * Three fallback_menu_item_ ids (2132017638 to 2132017640) follow an undeclared pair, 2132017636
   * and 2132017637.
   */
  public static final int fallback_menu_item_copy_link = 2132017638;
  public static final int fallback_menu_item_open_in_browser = 2132017639;
  public static final int fallback_menu_item_share_link = 2132017640;
  public static final int fcm_fallback_notification_channel_label = 2132017641;
  public static final int finish = 2132017657;
  public static final int free_shipping = 2132017664;
  /**
   * gcm_sender_id holds an int identifier (2132017676) like every other field, not the value the
   * name refers to.
   */
  public static final int gcm_fallback_notification_channel_label = 2132017675;
  public static final int gcm_sender_id = 2132017676;
  public static final int gender_all = 2132017677;
  public static final int gender_female = 2132017678;
  public static final int gender_male = 2132017679;
  public static final int general_error_message = 2132017680;
  public static final int general_error_title = 2132017681;
  /**
   * genre_root_all (2132017682) and genre_root_all_search (2132017683) are separate ids; adding
   * the suffix gives a different number, not a variant of the same one.
   */
  public static final int genre_root_all = 2132017682;
  public static final int genre_root_all_search = 2132017683;
  public static final int hide_bottom_view_on_scroll_behavior = 2132017705;
  public static final int icon_content_description = 2132017716;
  /**
   * Four item_type_ ids sit on 2132017830 to 2132017833 after a jump of 114 from
   * icon_content_description at 2132017716.
   */
  public static final int item_type_hanpukai = 2132017830;
  public static final int item_type_normal = 2132017831;
  public static final int item_type_reserved = 2132017832;
  public static final int item_type_subscribe = 2132017833;
  public static final int item_view_role_description = 2132017839;
  /**
   * The name is used here as written.
   */
  public static final int label_genre_kaimawari_placeholder = 2132017853;
  /**
   * loading (2132017865) and the loading_failed_ pair (2132017866, 2132017867) are adjacent,
   * followed by four login ids. login_title at 2132017873 skips 2132017871 and 2132017872.
   */
  public static final int loading = 2132017865;
  public static final int loading_failed_message = 2132017866;
  public static final int loading_failed_title = 2132017867;
  public static final int login = 2132017868;
  public static final int login_help = 2132017869;
  public static final int login_message = 2132017870;
  public static final int login_title = 2132017873;
  /**
   * m3_ names sort before material_ names because "3" (code 51) precedes "a" (code 97). The m3_
   * block ends at 2132017893, and maintenance_message follows at 2132017894.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2132017877;
  public static final int m3_ref_typeface_brand_medium = 2132017879;
  public static final int m3_ref_typeface_brand_regular = 2132017880;
  public static final int m3_ref_typeface_plain_medium = 2132017881;
  public static final int m3_ref_typeface_plain_regular = 2132017882;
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
  /**
   * maintenance_message (2132017894) and maintenance_title (2132017897) are not adjacent;
   * 2132017895 and 2132017896 are not declared here.
   */
  public static final int maintenance_message = 2132017894;
  public static final int maintenance_title = 2132017897;
  /**
   * material_ names fill 2132017899 to 2132017920 consecutively, 22 ids.
   */
  public static final int material_clock_display_divider = 2132017899;
  public static final int material_clock_toggle_content_description = 2132017900;
  /**
   * material_hour_24h_suffix sorts ahead of material_hour_selection because "2" precedes "s",
   * which is why it takes the lower number, 2132017901.
   */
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
   * member_rank_ (2132017953 to 2132017958) and menu_item_ (2132017959 to 2132017964) form one
   * unbroken run of twelve numbers. member_rank_all is a separate id from the five named ranks.
   */
  public static final int member_rank_all = 2132017953;
  public static final int member_rank_diamond = 2132017954;
  public static final int member_rank_gold = 2132017955;
  public static final int member_rank_platinum = 2132017956;
  public static final int member_rank_regular = 2132017957;
  public static final int member_rank_silver = 2132017958;
  public static final int menu_item_bookmark_item_add = 2132017959;
  public static final int menu_item_bookmark_item_delete = 2132017960;
  public static final int menu_item_bookmark_item_memo_add = 2132017961;
  public static final int menu_item_bookmark_item_memo_edit = 2132017962;
  public static final int menu_item_bookmark_shop_add = 2132017963;
  public static final int menu_item_bookmark_shop_delete = 2132017964;
  /**
   * message_card (2132017976) and message_for_free (2132017978) have 2132017977 undeclared between
   * them.
   */
  public static final int message_card = 2132017976;
  public static final int message_for_free = 2132017978;
  /**
   * mtrl_ ids start at 2132017989; 2132017990 and 2132017991 before the checkbox names are not
   * declared here.
   */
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
   * The mtrl_picker_ names fill 2132018006 to 2132018042 without a gap: 37 names on 37 numbers, in
   * name order.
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
  /**
   * mtrl_switch_ ids begin at 2132018045, after undeclared 2132018043 and 2132018044, and run
   * consecutively to 2132018052.
   */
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
  /**
   * network_error_message (2132018061) and no_network_error_message (2132018068) are different ids
   * despite sharing most of a name.
   */
  public static final int network_error_message = 2132018061;
  /**
   * no (2132018062) sorts before every no_ name because a name that is a prefix of another sorts
   * first. It is distinct from yes (2132018904) and ok (2132018104).
   */
  public static final int no = 2132018062;
  /**
   * Each permission-dialog set lists message, negative_button, positive_button and title in that
   * order on four consecutive numbers: 2132018063 to 2132018066 here, 2132018071 to 2132018074 for
   * no_system_and_no_delivery, and 2132018075 to 2132018078 for no_system.
   */
  public static final int no_delivery_permission_dialog_message = 2132018063;
  public static final int no_delivery_permission_dialog_negative_button = 2132018064;
  public static final int no_delivery_permission_dialog_positive_button = 2132018065;
  public static final int no_delivery_permission_dialog_title = 2132018066;
  public static final int no_network_error_message = 2132018068;
  public static final int no_network_error_title = 2132018069;
  public static final int no_price = 2132018070;
  public static final int no_system_and_no_delivery_permission_dialog_message = 2132018071;
  public static final int no_system_and_no_delivery_permission_dialog_negative_button = 2132018072;
  public static final int no_system_and_no_delivery_permission_dialog_positive_button = 2132018073;
  public static final int no_system_and_no_delivery_permission_dialog_title = 2132018074;
  public static final int no_system_permission_dialog_message = 2132018075;
  public static final int no_system_permission_dialog_negative_button = 2132018076;
  public static final int no_system_permission_dialog_positive_button = 2132018077;
  public static final int no_system_permission_dialog_title = 2132018078;
  /**
   * noshi_available (2132018079) is a separate id from add_sender_name_on_noshi (2132017196). The
   * shared word creates no link between them in this class.
   */
  public static final int noshi_available = 2132018079;
  public static final int not_set = 2132018081;
  public static final int number_format = 2132018102;
  /**
   * Every field is a constant expression and no two values are equal, so any set of these names
   * can serve as case labels in one switch without a duplicate-label compile error.
   */
  public static final int ok = 2132018104;
  public static final int out_of_stock = 2132018127;
  public static final int password_toggle_content_description = 2132018130;
  /**
   * The four path_password_ ids run from 2132018131 to 2132018134 after
   * password_toggle_content_description at 2132018130, five adjacent numbers in all.
   */
  public static final int path_password_eye = 2132018131;
  public static final int path_password_eye_mask_strike_through = 2132018132;
  public static final int path_password_eye_mask_visible = 2132018133;
  public static final int path_password_strike_through = 2132018134;
  /**
   * percentage_symbol (2132018136) and percentage_symbol_full_width (2132018137) are two ids, so
   * code needing one form must name it explicitly.
   */
  public static final int percentage_symbol = 2132018136;
  public static final int percentage_symbol_full_width = 2132018137;
  public static final int permission_dialog_text_allow = 2132018139;
  /**
   * pnp_client_id and pnp_client_secret are int identifiers, 2132018146 and 2132018147, like every
   * field here.
   */
  public static final int pnp_client_id = 2132018146;
  public static final int pnp_client_secret = 2132018147;
  public static final int point = 2132018148;
  /**
   * postage_exclude (2132018164) and postage_include (2132018166) straddle an undeclared
   * 2132018165.
   */
  public static final int postage_exclude = 2132018164;
  public static final int postage_include = 2132018166;
  /**
   * The 48 prefecture_ names span 2132018168 to 2132018221, 54 numbers. Six of them (2132018171,
   * 2132018172, 2132018174, 2132018193, 2132018208, 2132018209) are not declared here, so stepping
   * by one from aichi does not land on a declared name each time.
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
  /**
   * prefecture_overseas sits between osaka and saga only by name order. Its value 2132018205 has
   * no other special position in the run.
   */
  public static final int prefecture_overseas = 2132018205;
  public static final int prefecture_saga = 2132018206;
  public static final int prefecture_saitama = 2132018207;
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
  /**
   * preference_copied (2132018222) sorts after every prefecture_ name because "prefec" precedes
   * "prefer".
   */
  public static final int preference_copied = 2132018222;
  /**
   * The next gap spans 2132018223 to 2132018299. push__version (2132018300) precedes
   * push_invalid_url_text (2132018301) because "_" sorts before "i".
   */
  public static final int push__version = 2132018300;
  public static final int push_invalid_url_text = 2132018301;
  public static final int push_loading_fail_text = 2132018302;
  public static final int push_open_app = 2132018312;
  public static final int push_open_link = 2132018313;
  public static final int push_pause_media = 2132018314;
  public static final int push_play_media = 2132018315;
  /**
   * range_indicator (2132018318) is distinct from bookmark_item_range_indicator (2132017297);
   * range_indicator_starting_from is a third id at 2132018319.
   */
  public static final int range_indicator = 2132018318;
  public static final int range_indicator_starting_from = 2132018319;
  public static final int ranking_item_rank_unit = 2132018335;
  public static final int read_more = 2132018340;
  /**
   * region_ names fill 2132018348 to 2132018359 without a gap, twelve ids including
   * region_overseas, which is distinct from prefecture_overseas.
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
  public static final int reload = 2132018362;
  public static final int review_count_format = 2132018368;
  public static final int review_no_rating = 2132018394;
  public static final int review_not_enough_review = 2132018395;
  public static final int sdk_utils__version = 2132018426;
  /**
   * The search_bar_ ids (2132018427, 2132018428) come before search_menu_title (2132018486). The
   * searchbar_ id (2132018534) comes after every search_ name, since "_" precedes "b".
   */
  public static final int search_bar_camera_content_description = 2132018427;
  public static final int search_bar_hint = 2132018428;
  public static final int search_menu_title = 2132018486;
  public static final int search_no_search_history = 2132018487;
  public static final int searchbar_scrolling_view_behavior = 2132018534;
  public static final int searchview_clear_text_content_description = 2132018535;
  public static final int searchview_navigation_content_description = 2132018536;
  public static final int see_all = 2132018538;
  public static final int select_gift_wrapper = 2132018542;
  /**
   * share_ ids run from 2132018556 to 2132018567 with gaps at 2132018558, 2132018563, 2132018564
   * and 2132018565.
   */
  public static final int share_chooser_title = 2132018556;
  public static final int share_content_page_message = 2132018557;
  public static final int share_item_ellipse_format = 2132018559;
  public static final int share_item_message = 2132018560;
  public static final int share_item_to_line_message = 2132018561;
  public static final int share_item_to_viber_message = 2132018562;
  public static final int share_shop_to_line_message = 2132018566;
  public static final int share_shop_to_viber_message = 2132018567;
  /**
   * The contracted shipping_disclaimer_ ids take 2132018584 to 2132018591 and the expanded ones
   * 2132018600 to 2132018603, leaving 2132018592 to 2132018599 undeclared between the two groups.
   */
  public static final int shipping_disclaimer_message_contracted_bookmark = 2132018584;
  public static final int shipping_disclaimer_message_contracted_browsing_history = 2132018585;
  public static final int shipping_disclaimer_message_contracted_buy_again = 2132018586;
  public static final int shipping_disclaimer_message_contracted_item_recommend_format = 2132018587;
  public static final int shipping_disclaimer_message_contracted_item_recommend_item = 2132018588;
  public static final int shipping_disclaimer_message_contracted_ranking = 2132018589;
  public static final int shipping_disclaimer_message_contracted_search = 2132018590;
  public static final int shipping_disclaimer_message_contracted_shop_all_items = 2132018591;
  public static final int shipping_disclaimer_message_expanded = 2132018600;
  public static final int shipping_disclaimer_message_expanded_ranking = 2132018601;
  public static final int shipping_disclaimer_message_expanded_ranking_see_more = 2132018602;
  public static final int shipping_disclaimer_message_expanded_search = 2132018603;
  /**
   * The name is used here as written. The next id, side_sheet_accessibility_pane_title, is 65
   * higher at 2132018674.
   */
  public static final int shop_39 = 2132018609;
  public static final int side_sheet_accessibility_pane_title = 2132018674;
  public static final int side_sheet_behavior = 2132018675;
  /**
   * snackbar_ ids run 2132018712 to 2132018716 and then 2132018719 to 2132018721; 2132018717 and
   * 2132018718 are not declared.
   */
  public static final int snackbar_add_memo_success = 2132018712;
  public static final int snackbar_bookmark_add = 2132018713;
  public static final int snackbar_bookmark_add_error = 2132018714;
  public static final int snackbar_bookmark_delete = 2132018715;
  public static final int snackbar_bookmark_delete_error = 2132018716;
  public static final int snackbar_bookmark_update = 2132018719;
  public static final int snackbar_delete_memo_success = 2132018720;
  public static final int snackbar_item_not_found = 2132018721;
  public static final int sold_out = 2132018723;
  /**
   * soy_button_text (2132018725) and soy_text (2132018726) are separate ids with adjacent numbers.
   */
  public static final int soy_button_text = 2132018725;
  public static final int soy_text = 2132018726;
  public static final int status_bar_notification_info_overflow = 2132018733;
  public static final int suffix_honorific = 2132018737;
  public static final int summary_collapsed_preference_list = 2132018738;
  public static final int system_notification_title_grouped = 2132018743;
  /**
   * Eight system_permission_tutorial_dialog_ ids fill 2132018744 to 2132018751. The numbered
   * _content_1 to _content_3 come before _content_title because digits sort ahead of letters.
   */
  public static final int system_permission_tutorial_dialog_caption = 2132018744;
  public static final int system_permission_tutorial_dialog_content_1 = 2132018745;
  public static final int system_permission_tutorial_dialog_content_2 = 2132018746;
  public static final int system_permission_tutorial_dialog_content_3 = 2132018747;
  public static final int system_permission_tutorial_dialog_content_title = 2132018748;
  public static final int system_permission_tutorial_dialog_negative_button = 2132018749;
  public static final int system_permission_tutorial_dialog_positive_button = 2132018750;
  public static final int system_permission_tutorial_dialog_title = 2132018751;
  /**
   * tilde (2132018758) and tilde_half_width (2132018759) are two ids. The following undecided_
   * block starts 89 higher at 2132018848.
   */
  public static final int tilde = 2132018758;
  public static final int tilde_half_width = 2132018759;
  /**
   * The undecided_ names occupy 2132018848 to 2132018854 consecutively, with the three numbered
   * captions first because "c" precedes "m", "n", "p" and "t".
   */
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_1 = 2132018848;
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_2 = 2132018849;
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_3 = 2132018850;
  public static final int undecided_system_and_no_delivery_permission_dialog_message = 2132018851;
  public static final int undecided_system_and_no_delivery_permission_dialog_negative_button = 2132018852;
  public static final int undecided_system_and_no_delivery_permission_dialog_positive_button = 2132018853;
  public static final int undecided_system_and_no_delivery_permission_dialog_title = 2132018854;
  /**
   * The four user__ ids (2132018861 to 2132018864) keep the double underscore as written and sort
   * by the text that follows it.
   */
  public static final int user__error_missing_accounttype = 2132018861;
  public static final int user__rakuten = 2132018862;
  public static final int user__registration_message = 2132018863;
  public static final int user__token_label = 2132018864;
  /**
   * v7_preference_off (2132018865) sorts before v7_preference_on (2132018866) because "f" precedes
   * "n".
   */
  public static final int v7_preference_off = 2132018865;
  public static final int v7_preference_on = 2132018866;
  public static final int voice_search_title = 2132018875;
  /**
   * widget_login_register (2132018895) and widget_login_register_message (2132018896) are
   * distinct; a suffix always yields a separate number here.
   */
  public static final int widget_login_register = 2132018895;
  public static final int widget_login_register_message = 2132018896;
  public static final int wrapper_available = 2132018902;
  /**
   * yen_symbol (2132018903) sits directly before yes.
   */
  public static final int yen_symbol = 2132018903;
  /**
   * As the last name in sorted order, yes holds the largest value, 2132018904.
   */
  public static final int yes = 2132018904;
}

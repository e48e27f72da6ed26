/*
 * Maps string-resource names to int identifiers, one public static final field per name, on a
 * single final class with no methods and no state that changes after loading. Most fields take
 * their value from a literal in the declaration, which makes each a compile-time constant that
 * javac copies into any class reading it. Twelve are declared blank and receive their values in
 * the static initializer at the end, so readers fetch those from this class at run time. The one
 * ordering rule is that class initialization assigns those twelve before any outside read can see
 * them.
 */
package unnamed;

/**
 * Holds only static int fields and declares no constructor, so Java supplies an implicit public
 * no-argument one; an instance would carry no data because every member is static. The javadoc
 * label above each field repeats the field name after "string.", so the name is the key and the
 * int is the value; the class offers no lookup in the other direction. Values climb with the
 * alphabetical field order but skip numbers: accessibility_role_search_field is 2132017194 and the
 * next field, add_sender_name_on_noshi, is 2132017196, so 2132017195 appears nowhere in the class.
 */
public final class StringResourceIds5 {
  /** string.CronetProviderClassName */
  public static final int CronetProviderClassName = 2132017152;

  /** string.abc_action_bar_home_description */
  public static final int abc_action_bar_home_description = 2132017153;

  /** string.abc_action_bar_up_description */
  public static final int abc_action_bar_up_description = 2132017154;

  /** string.abc_action_menu_overflow_description */
  public static final int abc_action_menu_overflow_description = 2132017155;

  /** string.abc_action_mode_done */
  public static final int abc_action_mode_done = 2132017156;

  /** string.abc_activity_chooser_view_see_all */
  public static final int abc_activity_chooser_view_see_all = 2132017157;

  /** string.abc_activitychooserview_choose_application */
  public static final int abc_activitychooserview_choose_application = 2132017158;

  /** string.abc_capital_off */
  public static final int abc_capital_off = 2132017159;

  /** string.abc_capital_on */
  public static final int abc_capital_on = 2132017160;

  /** string.abc_menu_alt_shortcut_label */
  public static final int abc_menu_alt_shortcut_label = 2132017161;

  /** string.abc_menu_ctrl_shortcut_label */
  public static final int abc_menu_ctrl_shortcut_label = 2132017162;

  /** string.abc_menu_delete_shortcut_label */
  public static final int abc_menu_delete_shortcut_label = 2132017163;

  /** string.abc_menu_enter_shortcut_label */
  public static final int abc_menu_enter_shortcut_label = 2132017164;

  /** string.abc_menu_function_shortcut_label */
  public static final int abc_menu_function_shortcut_label = 2132017165;

  /** string.abc_menu_meta_shortcut_label */
  public static final int abc_menu_meta_shortcut_label = 2132017166;

  /** string.abc_menu_shift_shortcut_label */
  public static final int abc_menu_shift_shortcut_label = 2132017167;

  /** string.abc_menu_space_shortcut_label */
  public static final int abc_menu_space_shortcut_label = 2132017168;

  /** string.abc_menu_sym_shortcut_label */
  public static final int abc_menu_sym_shortcut_label = 2132017169;

  /** string.abc_prepend_shortcut_label */
  public static final int abc_prepend_shortcut_label = 2132017170;

  /** string.abc_search_hint */
  public static final int abc_search_hint = 2132017171;

  /** string.abc_searchview_description_clear */
  public static final int abc_searchview_description_clear = 2132017172;

  /** string.abc_searchview_description_query */
  public static final int abc_searchview_description_query = 2132017173;

  /** string.abc_searchview_description_search */
  public static final int abc_searchview_description_search = 2132017174;

  /** string.abc_searchview_description_submit */
  public static final int abc_searchview_description_submit = 2132017175;

  /** string.abc_searchview_description_voice */
  public static final int abc_searchview_description_voice = 2132017176;

  /** string.abc_shareactionprovider_share_with */
  public static final int abc_shareactionprovider_share_with = 2132017177;

  /** string.abc_shareactionprovider_share_with_application */
  public static final int abc_shareactionprovider_share_with_application = 2132017178;

  /** string.abc_toolbar_collapse_description */
  public static final int abc_toolbar_collapse_description = 2132017179;

  /** string.accessibility_format_button */
  public static final int accessibility_format_button = 2132017180;

  /** string.accessibility_format_link */
  public static final int accessibility_format_link = 2132017181;

  /** string.accessibility_hint_button_my_coupon_badge_has_coupon */
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon = 2132017182;

  /** string.accessibility_hint_button_my_coupon_badge_has_coupon_99_plus */
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon_99_plus = 2132017183;

  /** string.accessibility_hint_button_my_coupon_badge_no_coupon */
  public static final int accessibility_hint_button_my_coupon_badge_no_coupon = 2132017184;

  /** string.accessibility_hint_button_notification_badge_has_notification */
  public static final int accessibility_hint_button_notification_badge_has_notification = 2132017185;

  /** string.accessibility_hint_button_notification_badge_has_notification_99_plus */
  public static final int accessibility_hint_button_notification_badge_has_notification_99_plus = 2132017186;

  /** string.accessibility_hint_button_notification_badge_no_notification */
  public static final int accessibility_hint_button_notification_badge_no_notification = 2132017187;

  /** string.accessibility_label_button_my_coupon */
  public static final int accessibility_label_button_my_coupon = 2132017188;

  /** string.accessibility_no_pause_punctuation */
  public static final int accessibility_no_pause_punctuation = 2132017189;

  /** string.accessibility_pause_punctuation */
  public static final int accessibility_pause_punctuation = 2132017190;

  /** string.accessibility_role_button */
  public static final int accessibility_role_button = 2132017191;

  /** string.accessibility_role_heading */
  public static final int accessibility_role_heading = 2132017192;

  /** string.accessibility_role_link */
  public static final int accessibility_role_link = 2132017193;

  /** string.accessibility_role_search_field */
  public static final int accessibility_role_search_field = 2132017194;

  /** string.add_sender_name_on_noshi */
  public static final int add_sender_name_on_noshi = 2132017196;

  /** string.age_group */
  public static final int age_group = 2132017207;

  /** string.age_group_10 */
  public static final int age_group_10 = 2132017208;

  /** string.age_group_20 */
  public static final int age_group_20 = 2132017209;

  /** string.age_group_30 */
  public static final int age_group_30 = 2132017210;

  /** string.age_group_40 */
  public static final int age_group_40 = 2132017211;

  /** string.age_group_50_or_up */
  public static final int age_group_50_or_up = 2132017212;

  /** string.age_group_all */
  public static final int age_group_all = 2132017213;

  /** string.ai_review_summary_disclaimer */
  public static final int ai_review_summary_disclaimer = 2132017214;

  /** string.ai_review_summary_title */
  public static final int ai_review_summary_title = 2132017215;

  /** string.analytics__version */
  public static final int analytics__version = 2132017216;

  /** string.androidx_startup */
  public static final int androidx_startup = 2132017217;

  /** string.apic_gateway_domain */
  public static final int apic_gateway_domain = 2132017218;

  /** string.app_name */
  public static final int app_name = 2132017220;

  /** string.appbar_scrolling_view_behavior */
  public static final int appbar_scrolling_view_behavior = 2132017228;

  /** string.benefits_status_label_entered */
  public static final int benefits_status_label_entered = 2132017245;

  /** string.benefits_status_label_terms_changed */
  public static final int benefits_status_label_terms_changed = 2132017246;

  /** string.bookmark_limitation_dialog_action */
  public static final int bookmark_limitation_dialog_action = 2132017302;

  /** string.bookmark_limitation_dialog_dismiss */
  public static final int bookmark_limitation_dialog_dismiss = 2132017303;

  /** string.bookmark_limitation_dialog_message */
  public static final int bookmark_limitation_dialog_message = 2132017304;

  /** string.bookmark_limitation_dialog_title */
  public static final int bookmark_limitation_dialog_title = 2132017305;

  /** string.bottom_navi_menu_item_cart */
  public static final int bottom_navi_menu_item_cart = 2132017337;

  /** string.bottom_navi_menu_item_discovery */
  public static final int bottom_navi_menu_item_discovery = 2132017338;

  /** string.bottom_navi_menu_item_home */
  public static final int bottom_navi_menu_item_home = 2132017339;

  /** string.bottom_sheet_behavior */
  public static final int bottom_sheet_behavior = 2132017342;

  /** string.bottom_sheet_shipping_disclaimer_message */
  public static final int bottom_sheet_shipping_disclaimer_message = 2132017343;

  /** string.bottomsheet_action_collapse */
  public static final int bottomsheet_action_collapse = 2132017344;

  /** string.bottomsheet_action_expand */
  public static final int bottomsheet_action_expand = 2132017345;

  /** string.bottomsheet_action_expand_halfway */
  public static final int bottomsheet_action_expand_halfway = 2132017346;

  /** string.bottomsheet_drag_handle_content_description */
  public static final int bottomsheet_drag_handle_content_description = 2132017347;

  /** string.browsing_history_deleted */
  public static final int browsing_history_deleted;

  /** string.browsing_history_login_required_message */
  public static final int browsing_history_login_required_message;

  /** string.browsing_history_no_item_title */
  public static final int browsing_history_no_item_title = 2132017350;

  /** string.browsing_history_no_shop_title */
  public static final int browsing_history_no_shop_title = 2132017351;

  /** string.browsing_history_sort_regist_asc_long */
  public static final int browsing_history_sort_regist_asc_long;

  /** string.browsing_history_sort_regist_asc_short */
  public static final int browsing_history_sort_regist_asc_short;

  /** string.browsing_history_sort_regist_desc_long */
  public static final int browsing_history_sort_regist_desc_long;

  /** string.browsing_history_sort_regist_desc_short */
  public static final int browsing_history_sort_regist_desc_short;

  /** string.browsing_history_tab_title_item */
  public static final int browsing_history_tab_title_item = 2132017357;

  /** string.browsing_history_tab_title_shop */
  public static final int browsing_history_tab_title_shop = 2132017358;

  /** string.browsing_history_turned_off_dialog_message */
  public static final int browsing_history_turned_off_dialog_message = 2132017359;

  /** string.browsing_history_turned_off_dialog_title */
  public static final int browsing_history_turned_off_dialog_title = 2132017360;

  /** string.bubble_tutorial_text_discovery */
  public static final int bubble_tutorial_text_discovery = 2132017369;

  /** string.button_delete_text_with_number */
  public static final int button_delete_text_with_number = 2132017377;

  /** string.button_display_mode_text */
  public static final int button_display_mode_text = 2132017378;

  /** string.button_filter_text */
  public static final int button_filter_text = 2132017379;

  /** string.button_my_coupon_text */
  public static final int button_my_coupon_text = 2132017380;

  /** string.button_notification_text */
  public static final int button_notification_text = 2132017381;

  /** string.button_point_club_text */
  public static final int button_point_club_text = 2132017382;

  /** string.button_select_all_text */
  public static final int button_select_all_text = 2132017383;

  /** string.button_sort_text */
  public static final int button_sort_text = 2132017384;

  /** string.button_unselect_all_text */
  public static final int button_unselect_all_text = 2132017385;

  /** string.button_view_mode_text */
  public static final int button_view_mode_text = 2132017386;

  /** string.buyer */
  public static final int buyer = 2132017389;

  /** string.call_notification_answer_action */
  public static final int call_notification_answer_action = 2132017391;

  /** string.call_notification_answer_video_action */
  public static final int call_notification_answer_video_action = 2132017392;

  /** string.call_notification_decline_action */
  public static final int call_notification_decline_action = 2132017393;

  /** string.call_notification_hang_up_action */
  public static final int call_notification_hang_up_action = 2132017394;

  /** string.call_notification_incoming_text */
  public static final int call_notification_incoming_text = 2132017395;

  /** string.call_notification_ongoing_text */
  public static final int call_notification_ongoing_text = 2132017396;

  /** string.call_notification_screening_text */
  public static final int call_notification_screening_text = 2132017397;

  /** string.cancel */
  public static final int cancel;

  /** string.character_counter_content_description */
  public static final int character_counter_content_description = 2132017424;

  /** string.character_counter_overflowed_content_description */
  public static final int character_counter_overflowed_content_description = 2132017425;

  /** string.character_counter_pattern */
  public static final int character_counter_pattern = 2132017426;

  /** string.clear */
  public static final int clear = 2132017431;

  /** string.clear_text_end_icon_content_description */
  public static final int clear_text_end_icon_content_description = 2132017433;

  /** string.close */
  public static final int close = 2132017434;

  /** string.com_braze_api_key */
  public static final int com_braze_api_key = 2132017438;

  /** string.com_braze_custom_endpoint */
  public static final int com_braze_custom_endpoint = 2132017439;

  /** string.com_braze_feed_connection_error_body */
  public static final int com_braze_feed_connection_error_body = 2132017440;

  /** string.com_braze_feed_connection_error_title */
  public static final int com_braze_feed_connection_error_title = 2132017441;

  /** string.com_braze_feed_empty */
  public static final int com_braze_feed_empty = 2132017442;

  /** string.com_braze_image_is_read_tag_key */
  public static final int com_braze_image_is_read_tag_key = 2132017443;

  /** string.com_braze_image_lru_cache_image_url_key */
  public static final int com_braze_image_lru_cache_image_url_key = 2132017444;

  /** string.com_braze_image_resize_tag_key */
  public static final int com_braze_image_resize_tag_key = 2132017445;

  /** string.com_braze_inappmessage_close_content_description */
  public static final int com_braze_inappmessage_close_content_description = 2132017446;

  /** string.com_braze_inappmessage_icon_content_description */
  public static final int com_braze_inappmessage_icon_content_description = 2132017447;

  /** string.com_braze_inappmessage_image_content_description */
  public static final int com_braze_inappmessage_image_content_description = 2132017448;

  /** string.com_braze_inline_image_push_notification_header_divider_symbol */
  public static final int com_braze_inline_image_push_notification_header_divider_symbol = 2132017449;

  /** string.comma */
  public static final int comma = 2132017450;

  /** string.common_google_play_services_enable_button */
  public static final int common_google_play_services_enable_button = 2132017451;

  /** string.common_google_play_services_enable_text */
  public static final int common_google_play_services_enable_text = 2132017452;

  /** string.common_google_play_services_enable_title */
  public static final int common_google_play_services_enable_title = 2132017453;

  /** string.common_google_play_services_install_button */
  public static final int common_google_play_services_install_button = 2132017454;

  /** string.common_google_play_services_install_text */
  public static final int common_google_play_services_install_text = 2132017455;

  /** string.common_google_play_services_install_title */
  public static final int common_google_play_services_install_title = 2132017456;

  /** string.common_google_play_services_notification_channel_name */
  public static final int common_google_play_services_notification_channel_name = 2132017457;

  /** string.common_google_play_services_notification_ticker */
  public static final int common_google_play_services_notification_ticker = 2132017458;

  /** string.common_google_play_services_unknown_issue */
  public static final int common_google_play_services_unknown_issue = 2132017459;

  /** string.common_google_play_services_unsupported_text */
  public static final int common_google_play_services_unsupported_text = 2132017460;

  /** string.common_google_play_services_update_button */
  public static final int common_google_play_services_update_button = 2132017461;

  /** string.common_google_play_services_update_text */
  public static final int common_google_play_services_update_text = 2132017462;

  /** string.common_google_play_services_update_title */
  public static final int common_google_play_services_update_title = 2132017463;

  /** string.common_google_play_services_updating_text */
  public static final int common_google_play_services_updating_text = 2132017464;

  /** string.common_google_play_services_wear_update_text */
  public static final int common_google_play_services_wear_update_text = 2132017465;

  /** string.common_open_on_phone */
  public static final int common_open_on_phone = 2132017466;

  /** string.common_signin_button_text */
  public static final int common_signin_button_text = 2132017467;

  /** string.common_signin_button_text_long */
  public static final int common_signin_button_text_long = 2132017468;

  /** string.confirm */
  public static final int confirm = 2132017470;

  /** string.copy */
  public static final int copy = 2132017484;

  /** string.copy_toast_msg */
  public static final int copy_toast_msg = 2132017485;

  /** string.core__version */
  public static final int core__version = 2132017486;

  /** string.delete */
  public static final int delete = 2132017509;

  /** string.delete_all_dialog_title */
  public static final int delete_all_dialog_title = 2132017510;

  /** string.delete_dialog_action */
  public static final int delete_dialog_action;

  /** string.edit */
  public static final int edit = 2132017552;

  /** string.ellipsis_badge */
  public static final int ellipsis_badge = 2132017554;

  /** string.ellipsis_default */
  public static final int ellipsis_default = 2132017555;

  /** string.ellipsis_number */
  public static final int ellipsis_number = 2132017556;

  /** string.empty_dash */
  public static final int empty_dash = 2132017557;

  /** string.engraving_service */
  public static final int engraving_service = 2132017560;

  /** string.error_a11y_label */
  public static final int error_a11y_label = 2132017561;

  /** string.error_icon_content_description */
  public static final int error_icon_content_description = 2132017563;

  /** string.error_no_voice_search */
  public static final int error_no_voice_search = 2132017568;

  /** string.error_popup_menu_item_not_found */
  public static final int error_popup_menu_item_not_found = 2132017569;

  /** string.exo_controls_cc_disabled_description */
  public static final int exo_controls_cc_disabled_description = 2132017580;

  /** string.exo_controls_cc_enabled_description */
  public static final int exo_controls_cc_enabled_description = 2132017581;

  /** string.exo_controls_custom_playback_speed */
  public static final int exo_controls_custom_playback_speed = 2132017582;

  /** string.exo_controls_fastforward_description */
  public static final int exo_controls_fastforward_description = 2132017583;

  /** string.exo_controls_fullscreen_enter_description */
  public static final int exo_controls_fullscreen_enter_description = 2132017584;

  /** string.exo_controls_fullscreen_exit_description */
  public static final int exo_controls_fullscreen_exit_description = 2132017585;

  /** string.exo_controls_hide */
  public static final int exo_controls_hide = 2132017586;

  /** string.exo_controls_next_description */
  public static final int exo_controls_next_description = 2132017587;

  /** string.exo_controls_overflow_hide_description */
  public static final int exo_controls_overflow_hide_description = 2132017588;

  /** string.exo_controls_overflow_show_description */
  public static final int exo_controls_overflow_show_description = 2132017589;

  /** string.exo_controls_pause_description */
  public static final int exo_controls_pause_description = 2132017590;

  /** string.exo_controls_play_description */
  public static final int exo_controls_play_description = 2132017591;

  /** string.exo_controls_playback_speed */
  public static final int exo_controls_playback_speed = 2132017592;

  /** string.exo_controls_previous_description */
  public static final int exo_controls_previous_description = 2132017593;

  /** string.exo_controls_repeat_all_description */
  public static final int exo_controls_repeat_all_description = 2132017594;

  /** string.exo_controls_repeat_off_description */
  public static final int exo_controls_repeat_off_description = 2132017595;

  /** string.exo_controls_repeat_one_description */
  public static final int exo_controls_repeat_one_description = 2132017596;

  /** string.exo_controls_rewind_description */
  public static final int exo_controls_rewind_description = 2132017597;

  /** string.exo_controls_seek_bar_description */
  public static final int exo_controls_seek_bar_description = 2132017598;

  /** string.exo_controls_settings_description */
  public static final int exo_controls_settings_description = 2132017599;

  /** string.exo_controls_show */
  public static final int exo_controls_show = 2132017600;

  /** string.exo_controls_shuffle_off_description */
  public static final int exo_controls_shuffle_off_description = 2132017601;

  /** string.exo_controls_shuffle_on_description */
  public static final int exo_controls_shuffle_on_description = 2132017602;

  /** string.exo_controls_stop_description */
  public static final int exo_controls_stop_description = 2132017603;

  /** string.exo_controls_time_placeholder */
  public static final int exo_controls_time_placeholder = 2132017604;

  /** string.exo_controls_vr_description */
  public static final int exo_controls_vr_description = 2132017605;

  /** string.exo_download_completed */
  public static final int exo_download_completed = 2132017606;

  /** string.exo_download_description */
  public static final int exo_download_description = 2132017607;

  /** string.exo_download_downloading */
  public static final int exo_download_downloading = 2132017608;

  /** string.exo_download_failed */
  public static final int exo_download_failed = 2132017609;

  /** string.exo_download_notification_channel_name */
  public static final int exo_download_notification_channel_name = 2132017610;

  /** string.exo_download_paused */
  public static final int exo_download_paused = 2132017611;

  /** string.exo_download_paused_for_network */
  public static final int exo_download_paused_for_network = 2132017612;

  /** string.exo_download_paused_for_wifi */
  public static final int exo_download_paused_for_wifi = 2132017613;

  /** string.exo_download_removing */
  public static final int exo_download_removing = 2132017614;

  /** string.exo_item_list */
  public static final int exo_item_list = 2132017615;

  /** string.exo_track_bitrate */
  public static final int exo_track_bitrate = 2132017616;

  /** string.exo_track_mono */
  public static final int exo_track_mono = 2132017617;

  /** string.exo_track_resolution */
  public static final int exo_track_resolution = 2132017618;

  /** string.exo_track_role_alternate */
  public static final int exo_track_role_alternate = 2132017619;

  /** string.exo_track_role_closed_captions */
  public static final int exo_track_role_closed_captions = 2132017620;

  /** string.exo_track_role_commentary */
  public static final int exo_track_role_commentary = 2132017621;

  /** string.exo_track_role_supplementary */
  public static final int exo_track_role_supplementary = 2132017622;

  /** string.exo_track_selection_auto */
  public static final int exo_track_selection_auto = 2132017623;

  /** string.exo_track_selection_none */
  public static final int exo_track_selection_none = 2132017624;

  /** string.exo_track_selection_title_audio */
  public static final int exo_track_selection_title_audio = 2132017625;

  /** string.exo_track_stereo */
  public static final int exo_track_stereo = 2132017626;

  /** string.exo_track_surround */
  public static final int exo_track_surround = 2132017627;

  /** string.exo_track_surround_5_point_1 */
  public static final int exo_track_surround_5_point_1 = 2132017628;

  /** string.exo_track_surround_7_point_1 */
  public static final int exo_track_surround_7_point_1 = 2132017629;

  /** string.exo_track_unknown */
  public static final int exo_track_unknown = 2132017630;

  /** string.exo_track_unknown_name */
  public static final int exo_track_unknown_name = 2132017631;

  /** string.expand_button_title */
  public static final int expand_button_title = 2132017632;

  /** string.exposed_dropdown_menu_content_description */
  public static final int exposed_dropdown_menu_content_description = 2132017633;

  /** string.fab_transformation_scrim_behavior */
  public static final int fab_transformation_scrim_behavior = 2132017634;

  /** string.fab_transformation_sheet_behavior */
  public static final int fab_transformation_sheet_behavior = 2132017635;

  /** string.fallback_menu_item_copy_link */
  public static final int fallback_menu_item_copy_link = 2132017638;

  /** string.fallback_menu_item_open_in_browser */
  public static final int fallback_menu_item_open_in_browser = 2132017639;

  /** string.fallback_menu_item_share_link */
  public static final int fallback_menu_item_share_link = 2132017640;

  /** string.fcm_fallback_notification_channel_label */
  public static final int fcm_fallback_notification_channel_label = 2132017641;

  /** string.finish */
  public static final int finish = 2132017657;

  /** string.free_shipping */
  public static final int free_shipping = 2132017664;

  /** string.gcm_fallback_notification_channel_label */
  public static final int gcm_fallback_notification_channel_label = 2132017675;

  /** string.gcm_sender_id */
  public static final int gcm_sender_id = 2132017676;

  /** string.gender_all */
  public static final int gender_all = 2132017677;

  /** string.gender_female */
  public static final int gender_female = 2132017678;

  /** string.gender_male */
  public static final int gender_male = 2132017679;

  /** string.general_error_message */
  public static final int general_error_message = 2132017680;

  /** string.general_error_title */
  public static final int general_error_title = 2132017681;

  /** string.genre_root_all */
  public static final int genre_root_all = 2132017682;

  /** string.genre_root_all_search */
  public static final int genre_root_all_search = 2132017683;

  /** string.hide_bottom_view_on_scroll_behavior */
  public static final int hide_bottom_view_on_scroll_behavior = 2132017705;

  /** string.icon_content_description */
  public static final int icon_content_description = 2132017716;

  /** string.item_type_hanpukai */
  public static final int item_type_hanpukai = 2132017830;

  /** string.item_type_normal */
  public static final int item_type_normal = 2132017831;

  /** string.item_type_reserved */
  public static final int item_type_reserved = 2132017832;

  /** string.item_type_subscribe */
  public static final int item_type_subscribe = 2132017833;

  /** string.item_view_role_description */
  public static final int item_view_role_description = 2132017839;

  /** string.label_genre_kaimawari_placeholder */
  public static final int label_genre_kaimawari_placeholder = 2132017853;

  /** string.loading */
  public static final int loading = 2132017865;

  /** string.loading_failed_message */
  public static final int loading_failed_message = 2132017866;

  /** string.loading_failed_title */
  public static final int loading_failed_title = 2132017867;

  /** string.login */
  public static final int login = 2132017868;

  /** string.login_help */
  public static final int login_help = 2132017869;

  /** string.login_message */
  public static final int login_message = 2132017870;

  /** string.login_title */
  public static final int login_title = 2132017873;

  /** string.m3_exceed_max_badge_text_suffix */
  public static final int m3_exceed_max_badge_text_suffix = 2132017877;

  /** string.m3_ref_typeface_brand_medium */
  public static final int m3_ref_typeface_brand_medium = 2132017879;

  /** string.m3_ref_typeface_brand_regular */
  public static final int m3_ref_typeface_brand_regular = 2132017880;

  /** string.m3_ref_typeface_plain_medium */
  public static final int m3_ref_typeface_plain_medium = 2132017881;

  /** string.m3_ref_typeface_plain_regular */
  public static final int m3_ref_typeface_plain_regular = 2132017882;

  /** string.m3_sys_motion_easing_emphasized */
  public static final int m3_sys_motion_easing_emphasized = 2132017883;

  /** string.m3_sys_motion_easing_emphasized_accelerate */
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017884;

  /** string.m3_sys_motion_easing_emphasized_decelerate */
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017885;

  /** string.m3_sys_motion_easing_emphasized_path_data */
  public static final int m3_sys_motion_easing_emphasized_path_data = 2132017886;

  /** string.m3_sys_motion_easing_legacy */
  public static final int m3_sys_motion_easing_legacy = 2132017887;

  /** string.m3_sys_motion_easing_legacy_accelerate */
  public static final int m3_sys_motion_easing_legacy_accelerate = 2132017888;

  /** string.m3_sys_motion_easing_legacy_decelerate */
  public static final int m3_sys_motion_easing_legacy_decelerate = 2132017889;

  /** string.m3_sys_motion_easing_linear */
  public static final int m3_sys_motion_easing_linear = 2132017890;

  /** string.m3_sys_motion_easing_standard */
  public static final int m3_sys_motion_easing_standard = 2132017891;

  /** string.m3_sys_motion_easing_standard_accelerate */
  public static final int m3_sys_motion_easing_standard_accelerate = 2132017892;

  /** string.m3_sys_motion_easing_standard_decelerate */
  public static final int m3_sys_motion_easing_standard_decelerate = 2132017893;

  /** string.maintenance_message */
  public static final int maintenance_message = 2132017894;

  /** string.maintenance_title */
  public static final int maintenance_title = 2132017897;

  /** string.material_clock_display_divider */
  public static final int material_clock_display_divider = 2132017899;

  /** string.material_clock_toggle_content_description */
  public static final int material_clock_toggle_content_description = 2132017900;

  /** string.material_hour_24h_suffix */
  public static final int material_hour_24h_suffix = 2132017901;

  /** string.material_hour_selection */
  public static final int material_hour_selection = 2132017902;

  /** string.material_hour_suffix */
  public static final int material_hour_suffix = 2132017903;

  /** string.material_minute_selection */
  public static final int material_minute_selection = 2132017904;

  /** string.material_minute_suffix */
  public static final int material_minute_suffix = 2132017905;

  /** string.material_motion_easing_accelerated */
  public static final int material_motion_easing_accelerated = 2132017906;

  /** string.material_motion_easing_decelerated */
  public static final int material_motion_easing_decelerated = 2132017907;

  /** string.material_motion_easing_emphasized */
  public static final int material_motion_easing_emphasized = 2132017908;

  /** string.material_motion_easing_linear */
  public static final int material_motion_easing_linear = 2132017909;

  /** string.material_motion_easing_standard */
  public static final int material_motion_easing_standard = 2132017910;

  /** string.material_slider_range_end */
  public static final int material_slider_range_end = 2132017911;

  /** string.material_slider_range_start */
  public static final int material_slider_range_start = 2132017912;

  /** string.material_slider_value */
  public static final int material_slider_value = 2132017913;

  /** string.material_timepicker_am */
  public static final int material_timepicker_am = 2132017914;

  /** string.material_timepicker_clock_mode_description */
  public static final int material_timepicker_clock_mode_description = 2132017915;

  /** string.material_timepicker_hour */
  public static final int material_timepicker_hour = 2132017916;

  /** string.material_timepicker_minute */
  public static final int material_timepicker_minute = 2132017917;

  /** string.material_timepicker_pm */
  public static final int material_timepicker_pm = 2132017918;

  /** string.material_timepicker_select_time */
  public static final int material_timepicker_select_time = 2132017919;

  /** string.material_timepicker_text_input_mode_description */
  public static final int material_timepicker_text_input_mode_description = 2132017920;

  /** string.member_rank_all */
  public static final int member_rank_all = 2132017953;

  /** string.member_rank_diamond */
  public static final int member_rank_diamond = 2132017954;

  /** string.member_rank_gold */
  public static final int member_rank_gold = 2132017955;

  /** string.member_rank_platinum */
  public static final int member_rank_platinum = 2132017956;

  /** string.member_rank_regular */
  public static final int member_rank_regular = 2132017957;

  /** string.member_rank_silver */
  public static final int member_rank_silver = 2132017958;

  /** string.message_card */
  public static final int message_card = 2132017976;

  /** string.message_for_free */
  public static final int message_for_free = 2132017978;

  /** string.mtrl_badge_numberless_content_description */
  public static final int mtrl_badge_numberless_content_description = 2132017989;

  /** string.mtrl_checkbox_button_icon_path_checked */
  public static final int mtrl_checkbox_button_icon_path_checked = 2132017992;

  /** string.mtrl_checkbox_button_icon_path_group_name */
  public static final int mtrl_checkbox_button_icon_path_group_name = 2132017993;

  /** string.mtrl_checkbox_button_icon_path_indeterminate */
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017994;

  /** string.mtrl_checkbox_button_icon_path_name */
  public static final int mtrl_checkbox_button_icon_path_name = 2132017995;

  /** string.mtrl_checkbox_button_path_checked */
  public static final int mtrl_checkbox_button_path_checked = 2132017996;

  /** string.mtrl_checkbox_button_path_group_name */
  public static final int mtrl_checkbox_button_path_group_name = 2132017997;

  /** string.mtrl_checkbox_button_path_name */
  public static final int mtrl_checkbox_button_path_name = 2132017998;

  /** string.mtrl_checkbox_button_path_unchecked */
  public static final int mtrl_checkbox_button_path_unchecked = 2132017999;

  /** string.mtrl_checkbox_state_description_checked */
  public static final int mtrl_checkbox_state_description_checked = 2132018000;

  /** string.mtrl_checkbox_state_description_indeterminate */
  public static final int mtrl_checkbox_state_description_indeterminate = 2132018001;

  /** string.mtrl_checkbox_state_description_unchecked */
  public static final int mtrl_checkbox_state_description_unchecked = 2132018002;

  /** string.mtrl_chip_close_icon_content_description */
  public static final int mtrl_chip_close_icon_content_description = 2132018003;

  /** string.mtrl_exceed_max_badge_number_content_description */
  public static final int mtrl_exceed_max_badge_number_content_description = 2132018004;

  /** string.mtrl_exceed_max_badge_number_suffix */
  public static final int mtrl_exceed_max_badge_number_suffix = 2132018005;

  /** string.mtrl_picker_a11y_next_month */
  public static final int mtrl_picker_a11y_next_month = 2132018006;

  /** string.mtrl_picker_a11y_prev_month */
  public static final int mtrl_picker_a11y_prev_month = 2132018007;

  /** string.mtrl_picker_announce_current_range_selection */
  public static final int mtrl_picker_announce_current_range_selection = 2132018008;

  /** string.mtrl_picker_announce_current_selection */
  public static final int mtrl_picker_announce_current_selection = 2132018009;

  /** string.mtrl_picker_announce_current_selection_none */
  public static final int mtrl_picker_announce_current_selection_none = 2132018010;

  /** string.mtrl_picker_cancel */
  public static final int mtrl_picker_cancel = 2132018011;

  /** string.mtrl_picker_confirm */
  public static final int mtrl_picker_confirm = 2132018012;

  /** string.mtrl_picker_date_header_selected */
  public static final int mtrl_picker_date_header_selected = 2132018013;

  /** string.mtrl_picker_date_header_title */
  public static final int mtrl_picker_date_header_title = 2132018014;

  /** string.mtrl_picker_date_header_unselected */
  public static final int mtrl_picker_date_header_unselected = 2132018015;

  /** string.mtrl_picker_day_of_week_column_header */
  public static final int mtrl_picker_day_of_week_column_header = 2132018016;

  /** string.mtrl_picker_end_date_description */
  public static final int mtrl_picker_end_date_description = 2132018017;

  /** string.mtrl_picker_invalid_format */
  public static final int mtrl_picker_invalid_format = 2132018018;

  /** string.mtrl_picker_invalid_format_example */
  public static final int mtrl_picker_invalid_format_example = 2132018019;

  /** string.mtrl_picker_invalid_format_use */
  public static final int mtrl_picker_invalid_format_use = 2132018020;

  /** string.mtrl_picker_invalid_range */
  public static final int mtrl_picker_invalid_range = 2132018021;

  /** string.mtrl_picker_navigate_to_current_year_description */
  public static final int mtrl_picker_navigate_to_current_year_description = 2132018022;

  /** string.mtrl_picker_navigate_to_year_description */
  public static final int mtrl_picker_navigate_to_year_description = 2132018023;

  /** string.mtrl_picker_out_of_range */
  public static final int mtrl_picker_out_of_range = 2132018024;

  /** string.mtrl_picker_range_header_only_end_selected */
  public static final int mtrl_picker_range_header_only_end_selected = 2132018025;

  /** string.mtrl_picker_range_header_only_start_selected */
  public static final int mtrl_picker_range_header_only_start_selected = 2132018026;

  /** string.mtrl_picker_range_header_selected */
  public static final int mtrl_picker_range_header_selected = 2132018027;

  /** string.mtrl_picker_range_header_title */
  public static final int mtrl_picker_range_header_title = 2132018028;

  /** string.mtrl_picker_range_header_unselected */
  public static final int mtrl_picker_range_header_unselected = 2132018029;

  /** string.mtrl_picker_save */
  public static final int mtrl_picker_save = 2132018030;

  /** string.mtrl_picker_start_date_description */
  public static final int mtrl_picker_start_date_description = 2132018031;

  /** string.mtrl_picker_text_input_date_hint */
  public static final int mtrl_picker_text_input_date_hint = 2132018032;

  /** string.mtrl_picker_text_input_date_range_end_hint */
  public static final int mtrl_picker_text_input_date_range_end_hint = 2132018033;

  /** string.mtrl_picker_text_input_date_range_start_hint */
  public static final int mtrl_picker_text_input_date_range_start_hint = 2132018034;

  /** string.mtrl_picker_text_input_day_abbr */
  public static final int mtrl_picker_text_input_day_abbr = 2132018035;

  /** string.mtrl_picker_text_input_month_abbr */
  public static final int mtrl_picker_text_input_month_abbr = 2132018036;

  /** string.mtrl_picker_text_input_year_abbr */
  public static final int mtrl_picker_text_input_year_abbr = 2132018037;

  /** string.mtrl_picker_today_description */
  public static final int mtrl_picker_today_description = 2132018038;

  /** string.mtrl_picker_toggle_to_calendar_input_mode */
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018039;

  /** string.mtrl_picker_toggle_to_day_selection */
  public static final int mtrl_picker_toggle_to_day_selection = 2132018040;

  /** string.mtrl_picker_toggle_to_text_input_mode */
  public static final int mtrl_picker_toggle_to_text_input_mode = 2132018041;

  /** string.mtrl_picker_toggle_to_year_selection */
  public static final int mtrl_picker_toggle_to_year_selection = 2132018042;

  /** string.mtrl_switch_thumb_group_name */
  public static final int mtrl_switch_thumb_group_name = 2132018045;

  /** string.mtrl_switch_thumb_path_checked */
  public static final int mtrl_switch_thumb_path_checked = 2132018046;

  /** string.mtrl_switch_thumb_path_morphing */
  public static final int mtrl_switch_thumb_path_morphing = 2132018047;

  /** string.mtrl_switch_thumb_path_name */
  public static final int mtrl_switch_thumb_path_name = 2132018048;

  /** string.mtrl_switch_thumb_path_pressed */
  public static final int mtrl_switch_thumb_path_pressed = 2132018049;

  /** string.mtrl_switch_thumb_path_unchecked */
  public static final int mtrl_switch_thumb_path_unchecked = 2132018050;

  /** string.mtrl_switch_track_decoration_path */
  public static final int mtrl_switch_track_decoration_path = 2132018051;

  /** string.mtrl_switch_track_path */
  public static final int mtrl_switch_track_path = 2132018052;

  /** string.mtrl_timepicker_cancel */
  public static final int mtrl_timepicker_cancel = 2132018053;

  /** string.mtrl_timepicker_confirm */
  public static final int mtrl_timepicker_confirm = 2132018054;

  /** string.network_error_message */
  public static final int network_error_message = 2132018061;

  /** string.no */
  public static final int no = 2132018062;

  /** string.no_delivery_permission_dialog_message */
  public static final int no_delivery_permission_dialog_message = 2132018063;

  /** string.no_delivery_permission_dialog_negative_button */
  public static final int no_delivery_permission_dialog_negative_button = 2132018064;

  /** string.no_delivery_permission_dialog_positive_button */
  public static final int no_delivery_permission_dialog_positive_button = 2132018065;

  /** string.no_delivery_permission_dialog_title */
  public static final int no_delivery_permission_dialog_title = 2132018066;

  /** string.no_network_error_message */
  public static final int no_network_error_message = 2132018068;

  /** string.no_network_error_title */
  public static final int no_network_error_title = 2132018069;

  /** string.no_price */
  public static final int no_price = 2132018070;

  /** string.no_system_and_no_delivery_permission_dialog_message */
  public static final int no_system_and_no_delivery_permission_dialog_message = 2132018071;

  /** string.no_system_and_no_delivery_permission_dialog_negative_button */
  public static final int no_system_and_no_delivery_permission_dialog_negative_button = 2132018072;

  /** string.no_system_and_no_delivery_permission_dialog_positive_button */
  public static final int no_system_and_no_delivery_permission_dialog_positive_button = 2132018073;

  /** string.no_system_and_no_delivery_permission_dialog_title */
  public static final int no_system_and_no_delivery_permission_dialog_title = 2132018074;

  /** string.no_system_permission_dialog_message */
  public static final int no_system_permission_dialog_message = 2132018075;

  /** string.no_system_permission_dialog_negative_button */
  public static final int no_system_permission_dialog_negative_button = 2132018076;

  /** string.no_system_permission_dialog_positive_button */
  public static final int no_system_permission_dialog_positive_button = 2132018077;

  /** string.no_system_permission_dialog_title */
  public static final int no_system_permission_dialog_title = 2132018078;

  /** string.noshi_available */
  public static final int noshi_available = 2132018079;

  /** string.not_set */
  public static final int not_set = 2132018081;

  /** string.number_format */
  public static final int number_format = 2132018102;

  /** string.ok */
  public static final int ok;

  /** string.out_of_stock */
  public static final int out_of_stock = 2132018127;

  /** string.password_toggle_content_description */
  public static final int password_toggle_content_description = 2132018130;

  /** string.path_password_eye */
  public static final int path_password_eye = 2132018131;

  /** string.path_password_eye_mask_strike_through */
  public static final int path_password_eye_mask_strike_through = 2132018132;

  /** string.path_password_eye_mask_visible */
  public static final int path_password_eye_mask_visible = 2132018133;

  /** string.path_password_strike_through */
  public static final int path_password_strike_through = 2132018134;

  /** string.percentage_symbol */
  public static final int percentage_symbol = 2132018136;

  /** string.percentage_symbol_full_width */
  public static final int percentage_symbol_full_width = 2132018137;

  /** string.permission_dialog_text_allow */
  public static final int permission_dialog_text_allow = 2132018139;

  /** string.pnp_client_id */
  public static final int pnp_client_id = 2132018146;

  /** string.pnp_client_secret */
  public static final int pnp_client_secret = 2132018147;

  /** string.point */
  public static final int point = 2132018148;

  /** string.postage_exclude */
  public static final int postage_exclude = 2132018164;

  /** string.postage_include */
  public static final int postage_include = 2132018166;

  /** string.prefecture_aichi */
  public static final int prefecture_aichi = 2132018168;

  /** string.prefecture_akita */
  public static final int prefecture_akita = 2132018169;

  /** string.prefecture_aomori */
  public static final int prefecture_aomori = 2132018170;

  /** string.prefecture_chiba */
  public static final int prefecture_chiba = 2132018173;

  /** string.prefecture_ehime */
  public static final int prefecture_ehime = 2132018175;

  /** string.prefecture_fukui */
  public static final int prefecture_fukui = 2132018176;

  /** string.prefecture_fukuoka */
  public static final int prefecture_fukuoka = 2132018177;

  /** string.prefecture_fukushima */
  public static final int prefecture_fukushima = 2132018178;

  /** string.prefecture_gifu */
  public static final int prefecture_gifu = 2132018179;

  /** string.prefecture_gunma */
  public static final int prefecture_gunma = 2132018180;

  /** string.prefecture_hiroshima */
  public static final int prefecture_hiroshima = 2132018181;

  /** string.prefecture_hokkaido */
  public static final int prefecture_hokkaido = 2132018182;

  /** string.prefecture_hyogo */
  public static final int prefecture_hyogo = 2132018183;

  /** string.prefecture_ibaraki */
  public static final int prefecture_ibaraki = 2132018184;

  /** string.prefecture_ishikawa */
  public static final int prefecture_ishikawa = 2132018185;

  /** string.prefecture_iwate */
  public static final int prefecture_iwate = 2132018186;

  /** string.prefecture_kagawa */
  public static final int prefecture_kagawa = 2132018187;

  /** string.prefecture_kagoshima */
  public static final int prefecture_kagoshima = 2132018188;

  /** string.prefecture_kanagawa */
  public static final int prefecture_kanagawa = 2132018189;

  /** string.prefecture_kochi */
  public static final int prefecture_kochi = 2132018190;

  /** string.prefecture_kumamoto */
  public static final int prefecture_kumamoto = 2132018191;

  /** string.prefecture_kyoto */
  public static final int prefecture_kyoto = 2132018192;

  /** string.prefecture_mie */
  public static final int prefecture_mie = 2132018194;

  /** string.prefecture_miyagi */
  public static final int prefecture_miyagi = 2132018195;

  /** string.prefecture_miyazaki */
  public static final int prefecture_miyazaki = 2132018196;

  /** string.prefecture_nagano */
  public static final int prefecture_nagano = 2132018197;

  /** string.prefecture_nagasaki */
  public static final int prefecture_nagasaki = 2132018198;

  /** string.prefecture_nara */
  public static final int prefecture_nara = 2132018199;

  /** string.prefecture_niigata */
  public static final int prefecture_niigata = 2132018200;

  /** string.prefecture_oita */
  public static final int prefecture_oita = 2132018201;

  /** string.prefecture_okayama */
  public static final int prefecture_okayama = 2132018202;

  /** string.prefecture_okinawa */
  public static final int prefecture_okinawa = 2132018203;

  /** string.prefecture_osaka */
  public static final int prefecture_osaka = 2132018204;

  /** string.prefecture_overseas */
  public static final int prefecture_overseas = 2132018205;

  /** string.prefecture_saga */
  public static final int prefecture_saga = 2132018206;

  /** string.prefecture_saitama */
  public static final int prefecture_saitama = 2132018207;

  /** string.prefecture_shiga */
  public static final int prefecture_shiga = 2132018210;

  /** string.prefecture_shimane */
  public static final int prefecture_shimane = 2132018211;

  /** string.prefecture_shizuoka */
  public static final int prefecture_shizuoka = 2132018212;

  /** string.prefecture_tochigi */
  public static final int prefecture_tochigi = 2132018213;

  /** string.prefecture_tokushima */
  public static final int prefecture_tokushima = 2132018214;

  /** string.prefecture_tokyo */
  public static final int prefecture_tokyo = 2132018215;

  /** string.prefecture_tottori */
  public static final int prefecture_tottori = 2132018216;

  /** string.prefecture_toyama */
  public static final int prefecture_toyama = 2132018217;

  /** string.prefecture_wakayama */
  public static final int prefecture_wakayama = 2132018218;

  /** string.prefecture_yamagata */
  public static final int prefecture_yamagata = 2132018219;

  /** string.prefecture_yamaguchi */
  public static final int prefecture_yamaguchi = 2132018220;

  /** string.prefecture_yamanashi */
  public static final int prefecture_yamanashi = 2132018221;

  /** string.preference_copied */
  public static final int preference_copied = 2132018222;

  /** string.push__version */
  public static final int push__version = 2132018300;

  /** string.push_invalid_url_text */
  public static final int push_invalid_url_text = 2132018301;

  /** string.push_loading_fail_text */
  public static final int push_loading_fail_text = 2132018302;

  /** string.push_open_app */
  public static final int push_open_app = 2132018312;

  /** string.push_open_link */
  public static final int push_open_link = 2132018313;

  /** string.push_pause_media */
  public static final int push_pause_media = 2132018314;

  /** string.push_play_media */
  public static final int push_play_media = 2132018315;

  /** string.range_indicator */
  public static final int range_indicator = 2132018318;

  /** string.range_indicator_starting_from */
  public static final int range_indicator_starting_from = 2132018319;

  /** string.ranking_item_rank_unit */
  public static final int ranking_item_rank_unit = 2132018335;

  /** string.read_more */
  public static final int read_more = 2132018340;

  /** string.region_chugoku */
  public static final int region_chugoku = 2132018348;

  /** string.region_hokkaido */
  public static final int region_hokkaido = 2132018349;

  /** string.region_hokuriku */
  public static final int region_hokuriku = 2132018350;

  /** string.region_kansai */
  public static final int region_kansai = 2132018351;

  /** string.region_kanto */
  public static final int region_kanto = 2132018352;

  /** string.region_koushinetsu */
  public static final int region_koushinetsu = 2132018353;

  /** string.region_kyushu */
  public static final int region_kyushu = 2132018354;

  /** string.region_okinawa */
  public static final int region_okinawa = 2132018355;

  /** string.region_overseas */
  public static final int region_overseas = 2132018356;

  /** string.region_shikoku */
  public static final int region_shikoku = 2132018357;

  /** string.region_tohoku */
  public static final int region_tohoku = 2132018358;

  /** string.region_tokai */
  public static final int region_tokai = 2132018359;

  /** string.reload */
  public static final int reload = 2132018362;

  /** string.review_count_format */
  public static final int review_count_format;

  /** string.review_no_rating */
  public static final int review_no_rating = 2132018394;

  /** string.review_not_enough_review */
  public static final int review_not_enough_review = 2132018395;

  /** string.sdk_utils__version */
  public static final int sdk_utils__version = 2132018426;

  /** string.search_bar_camera_content_description */
  public static final int search_bar_camera_content_description = 2132018427;

  /** string.search_bar_hint */
  public static final int search_bar_hint = 2132018428;

  /** string.search_menu_title */
  public static final int search_menu_title = 2132018486;

  /** string.search_no_search_history */
  public static final int search_no_search_history = 2132018487;

  /** string.searchbar_scrolling_view_behavior */
  public static final int searchbar_scrolling_view_behavior = 2132018534;

  /** string.searchview_clear_text_content_description */
  public static final int searchview_clear_text_content_description = 2132018535;

  /** string.searchview_navigation_content_description */
  public static final int searchview_navigation_content_description = 2132018536;

  /** string.see_all */
  public static final int see_all = 2132018538;

  /** string.select_gift_wrapper */
  public static final int select_gift_wrapper = 2132018542;

  /** string.share_chooser_title */
  public static final int share_chooser_title = 2132018556;

  /** string.share_content_page_message */
  public static final int share_content_page_message = 2132018557;

  /** string.share_item_ellipse_format */
  public static final int share_item_ellipse_format = 2132018559;

  /** string.share_item_message */
  public static final int share_item_message = 2132018560;

  /** string.share_item_to_line_message */
  public static final int share_item_to_line_message = 2132018561;

  /** string.share_item_to_viber_message */
  public static final int share_item_to_viber_message = 2132018562;

  /** string.share_shop_to_line_message */
  public static final int share_shop_to_line_message = 2132018566;

  /** string.share_shop_to_viber_message */
  public static final int share_shop_to_viber_message = 2132018567;

  /** string.shipping_disclaimer_message_contracted_bookmark */
  public static final int shipping_disclaimer_message_contracted_bookmark = 2132018584;

  /** string.shipping_disclaimer_message_contracted_browsing_history */
  public static final int shipping_disclaimer_message_contracted_browsing_history;

  /** string.shipping_disclaimer_message_contracted_buy_again */
  public static final int shipping_disclaimer_message_contracted_buy_again = 2132018586;

  /** string.shipping_disclaimer_message_contracted_item_recommend_format */
  public static final int shipping_disclaimer_message_contracted_item_recommend_format = 2132018587;

  /** string.shipping_disclaimer_message_contracted_item_recommend_item */
  public static final int shipping_disclaimer_message_contracted_item_recommend_item = 2132018588;

  /** string.shipping_disclaimer_message_contracted_ranking */
  public static final int shipping_disclaimer_message_contracted_ranking = 2132018589;

  /** string.shipping_disclaimer_message_contracted_search */
  public static final int shipping_disclaimer_message_contracted_search = 2132018590;

  /** string.shipping_disclaimer_message_contracted_shop_all_items */
  public static final int shipping_disclaimer_message_contracted_shop_all_items = 2132018591;

  /** string.shipping_disclaimer_message_expanded */
  public static final int shipping_disclaimer_message_expanded;

  /** string.shipping_disclaimer_message_expanded_ranking */
  public static final int shipping_disclaimer_message_expanded_ranking = 2132018601;

  /** string.shipping_disclaimer_message_expanded_ranking_see_more */
  public static final int shipping_disclaimer_message_expanded_ranking_see_more = 2132018602;

  /** string.shipping_disclaimer_message_expanded_search */
  public static final int shipping_disclaimer_message_expanded_search = 2132018603;

  /** string.shop_39 */
  public static final int shop_39 = 2132018609;

  /** string.side_sheet_accessibility_pane_title */
  public static final int side_sheet_accessibility_pane_title = 2132018674;

  /** string.side_sheet_behavior */
  public static final int side_sheet_behavior = 2132018675;

  /** string.snackbar_item_not_found */
  public static final int snackbar_item_not_found = 2132018721;

  /** string.sold_out */
  public static final int sold_out = 2132018723;

  /** string.soy_text */
  public static final int soy_text = 2132018726;

  /** string.status_bar_notification_info_overflow */
  public static final int status_bar_notification_info_overflow = 2132018733;

  /** string.suffix_honorific */
  public static final int suffix_honorific = 2132018737;

  /** string.summary_collapsed_preference_list */
  public static final int summary_collapsed_preference_list = 2132018738;

  /** string.system_notification_title_grouped */
  public static final int system_notification_title_grouped = 2132018743;

  /** string.system_permission_tutorial_dialog_caption */
  public static final int system_permission_tutorial_dialog_caption = 2132018744;

  /** string.system_permission_tutorial_dialog_content_1 */
  public static final int system_permission_tutorial_dialog_content_1 = 2132018745;

  /** string.system_permission_tutorial_dialog_content_2 */
  public static final int system_permission_tutorial_dialog_content_2 = 2132018746;

  /** string.system_permission_tutorial_dialog_content_3 */
  public static final int system_permission_tutorial_dialog_content_3 = 2132018747;

  /** string.system_permission_tutorial_dialog_content_title */
  public static final int system_permission_tutorial_dialog_content_title = 2132018748;

  /** string.system_permission_tutorial_dialog_negative_button */
  public static final int system_permission_tutorial_dialog_negative_button = 2132018749;

  /** string.system_permission_tutorial_dialog_positive_button */
  public static final int system_permission_tutorial_dialog_positive_button = 2132018750;

  /** string.system_permission_tutorial_dialog_title */
  public static final int system_permission_tutorial_dialog_title = 2132018751;

  /** string.tilde */
  public static final int tilde = 2132018758;

  /** string.tilde_half_width */
  public static final int tilde_half_width = 2132018759;

  /** string.undecided_system_and_no_delivery_permission_dialog_caption_1 */
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_1 = 2132018848;

  /** string.undecided_system_and_no_delivery_permission_dialog_caption_2 */
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_2 = 2132018849;

  /** string.undecided_system_and_no_delivery_permission_dialog_caption_3 */
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_3 = 2132018850;

  /** string.undecided_system_and_no_delivery_permission_dialog_message */
  public static final int undecided_system_and_no_delivery_permission_dialog_message = 2132018851;

  /** string.undecided_system_and_no_delivery_permission_dialog_negative_button */
  public static final int undecided_system_and_no_delivery_permission_dialog_negative_button = 2132018852;

  /** string.undecided_system_and_no_delivery_permission_dialog_positive_button */
  public static final int undecided_system_and_no_delivery_permission_dialog_positive_button = 2132018853;

  /** string.undecided_system_and_no_delivery_permission_dialog_title */
  public static final int undecided_system_and_no_delivery_permission_dialog_title = 2132018854;

  /** string.user__error_missing_accounttype */
  public static final int user__error_missing_accounttype = 2132018861;

  /**
   * Unlike its neighbours, this field has no javadoc label. Its literal still makes it a
   * compile-time constant, and it fills the slot between user__error_missing_accounttype
   * (2132018861) and user__registration_message (2132018863), so those three fields hold
   * consecutive values. A maintainer who renumbers around it must keep it distinct from both
   * neighbours, because nothing in the class checks for duplicate values. Because javac inlines
   * the literal, any class that reads this field keeps the old value until it is recompiled.
   */
  public static final int user__rakuten = 2132018862;

  /** string.user__registration_message */
  public static final int user__registration_message = 2132018863;

  /** string.user__token_label */
  public static final int user__token_label = 2132018864;

  /** string.v7_preference_off */
  public static final int v7_preference_off = 2132018865;

  /** string.v7_preference_on */
  public static final int v7_preference_on = 2132018866;

  /** string.voice_search_title */
  public static final int voice_search_title = 2132018875;

  /** string.widget_login_register */
  public static final int widget_login_register = 2132018895;

  /** string.widget_login_register_message */
  public static final int widget_login_register_message = 2132018896;

  /** string.wrapper_available */
  public static final int wrapper_available = 2132018902;

  /** string.yen_symbol */
  public static final int yen_symbol = 2132018903;

  /** string.yes */
  public static final int yes = 2132018904;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Fills the slot after bottomsheet_drag_handle_content_description (2132017347). Together with
    // the next line and browsing_history_no_item_title (2132017350), it makes 2132017347 through
    // 2132017351 one unbroken run. The field is declared blank, so javac will not inline it. A
    // class that reads it compiles to a field access on this class, and that access triggers this
    // class's initialization. For the same reason the field cannot be used as a switch case label
    // or an annotation element value, both of which require a constant expression.
    browsing_history_deleted = 2132017348;
    // Takes 2132017349, one above the previous assignment. Java requires a blank static final to
    // be assigned exactly once before the static initializer finishes. Deleting this line, or
    // assigning the field a second time anywhere in the class, is therefore a compile error rather
    // than a silent zero. The order of these twelve assignments has no effect on their values,
    // because none of them reads another field.
    browsing_history_login_required_message = 2132017349;
    // Starts a run of four sort labels, 2132017353 through 2132017356, placed between
    // browsing_history_no_shop_title (2132017351) and browsing_history_tab_title_item
    // (2132017357). The value 2132017352, which falls between the end of the earlier run and the
    // start of this one, is assigned to no field in this class. Renumbering this block means
    // checking both literal-initialised neighbours as well as the other static assignments.
    browsing_history_sort_regist_asc_long = 2132017353;
    // Takes 2132017354, directly after the long variant above. The long and short variants of each
    // sort direction are adjacent, asc_long then asc_short, matching the alphabetical order of
    // their declarations higher up. Because the value is read at run time, changing it here alters
    // what every reader sees as soon as this class is rebuilt, with no need to recompile those
    // readers.
    browsing_history_sort_regist_asc_short = 2132017354;
    // Takes 2132017355 for the descending long label, continuing the run from the previous line.
    // Code that switches on sort-label IDs cannot list this field as a case, because it is not a
    // constant variable. Such code would need an if/else chain or a map keyed on the runtime
    // value.
    browsing_history_sort_regist_desc_long = 2132017355;
    // Closes the sort run at 2132017356. The next field in value order is
    // browsing_history_tab_title_item at 2132017357, a literal, so the six browsing_history values
    // assigned in this block interleave with literal fields instead of forming their own range.
    browsing_history_sort_regist_desc_short = 2132017356;
    // Takes 2132017398, one above call_notification_screening_text (2132017397). The next literal
    // field in declaration order, character_counter_content_description, is 2132017424, so
    // 2132017399 through 2132017423 belong to no field in this class. A widely used name like
    // cancel, being non-constant, costs each reading class a field access on this class instead of
    // an inlined literal.
    cancel = 2132017398;
    // Takes 2132017511, immediately after delete_all_dialog_title (2132017510), which is itself a
    // literal constant. The two neighbours therefore differ in kind: a reader of
    // delete_all_dialog_title has 2132017510 baked into its own bytecode, while a reader of this
    // field looks it up here each time.
    delete_dialog_action = 2132017511;
    // Takes 2132018104, between number_format (2132018102) and out_of_stock (2132018127). No field
    // in this class holds 2132018103. Like the other blank finals, this field still reads as zero
    // if accessed during this class's own static initialization before this line runs. Nothing in
    // the class does that, because the static block only assigns fields.
    ok = 2132018104;
    // Takes 2132018368, placed between reload (2132018362) and review_no_rating (2132018394). The
    // field name ends in _format, but this class holds only the int key. Any formatting with
    // arguments happens in code that resolves the key, which this class does not contain.
    review_count_format = 2132018368;
    // Takes 2132018585 inside the contracted shipping-disclaimer family, between
    // ..._contracted_bookmark (2132018584) and ..._contracted_buy_again (2132018586). It is the
    // one member of that family assigned here rather than by a literal. Code that picks among the
    // family with a switch can use every other member as a case but must handle this one
    // separately.
    shipping_disclaimer_message_contracted_browsing_history = 2132018585;
    // Takes 2132018600. It sits after ..._contracted_shop_all_items (2132018591) and one below
    // ..._expanded_ranking (2132018601), which starts the expanded family's literal run of
    // 2132018601 to 2132018603. This is the last of the twelve assignments. Once the block
    // completes, every field in the class holds its final value and none changes afterwards.
    shipping_disclaimer_message_expanded = 2132018600;
  }
}

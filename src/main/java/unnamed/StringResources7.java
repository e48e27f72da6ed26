package unnamed;

public final class StringResources7 {

  // aapt resource value: 0x7F140000
  public static final int CronetProviderClassName = 0x7F140000;

  // aapt resource value: 0x7F140001
  public static final int abc_action_bar_home_description = 0x7F140001;

  // aapt resource value: 0x7F140002
  public static final int abc_action_bar_up_description = 0x7F140002;

  // aapt resource value: 0x7F140003
  public static final int abc_action_menu_overflow_description = 0x7F140003;

  // aapt resource value: 0x7F140004
  public static final int abc_action_mode_done = 0x7F140004;

  // aapt resource value: 0x7F140005
  public static final int abc_activity_chooser_view_see_all = 0x7F140005;

  // aapt resource value: 0x7F140006
  public static final int abc_activitychooserview_choose_application = 0x7F140006;

  // aapt resource value: 0x7F140007
  public static final int abc_capital_off = 0x7F140007;

  // aapt resource value: 0x7F140008
  public static final int abc_capital_on = 0x7F140008;

  // aapt resource value: 0x7F140009
  public static final int abc_menu_alt_shortcut_label = 0x7F140009;

  // aapt resource value: 0x7F14000A
  public static final int abc_menu_ctrl_shortcut_label = 0x7F14000A;

  // aapt resource value: 0x7F14000B
  public static final int abc_menu_delete_shortcut_label = 0x7F14000B;

  // aapt resource value: 0x7F14000C
  public static final int abc_menu_enter_shortcut_label = 0x7F14000C;

  // aapt resource value: 0x7F14000D
  public static final int abc_menu_function_shortcut_label = 0x7F14000D;

  // aapt resource value: 0x7F14000E
  public static final int abc_menu_meta_shortcut_label = 0x7F14000E;

  // aapt resource value: 0x7F14000F
  public static final int abc_menu_shift_shortcut_label = 0x7F14000F;

  // aapt resource value: 0x7F140010
  public static final int abc_menu_space_shortcut_label = 0x7F140010;

  // aapt resource value: 0x7F140011
  public static final int abc_menu_sym_shortcut_label = 0x7F140011;

  // aapt resource value: 0x7F140012
  public static final int abc_prepend_shortcut_label = 0x7F140012;

  // aapt resource value: 0x7F140013
  public static final int abc_search_hint = 0x7F140013;

  // aapt resource value: 0x7F140014
  public static final int abc_searchview_description_clear = 0x7F140014;

  // aapt resource value: 0x7F140015
  public static final int abc_searchview_description_query = 0x7F140015;

  // aapt resource value: 0x7F140016
  public static final int abc_searchview_description_search = 0x7F140016;

  // aapt resource value: 0x7F140017
  public static final int abc_searchview_description_submit = 0x7F140017;

  // aapt resource value: 0x7F140018
  public static final int abc_searchview_description_voice = 0x7F140018;

  // aapt resource value: 0x7F140019
  public static final int abc_shareactionprovider_share_with = 0x7F140019;

  // aapt resource value: 0x7F14001A
  public static final int abc_shareactionprovider_share_with_application = 0x7F14001A;

  // aapt resource value: 0x7F14001B
  public static final int abc_toolbar_collapse_description = 0x7F14001B;

  // aapt resource value: 0x7F14001C
  public static final int accessibility_format_button = 0x7F14001C;

  // aapt resource value: 0x7F14001D
  public static final int accessibility_format_link = 0x7F14001D;

  // aapt resource value: 0x7F14001E
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon = 0x7F14001E;

  // aapt resource value: 0x7F14001F
  public static final int accessibility_hint_button_my_coupon_badge_has_coupon_99_plus = 0x7F14001F;

  // aapt resource value: 0x7F140020
  public static final int accessibility_hint_button_my_coupon_badge_no_coupon = 0x7F140020;

  // aapt resource value: 0x7F140021
  public static final int accessibility_hint_button_notification_badge_has_notification = 0x7F140021;

  // aapt resource value: 0x7F140022
  public static final int accessibility_hint_button_notification_badge_has_notification_99_plus = 0x7F140022;

  // aapt resource value: 0x7F140023
  public static final int accessibility_hint_button_notification_badge_no_notification = 0x7F140023;

  // aapt resource value: 0x7F140024
  public static final int accessibility_label_button_my_coupon = 0x7F140024;

  // aapt resource value: 0x7F140025
  public static final int accessibility_no_pause_punctuation = 0x7F140025;

  // aapt resource value: 0x7F140026
  public static final int accessibility_pause_punctuation = 0x7F140026;

  // aapt resource value: 0x7F140027
  public static final int accessibility_role_button = 0x7F140027;

  // aapt resource value: 0x7F140028
  public static final int accessibility_role_heading = 0x7F140028;

  // aapt resource value: 0x7F140029
  public static final int accessibility_role_link = 0x7F140029;

  // aapt resource value: 0x7F14002A
  public static final int accessibility_role_search_field = 0x7F14002A;

  // aapt resource value: 0x7F14002C
  public static final int add_sender_name_on_noshi = 0x7F14002C;

  // aapt resource value: 0x7F140037
  public static final int age_group = 0x7F140037;

  // aapt resource value: 0x7F140038
  public static final int age_group_10 = 0x7F140038;

  // aapt resource value: 0x7F140039
  public static final int age_group_20 = 0x7F140039;

  // aapt resource value: 0x7F14003A
  public static final int age_group_30 = 0x7F14003A;

  // aapt resource value: 0x7F14003B
  public static final int age_group_40 = 0x7F14003B;

  // aapt resource value: 0x7F14003C
  public static final int age_group_50_or_up = 0x7F14003C;

  // aapt resource value: 0x7F14003D
  public static final int age_group_all = 0x7F14003D;

  // aapt resource value: 0x7F14003E
  public static final int ai_review_summary_disclaimer = 0x7F14003E;

  // aapt resource value: 0x7F14003F
  public static final int ai_review_summary_title = 0x7F14003F;

  // aapt resource value: 0x7F140040
  public static final int analytics__version = 0x7F140040;

  // aapt resource value: 0x7F140041
  public static final int androidx_startup = 0x7F140041;

  // aapt resource value: 0x7F140042
  public static final int apic_gateway_domain = 0x7F140042;

  // aapt resource value: 0x7F140044
  public static final int app_name = 0x7F140044;

  // aapt resource value: 0x7F14004C
  public static final int appbar_scrolling_view_behavior = 0x7F14004C;

  // aapt resource value: 0x7F14005D
  public static final int benefits_status_label_entered = 0x7F14005D;

  // aapt resource value: 0x7F14005E
  public static final int benefits_status_label_terms_changed = 0x7F14005E;

  // aapt resource value: 0x7F140096
  public static final int bookmark_limitation_dialog_action = 0x7F140096;

  // aapt resource value: 0x7F140097
  public static final int bookmark_limitation_dialog_dismiss = 0x7F140097;

  // aapt resource value: 0x7F140098
  public static final int bookmark_limitation_dialog_message = 0x7F140098;

  // aapt resource value: 0x7F140099
  public static final int bookmark_limitation_dialog_title = 0x7F140099;

  // aapt resource value: 0x7F1400B9
  public static final int bottom_navi_menu_item_cart = 0x7F1400B9;

  // aapt resource value: 0x7F1400BA
  public static final int bottom_navi_menu_item_discovery = 0x7F1400BA;

  // aapt resource value: 0x7F1400BB
  public static final int bottom_navi_menu_item_home = 0x7F1400BB;

  // aapt resource value: 0x7F1400BE
  public static final int bottom_sheet_behavior = 0x7F1400BE;

  // aapt resource value: 0x7F1400BF
  public static final int bottom_sheet_shipping_disclaimer_message = 0x7F1400BF;

  // aapt resource value: 0x7F1400C0
  public static final int bottomsheet_action_collapse = 0x7F1400C0;

  // aapt resource value: 0x7F1400C1
  public static final int bottomsheet_action_expand = 0x7F1400C1;

  // aapt resource value: 0x7F1400C2
  public static final int bottomsheet_action_expand_halfway = 0x7F1400C2;

  // aapt resource value: 0x7F1400C3
  public static final int bottomsheet_drag_handle_content_description = 0x7F1400C3;

  // aapt resource value: 0x7F1400D9
  public static final int bubble_tutorial_text_discovery = 0x7F1400D9;

  // aapt resource value: 0x7F1400E1
  public static final int button_delete_text_with_number = 0x7F1400E1;

  // aapt resource value: 0x7F1400E2
  public static final int button_display_mode_text = 0x7F1400E2;

  // aapt resource value: 0x7F1400E3
  public static final int button_filter_text = 0x7F1400E3;

  // aapt resource value: 0x7F1400E4
  public static final int button_my_coupon_text = 0x7F1400E4;

  // aapt resource value: 0x7F1400E5
  public static final int button_notification_text = 0x7F1400E5;

  // aapt resource value: 0x7F1400E6
  public static final int button_point_club_text = 0x7F1400E6;

  // aapt resource value: 0x7F1400E7
  public static final int button_select_all_text = 0x7F1400E7;

  // aapt resource value: 0x7F1400E8
  public static final int button_sort_text = 0x7F1400E8;

  // aapt resource value: 0x7F1400E9
  public static final int button_unselect_all_text = 0x7F1400E9;

  // aapt resource value: 0x7F1400EA
  public static final int button_view_mode_text = 0x7F1400EA;

  // aapt resource value: 0x7F1400ED
  public static final int buyer = 0x7F1400ED;

  // aapt resource value: 0x7F1400EF
  public static final int call_notification_answer_action = 0x7F1400EF;

  // aapt resource value: 0x7F1400F0
  public static final int call_notification_answer_video_action = 0x7F1400F0;

  // aapt resource value: 0x7F1400F1
  public static final int call_notification_decline_action = 0x7F1400F1;

  // aapt resource value: 0x7F1400F2
  public static final int call_notification_hang_up_action = 0x7F1400F2;

  // aapt resource value: 0x7F1400F3
  public static final int call_notification_incoming_text = 0x7F1400F3;

  // aapt resource value: 0x7F1400F4
  public static final int call_notification_ongoing_text = 0x7F1400F4;

  // aapt resource value: 0x7F1400F5
  public static final int call_notification_screening_text = 0x7F1400F5;

  // aapt resource value: 0x7F1400F6
  public static final int cancel = 0x7F1400F6;

  // aapt resource value: 0x7F140110
  public static final int character_counter_content_description = 0x7F140110;

  // aapt resource value: 0x7F140111
  public static final int character_counter_overflowed_content_description = 0x7F140111;

  // aapt resource value: 0x7F140112
  public static final int character_counter_pattern = 0x7F140112;

  // aapt resource value: 0x7F140117
  public static final int clear = 0x7F140117;

  // aapt resource value: 0x7F140119
  public static final int clear_text_end_icon_content_description = 0x7F140119;

  // aapt resource value: 0x7F14011A
  public static final int close = 0x7F14011A;

  // aapt resource value: 0x7F14011E
  public static final int com_braze_api_key = 0x7F14011E;

  // aapt resource value: 0x7F14011F
  public static final int com_braze_custom_endpoint = 0x7F14011F;

  // aapt resource value: 0x7F140120
  public static final int com_braze_feed_connection_error_body = 0x7F140120;

  // aapt resource value: 0x7F140121
  public static final int com_braze_feed_connection_error_title = 0x7F140121;

  // aapt resource value: 0x7F140122
  public static final int com_braze_feed_empty = 0x7F140122;

  // aapt resource value: 0x7F140123
  public static final int com_braze_image_is_read_tag_key = 0x7F140123;

  // aapt resource value: 0x7F140124
  public static final int com_braze_image_lru_cache_image_url_key = 0x7F140124;

  // aapt resource value: 0x7F140125
  public static final int com_braze_image_resize_tag_key = 0x7F140125;

  // aapt resource value: 0x7F140126
  public static final int com_braze_inappmessage_close_content_description = 0x7F140126;

  // aapt resource value: 0x7F140127
  public static final int com_braze_inappmessage_icon_content_description = 0x7F140127;

  // aapt resource value: 0x7F140128
  public static final int com_braze_inappmessage_image_content_description = 0x7F140128;

  // aapt resource value: 0x7F140129
  public static final int com_braze_inline_image_push_notification_header_divider_symbol = 0x7F140129;

  // aapt resource value: 0x7F14012A
  public static final int comma = 0x7F14012A;

  // aapt resource value: 0x7F14012B
  public static final int common_google_play_services_enable_button = 0x7F14012B;

  // aapt resource value: 0x7F14012C
  public static final int common_google_play_services_enable_text = 0x7F14012C;

  // aapt resource value: 0x7F14012D
  public static final int common_google_play_services_enable_title = 0x7F14012D;

  // aapt resource value: 0x7F14012E
  public static final int common_google_play_services_install_button = 0x7F14012E;

  // aapt resource value: 0x7F14012F
  public static final int common_google_play_services_install_text = 0x7F14012F;

  // aapt resource value: 0x7F140130
  public static final int common_google_play_services_install_title = 0x7F140130;

  // aapt resource value: 0x7F140131
  public static final int common_google_play_services_notification_channel_name = 0x7F140131;

  // aapt resource value: 0x7F140132
  public static final int common_google_play_services_notification_ticker = 0x7F140132;

  // aapt resource value: 0x7F140133
  public static final int common_google_play_services_unknown_issue = 0x7F140133;

  // aapt resource value: 0x7F140134
  public static final int common_google_play_services_unsupported_text = 0x7F140134;

  // aapt resource value: 0x7F140135
  public static final int common_google_play_services_update_button = 0x7F140135;

  // aapt resource value: 0x7F140136
  public static final int common_google_play_services_update_text = 0x7F140136;

  // aapt resource value: 0x7F140137
  public static final int common_google_play_services_update_title = 0x7F140137;

  // aapt resource value: 0x7F140138
  public static final int common_google_play_services_updating_text = 0x7F140138;

  // aapt resource value: 0x7F140139
  public static final int common_google_play_services_wear_update_text = 0x7F140139;

  // aapt resource value: 0x7F14013A
  public static final int common_open_on_phone = 0x7F14013A;

  // aapt resource value: 0x7F14013B
  public static final int common_signin_button_text = 0x7F14013B;

  // aapt resource value: 0x7F14013C
  public static final int common_signin_button_text_long = 0x7F14013C;

  // aapt resource value: 0x7F14013E
  public static final int confirm = 0x7F14013E;

  // aapt resource value: 0x7F14014C
  public static final int copy = 0x7F14014C;

  // aapt resource value: 0x7F14014D
  public static final int copy_toast_msg = 0x7F14014D;

  // aapt resource value: 0x7F14014E
  public static final int core__version = 0x7F14014E;

  // aapt resource value: 0x7F140165
  public static final int delete = 0x7F140165;

  // aapt resource value: 0x7F140167
  public static final int delete_dialog_action = 0x7F140167;

  // aapt resource value: 0x7F140190
  public static final int edit = 0x7F140190;

  // aapt resource value: 0x7F140192
  public static final int ellipsis_badge = 0x7F140192;

  // aapt resource value: 0x7F140193
  public static final int ellipsis_default = 0x7F140193;

  // aapt resource value: 0x7F140194
  public static final int ellipsis_number = 0x7F140194;

  // aapt resource value: 0x7F140195
  public static final int empty_dash = 0x7F140195;

  // aapt resource value: 0x7F140198
  public static final int engraving_service = 0x7F140198;

  // aapt resource value: 0x7F140199
  public static final int error_a11y_label = 0x7F140199;

  // aapt resource value: 0x7F14019B
  public static final int error_icon_content_description = 0x7F14019B;

  // aapt resource value: 0x7F1401A0
  public static final int error_no_voice_search = 0x7F1401A0;

  // aapt resource value: 0x7F1401A1
  public static final int error_popup_menu_item_not_found = 0x7F1401A1;

  // aapt resource value: 0x7F1401AC
  public static final int exo_controls_cc_disabled_description = 0x7F1401AC;

  // aapt resource value: 0x7F1401AD
  public static final int exo_controls_cc_enabled_description = 0x7F1401AD;

  // aapt resource value: 0x7F1401AE
  public static final int exo_controls_custom_playback_speed = 0x7F1401AE;

  // aapt resource value: 0x7F1401AF
  public static final int exo_controls_fastforward_description = 0x7F1401AF;

  // aapt resource value: 0x7F1401B0
  public static final int exo_controls_fullscreen_enter_description = 0x7F1401B0;

  // aapt resource value: 0x7F1401B1
  public static final int exo_controls_fullscreen_exit_description = 0x7F1401B1;

  // aapt resource value: 0x7F1401B2
  public static final int exo_controls_hide = 0x7F1401B2;

  // aapt resource value: 0x7F1401B3
  public static final int exo_controls_next_description = 0x7F1401B3;

  // aapt resource value: 0x7F1401B4
  public static final int exo_controls_overflow_hide_description = 0x7F1401B4;

  // aapt resource value: 0x7F1401B5
  public static final int exo_controls_overflow_show_description = 0x7F1401B5;

  // aapt resource value: 0x7F1401B6
  public static final int exo_controls_pause_description = 0x7F1401B6;

  // aapt resource value: 0x7F1401B7
  public static final int exo_controls_play_description = 0x7F1401B7;

  // aapt resource value: 0x7F1401B8
  public static final int exo_controls_playback_speed = 0x7F1401B8;

  // aapt resource value: 0x7F1401B9
  public static final int exo_controls_previous_description = 0x7F1401B9;

  // aapt resource value: 0x7F1401BA
  public static final int exo_controls_repeat_all_description = 0x7F1401BA;

  // aapt resource value: 0x7F1401BB
  public static final int exo_controls_repeat_off_description = 0x7F1401BB;

  // aapt resource value: 0x7F1401BC
  public static final int exo_controls_repeat_one_description = 0x7F1401BC;

  // aapt resource value: 0x7F1401BD
  public static final int exo_controls_rewind_description = 0x7F1401BD;

  // aapt resource value: 0x7F1401BE
  public static final int exo_controls_seek_bar_description = 0x7F1401BE;

  // aapt resource value: 0x7F1401BF
  public static final int exo_controls_settings_description = 0x7F1401BF;

  // aapt resource value: 0x7F1401C0
  public static final int exo_controls_show = 0x7F1401C0;

  // aapt resource value: 0x7F1401C1
  public static final int exo_controls_shuffle_off_description = 0x7F1401C1;

  // aapt resource value: 0x7F1401C2
  public static final int exo_controls_shuffle_on_description = 0x7F1401C2;

  // aapt resource value: 0x7F1401C3
  public static final int exo_controls_stop_description = 0x7F1401C3;

  // aapt resource value: 0x7F1401C4
  public static final int exo_controls_time_placeholder = 0x7F1401C4;

  // aapt resource value: 0x7F1401C5
  public static final int exo_controls_vr_description = 0x7F1401C5;

  // aapt resource value: 0x7F1401C6
  public static final int exo_download_completed = 0x7F1401C6;

  // aapt resource value: 0x7F1401C7
  public static final int exo_download_description = 0x7F1401C7;

  // aapt resource value: 0x7F1401C8
  public static final int exo_download_downloading = 0x7F1401C8;

  // aapt resource value: 0x7F1401C9
  public static final int exo_download_failed = 0x7F1401C9;

  // aapt resource value: 0x7F1401CA
  public static final int exo_download_notification_channel_name = 0x7F1401CA;

  // aapt resource value: 0x7F1401CB
  public static final int exo_download_paused = 0x7F1401CB;

  // aapt resource value: 0x7F1401CC
  public static final int exo_download_paused_for_network = 0x7F1401CC;

  // aapt resource value: 0x7F1401CD
  public static final int exo_download_paused_for_wifi = 0x7F1401CD;

  // aapt resource value: 0x7F1401CE
  public static final int exo_download_removing = 0x7F1401CE;

  // aapt resource value: 0x7F1401CF
  public static final int exo_item_list = 0x7F1401CF;

  // aapt resource value: 0x7F1401D0
  public static final int exo_track_bitrate = 0x7F1401D0;

  // aapt resource value: 0x7F1401D1
  public static final int exo_track_mono = 0x7F1401D1;

  // aapt resource value: 0x7F1401D2
  public static final int exo_track_resolution = 0x7F1401D2;

  // aapt resource value: 0x7F1401D3
  public static final int exo_track_role_alternate = 0x7F1401D3;

  // aapt resource value: 0x7F1401D4
  public static final int exo_track_role_closed_captions = 0x7F1401D4;

  // aapt resource value: 0x7F1401D5
  public static final int exo_track_role_commentary = 0x7F1401D5;

  // aapt resource value: 0x7F1401D6
  public static final int exo_track_role_supplementary = 0x7F1401D6;

  // aapt resource value: 0x7F1401D7
  public static final int exo_track_selection_auto = 0x7F1401D7;

  // aapt resource value: 0x7F1401D8
  public static final int exo_track_selection_none = 0x7F1401D8;

  // aapt resource value: 0x7F1401D9
  public static final int exo_track_selection_title_audio = 0x7F1401D9;

  // aapt resource value: 0x7F1401DA
  public static final int exo_track_stereo = 0x7F1401DA;

  // aapt resource value: 0x7F1401DB
  public static final int exo_track_surround = 0x7F1401DB;

  // aapt resource value: 0x7F1401DC
  public static final int exo_track_surround_5_point_1 = 0x7F1401DC;

  // aapt resource value: 0x7F1401DD
  public static final int exo_track_surround_7_point_1 = 0x7F1401DD;

  // aapt resource value: 0x7F1401DE
  public static final int exo_track_unknown = 0x7F1401DE;

  // aapt resource value: 0x7F1401DF
  public static final int exo_track_unknown_name = 0x7F1401DF;

  // aapt resource value: 0x7F1401E0
  public static final int expand_button_title = 0x7F1401E0;

  // aapt resource value: 0x7F1401E1
  public static final int exposed_dropdown_menu_content_description = 0x7F1401E1;

  // aapt resource value: 0x7F1401E2
  public static final int fab_transformation_scrim_behavior = 0x7F1401E2;

  // aapt resource value: 0x7F1401E3
  public static final int fab_transformation_sheet_behavior = 0x7F1401E3;

  // aapt resource value: 0x7F1401E6
  public static final int fallback_menu_item_copy_link = 0x7F1401E6;

  // aapt resource value: 0x7F1401E7
  public static final int fallback_menu_item_open_in_browser = 0x7F1401E7;

  // aapt resource value: 0x7F1401E8
  public static final int fallback_menu_item_share_link = 0x7F1401E8;

  // aapt resource value: 0x7F1401E9
  public static final int fcm_fallback_notification_channel_label = 0x7F1401E9;

  // aapt resource value: 0x7F1401F9
  public static final int finish = 0x7F1401F9;

  // aapt resource value: 0x7F140200
  public static final int free_shipping = 0x7F140200;

  // aapt resource value: 0x7F14020B
  public static final int gcm_fallback_notification_channel_label = 0x7F14020B;

  // aapt resource value: 0x7F14020C
  public static final int gcm_sender_id = 0x7F14020C;

  // aapt resource value: 0x7F14020D
  public static final int gender_all = 0x7F14020D;

  // aapt resource value: 0x7F14020E
  public static final int gender_female = 0x7F14020E;

  // aapt resource value: 0x7F14020F
  public static final int gender_male = 0x7F14020F;

  // aapt resource value: 0x7F140210
  public static final int general_error_message = 0x7F140210;

  // aapt resource value: 0x7F140211
  public static final int general_error_title = 0x7F140211;

  // aapt resource value: 0x7F140212
  public static final int genre_root_all = 0x7F140212;

  // aapt resource value: 0x7F140213
  public static final int genre_root_all_search = 0x7F140213;

  // aapt resource value: 0x7F140229
  public static final int hide_bottom_view_on_scroll_behavior = 0x7F140229;

  // aapt resource value: 0x7F140234
  public static final int icon_content_description = 0x7F140234;

  // aapt resource value: 0x7F1402A6
  public static final int item_type_hanpukai = 0x7F1402A6;

  // aapt resource value: 0x7F1402A7
  public static final int item_type_normal = 0x7F1402A7;

  // aapt resource value: 0x7F1402A8
  public static final int item_type_reserved = 0x7F1402A8;

  // aapt resource value: 0x7F1402A9
  public static final int item_type_subscribe = 0x7F1402A9;

  // aapt resource value: 0x7F1402AF
  public static final int item_view_role_description = 0x7F1402AF;

  // aapt resource value: 0x7F1402BD
  public static final int label_genre_kaimawari_placeholder = 0x7F1402BD;

  // aapt resource value: 0x7F1402C9
  public static final int loading = 0x7F1402C9;

  // aapt resource value: 0x7F1402CA
  public static final int loading_failed_message = 0x7F1402CA;

  // aapt resource value: 0x7F1402CB
  public static final int loading_failed_title = 0x7F1402CB;

  // aapt resource value: 0x7F1402CC
  public static final int login = 0x7F1402CC;

  // aapt resource value: 0x7F1402CD
  public static final int login_help = 0x7F1402CD;

  // aapt resource value: 0x7F1402CE
  public static final int login_message = 0x7F1402CE;

  // aapt resource value: 0x7F1402D1
  public static final int login_title = 0x7F1402D1;

  // aapt resource value: 0x7F1402D5
  public static final int m3_exceed_max_badge_text_suffix = 0x7F1402D5;

  // aapt resource value: 0x7F1402D7
  public static final int m3_ref_typeface_brand_medium = 0x7F1402D7;

  // aapt resource value: 0x7F1402D8
  public static final int m3_ref_typeface_brand_regular = 0x7F1402D8;

  // aapt resource value: 0x7F1402D9
  public static final int m3_ref_typeface_plain_medium = 0x7F1402D9;

  // aapt resource value: 0x7F1402DA
  public static final int m3_ref_typeface_plain_regular = 0x7F1402DA;

  // aapt resource value: 0x7F1402DB
  public static final int m3_sys_motion_easing_emphasized = 0x7F1402DB;

  // aapt resource value: 0x7F1402DC
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7F1402DC;

  // aapt resource value: 0x7F1402DD
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7F1402DD;

  // aapt resource value: 0x7F1402DE
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7F1402DE;

  // aapt resource value: 0x7F1402DF
  public static final int m3_sys_motion_easing_legacy = 0x7F1402DF;

  // aapt resource value: 0x7F1402E0
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7F1402E0;

  // aapt resource value: 0x7F1402E1
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7F1402E1;

  // aapt resource value: 0x7F1402E2
  public static final int m3_sys_motion_easing_linear = 0x7F1402E2;

  // aapt resource value: 0x7F1402E3
  public static final int m3_sys_motion_easing_standard = 0x7F1402E3;

  // aapt resource value: 0x7F1402E4
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7F1402E4;

  // aapt resource value: 0x7F1402E5
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7F1402E5;

  // aapt resource value: 0x7F1402E6
  public static final int maintenance_message = 0x7F1402E6;

  // aapt resource value: 0x7F1402E9
  public static final int maintenance_title = 0x7F1402E9;

  // aapt resource value: 0x7F1402EB
  public static final int material_clock_display_divider = 0x7F1402EB;

  // aapt resource value: 0x7F1402EC
  public static final int material_clock_toggle_content_description = 0x7F1402EC;

  // aapt resource value: 0x7F1402ED
  public static final int material_hour_24h_suffix = 0x7F1402ED;

  // aapt resource value: 0x7F1402EE
  public static final int material_hour_selection = 0x7F1402EE;

  // aapt resource value: 0x7F1402EF
  public static final int material_hour_suffix = 0x7F1402EF;

  // aapt resource value: 0x7F1402F0
  public static final int material_minute_selection = 0x7F1402F0;

  // aapt resource value: 0x7F1402F1
  public static final int material_minute_suffix = 0x7F1402F1;

  // aapt resource value: 0x7F1402F2
  public static final int material_motion_easing_accelerated = 0x7F1402F2;

  // aapt resource value: 0x7F1402F3
  public static final int material_motion_easing_decelerated = 0x7F1402F3;

  // aapt resource value: 0x7F1402F4
  public static final int material_motion_easing_emphasized = 0x7F1402F4;

  // aapt resource value: 0x7F1402F5
  public static final int material_motion_easing_linear = 0x7F1402F5;

  // aapt resource value: 0x7F1402F6
  public static final int material_motion_easing_standard = 0x7F1402F6;

  // aapt resource value: 0x7F1402F7
  public static final int material_slider_range_end = 0x7F1402F7;

  // aapt resource value: 0x7F1402F8
  public static final int material_slider_range_start = 0x7F1402F8;

  // aapt resource value: 0x7F1402F9
  public static final int material_slider_value = 0x7F1402F9;

  // aapt resource value: 0x7F1402FA
  public static final int material_timepicker_am = 0x7F1402FA;

  // aapt resource value: 0x7F1402FB
  public static final int material_timepicker_clock_mode_description = 0x7F1402FB;

  // aapt resource value: 0x7F1402FC
  public static final int material_timepicker_hour = 0x7F1402FC;

  // aapt resource value: 0x7F1402FD
  public static final int material_timepicker_minute = 0x7F1402FD;

  // aapt resource value: 0x7F1402FE
  public static final int material_timepicker_pm = 0x7F1402FE;

  // aapt resource value: 0x7F1402FF
  public static final int material_timepicker_select_time = 0x7F1402FF;

  // aapt resource value: 0x7F140300
  public static final int material_timepicker_text_input_mode_description = 0x7F140300;

  // aapt resource value: 0x7F140321
  public static final int member_rank_all = 0x7F140321;

  // aapt resource value: 0x7F140322
  public static final int member_rank_diamond = 0x7F140322;

  // aapt resource value: 0x7F140323
  public static final int member_rank_gold = 0x7F140323;

  // aapt resource value: 0x7F140324
  public static final int member_rank_platinum = 0x7F140324;

  // aapt resource value: 0x7F140325
  public static final int member_rank_regular = 0x7F140325;

  // aapt resource value: 0x7F140326
  public static final int member_rank_silver = 0x7F140326;

  // aapt resource value: 0x7F140338
  public static final int message_card = 0x7F140338;

  // aapt resource value: 0x7F14033A
  public static final int message_for_free = 0x7F14033A;

  // aapt resource value: 0x7F140345
  public static final int mtrl_badge_numberless_content_description = 0x7F140345;

  // aapt resource value: 0x7F140348
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7F140348;

  // aapt resource value: 0x7F140349
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7F140349;

  // aapt resource value: 0x7F14034A
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7F14034A;

  // aapt resource value: 0x7F14034B
  public static final int mtrl_checkbox_button_icon_path_name = 0x7F14034B;

  // aapt resource value: 0x7F14034C
  public static final int mtrl_checkbox_button_path_checked = 0x7F14034C;

  // aapt resource value: 0x7F14034D
  public static final int mtrl_checkbox_button_path_group_name = 0x7F14034D;

  // aapt resource value: 0x7F14034E
  public static final int mtrl_checkbox_button_path_name = 0x7F14034E;

  // aapt resource value: 0x7F14034F
  public static final int mtrl_checkbox_button_path_unchecked = 0x7F14034F;

  // aapt resource value: 0x7F140350
  public static final int mtrl_checkbox_state_description_checked = 0x7F140350;

  // aapt resource value: 0x7F140351
  public static final int mtrl_checkbox_state_description_indeterminate = 0x7F140351;

  // aapt resource value: 0x7F140352
  public static final int mtrl_checkbox_state_description_unchecked = 0x7F140352;

  // aapt resource value: 0x7F140353
  public static final int mtrl_chip_close_icon_content_description = 0x7F140353;

  // aapt resource value: 0x7F140354
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7F140354;

  // aapt resource value: 0x7F140355
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7F140355;

  // aapt resource value: 0x7F140356
  public static final int mtrl_picker_a11y_next_month = 0x7F140356;

  // aapt resource value: 0x7F140357
  public static final int mtrl_picker_a11y_prev_month = 0x7F140357;

  // aapt resource value: 0x7F140358
  public static final int mtrl_picker_announce_current_range_selection = 0x7F140358;

  // aapt resource value: 0x7F140359
  public static final int mtrl_picker_announce_current_selection = 0x7F140359;

  // aapt resource value: 0x7F14035A
  public static final int mtrl_picker_announce_current_selection_none = 0x7F14035A;

  // aapt resource value: 0x7F14035B
  public static final int mtrl_picker_cancel = 0x7F14035B;

  // aapt resource value: 0x7F14035C
  public static final int mtrl_picker_confirm = 0x7F14035C;

  // aapt resource value: 0x7F14035D
  public static final int mtrl_picker_date_header_selected = 0x7F14035D;

  // aapt resource value: 0x7F14035E
  public static final int mtrl_picker_date_header_title = 0x7F14035E;

  // aapt resource value: 0x7F14035F
  public static final int mtrl_picker_date_header_unselected = 0x7F14035F;

  // aapt resource value: 0x7F140360
  public static final int mtrl_picker_day_of_week_column_header = 0x7F140360;

  // aapt resource value: 0x7F140361
  public static final int mtrl_picker_end_date_description = 0x7F140361;

  // aapt resource value: 0x7F140362
  public static final int mtrl_picker_invalid_format = 0x7F140362;

  // aapt resource value: 0x7F140363
  public static final int mtrl_picker_invalid_format_example = 0x7F140363;

  // aapt resource value: 0x7F140364
  public static final int mtrl_picker_invalid_format_use = 0x7F140364;

  // aapt resource value: 0x7F140365
  public static final int mtrl_picker_invalid_range = 0x7F140365;

  // aapt resource value: 0x7F140366
  public static final int mtrl_picker_navigate_to_current_year_description = 0x7F140366;

  // aapt resource value: 0x7F140367
  public static final int mtrl_picker_navigate_to_year_description = 0x7F140367;

  // aapt resource value: 0x7F140368
  public static final int mtrl_picker_out_of_range = 0x7F140368;

  // aapt resource value: 0x7F140369
  public static final int mtrl_picker_range_header_only_end_selected = 0x7F140369;

  // aapt resource value: 0x7F14036A
  public static final int mtrl_picker_range_header_only_start_selected = 0x7F14036A;

  // aapt resource value: 0x7F14036B
  public static final int mtrl_picker_range_header_selected = 0x7F14036B;

  // aapt resource value: 0x7F14036C
  public static final int mtrl_picker_range_header_title = 0x7F14036C;

  // aapt resource value: 0x7F14036D
  public static final int mtrl_picker_range_header_unselected = 0x7F14036D;

  // aapt resource value: 0x7F14036E
  public static final int mtrl_picker_save = 0x7F14036E;

  // aapt resource value: 0x7F14036F
  public static final int mtrl_picker_start_date_description = 0x7F14036F;

  // aapt resource value: 0x7F140370
  public static final int mtrl_picker_text_input_date_hint = 0x7F140370;

  // aapt resource value: 0x7F140371
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F140371;

  // aapt resource value: 0x7F140372
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F140372;

  // aapt resource value: 0x7F140373
  public static final int mtrl_picker_text_input_day_abbr = 0x7F140373;

  // aapt resource value: 0x7F140374
  public static final int mtrl_picker_text_input_month_abbr = 0x7F140374;

  // aapt resource value: 0x7F140375
  public static final int mtrl_picker_text_input_year_abbr = 0x7F140375;

  // aapt resource value: 0x7F140376
  public static final int mtrl_picker_today_description = 0x7F140376;

  // aapt resource value: 0x7F140377
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F140377;

  // aapt resource value: 0x7F140378
  public static final int mtrl_picker_toggle_to_day_selection = 0x7F140378;

  // aapt resource value: 0x7F140379
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F140379;

  // aapt resource value: 0x7F14037A
  public static final int mtrl_picker_toggle_to_year_selection = 0x7F14037A;

  // aapt resource value: 0x7F14037D
  public static final int mtrl_switch_thumb_group_name = 0x7F14037D;

  // aapt resource value: 0x7F14037E
  public static final int mtrl_switch_thumb_path_checked = 0x7F14037E;

  // aapt resource value: 0x7F14037F
  public static final int mtrl_switch_thumb_path_morphing = 0x7F14037F;

  // aapt resource value: 0x7F140380
  public static final int mtrl_switch_thumb_path_name = 0x7F140380;

  // aapt resource value: 0x7F140381
  public static final int mtrl_switch_thumb_path_pressed = 0x7F140381;

  // aapt resource value: 0x7F140382
  public static final int mtrl_switch_thumb_path_unchecked = 0x7F140382;

  // aapt resource value: 0x7F140383
  public static final int mtrl_switch_track_decoration_path = 0x7F140383;

  // aapt resource value: 0x7F140384
  public static final int mtrl_switch_track_path = 0x7F140384;

  // aapt resource value: 0x7F140385
  public static final int mtrl_timepicker_cancel = 0x7F140385;

  // aapt resource value: 0x7F140386
  public static final int mtrl_timepicker_confirm = 0x7F140386;

  // aapt resource value: 0x7F14038D
  public static final int network_error_message = 0x7F14038D;

  // aapt resource value: 0x7F14038E
  public static final int no = 0x7F14038E;

  // aapt resource value: 0x7F14038F
  public static final int no_delivery_permission_dialog_message = 0x7F14038F;

  // aapt resource value: 0x7F140390
  public static final int no_delivery_permission_dialog_negative_button = 0x7F140390;

  // aapt resource value: 0x7F140391
  public static final int no_delivery_permission_dialog_positive_button = 0x7F140391;

  // aapt resource value: 0x7F140392
  public static final int no_delivery_permission_dialog_title = 0x7F140392;

  // aapt resource value: 0x7F140394
  public static final int no_network_error_message = 0x7F140394;

  // aapt resource value: 0x7F140395
  public static final int no_network_error_title = 0x7F140395;

  // aapt resource value: 0x7F140396
  public static final int no_price = 0x7F140396;

  // aapt resource value: 0x7F140397
  public static final int no_system_and_no_delivery_permission_dialog_message = 0x7F140397;

  // aapt resource value: 0x7F140398
  public static final int no_system_and_no_delivery_permission_dialog_negative_button = 0x7F140398;

  // aapt resource value: 0x7F140399
  public static final int no_system_and_no_delivery_permission_dialog_positive_button = 0x7F140399;

  // aapt resource value: 0x7F14039A
  public static final int no_system_and_no_delivery_permission_dialog_title = 0x7F14039A;

  // aapt resource value: 0x7F14039B
  public static final int no_system_permission_dialog_message = 0x7F14039B;

  // aapt resource value: 0x7F14039C
  public static final int no_system_permission_dialog_negative_button = 0x7F14039C;

  // aapt resource value: 0x7F14039D
  public static final int no_system_permission_dialog_positive_button = 0x7F14039D;

  // aapt resource value: 0x7F14039E
  public static final int no_system_permission_dialog_title = 0x7F14039E;

  // aapt resource value: 0x7F14039F
  public static final int noshi_available = 0x7F14039F;

  // aapt resource value: 0x7F1403A1
  public static final int not_set = 0x7F1403A1;

  // aapt resource value: 0x7F1403A2 (assigned in the static initializer)
  public static final int notification_channel_default_description;

  // aapt resource value: 0x7F1403A3 (assigned in the static initializer)
  public static final int notification_channel_default_name;

  // aapt resource value: 0x7F1403A4
  public static final int notification_colon = 0x7F1403A4;

  // aapt resource value: 0x7F1403A5 (assigned in the static initializer)
  public static final int notification_combine_with_colon;

  // aapt resource value: 0x7F1403A6
  public static final int notification_elapsed_time_date = 0x7F1403A6;

  // aapt resource value: 0x7F1403A7 (assigned in the static initializer)
  public static final int notification_elapsed_time_day_of_week;

  // aapt resource value: 0x7F1403A8 (assigned in the static initializer)
  public static final int notification_elapsed_time_few_second;

  // aapt resource value: 0x7F1403A9 (assigned in the static initializer)
  public static final int notification_elapsed_time_hours;

  // aapt resource value: 0x7F1403AA (assigned in the static initializer)
  public static final int notification_elapsed_time_minutes;

  // aapt resource value: 0x7F1403AB (assigned in the static initializer)
  public static final int notification_elapsed_time_one_day;

  // aapt resource value: 0x7F1403AC
  public static final int notification_no_item_message = 0x7F1403AC;

  // aapt resource value: 0x7F1403AD
  public static final int notification_no_item_title = 0x7F1403AD;

  // aapt resource value: 0x7F1403B3
  public static final int notification_title = 0x7F1403B3;

  // aapt resource value: 0x7F1403B4
  public static final int notification_unread = 0x7F1403B4;

  // aapt resource value: 0x7F1403B6
  public static final int number_format = 0x7F1403B6;

  // aapt resource value: 0x7F1403B8
  public static final int ok = 0x7F1403B8;

  // aapt resource value: 0x7F1403CF
  public static final int out_of_stock = 0x7F1403CF;

  // aapt resource value: 0x7F1403D2
  public static final int password_toggle_content_description = 0x7F1403D2;

  // aapt resource value: 0x7F1403D3
  public static final int path_password_eye = 0x7F1403D3;

  // aapt resource value: 0x7F1403D4
  public static final int path_password_eye_mask_strike_through = 0x7F1403D4;

  // aapt resource value: 0x7F1403D5
  public static final int path_password_eye_mask_visible = 0x7F1403D5;

  // aapt resource value: 0x7F1403D6
  public static final int path_password_strike_through = 0x7F1403D6;

  // aapt resource value: 0x7F1403D8 (assigned in the static initializer)
  public static final int percentage_symbol;

  // aapt resource value: 0x7F1403D9 (assigned in the static initializer)
  public static final int percentage_symbol_full_width;

  // aapt resource value: 0x7F1403DB
  public static final int permission_dialog_text_allow = 0x7F1403DB;

  // aapt resource value: 0x7F1403E2
  public static final int pnp_client_id = 0x7F1403E2;

  // aapt resource value: 0x7F1403E3
  public static final int pnp_client_secret = 0x7F1403E3;

  // aapt resource value: 0x7F1403E4
  public static final int point = 0x7F1403E4;

  // aapt resource value: 0x7F1403F4
  public static final int postage_exclude = 0x7F1403F4;

  // aapt resource value: 0x7F1403F6
  public static final int postage_include = 0x7F1403F6;

  // aapt resource value: 0x7F1403F8
  public static final int prefecture_aichi = 0x7F1403F8;

  // aapt resource value: 0x7F1403F9
  public static final int prefecture_akita = 0x7F1403F9;

  // aapt resource value: 0x7F1403FA
  public static final int prefecture_aomori = 0x7F1403FA;

  // aapt resource value: 0x7F1403FD
  public static final int prefecture_chiba = 0x7F1403FD;

  // aapt resource value: 0x7F1403FF
  public static final int prefecture_ehime = 0x7F1403FF;

  // aapt resource value: 0x7F140400
  public static final int prefecture_fukui = 0x7F140400;

  // aapt resource value: 0x7F140401
  public static final int prefecture_fukuoka = 0x7F140401;

  // aapt resource value: 0x7F140402
  public static final int prefecture_fukushima = 0x7F140402;

  // aapt resource value: 0x7F140403
  public static final int prefecture_gifu = 0x7F140403;

  // aapt resource value: 0x7F140404
  public static final int prefecture_gunma = 0x7F140404;

  // aapt resource value: 0x7F140405
  public static final int prefecture_hiroshima = 0x7F140405;

  // aapt resource value: 0x7F140406
  public static final int prefecture_hokkaido = 0x7F140406;

  // aapt resource value: 0x7F140407
  public static final int prefecture_hyogo = 0x7F140407;

  // aapt resource value: 0x7F140408
  public static final int prefecture_ibaraki = 0x7F140408;

  // aapt resource value: 0x7F140409
  public static final int prefecture_ishikawa = 0x7F140409;

  // aapt resource value: 0x7F14040A
  public static final int prefecture_iwate = 0x7F14040A;

  // aapt resource value: 0x7F14040B
  public static final int prefecture_kagawa = 0x7F14040B;

  // aapt resource value: 0x7F14040C
  public static final int prefecture_kagoshima = 0x7F14040C;

  // aapt resource value: 0x7F14040D
  public static final int prefecture_kanagawa = 0x7F14040D;

  // aapt resource value: 0x7F14040E
  public static final int prefecture_kochi = 0x7F14040E;

  // aapt resource value: 0x7F14040F
  public static final int prefecture_kumamoto = 0x7F14040F;

  // aapt resource value: 0x7F140410
  public static final int prefecture_kyoto = 0x7F140410;

  // aapt resource value: 0x7F140412
  public static final int prefecture_mie = 0x7F140412;

  // aapt resource value: 0x7F140413
  public static final int prefecture_miyagi = 0x7F140413;

  // aapt resource value: 0x7F140414
  public static final int prefecture_miyazaki = 0x7F140414;

  // aapt resource value: 0x7F140415
  public static final int prefecture_nagano = 0x7F140415;

  // aapt resource value: 0x7F140416
  public static final int prefecture_nagasaki = 0x7F140416;

  // aapt resource value: 0x7F140417
  public static final int prefecture_nara = 0x7F140417;

  // aapt resource value: 0x7F140418
  public static final int prefecture_niigata = 0x7F140418;

  // aapt resource value: 0x7F140419
  public static final int prefecture_oita = 0x7F140419;

  // aapt resource value: 0x7F14041A
  public static final int prefecture_okayama = 0x7F14041A;

  // aapt resource value: 0x7F14041B
  public static final int prefecture_okinawa = 0x7F14041B;

  // aapt resource value: 0x7F14041C
  public static final int prefecture_osaka = 0x7F14041C;

  // aapt resource value: 0x7F14041D
  public static final int prefecture_overseas = 0x7F14041D;

  // aapt resource value: 0x7F14041E
  public static final int prefecture_saga = 0x7F14041E;

  // aapt resource value: 0x7F14041F
  public static final int prefecture_saitama = 0x7F14041F;

  // aapt resource value: 0x7F140422
  public static final int prefecture_shiga = 0x7F140422;

  // aapt resource value: 0x7F140423
  public static final int prefecture_shimane = 0x7F140423;

  // aapt resource value: 0x7F140424
  public static final int prefecture_shizuoka = 0x7F140424;

  // aapt resource value: 0x7F140425
  public static final int prefecture_tochigi = 0x7F140425;

  // aapt resource value: 0x7F140426
  public static final int prefecture_tokushima = 0x7F140426;

  // aapt resource value: 0x7F140427
  public static final int prefecture_tokyo = 0x7F140427;

  // aapt resource value: 0x7F140428
  public static final int prefecture_tottori = 0x7F140428;

  // aapt resource value: 0x7F140429
  public static final int prefecture_toyama = 0x7F140429;

  // aapt resource value: 0x7F14042A
  public static final int prefecture_wakayama = 0x7F14042A;

  // aapt resource value: 0x7F14042B
  public static final int prefecture_yamagata = 0x7F14042B;

  // aapt resource value: 0x7F14042C
  public static final int prefecture_yamaguchi = 0x7F14042C;

  // aapt resource value: 0x7F14042D
  public static final int prefecture_yamanashi = 0x7F14042D;

  // aapt resource value: 0x7F14042E
  public static final int preference_copied = 0x7F14042E;

  // aapt resource value: 0x7F14047C
  public static final int push__version = 0x7F14047C;

  // aapt resource value: 0x7F14047D
  public static final int push_invalid_url_text = 0x7F14047D;

  // aapt resource value: 0x7F14047E
  public static final int push_loading_fail_text = 0x7F14047E;

  // aapt resource value: 0x7F14047F
  public static final int push_notification_banner_action_button_app_level = 0x7F14047F;

  // aapt resource value: 0x7F140480 (assigned in the static initializer)
  public static final int push_notification_banner_action_button_system_level;

  // aapt resource value: 0x7F140481 (assigned in the static initializer)
  public static final int push_notification_banner_action_button_system_level_above_android_13;

  // aapt resource value: 0x7F140482
  public static final int push_notification_banner_description_app_level = 0x7F140482;

  // aapt resource value: 0x7F140483 (assigned in the static initializer)
  public static final int push_notification_banner_description_os_push_permission_is_undecided;

  // aapt resource value: 0x7F140484
  public static final int push_notification_banner_description_system_level = 0x7F140484;

  // aapt resource value: 0x7F140485 (assigned in the static initializer)
  public static final int push_notification_banner_sub_description;

  // aapt resource value: 0x7F140486
  public static final int push_notification_banner_title_app_level = 0x7F140486;

  // aapt resource value: 0x7F140487
  public static final int push_notification_banner_title_system_level = 0x7F140487;

  // aapt resource value: 0x7F140488
  public static final int push_open_app = 0x7F140488;

  // aapt resource value: 0x7F140489
  public static final int push_open_link = 0x7F140489;

  // aapt resource value: 0x7F14048A
  public static final int push_pause_media = 0x7F14048A;

  // aapt resource value: 0x7F14048B
  public static final int push_play_media = 0x7F14048B;

  // aapt resource value: 0x7F14048E
  public static final int range_indicator = 0x7F14048E;

  // aapt resource value: 0x7F14048F
  public static final int range_indicator_starting_from = 0x7F14048F;

  // aapt resource value: 0x7F14049F
  public static final int ranking_item_rank_unit = 0x7F14049F;

  // aapt resource value: 0x7F1404A4
  public static final int read_more = 0x7F1404A4;

  // aapt resource value: 0x7F1404AC
  public static final int region_chugoku = 0x7F1404AC;

  // aapt resource value: 0x7F1404AD
  public static final int region_hokkaido = 0x7F1404AD;

  // aapt resource value: 0x7F1404AE
  public static final int region_hokuriku = 0x7F1404AE;

  // aapt resource value: 0x7F1404AF
  public static final int region_kansai = 0x7F1404AF;

  // aapt resource value: 0x7F1404B0
  public static final int region_kanto = 0x7F1404B0;

  // aapt resource value: 0x7F1404B1
  public static final int region_koushinetsu = 0x7F1404B1;

  // aapt resource value: 0x7F1404B2
  public static final int region_kyushu = 0x7F1404B2;

  // aapt resource value: 0x7F1404B3
  public static final int region_okinawa = 0x7F1404B3;

  // aapt resource value: 0x7F1404B4
  public static final int region_overseas = 0x7F1404B4;

  // aapt resource value: 0x7F1404B5
  public static final int region_shikoku = 0x7F1404B5;

  // aapt resource value: 0x7F1404B6
  public static final int region_tohoku = 0x7F1404B6;

  // aapt resource value: 0x7F1404B7
  public static final int region_tokai = 0x7F1404B7;

  // aapt resource value: 0x7F1404BA
  public static final int reload = 0x7F1404BA;

  // aapt resource value: 0x7F1404C0
  public static final int review_count_format = 0x7F1404C0;

  // aapt resource value: 0x7F1404DA
  public static final int review_no_rating = 0x7F1404DA;

  // aapt resource value: 0x7F1404DB
  public static final int review_not_enough_review = 0x7F1404DB;

  // aapt resource value: 0x7F1404FA
  public static final int sdk_utils__version = 0x7F1404FA;

  // aapt resource value: 0x7F1404FB
  public static final int search_bar_camera_content_description = 0x7F1404FB;

  // aapt resource value: 0x7F1404FC
  public static final int search_bar_hint = 0x7F1404FC;

  // aapt resource value: 0x7F140536
  public static final int search_menu_title = 0x7F140536;

  // aapt resource value: 0x7F140537
  public static final int search_no_search_history = 0x7F140537;

  // aapt resource value: 0x7F140566
  public static final int searchbar_scrolling_view_behavior = 0x7F140566;

  // aapt resource value: 0x7F140567
  public static final int searchview_clear_text_content_description = 0x7F140567;

  // aapt resource value: 0x7F140568
  public static final int searchview_navigation_content_description = 0x7F140568;

  // aapt resource value: 0x7F14056A
  public static final int see_all = 0x7F14056A;

  // aapt resource value: 0x7F14056E
  public static final int select_gift_wrapper = 0x7F14056E;

  // aapt resource value: 0x7F14057C
  public static final int share_chooser_title = 0x7F14057C;

  // aapt resource value: 0x7F14057D
  public static final int share_content_page_message = 0x7F14057D;

  // aapt resource value: 0x7F14057F
  public static final int share_item_ellipse_format = 0x7F14057F;

  // aapt resource value: 0x7F140580
  public static final int share_item_message = 0x7F140580;

  // aapt resource value: 0x7F140581
  public static final int share_item_to_line_message = 0x7F140581;

  // aapt resource value: 0x7F140582
  public static final int share_item_to_viber_message = 0x7F140582;

  // aapt resource value: 0x7F140586
  public static final int share_shop_to_line_message = 0x7F140586;

  // aapt resource value: 0x7F140587
  public static final int share_shop_to_viber_message = 0x7F140587;

  // aapt resource value: 0x7F140598
  public static final int shipping_disclaimer_message_contracted_bookmark = 0x7F140598;

  // aapt resource value: 0x7F140599
  public static final int shipping_disclaimer_message_contracted_browsing_history = 0x7F140599;

  // aapt resource value: 0x7F14059A
  public static final int shipping_disclaimer_message_contracted_buy_again = 0x7F14059A;

  // aapt resource value: 0x7F14059B
  public static final int shipping_disclaimer_message_contracted_item_recommend_format = 0x7F14059B;

  // aapt resource value: 0x7F14059C
  public static final int shipping_disclaimer_message_contracted_item_recommend_item = 0x7F14059C;

  // aapt resource value: 0x7F14059D
  public static final int shipping_disclaimer_message_contracted_ranking = 0x7F14059D;

  // aapt resource value: 0x7F14059E
  public static final int shipping_disclaimer_message_contracted_search = 0x7F14059E;

  // aapt resource value: 0x7F14059F
  public static final int shipping_disclaimer_message_contracted_shop_all_items = 0x7F14059F;

  // aapt resource value: 0x7F1405A8
  public static final int shipping_disclaimer_message_expanded = 0x7F1405A8;

  // aapt resource value: 0x7F1405A9
  public static final int shipping_disclaimer_message_expanded_ranking = 0x7F1405A9;

  // aapt resource value: 0x7F1405AA
  public static final int shipping_disclaimer_message_expanded_ranking_see_more = 0x7F1405AA;

  // aapt resource value: 0x7F1405AB
  public static final int shipping_disclaimer_message_expanded_search = 0x7F1405AB;

  // aapt resource value: 0x7F1405B1
  public static final int shop_39 = 0x7F1405B1;

  // aapt resource value: 0x7F1405F2
  public static final int side_sheet_accessibility_pane_title = 0x7F1405F2;

  // aapt resource value: 0x7F1405F3
  public static final int side_sheet_behavior = 0x7F1405F3;

  // aapt resource value: 0x7F140621
  public static final int snackbar_item_not_found = 0x7F140621;

  // aapt resource value: 0x7F140623
  public static final int sold_out = 0x7F140623;

  // aapt resource value: 0x7F140626
  public static final int soy_text = 0x7F140626;

  // aapt resource value: 0x7F14062D
  public static final int status_bar_notification_info_overflow = 0x7F14062D;

  // aapt resource value: 0x7F140631
  public static final int suffix_honorific = 0x7F140631;

  // aapt resource value: 0x7F140632
  public static final int summary_collapsed_preference_list = 0x7F140632;

  // aapt resource value: 0x7F140637
  public static final int system_notification_title_grouped = 0x7F140637;

  // aapt resource value: 0x7F140638
  public static final int system_permission_tutorial_dialog_caption = 0x7F140638;

  // aapt resource value: 0x7F140639
  public static final int system_permission_tutorial_dialog_content_1 = 0x7F140639;

  // aapt resource value: 0x7F14063A
  public static final int system_permission_tutorial_dialog_content_2 = 0x7F14063A;

  // aapt resource value: 0x7F14063B
  public static final int system_permission_tutorial_dialog_content_3 = 0x7F14063B;

  // aapt resource value: 0x7F14063C
  public static final int system_permission_tutorial_dialog_content_title = 0x7F14063C;

  // aapt resource value: 0x7F14063D
  public static final int system_permission_tutorial_dialog_negative_button = 0x7F14063D;

  // aapt resource value: 0x7F14063E
  public static final int system_permission_tutorial_dialog_positive_button = 0x7F14063E;

  // aapt resource value: 0x7F14063F
  public static final int system_permission_tutorial_dialog_title = 0x7F14063F;

  // aapt resource value: 0x7F140646
  public static final int tilde = 0x7F140646;

  // aapt resource value: 0x7F140647
  public static final int tilde_half_width = 0x7F140647;

  // aapt resource value: 0x7F1406A0
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_1 = 0x7F1406A0;

  // aapt resource value: 0x7F1406A1
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_2 = 0x7F1406A1;

  // aapt resource value: 0x7F1406A2
  public static final int undecided_system_and_no_delivery_permission_dialog_caption_3 = 0x7F1406A2;

  // aapt resource value: 0x7F1406A3
  public static final int undecided_system_and_no_delivery_permission_dialog_message = 0x7F1406A3;

  // aapt resource value: 0x7F1406A4
  public static final int undecided_system_and_no_delivery_permission_dialog_negative_button = 0x7F1406A4;

  // aapt resource value: 0x7F1406A5
  public static final int undecided_system_and_no_delivery_permission_dialog_positive_button = 0x7F1406A5;

  // aapt resource value: 0x7F1406A6
  public static final int undecided_system_and_no_delivery_permission_dialog_title = 0x7F1406A6;

  // aapt resource value: 0x7F1406AD
  public static final int user__error_missing_accounttype = 0x7F1406AD;

  // aapt resource value: 0x7F1406AE
  public static final int user__rakuten = 0x7F1406AE;

  // aapt resource value: 0x7F1406AF
  public static final int user__registration_message = 0x7F1406AF;

  // aapt resource value: 0x7F1406B0
  public static final int user__token_label = 0x7F1406B0;

  // aapt resource value: 0x7F1406B1
  public static final int v7_preference_off = 0x7F1406B1;

  // aapt resource value: 0x7F1406B2
  public static final int v7_preference_on = 0x7F1406B2;

  // aapt resource value: 0x7F1406BB
  public static final int voice_search_title = 0x7F1406BB;

  // aapt resource value: 0x7F1406CF
  public static final int widget_login_register = 0x7F1406CF;

  // aapt resource value: 0x7F1406D0
  public static final int widget_login_register_message = 0x7F1406D0;

  // aapt resource value: 0x7F1406D6
  public static final int wrapper_available = 0x7F1406D6;

  // aapt resource value: 0x7F1406D7 (assigned in the static initializer)
  public static final int yen_symbol;

  // aapt resource value: 0x7F1406D8
  public static final int yes = 0x7F1406D8;

  // These are set at class initialization, so they are not inlined as compile-time constants.
  static {
    // Every blank final declared above must be assigned exactly once in this block, or the class
    // will not compile. These fields are not constant expressions, so callers read them at run
    // time and the first read runs this initializer. For the same reason they cannot be used as
    // case labels in a switch, while the fields with inline values can. Each value here must match
    // the ID noted beside the field's declaration. For example, 0x7F1403A2 is entry 0x03A2 = 930
    // of type 0x14.
    notification_channel_default_description = 0x7F1403A2;
    // Entry 0x03A3 = 931, one above the previous assignment, so these two sit next to each other
    // in the type table.
    notification_channel_default_name = 0x7F1403A3;
    // Entry 0x03A5 = 933. The entry 0x03A4 between this one and the previous one belongs to
    // notification_colon, which has an inline constant and is not set here.
    notification_combine_with_colon = 0x7F1403A5;
    // This assignment and the next four take consecutive entries 0x03A7 through 0x03AB (935 to
    // 939). Only 0x03A6, notification_elapsed_time_date, breaks the run, because it is an inline
    // constant.
    notification_elapsed_time_day_of_week = 0x7F1403A7;
    // Entry 0x03A8 = 936. Its value must differ from every other field in the class.
    notification_elapsed_time_few_second = 0x7F1403A8;
    // Entry 0x03A9 = 937.
    notification_elapsed_time_hours = 0x7F1403A9;
    // Entry 0x03AA = 938.
    notification_elapsed_time_minutes = 0x7F1403AA;
    // Entry 0x03AB = 939, the last of the consecutive notification entries assigned in this block.
    notification_elapsed_time_one_day = 0x7F1403AB;
    // Entry 0x03D8 = 984. The next field takes 985, so the two symbol strings are adjacent.
    percentage_symbol = 0x7F1403D8;
    // Entry 0x03D9 = 985. It is kept distinct from the value on the previous line even though the
    // names share a prefix.
    percentage_symbol_full_width = 0x7F1403D9;
    // Entry 0x0480 = 1152. The following field is 0x0481 = 1153, and the two names differ only by
    // their suffix.
    push_notification_banner_action_button_system_level = 0x7F140480;
    // Entry 0x0481 = 1153. Like the other fields in this block, callers see a change to this value
    // without being recompiled.
    push_notification_banner_action_button_system_level_above_android_13 = 0x7F140481;
    // Entry 0x0483 = 1155. Entry 0x0482 is push_notification_banner_description_app_level, which
    // is an inline constant.
    push_notification_banner_description_os_push_permission_is_undecided = 0x7F140483;
    // Entry 0x0485 = 1157, matching the ID noted beside the field's declaration.
    push_notification_banner_sub_description = 0x7F140485;
    // Entry 0x06D7 = 1751, the highest value assigned in this block. It sits just below yes at
    // 0x7F1406D8.
    yen_symbol = 0x7F1406D7;
  }
}

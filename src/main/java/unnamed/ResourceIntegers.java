/*
 * Lists named int constants whose values all start with 0x7f0c and rise down the list as the names
 * go in plain character order, with some numbers skipped. All of them but one are compile-time
 * constants, which other classes copy in when they are compiled. recommend_banner_span_count is
 * set in a static block instead, so it is read from this class at run time.
 */
package unnamed;

/**
 * Every value fits in a positive int because the top byte 0x7f is below 0x80; the first one,
 * 0x7f0c0000, is 2131492864 in decimal.
 */
public final class ResourceIntegers {
    /**
     * Ordering is by character: activityDefaultDur comes before activityShortDur because D
     * precedes S, and the values follow as 0x7f0c0000 then 0x7f0c0001.
     */
    public static final int abc_config_activityDefaultDur = 0x7f0c0000;
    public static final int abc_config_activityShortDur = 0x7f0c0001;
    /**
     * Values are not contiguous: after 0x7f0c0001 this entry takes 0x7f0c0003, so neighbouring
     * fields can differ by more than one and a field's value cannot be derived from its place.
     */
    public static final int app_bar_elevation_anim_duration = 0x7f0c0003;
    public static final int bottom_sheet_slide_duration = 0x7f0c0005;
    public static final int cancel_button_image_alpha = 0x7f0c0006;
    public static final int com_braze_default_notification_accent_color = 0x7f0c0008;
    public static final int com_braze_session_timeout = 0x7f0c0009;
    public static final int config_tooltipAnimTime = 0x7f0c000a;
    public static final int design_snackbar_text_max_lines = 0x7f0c000c;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0c000d;
    public static final int exo_media_button_opacity_percentage_disabled = 0x7f0c0013;
    public static final int exo_media_button_opacity_percentage_enabled = 0x7f0c0014;
    public static final int google_play_services_version = 0x7f0c0017;
    public static final int hide_password_duration = 0x7f0c0018;
    public static final int m3_badge_max_number = 0x7f0c0019;
    public static final int m3_btn_anim_delay_ms = 0x7f0c001a;
    public static final int m3_btn_anim_duration_ms = 0x7f0c001b;
    public static final int m3_card_anim_delay_ms = 0x7f0c001c;
    public static final int m3_card_anim_duration_ms = 0x7f0c001d;
    public static final int m3_chip_anim_duration = 0x7f0c001e;
    /**
     * The sixteen duration entries from here down run without a break from 0x7f0c001f to
     * 0x7f0c002e; extra_long sorts before long, long before medium and medium before short.
     */
    public static final int m3_sys_motion_duration_extra_long1 = 0x7f0c001f;
    public static final int m3_sys_motion_duration_extra_long2 = 0x7f0c0020;
    public static final int m3_sys_motion_duration_extra_long3 = 0x7f0c0021;
    public static final int m3_sys_motion_duration_extra_long4 = 0x7f0c0022;
    public static final int m3_sys_motion_duration_long1 = 0x7f0c0023;
    public static final int m3_sys_motion_duration_long2 = 0x7f0c0024;
    public static final int m3_sys_motion_duration_long3 = 0x7f0c0025;
    public static final int m3_sys_motion_duration_long4 = 0x7f0c0026;
    public static final int m3_sys_motion_duration_medium1 = 0x7f0c0027;
    public static final int m3_sys_motion_duration_medium2 = 0x7f0c0028;
    public static final int m3_sys_motion_duration_medium3 = 0x7f0c0029;
    public static final int m3_sys_motion_duration_medium4 = 0x7f0c002a;
    public static final int m3_sys_motion_duration_short1 = 0x7f0c002b;
    public static final int m3_sys_motion_duration_short2 = 0x7f0c002c;
    public static final int m3_sys_motion_duration_short3 = 0x7f0c002d;
    public static final int m3_sys_motion_duration_short4 = 0x7f0c002e;
    /**
     * m3_sys_motion_path follows the duration entries because p sorts after d.
     */
    public static final int m3_sys_motion_path = 0x7f0c002f;
    public static final int m3_sys_shape_corner_extra_large_corner_family = 0x7f0c0031;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 0x7f0c0033;
    public static final int m3_sys_shape_corner_full_corner_family = 0x7f0c0034;
    public static final int m3_sys_shape_corner_large_corner_family = 0x7f0c0035;
    public static final int m3_sys_shape_corner_medium_corner_family = 0x7f0c0037;
    public static final int m3_sys_shape_corner_small_corner_family = 0x7f0c0038;
    public static final int material_motion_duration_long_1 = 0x7f0c0039;
    public static final int material_motion_duration_long_2 = 0x7f0c003a;
    public static final int material_motion_duration_medium_1 = 0x7f0c003b;
    public static final int material_motion_duration_medium_2 = 0x7f0c003c;
    public static final int material_motion_duration_short_1 = 0x7f0c003d;
    public static final int material_motion_duration_short_2 = 0x7f0c003e;
    public static final int material_motion_path = 0x7f0c003f;
    public static final int mtrl_badge_max_character_count = 0x7f0c0041;
    /**
     * The twenty entries from here to mtrl_view_visible take consecutive values 0x7f0c0042 through
     * 0x7f0c0055.
     */
    public static final int mtrl_btn_anim_delay_ms = 0x7f0c0042;
    public static final int mtrl_btn_anim_duration_ms = 0x7f0c0043;
    public static final int mtrl_calendar_header_orientation = 0x7f0c0044;
    public static final int mtrl_calendar_selection_text_lines = 0x7f0c0045;
    public static final int mtrl_calendar_year_selector_span = 0x7f0c0046;
    public static final int mtrl_card_anim_delay_ms = 0x7f0c0047;
    public static final int mtrl_card_anim_duration_ms = 0x7f0c0048;
    public static final int mtrl_chip_anim_duration = 0x7f0c0049;
    public static final int mtrl_switch_thumb_motion_duration = 0x7f0c004a;
    public static final int mtrl_switch_thumb_post_morphing_duration = 0x7f0c004b;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 0x7f0c004c;
    public static final int mtrl_switch_thumb_pressed_duration = 0x7f0c004d;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0c004e;
    public static final int mtrl_switch_thumb_viewport_size = 0x7f0c004f;
    public static final int mtrl_switch_track_viewport_height = 0x7f0c0050;
    public static final int mtrl_switch_track_viewport_width = 0x7f0c0051;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c0052;
    public static final int mtrl_view_gone = 0x7f0c0053;
    public static final int mtrl_view_invisible = 0x7f0c0054;
    public static final int mtrl_view_visible = 0x7f0c0055;
    public static final int preferences_detail_pane_weight = 0x7f0c0056;
    public static final int preferences_header_pane_weight = 0x7f0c0057;
    /**
     * Declared blank and assigned in the static block below, so this field is not a compile-time
     * constant; callers read it from this class when they run instead of holding a copied value.
     */
    public static final int recommend_banner_span_count;
    public static final int review_ai_summary_max_lines = 0x7f0c005a;
    public static final int review_body_max_lines = 0x7f0c005b;
    /**
     * The value jumps here from 0x7f0c005b to 0x7f0c0063, a step of eight and the largest in this
     * list.
     */
    public static final int shop_reply_max_lines = 0x7f0c0063;
    public static final int show_password_duration = 0x7f0c0064;
    public static final int span_count_list_view = 0x7f0c0066;
    public static final int status_bar_notification_info_maxnum = 0x7f0c0069;

    static {
        // 0x7f0c0059 lies between preferences_header_pane_weight at 0x7f0c0057 and
        // review_ai_summary_max_lines at 0x7f0c005a, keeping the list rising.
        recommend_banner_span_count = 0x7f0c0059;
    }
}

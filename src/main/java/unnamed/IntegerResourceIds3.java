/*
 * Named int constants. Every value except one is a literal, and the literals rise strictly in
 * declaration order with occasional gaps. Each is a compile-time constant, so referencing classes
 * inline the number, and changing one here means recompiling its users.
 */
package unnamed;

public final class IntegerResourceIds3 {
    /**
     * Consecutive values start here. A duplicated value would make two names indistinguishable to
     * anything that compares them.
     */
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    /**
     * 2131492866 and later 2131492868 are skipped, so adjacent names are not always one apart.
     */
    public static final int app_bar_elevation_anim_duration = 2131492867;
    public static final int bottom_sheet_slide_duration = 2131492869;
    public static final int cancel_button_image_alpha = 2131492870;
    public static final int com_braze_default_notification_accent_color = 2131492872;
    public static final int com_braze_session_timeout = 2131492873;
    public static final int config_tooltipAnimTime = 2131492874;
    public static final int design_snackbar_text_max_lines = 2131492876;
    public static final int design_tab_indicator_anim_duration_ms = 2131492877;
    /**
     * After 2131492877 the sequence jumps to 2131492883, leaving five values unused.
     */
    public static final int exo_media_button_opacity_percentage_disabled = 2131492883;
    public static final int exo_media_button_opacity_percentage_enabled = 2131492884;
    public static final int google_play_services_version = 2131492887;
    public static final int hide_password_duration = 2131492888;
    public static final int m3_badge_max_number = 2131492889;
    public static final int m3_btn_anim_delay_ms = 2131492890;
    public static final int m3_btn_anim_duration_ms = 2131492891;
    public static final int m3_card_anim_delay_ms = 2131492892;
    public static final int m3_card_anim_duration_ms = 2131492893;
    public static final int m3_chip_anim_duration = 2131492894;
    /**
     * The sixteen m3_sys_motion_duration entries run without a break from 2131492895 to
     * 2131492910.
     */
    public static final int m3_sys_motion_duration_extra_long1 = 2131492895;
    public static final int m3_sys_motion_duration_extra_long2 = 2131492896;
    public static final int m3_sys_motion_duration_extra_long3 = 2131492897;
    public static final int m3_sys_motion_duration_extra_long4 = 2131492898;
    public static final int m3_sys_motion_duration_long1 = 2131492899;
    public static final int m3_sys_motion_duration_long2 = 2131492900;
    public static final int m3_sys_motion_duration_long3 = 2131492901;
    public static final int m3_sys_motion_duration_long4 = 2131492902;
    public static final int m3_sys_motion_duration_medium1 = 2131492903;
    public static final int m3_sys_motion_duration_medium2 = 2131492904;
    public static final int m3_sys_motion_duration_medium3 = 2131492905;
    public static final int m3_sys_motion_duration_medium4 = 2131492906;
    public static final int m3_sys_motion_duration_short1 = 2131492907;
    public static final int m3_sys_motion_duration_short2 = 2131492908;
    public static final int m3_sys_motion_duration_short3 = 2131492909;
    public static final int m3_sys_motion_duration_short4 = 2131492910;
    /**
     * m3_sys_motion_path takes 2131492911. The next value used is 2131492913, so 2131492912 is
     * absent.
     */
    public static final int m3_sys_motion_path = 2131492911;
    /**
     * The shape_corner entries skip 2131492914 and 2131492918, which leaves holes inside this
     * group.
     */
    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131492913;
    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131492915;
    public static final int m3_sys_shape_corner_full_corner_family = 2131492916;
    public static final int m3_sys_shape_corner_large_corner_family = 2131492917;
    public static final int m3_sys_shape_corner_medium_corner_family = 2131492919;
    public static final int m3_sys_shape_corner_small_corner_family = 2131492920;
    /**
     * The material_motion entries continue consecutively from 2131492921 to 2131492927.
     */
    public static final int material_motion_duration_long_1 = 2131492921;
    public static final int material_motion_duration_long_2 = 2131492922;
    public static final int material_motion_duration_medium_1 = 2131492923;
    public static final int material_motion_duration_medium_2 = 2131492924;
    public static final int material_motion_duration_short_1 = 2131492925;
    public static final int material_motion_duration_short_2 = 2131492926;
    public static final int material_motion_path = 2131492927;
    public static final int mtrl_badge_max_character_count = 2131492929;
    public static final int mtrl_btn_anim_delay_ms = 2131492930;
    public static final int mtrl_btn_anim_duration_ms = 2131492931;
    public static final int mtrl_calendar_header_orientation = 2131492932;
    public static final int mtrl_calendar_selection_text_lines = 2131492933;
    public static final int mtrl_calendar_year_selector_span = 2131492934;
    public static final int mtrl_card_anim_delay_ms = 2131492935;
    public static final int mtrl_card_anim_duration_ms = 2131492936;
    public static final int mtrl_chip_anim_duration = 2131492937;
    /**
     * The eight mtrl_switch entries occupy 2131492938 to 2131492945 without gaps.
     */
    public static final int mtrl_switch_thumb_motion_duration = 2131492938;
    public static final int mtrl_switch_thumb_post_morphing_duration = 2131492939;
    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131492940;
    public static final int mtrl_switch_thumb_pressed_duration = 2131492941;
    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131492942;
    public static final int mtrl_switch_thumb_viewport_size = 2131492943;
    public static final int mtrl_switch_track_viewport_height = 2131492944;
    public static final int mtrl_switch_track_viewport_width = 2131492945;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492946;
    /**
     * The three mtrl_view entries take consecutive values, 2131492947 through 2131492949.
     */
    public static final int mtrl_view_gone = 2131492947;
    public static final int mtrl_view_invisible = 2131492948;
    public static final int mtrl_view_visible = 2131492949;
    public static final int preferences_detail_pane_weight = 2131492950;
    public static final int preferences_header_pane_weight = 2131492951;
    /**
     * The sequence jumps from 2131492951 to 2131492954 here.
     */
    public static final int review_ai_summary_max_lines = 2131492954;
    public static final int review_body_max_lines = 2131492955;
    /**
     * This is the only entry that copies a field of a generated R class instead of holding a
     * literal. Its value therefore follows that class, not this list's ordering.
     */
    public static final int shop_item_list_span_count_grid_view = jp.co.valvilio.android.R.integer.shop_item_list_span_count_grid_view;
    /**
     * The literal sequence resumes at 2131492961, which is above every earlier literal.
     */
    public static final int shop_item_list_span_count_list_view = 2131492961;
    public static final int shop_reply_max_lines = 2131492963;
    public static final int show_password_duration = 2131492964;
    public static final int span_count_list_view = 2131492966;
    /**
     * The last and largest literal is 2131492969. A new entry appended in order would need a
     * larger value.
     */
    public static final int status_bar_notification_info_maxnum = 2131492969;
}

/*
 * Maps resource names to fixed integer identifiers that rise by one in declaration order, from
 * 2131034112 for abc_action_bar_embed_tabs up to 2131034122 for workmanager_test_configuration.
 */
package unnamed;

/** @noinspection ALL*/
public final class IntegerResources3 {
    /**
     * These are compile-time constants, so they are inlined into code that reads them, and
     * changing a value here does not update callers that were already compiled.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int com_braze_firebase_cloud_messaging_registration_enabled = 2131034114;
    public static final int com_braze_handle_push_deep_links_automatically = 2131034115;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034116;
    public static final int enable_system_alarm_service_default = 2131034117;
    public static final int enable_system_foreground_service_default = 2131034118;
    public static final int enable_system_job_service_default = 2131034119;
    public static final int isTablet = 2131034120;
    public static final int mtrl_btn_textappearance_all_caps = 2131034121;
    public static final int workmanager_test_configuration = 2131034122;
}

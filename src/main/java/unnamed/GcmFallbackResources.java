/*
 * Holds one resource ID, set at class initialisation rather than inlined.
 */
package unnamed;

public final class GcmFallbackResources {
    public static final int gcm_fallback_notification_channel_label;

    static {
        gcm_fallback_notification_channel_label = 2132017675;
    }
}

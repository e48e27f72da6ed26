/*
 * Holds one shared on/off switch in a public static field that starts true and that setEnabled
 * overwrites.
 */
package jp.co.valvilio.android.rat;

public class ReferrerTrackerDataController {

    public static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        ReferrerTrackerDataController.enabled = enabled;
    }

    public static boolean isEnabled() {
        return ReferrerTrackerDataController.enabled;
    }

}

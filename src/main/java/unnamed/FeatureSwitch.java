/*
 * Reports the feature as enabled: isEnabled returns true on every call.
 */
package unnamed;

public final class FeatureSwitch {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Reports the feature as enabled: isEnabled returns true on every call.
 */
package unnamed;

public final class FeatureProbe {
    public static boolean isEnabled() {
        return true;
    }
}

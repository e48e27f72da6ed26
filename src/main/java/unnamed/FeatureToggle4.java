/*
 * Reports a fixed state: isEnabled returns true on every call.
 */
package unnamed;

public final class FeatureToggle4 {
    public static boolean isEnabled() {
        return true;
    }
}

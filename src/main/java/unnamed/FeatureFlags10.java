/*
 * Reports a feature flag that is always on, consulting no configuration.
 */
package unnamed;

public final class FeatureFlags10 {
    public static boolean isEnabled() {
        return true;
    }
}

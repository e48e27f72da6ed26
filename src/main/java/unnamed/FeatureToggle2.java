/*
 * Feature flag that is fixed on: isEnabled always returns true.
 */
package unnamed;

public final class FeatureToggle2 {
    public static boolean isEnabled() {
        return true;
    }
}

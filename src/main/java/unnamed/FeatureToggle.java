/*
 * Reports a feature switch that is fixed on: isEnabled always returns true.
 */
package unnamed;

public final class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}

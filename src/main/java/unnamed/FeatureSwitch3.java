/*
 * Exposes a static switch check that returns true on every call.
 */
package unnamed;

public final class FeatureSwitch3 {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Static availability check that returns true unconditionally and keeps no state.
 */
package unnamed;

public final class FeatureFlags9 {

    public static boolean isAvailable() {
        return true;
    }
}

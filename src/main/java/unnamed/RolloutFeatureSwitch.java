/*
 * Exposes a static rollout check that returns true on every call.
 */
package unnamed;

public final class RolloutFeatureSwitch {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * isEnabled returns true unconditionally, so every caller sees it on.
 */
package unnamed;

public final class FeatureFlags6 {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * isEnabled always returns true, so every caller that branches on it takes the enabled path.
 */
package unnamed;

public final class FeatureFlags8 {
    public static boolean isEnabled() {
        return true;
    }
}

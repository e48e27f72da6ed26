package unnamed;

/**
 * isEnabled returns true unconditionally and reads no configuration.
 */
public final class FeatureToggles2 {
    public static boolean isEnabled() {
        return true;
    }
}

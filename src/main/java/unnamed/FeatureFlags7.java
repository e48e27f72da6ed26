package unnamed;

/**
 * Has no state, so every caller receives the same constant answer.
 */
public final class FeatureFlags7 {

    // Always reports the feature as enabled.
    public static boolean isEnabled() {
        return true;
    }
}

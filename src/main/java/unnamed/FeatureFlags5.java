/*
 * Feature check whose isEnabled method always returns true.
 */
package unnamed;

final public class FeatureFlags5 {

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Reports availability as a constant: isAvailable returns true on every call.
 */
package unnamed;

public final class FeatureSwitch2 {
    public static boolean isAvailable() {
        return true;
    }
}

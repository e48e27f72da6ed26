/*
 * Feature switch whose single check reports enabled on every call.
 */
package unnamed;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}

/*
 * Provides an isEnabled check that returns true on every call, unconditionally.
 */
package unnamed;

public final class Enabled {
    public static boolean isEnabled() {
        return true;
    }
}

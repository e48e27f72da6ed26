/*
 * Exposes a switch whose isEnabled check returns true on every call.
 */
package unnamed;

public final class AlwaysEnabled {
    public static boolean isEnabled() {
        return true;
    }
}

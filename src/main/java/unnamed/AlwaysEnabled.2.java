/*
 * Reports a fixed enabled state: isEnabled returns true unconditionally.
 */
package unnamed;

public final class AlwaysEnabled {

    public static boolean isEnabled() {
        return true;
    }
}

/*
 * isEnabled takes no arguments, reads no state and unconditionally returns true.
 */
package unnamed;

public final class AlwaysEnabled3 {

    public static boolean isEnabled() {
        return true;
    }
}

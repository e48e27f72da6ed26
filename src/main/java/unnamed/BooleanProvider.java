/*
 * Supplies a static method that returns true on every call.
 */
package unnamed;

public final class BooleanProvider {
    public static boolean alwaysTrue() {
        return true;
    }
}

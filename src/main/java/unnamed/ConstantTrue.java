/*
 * Holds a single static check that returns true every time.
 */
package unnamed;

public final class ConstantTrue {
    public static boolean alwaysTrue() {
        return true;
    }
}

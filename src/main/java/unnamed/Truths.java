/*
 * Holds one static method that returns true on every call.
 */
package unnamed;

public final class Truths {

    public static boolean alwaysTrue() {
        return true;
    }
}

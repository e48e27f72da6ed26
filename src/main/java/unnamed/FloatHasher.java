/*
 * Hashes a float through its boxed Float, so all NaNs hash alike.
 */
package unnamed;

public final class FloatHasher extends BaseUtility {
    public static int floatHash(float val) {
        return Float.valueOf(val).hashCode();
    }
}

/*
 * Throws NullPointerException naming the first null index among the first count slots; otherwise
 * returns the same array.
 */
package unnamed;

public final class ArrayChecks {
    public static Object[] requireNonNullElements(Object[] array, int count) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
        return array;
    }
}

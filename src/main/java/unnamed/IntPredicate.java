/*
 * Declares a single-method test on a primitive int that returns a boolean.
 */
package unnamed;

public interface IntPredicate {
    boolean test(int i);
}

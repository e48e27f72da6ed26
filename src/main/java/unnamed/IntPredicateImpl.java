/*
 * A shared predicate that accepts an int when BitFlags.getFlags returns non-zero.
 */
package unnamed;

public final class IntPredicateImpl implements IntCondition {
    public static final IntCondition INSTANCE = new IntPredicateImpl();

    @Override
    public final boolean test(int type) {
        return BitFlags.getFlags(type) != 0;
    }
}

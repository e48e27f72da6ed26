/*
 * Singleton ordering that compares values with their own compareTo after rejecting nulls.
 * Reversing it returns a shared reverse singleton.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering<Comparable<?>> implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization returns the shared instance, so it stays the only one.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public <S extends Comparable<?>> Ordering<S> reverse() {
        return (Ordering<S>) (Ordering) ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public int compare(Comparable<?> left, Comparable<?> right) {
        Preconditions4.checkNotNull(left);
        Preconditions4.checkNotNull(right);
        return ((Comparable) left).compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}

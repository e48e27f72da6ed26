package unnamed;

/** An {@code Object} that delegates to another {@code Object} in its {@link #toString()}. */
public abstract class DelegatingObject {
    /**
     * Must not return null; toString would then throw NullPointerException.
     */
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}

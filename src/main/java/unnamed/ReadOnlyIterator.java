package unnamed;

import java.util.Iterator;

/** An {@link Iterator} that doesn't implement {@link #remove()}, ensuring it can only be used for reading. */
public abstract class ReadOnlyIterator implements Iterator {

    @Override
    @Deprecated
    public final void remove() {
        // Declared final, so no subclass can allow removal; every call throws.
        throw new UnsupportedOperationException();
    }
}

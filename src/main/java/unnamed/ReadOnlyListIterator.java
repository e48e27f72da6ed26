/*
 * Base for list iterators that only traverse. add and set are final and throw
 * UnsupportedOperationException, so subclasses cannot turn modification back on.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {

    /**
     * Unsupported.
     */
    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unsupported.
     */
    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Iterates two sources in sequence and yields IdValue items. It first takes each Integer from the
 * first iterator, converted to its decimal string, then each String from the second iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MixedIdIterator implements Iterator {
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public MixedIdIterator(MixedIdCollection owner, Iterator it, Iterator it2) {
        this.firstIterator = it;
        this.secondIterator = it2;
    }

    @Override
    public final boolean hasNext() {
        return this.firstIterator.hasNext() || this.secondIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The first iterator is drained fully before the second is touched. An element that is not
        // an Integer here fails the cast with ClassCastException.
        if (this.firstIterator.hasNext()) {
            return new IdValue(((Integer) this.firstIterator.next()).toString());
        }
        if (this.secondIterator.hasNext()) {
            return new IdValue((String) this.secondIterator.next());
        }
        throw new NoSuchElementException();
    }
}

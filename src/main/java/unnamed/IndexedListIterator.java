/*
 * Iterates list positions 0 to size minus one. Subclasses supply elements through get, and index
 * is the cursor between elements.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends ListIteratorBase<E> {
    /**
     * Returns the element with the specified index. This method is called by {@link #next()}.
     */
    public abstract E get(int index);

    public final int size;
    public int index;

    /**
     * The start position is checked against size before it is stored. For example, size 3 and
     * position 3 start at the end: hasNext is false, and previous returns get(2), leaving index at
     * 2.
     */
    public IndexedListIterator(int size, int position) {
        Preconditions2.checkPositionIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor, then moves past it.
        return get(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, so it returns the element just before the old cursor.
        return get(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }
}

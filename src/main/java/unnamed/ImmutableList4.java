/*
 * Base for read-only random-access lists. Subclasses provide get and size, and every query here
 * (search, equality, hashing, copying, iteration) is built on indexed reads. Mutators throw, empty
 * results collapse to the shared ArrayBackedImmutableList.EMPTY, and iterators and sublists are
 * built on this list by position.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList4 extends ImmutableCollection implements List, RandomAccess {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new WrappedList(ArrayBackedImmutableList.EMPTY, 0);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * A length of zero gives the shared empty list whatever arr holds, so no new empty instance is
     * made.
     */
    public static ImmutableList4 ofArray(Object[] arr, int length) {
        if (length == 0) {
            return ArrayBackedImmutableList.EMPTY;
        }
        return new ArrayBackedImmutableList(arr, length);
    }

    public static ImmutableList4 of(Object obj, Object obj2) {
        Object[] arr = {obj, obj2};
        ElementChecks.checkElements(arr, 2);
        return ofArray(arr, 2);
    }

    /**
     * This and the other index-based mutators below throw unconditionally, and because they are
     * final, subclasses cannot re-enable them.
     */
    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into objArr from offset i and returns the next free slot. Three elements
     * at offset 2 fill slots 2 to 4 and return 5, so objArr must be large enough.
     */
    @Override
    public int copyInto(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Equal to any List with the same elements in the same order, whatever its class. A
     * RandomAccess argument is compared by index, and any other list is walked with two iterators
     * instead.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Objects2.equal(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator it2 = iterator();
                Iterator it3 = list.iterator();
                while (it2.hasNext()) {
                    if (!it3.hasNext() || !Objects2.equal(it2.next(), it3.next())) {
                        return false;
                    }
                }
                return !it3.hasNext();
            }
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator listIteratorAtStart() {
        return listIterator(0);
    }

    /**
     * Uses the same recurrence as List.hashCode, so equal lists of other classes hash alike. For
     * elements hashing to 2 and 5: (31·1 + 2)·31 + 5 = 1028.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    /**
     * A null argument returns -1 without scanning.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    /**
     * The index is checked before the empty case, so a bad index fails even on an empty list.
     */
    @Override
    public final ReadOnlyListIterator listIterator(int i) {
        IndexChecks.checkIndex(i, size(), "index");
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new WrappedList(this, i);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The full range returns this list. For size 5, subList(1, 4) gives an ImmutableSublist with
     * start 1 and length 3.
     */
    @Override
    public ImmutableList4 subList(int i, int i2) {
        IndexChecks.checkRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayBackedImmutableList.EMPTY;
        }
        return new ImmutableSublist(this, i, i3);
    }
}

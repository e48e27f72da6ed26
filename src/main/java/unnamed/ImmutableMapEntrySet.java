/*
 * Presents the entries of an ImmutableMap as an immutable set backed by an element array and an
 * explicit count. Iteration, array copying and the list view all go through asList, which
 * createAsList builds as an EntrySetList over this set. sizeOf and elementsOf hand that list the
 * count and the array. Membership is answered by a key lookup in the map rather than by scanning
 * the array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {

    public final transient Object[] elements;
    public final transient ImmutableMap map;

    /**
     * Reported as the set's size instead of elements.length.
     */
    public final transient int size;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] elements, int size, int i) {
        this.map = map;
        this.elements = elements;
        // The size comes from the size argument; the last argument is not used.
        this.size = size;
    }

    /**
     * Static accessors so other classes, such as the list view, can read the count and the array.
     */
    public static int sizeOf(ImmutableMapEntrySet entrySet) {
        return entrySet.size;
    }

    public static Object[] elementsOf(ImmutableMapEntrySet entrySet) {
        return entrySet.elements;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return asList().copyIntoArray(dst, offset);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key; e.g. (k, 2) is contained when map.get(k) returns 2, while (k, null) never is.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableIterator() {
        // Both iterators start at index 0 of the list view, so they follow the list's order.
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList4 createAsList() {
        return new EntrySetList(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}

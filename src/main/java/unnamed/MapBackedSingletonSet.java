/*
 * Presents a one-element read-only set whose membership test goes through a map while iteration
 * and copying go through a list; size reports 1 whatever either holds.
 */
package unnamed;

import java.util.Iterator;

public final class MapBackedSingletonSet extends ReadOnlySet {
    /**
     * Both fields are transient, so default Java serialization skips them.
     */
    public final transient ReadOnlyMap map;
    public final transient ReadOnlyList list;

    public MapBackedSingletonSet(ReadOnlyMap map, ReadOnlyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        return this.list.copyInto(dst, offset);
    }

    @Override
    public final boolean contains(Object target) {
        // A key mapped to a null value counts as absent. contains consults only the map, so map
        // and list must describe the same element for the set to stay consistent.
        return this.map.get(target) != null;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        // Both iterator methods start a fresh list iterator at index 0, so each call begins from
        // the first element.
        return this.list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return 1;
    }
}

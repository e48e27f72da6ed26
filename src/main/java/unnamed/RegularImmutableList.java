/*
 * Read-only list over an array held by reference. size returns the stored length, and get maps an
 * index to its array slot and rejects a null element there.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends BaseImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public RegularImmutableList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // The index must lie in 0..length-1. For example, with offset 1 and index 2, get reads
        // elements[5].
        IndexChecks.checkElementIndex(i, this.length, "index");
        // Elements sit at every second slot, starting at the offset.
        Object obj = this.elements[i + i + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }
}

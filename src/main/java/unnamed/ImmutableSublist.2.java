/*
 * Read-only window of size elements onto a source list, starting at offset. Reads and nested
 * sublists are translated into source indices, and the backing array is taken from the source.
 */
package unnamed;

public final class ImmutableSublist extends ImmutableList4 {

    public final ImmutableList4 source;
    public final transient int offset;
    public final transient int size;

    public ImmutableSublist(ImmutableList4 list, int i, int i2) {
        this.source = list;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public int getOffsetEnd() {
        // Example: source start 5, offset 2, size 3 gives start 7 and end 10.
        return source.getOffsetStart() + offset + size;
    }

    @Override
    public int getOffsetStart() {
        return source.getOffsetStart() + offset;
    }

    @Override
    public Object get(int index) {
        // The bound is this window's size, not the source's, so index 3 fails when size is 3 even
        // if the source is longer.
        Preconditions.checkElementIndex(index, size, "index");
        return this.source.get(index + offset);
    }

    @Override
    public Object[] internalArray() {
        return source.internalArray();
    }

    @Override
    public ImmutableList4 subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, this.size);
        // Goes straight to source instead of wrapping this window. For example, subList(1, 2) on a
        // window at offset 4 asks the source for 5 to 6.
        return source.subList(i + this.offset, i2 + this.offset);
    }

    @Override
    public int size() {
        return size;
    }
}

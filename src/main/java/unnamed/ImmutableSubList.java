/*
 * Presents a window of another immutable list without copying its elements. It stores the source,
 * a start offset and a length. Indexes are checked against this window's length, then shifted by
 * the offset into the source. The internal array is shared with the source, and the internal range
 * is derived from the source's own start.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableList
{
    public final transient int length;
    public final transient int offset;
    public final ImmutableList source;
    
    public ImmutableSubList(final ImmutableList source, final int offset, final int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalEnd() {
        // Example: a source starting at 2, with offset 3 and length 4, gives the half-open range 5
        // to 9.
        return this.source.internalStart() + this.offset + this.length;
    }

    @Override
    public final int internalStart() {
        return this.source.internalStart() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final Object get(final int n) {
        // Bounds come from this window's length, not the source's, so index 4 fails for length 4
        // even if the source is longer.
        ListPreconditions.checkElementIndex(n, this.length, "index");
        return this.source.get(n + this.offset);
    }

    @Override
    public final ImmutableList subList(final int fromIndex, final int toIndex) {
        ListPreconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Shifts both bounds by the offset and delegates, so subList(1, 3) with offset 5 becomes
        // source.subList(6, 8).
        return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}

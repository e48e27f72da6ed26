/*
 * Read-only window of length elements starting at offset in a parent ReadOnlyList. It shares the
 * parent's backing array and translates every index by adding offset.
 */
package unnamed;

public final class SubList extends ReadOnlyList {
    public final transient int offset;
    public final transient int length;
    public final ReadOnlyList parentList;

    public SubList(ReadOnlyList parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override
    public int internalArrayStart() {
        return this.parentList.internalArrayStart() + this.offset;
    }

    @Override
    public int internalArrayEnd() {
        // Example: parent start 2, offset 3 and length 4 give the array range 5 to 9, end
        // exclusive.
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public Object get(int index) {
        // Checked against length, not the parent's size, so indexes past the window are rejected
        // even when the parent has them.
        IndexChecks.checkElementIndex(index, this.length, "index");
        return this.parentList.get(index + this.offset);
    }

    @Override
    public ReadOnlyList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Delegates to the parent with the offsets combined: offset 3 with subList(1, 2) becomes
        // parent.subList(4, 5), so views never wrap one another.
        return this.parentList.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}

/*
 * Walks a ByteSequence one byte at a time from index 0 upward, with hasNext and nextByte sharing
 * the position counter.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteSequenceIterator extends AbstractByteIterator {
    public final ByteSequence bytes;
    /**
     * Index of the next byte to return; it is public, so outside writes can move the cursor.
     */
    public int position = 0;
    /**
     * Captured once in the constructor, so the iteration bound does not follow later size changes
     * of the sequence.
     */
    public final int size;

    public ByteSequenceIterator(ByteSequence byteSequence) {
        this.bytes = byteSequence;
        this.size = byteSequence.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Throws once the end is reached, e.g. with size 2 the third call sees position 2 and
        // fails.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.bytes.byteAt(i);
    }
}

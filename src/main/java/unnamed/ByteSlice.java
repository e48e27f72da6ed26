/*
 * Exposes a window of length bytes, starting at offset, in a byte array held by ArrayByteString,
 * with the range checked against the array length once in the constructor. Reads and copies add
 * offset to every index; byteAt also checks the index against length, while internalByteAt does
 * not.
 */
package unnamed;

public final class ByteSlice extends ArrayByteString {

    public final int offset;
    public final int length;

    public ByteSlice(byte[] bytes, int offset, int length) {
        super(bytes);

        int endIndex = offset + length;
        ByteString.checkRange(offset, endIndex, bytes.length);

        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int offset() {
        return this.offset;
    }

    @Override
    public final byte byteAt(int index) {
        ByteString.checkIndex(index, length);
        // With offset 3 and length 4, byteAt(0) reads bytes[3] and byteAt(3) reads bytes[6].
        return this.bytes[this.offset + index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, length);
    }
}

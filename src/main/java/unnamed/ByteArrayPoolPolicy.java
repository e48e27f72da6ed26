/*
 * Describes byte arrays to an array pool: it tags them "ByteArrayPool", allocates new ones on
 * request, and measures each by its length with a multiplier of one, so the size equals the byte
 * count.
 */
package unnamed;

/** Poolable byte array. */
public final class ByteArrayPoolPolicy implements ArrayPoolAdapter<byte[]> {

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public int getSizeOf(byte[] value) {
        return value.length;
    }

    @Override
    public int getSizeMultiplier() {
        return 1;
    }
}

/*
 * Base class for a protobuf-style reader. Each reader has a recursion limit and a byte limit.
 * newInstance creates the concrete Ra2 subclass and pushes a limit of len bytes before returning
 * it. The static helpers undo ZigZag encoding.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkb;

public abstract class ProtoReader {

    /**
     * Volatile, so a change here is seen by readers created later on any thread; readers that
     * already exist keep the limit they copied.
     */
    public static volatile int DEFAULT_RECURSION_LIMIT = 100;
    public int recursionLimit;
    public ProtoReader() {
        recursionLimit = DEFAULT_RECURSION_LIMIT;
    }

    /** Creates a reader over the supplied array, starting at index 0, limited to {@code len} bytes. */
    public static ProtoReader newInstance(byte[] buf, int off, int len, boolean bufferIsImmutable) {
        Ra2 result = new Ra2(buf, 0, len, false, null);
        try {
            // The checked zzkb exception is wrapped as an IllegalArgumentException, so callers do
            // not need to declare it.
            result.pushLimit(len);
        } catch (zzkb ex) {
            throw new IllegalArgumentException(ex);
        }
        return result;
    }

    public abstract int pushLimit(int byteLimit) throws zzkb;

    public abstract int getBytesUntilLimit();

    public static int decodeZigZag32(final int n) {
        // Turns a ZigZag-encoded value back into a signed int; for example 3 gives 1 ^ -1 = -2, 4
        // gives 2 ^ 0 = 2, and 1 gives -1.
        return (n >>> 1) ^ -(n & 1);
    }
    /**
     * The 64-bit form works the same way, and the unsigned shift also handles inputs whose top bit
     * is set.
     */
    public static long decodeZigZag64(final long n) {
        return (n >>> 1) ^ -(n & 1);
    }
}

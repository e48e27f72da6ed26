package unnamed;

import com.google.android.gms.internal.measurement.zzjc;

/**
 * The stream writes into a fixed array of the given capacity.
 */
public final class OutputBuffer {
    public final byte[] bytes;
    public final zzjc stream;

    public OutputBuffer(int capacity) {
        this.bytes = new byte[capacity];
        this.stream = zzjc.H(this.bytes);
    }

    /**
     * The second argument is ignored.
     */
    public OutputBuffer(int capacity, UnusedMarker unused) {
        this(capacity);
    }

    /**
     * The result wraps the full array, all capacity bytes.
     */
    public final ByteString2 toByteString() {
        this.stream.I();
        return new LiteralByteString2(this.bytes);
    }

    public final zzjc getOutput() {
        return this.stream;
    }
}

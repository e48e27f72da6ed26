package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

public final class CodedInputBuffer extends ZigZagCodec {
    public int currentLimit;
    public int bufferSize;
    public int bufferSizeAfterLimit;

    public CodedInputBuffer(byte[] bArr, int i, int i2, boolean z, AccessTag accessTag) {
        super(null);
        // Integer.MAX_VALUE means no limit is set. The buffer arguments are not stored.
        this.currentLimit = Integer.MAX_VALUE;
        this.bufferSizeAfterLimit = 0;
    }

    /**
     * Returns the previous limit and restores the limit to the given value. The held-back bytes
     * are folded into bufferSize, so with no limit 10 and 5 become 15 and 0.
     */
    public final int popLimit(int i) throws zzer {
        int limit = this.currentLimit;
        this.currentLimit = i;
        int i2 = this.bufferSize + this.bufferSizeAfterLimit;
        if (i2 > i) {
            this.bufferSizeAfterLimit = i2 - i;
            this.bufferSize = i;
        } else {
            this.bufferSize = i2;
            this.bufferSizeAfterLimit = 0;
        }
        return limit;
    }
}

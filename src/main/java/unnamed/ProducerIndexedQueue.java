/*
 * Queue base that holds a volatile producer index and updates it by compare-and-swap on the index
 * field's offset, which is resolved once at class load.
 */
package unnamed;

public abstract class ProducerIndexedQueue<E> extends ProducerQueueBase<E> {
    public static final long PRODUCER_INDEX_OFFSET;
    public volatile long producerIndex;

    static {
        PRODUCER_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexedQueue.class, "producerIndex");
    }

    public ProducerIndexedQueue(int capacity) {
        super(capacity);
    }

    @Override
    public final long getProducerIndex() {
        return this.producerIndex;
    }

    /**
     * Returns false without writing when the current index differs from expect.
     */
    public final boolean casProducerIndex(long expect, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, expect, newValue);
    }
}

package unnamed;

/**
 * Listener for per-range change events.
 */
public interface RangeChangeListener {
    /**
     * Both methods take the first affected position and the item count.
     */
    void onRangeInserted(int positionStart, int itemCount);

    void onRangeRemoved(int positionStart, int itemCount);
}

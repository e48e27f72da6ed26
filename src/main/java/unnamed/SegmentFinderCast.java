package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderCast {
    /**
     * Casts the given object to a {@link SegmentFinder}.
     *
     * @param segmentFinder android.text.SegmentFinder instance
     * @return the same instance as an android.text.SegmentFinder
     */
    public static SegmentFinder asSegmentFinder(Object segmentFinder) {
        return (SegmentFinder) segmentFinder;
    }
}

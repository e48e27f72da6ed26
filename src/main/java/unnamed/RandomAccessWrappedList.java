/*
 * A WrappedCollection over a List that also carries the RandomAccess marker, so indexed algorithms
 * may choose index loops.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrappedList extends WrappedCollection implements RandomAccess {
    public RandomAccessWrappedList(MapSizeTracker mapSizeTracker, Object key, List list, BaseNestedList baseNestedList) {
        super(mapSizeTracker, key, list, baseNestedList);
    }
}

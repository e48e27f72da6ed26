/*
 * Adapts an iterator over Map.Entry elements, casting each one and yielding only its value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {
    public MapValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object o) {
        return ((Map.Entry) o).getValue();
    }
}

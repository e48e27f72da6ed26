/*
 * Presents a wrapped tR1's values as a raw Collection; size and clear act directly on it, so
 * clearing the view clears the tR1.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView2 extends AbstractCollection {
    public final tR1 map;

    public MapValuesView2(final tR1 map) {
        super();
        this.map = map;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator iterator() {
        final tR1 map = this.map;
        // Checked on every call: a non-null map.o() supplies its values' iterator, otherwise a
        // PagedItemList walks the tR1.
        final Map delegateMap = map.o();
        if (delegateMap != null) {
            return delegateMap.values().iterator();
        }
        return new PagedItemList(map);
    }

    @Override
    public int size() {
        return this.map.size();
    }
}

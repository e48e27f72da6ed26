/*
 * Presents the keys of a backing map as a set. Size, emptiness and membership are read straight
 * from the map, so they follow later changes to it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class MapKeyView extends SetBase {
    public final Map map;

    public MapKeyView(Map map) {
        this.map = (Map) map;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public Iterator iterator() {
        throw null;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override // java.util.Collection
    public final int size() {
        return map.size();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Membership uses the map's containsKey, so key matching follows the map's own equality
        // rules.
        return map.containsKey(obj);
    }
}

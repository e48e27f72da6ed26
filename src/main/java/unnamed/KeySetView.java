/*
 * Presents the keys of a CompactHashMap as a live Set in which each operation reads or changes the
 * backing map; iteration and removal go to the map's delegate map when it has one, otherwise to
 * the compact storage.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
    public final CompactHashMap backingMap;

    public KeySetView(CompactHashMap compactHashMap) {
        this.backingMap = compactHashMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.backingMap;
        Map map = compactHashMap.delegateMap();
        return map != null ? map.keySet().iterator() : new KeyIterator(compactHashMap);
    }

    @Override
    public final boolean remove(Object obj) {
        Map map = this.backingMap.delegateMap();
        if (map != null) {
            return map.keySet().remove(obj);
        }
        // removeEntryFor returns the getNotFound sentinel when nothing matched, so any other
        // result means a key was removed.
        if (CompactHashMap.removeEntryFor(this.backingMap, obj) != CompactHashMap.getNotFound()) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}

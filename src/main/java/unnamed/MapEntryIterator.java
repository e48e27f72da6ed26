/*
 * elementAt wraps an index into a new IndexedMapEntry on the same map, so each call yields a fresh
 * entry object.
 */
package unnamed;

public final class MapEntryIterator extends MapIterator {
    public final CompactHashMap host;

    public MapEntryIterator(CompactHashMap compactHashMap) {
        super(compactHashMap, null);
        this.host = compactHashMap;
    }

    @Override // unnamed.MapIterator
    public final Object elementAt(int i) {
        return new IndexedMapEntry(this.host, i);
    }
}

/*
 * Presents an ArrayBackedMap as an indexed list of immutable key-value entries, with size taken
 * from the map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends BuiltResult {
    public final ArrayBackedMap map;

    public MapEntryList(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int n) {
        IndexChecks.checkElementIndex(n, ArrayBackedMap.sizeOf(this.map), "index");
        ArrayBackedMap source = this.map;
        // Keys and values alternate in the backing array
        Object[] array = ArrayBackedMap.keysAndValuesOf(source);
        // Entry n sits at slots 2n and 2n+1; for n = 1 the key is at index 2 and the value at
        // index 3.
        n += n;
        Object o = array[n];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(o);
        n = n + 1;
        Object o2 = ArrayBackedMap.keysAndValuesOf(source)[n];
        Objects.requireNonNull(o2);

    return new AbstractMap.SimpleImmutableEntry<>(o, o2);
    }

    @Override
    public final int size() {
        return ArrayBackedMap.sizeOf(this.map);
    }
}

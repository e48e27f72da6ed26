/*
 * Declares operations on a message's map field data: reading it, copying it, converting between
 * mutable and immutable forms, merging, reading entry metadata and computing an entry's size.
 */
package unnamed;

import java.util.Map;

public interface MapFieldHelper {

    Map<?, ?> getMapData(Object message);

    Object copyOf(Object obj);

    Object toImmutable(Object mapData);

    Object mergeMaps(Object destMapData, Object srcMapData);

    MapEntryMetadata<?, ?> getMapMetadata(Object mapData);

    boolean isMutable(Object mapData);

    Map<?, ?> toMutable(Object mapData);

    int computeEntrySize(int number, Object defaultKey, Object object);
}

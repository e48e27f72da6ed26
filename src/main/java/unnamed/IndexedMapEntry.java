/*
 * Map entry tied to one key of a CompactHashMap, caching the slot index where that key was last
 * found so that value reads and writes skip a search while the map is unchanged. When the map
 * reports a delegate map, both value methods go straight to it instead.
 */
package unnamed;

import java.util.Map;

public final class IndexedMapEntry extends AbstractEntry {

  public final CompactHashMap map;
  public final Object key;
  public int index;


  public IndexedMapEntry(CompactHashMap map, int index) {
    this.map = map;
    this.key = CompactHashMap.getKey(map, index);
    this.index = index;
  }


  // Looks the key up again when the cached index no longer points at it.
  public final void updateIndex() {
    if (index == -1
        || index >= map.size()
        || !Objects2.equal(key, CompactHashMap.getKey(map, index))) {
      index = CompactHashMap.indexOf(map, key);
    }
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    Map mapDelegate = map.delegateMap();
    if (mapDelegate != null) {
      return mapDelegate.get(key);
    }
    updateIndex();
    return (index == -1) ? null : CompactHashMap.getValue(map, index);
  }

  @Override
  public final Object setValue(Object value) {
    Map mapDelegate = map.delegateMap();
    if (mapDelegate != null) {
      return mapDelegate.put(key, value);
    }
    updateIndex();
    // The key is no longer in the map, so writing through the entry adds it back with put and
    // reports no previous value.
    if (index == -1) {
      map.put(key, value);
      return null;
    } else {
      Object oldValue = CompactHashMap.getValue(map, index);
      CompactHashMap.setValue(map, index, value);
      return oldValue;
    }
  }
}

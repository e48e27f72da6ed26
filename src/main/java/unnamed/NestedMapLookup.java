/*
 * Maps a string through the inner map stored under mapKey in the store, read on every call,
 * returning null when that map or key is absent.
 */
package unnamed;

import java.util.Map;

public final class NestedMapLookup implements StringMapper {
  public final MapStore store;
  public final String mapKey;

  public NestedMapLookup(final MapStore store, final String mapKey) {
    this.mapKey = mapKey;
    this.store = store;
  }

  @Override
  public final String map(final String s) {
    final Map<String, Object> map = (Map<String, Object>) MapStore.maps(
        this.store).get(this.mapKey);
    if (map != null && map.containsKey(s)) {
      // The value is cast to String, so a non-String entry throws ClassCastException, and a key
      // mapped to null also yields null.
      return (String) map.get(s);
    }
    return null;
  }
}

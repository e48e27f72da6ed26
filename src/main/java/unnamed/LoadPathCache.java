/*
 * Reads and writes on the map both lock the map itself. Lookups reuse one mutable key held in
 * keyCache: getKey takes it out and fills in the three classes, and getLoadPath puts it back after
 * the lookup. put always stores a fresh key. A null path is stored as EMPTY_LOAD_PATH, so a null
 * result from getLoadPath means no entry, and isEmptyLoadPath recognises a cached empty path.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches load paths by data, resource and transcode class.
 */
public class LoadPathCache {
  /**
   * Placeholder with one decode path and an empty list, standing for a lookup already known to
   * have no path.
   */
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
      new LoadPath(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(),
                  new ListPool(), null
              )), null
      );

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
  /**
   * Holds at most one spare lookup key; getAndSet(null) hands it to a single caller, and a caller
   * that finds it empty builds a new key.
   */
  public final AtomicReference<MultiClassKey> keyCache = new AtomicReference<>();

  @Nullable
  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
      Class<Data> dataClass,
      Class<TResource> resourceClass,
      Class<Transcode> transcodeClass) {
    MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
    LoadPath<?, ?, ?> result;
    synchronized (loadPaths) {
      result = loadPaths.get(key);
    }
    // The key is handed back only after the lookup, and it is never one stored in the map.
    keyCache.set(key);
    return (LoadPath<Data, TResource, Transcode>) result;
  }

  public final MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    MultiClassKey key = keyCache.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
    return EMPTY_LOAD_PATH.equals(path);
  }

  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      @Nullable LoadPath<?, ?, ?> path) {
    synchronized (loadPaths) {
      // A new key is stored because the lookup key is changed each time it is reused.
      loadPaths.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path != null ? path : EMPTY_LOAD_PATH);
    }
  }
}

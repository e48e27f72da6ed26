/*
 * An ArrayMap that remembers its last computed hash code. The overridden mutators put, putAll,
 * removeAt, setValueAt and clear reset the cache before delegating, and hashCode() recomputes it
 * lazily on the next call.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches the hash code until the map is modified.
public final class HashCachedArrayMap<K, V> extends ArrayMap<K, V> {
  /**
   * Zero means stale or not yet computed.
   */
  public int mHashCode;

  @Override
  public void clear() {
    mHashCode = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    int h = mHashCode;
    // A map whose true hash is 0, such as an empty map, is recomputed on every call because 0 also
    // marks the cache as stale.
    if (h == 0) {
      h = super.hashCode();
      mHashCode = h;
    }
    return h;
  }

  @Override
  public V put(K key, V value) {
    mHashCode = 0;
    return super.put(key, value);
  }

  @Override
  public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
    mHashCode = 0;
    super.putAll(array);
  }

  @Override
  public V removeAt(int index) {
    mHashCode = 0;
    return super.removeAt(index);
  }

  @Override
  public V setValueAt(int index, V value) {
    mHashCode = 0;
    return super.setValueAt(index, value);
  }
}

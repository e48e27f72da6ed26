/*
 * Iterates a SortedEntryMap in two stages: first its array entries by index, then its overflow map
 * through a lazily created entry iterator. remove works in both stages.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SafeMapIterator implements Iterator {

  public final SortedEntryMap map;
  public int index;
  public boolean canRemove;
  public Iterator entryIterator;

  public SafeMapIterator(SortedEntryMap map) {
    this.map = map;
    // Starts before the first slot, so the first next() reads index 0.
    index = -1;
  }

  @Override
  public Object next() {
    canRemove = true;
    if (++index < SortedEntryMap.arrayEntryCount(map)) {
      return (SortedEntry) SortedEntryMap.arrayEntries(map)[index];
    } else {
      return (Map.Entry) getEntryIterator().next();
    }
  }

  @Override
  public boolean hasNext() {
    boolean ret;
    ret = index + 1 < SortedEntryMap.arrayEntryCount(map)
        || (!SortedEntryMap.overflowEntries(map).isEmpty() && getEntryIterator().hasNext());
    return ret;
  }

  @Override
  public void remove() {
    if (!canRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    canRemove = false;
    SortedEntryMap.ensureMutable(map);
    if (index < SortedEntryMap.arrayEntryCount(map)) {
      // Removes at the current index and then steps index back by one, so the following next()
      // reads the same array slot again.
      SortedEntryMap.removeArrayEntryAt(map, (index--));
    } else {
      getEntryIterator().remove();
    }
  }

  public Iterator getEntryIterator() {
    if (entryIterator == null) {
      entryIterator = SortedEntryMap.overflowEntries(map).entrySet().iterator();
    }
    return entryIterator;
  }
}

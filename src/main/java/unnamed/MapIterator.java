package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over a {@code CompactHashMap}'s entries.
 */
public abstract class MapIterator implements Iterator {
    /**
     * The map's modification state when this iterator started. Used to check for concurrent
     * modification.
     */
    public int expectedModCount;

    /**
     * The index of the entry to be returned by the next call to next(), or a negative value
     * once the iteration is done.
     */
    public int nextIndex;

    /**
     * The index of the entry returned by the last call to next(), or -1 if next() has not
     * been called since the iterator was created or since the last call to remove().
     */
    public int lastReturned;

    public final CompactHashMap map;

    public MapIterator(CompactHashMap map, IterationMarker entrySetIterationMarker) {
        this.map = map;
        // Records the map's metadata at creation; any later difference makes
        // checkForComodification throw.
        this.expectedModCount = CompactHashMap.getMetadata(map);
        this.nextIndex = map.firstEntryIndex();
        this.lastReturned = -1;
    }

    public abstract Object elementAt(int i);

    public final void checkForComodification() {
        if (CompactHashMap.getMetadata(this.map) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        checkForComodification();
        // The comodification check runs first, so a changed map is reported even when iteration
        // has already ended.
        if (hasNext()) {
            int i = this.nextIndex;
            this.lastReturned = i;
            Object element = elementAt(i);
            this.nextIndex = this.map.nextEntryIndex(this.nextIndex);
            return element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        checkForComodification();
        Preconditions.checkState(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
        // Matches the metadata change the map's own remove is expected to make, so this iterator's
        // removal is not reported as concurrent. The step must equal what remove adds.
        this.expectedModCount += 32;
        int i = this.lastReturned;
        CompactHashMap compactHashMap = this.map;
        compactHashMap.remove(CompactHashMap.getKey(compactHashMap, i));
        // The cursor moves back one position. If iteration had already ended, the index stays
        // negative and hasNext still returns false.
        this.nextIndex--;
        // A second remove() without a next() now fails the state check.
        this.lastReturned = -1;
    }
}

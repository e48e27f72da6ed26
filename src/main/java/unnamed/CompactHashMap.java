/*
 * Implements a Map that stores keys, values and one int word per entry in parallel dense arrays. A
 * separate power-of-two bucket table holds 1-based indexes into those arrays, so lookups follow
 * chains through the int words rather than through node objects. The arrays are allocated on the
 * first put from a size hint held in metadata; after that, metadata's low five bits hold the
 * table's bit count and each structural change adds 32. Removal fills the hole with the last
 * entry, so slots 0 to size-1 stay dense, and iteration, containsValue and serialization rely on
 * that. When a put walks a chain of nine or more entries, every entry moves into a LinkedHashMap
 * stored in table, and the lookup, update and size methods then forward to it until clear resets
 * the map.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {
    /**
     * Sentinel that removeEntry returns when the key is absent; it is distinct from any stored
     * value, so a mapped null can still be returned and told apart from a miss.
     */
    public static final Object NOT_FOUND = new Object();

    /**
     * Null until the first put, then the bucket array from CompactHashTable.createTable (clear
     * handles byte[], short[] and int[]), or a LinkedHashMap once put switches to delegating; each
     * bucket holds 0 for empty or a 1-based index into entries.
     */
    public transient Object table;

    /**
     * Per-entry word: the bits covered by hashMask hold the 1-based index of the next entry in the
     * same bucket (0 ends the chain), and the bits above hold the entry's hash with those low bits
     * cleared.
     */
    public transient int[] entries;

    /**
     * Runs parallel to entries and values; slots 0 to size-1 are in use and later slots are null.
     */
    public transient Object[] keys;

    public transient Object[] values;

    /**
     * Before allocation, the requested capacity; once put allocates, the low five bits give the
     * table's bit count read by hashMask, and structural changes add 32 so those bits stay intact.
     */
    public transient int metadata;

    /**
     * Count of entries in the arrays; it is not maintained while a delegate map is in use, so
     * size() asks the delegate instead.
     */
    public transient int size;

    public transient Set<K> keySetView;

    public transient Set<Entry<K, V>> entrySetView;

    public transient Collection<V> valuesView;

    /**
     * Leaves table null, so nothing is allocated until the first put, which sizes the arrays from
     * metadata.
     */
    public CompactHashMap(int expectedSize) {
        this.initSize(12);
    }

    public void initSize(int expectedSize) {
        // Clamps the hint to 1..2^30-1 for the next allocation; after allocation this would
        // overwrite the table bits and the modification count.
        this.metadata = IntRanges.clamp(expectedSize, 1, 1073741823);
    }

    /**
     * Returns the slot index of key, or -1 when it is absent or no arrays exist. The bucket is
     * hash & mask; at each chain step the stored high hash bits are compared first, and equals
     * runs only when they match. Example: with mask 7, hash 0x2B picks bucket 3, and each entry's
     * bits above 7 are compared with 0x28.
     */
    public int indexOfKey(Object key) {
        if (this.isUninitialized()) {
            return -1;
        }
        int hash = HashUtil.hash(key);
        int mask = this.hashMask();
        int tableIndex = CompactHashTable.getEntry(Objects.requireNonNull(this.table), hash & mask);
        if (tableIndex == 0) {
            return -1;
        }

        int hashPrefix = ~mask;
        int hash2 = hash & hashPrefix;
        int next;

        do {
            // Links are stored 1-based so that 0 can mark an empty bucket or the end of a chain.
            int entryIndex = tableIndex - 1;
            int entry = this.getEntries()[entryIndex];
            if ((entry & hashPrefix) == hash2 && Objects2.equal(key, this.getKeys()[entryIndex])) {
                return entryIndex;
            }
            next = entry & mask;
        } while ((tableIndex = next) != 0);

        return -1;
    }

    /**
     * Removes key from the compact arrays and returns its old value, or NOT_FOUND when it is
     * absent or nothing is allocated; no delegate map is consulted here, so remove checks for one
     * first.
     */
    public Object removeEntry(Object key) {
        if (this.isUninitialized()) {
            return NOT_FOUND;
        }
        int mask = this.hashMask();
        Object table = getTable(this);
        int[] entries = this.getEntries();
        Object[] keys = this.getKeys();
        int oldIndex = CompactHashTable.remove(key, null, mask, table, entries, keys, null);
        if (oldIndex == -1) {
            return NOT_FOUND;
        }
        Object oldValue = this.getValues()[oldIndex];
        // Must run before size drops, because removeAt locates the last entry through size().
        this.removeAt(oldIndex, mask);
        --this.size;

        this.incrementModCount();

        return oldValue;
    }

    public void incrementModCount() {
        // Adding 32 leaves the low five bits alone, so the table bit count survives every count
        // bump.
        this.metadata += 32;
    }

    public Map<K, V> delegateMap() {
        Object table = this.table;
        return table instanceof Map ? (Map<K, V>) table : null;
    }

    // Moves the last entry into the freed slot and relinks its bucket chain.
    public void removeAt(int index, int mask) {
        // Expects the entry at index to be unlinked from its chain already and size to still count
        // it; the link that reached the last entry (stored as size, being 1-based) is then
        // redirected to index+1.
        Object table = getTable(this);
        int[] entries = this.getEntries();
        Object[] keys = this.getKeys();
        Object[] values = this.getValues();
        int entrySize = this.size();
        int oldLast = entrySize - 1;
        // Example: size 5 and index 1, so entry 4 (referenced as 5 from its bucket head or a
        // predecessor) moves to slot 1, and that reference becomes 2.
        if (index < oldLast) {
            Object key = keys[oldLast];
            keys[index] = key;
            values[index] = values[oldLast];
            keys[oldLast] = null;
            values[oldLast] = null;

            entries[index] = entries[oldLast];
            entries[oldLast] = 0;

            // Entries keep only the high hash bits, so the moved key is rehashed to find its
            // bucket; if the moved entry heads that bucket, the table slot itself is rewritten.
            int newHash = HashUtil.hash(key) & mask;
            int tableIndex = CompactHashTable.getEntry(table, newHash);
            int newLast = entrySize;
            if (tableIndex == newLast) {
                CompactHashTable.setEntry(table, newHash, index + 1);
            } else {
                // Walks the chain until the link equal to size; this relies on the moved entry
                // sitting in this bucket's chain. The predecessor keeps its high hash bits and
                // only its link field changes.
                while (true) {
                    int nextEntryIndex = tableIndex - 1;
                    int next = entries[nextEntryIndex];
                    int nextIndex = next & mask;
                    if (nextIndex == newLast) {
                        entries[nextEntryIndex] = (next & ~mask) | ((index + 1) & mask);
                        break;
                    }
                    tableIndex = nextIndex;
                }
            }
        } else {
            // Removing the final slot needs no move; clearing it keeps the unused tail null and
            // zero.
            keys[index] = null;
            values[index] = null;
            entries[index] = 0;
        }
    }

    /**
     * Builds a table of newCapacity buckets, which must be a power of two because newCapacity-1
     * serves as the mask, then reinserts every chained entry and returns the new mask. A nonzero
     * targetEntryIndex is placed first, so rehashed entries are pushed in front of it and it ends
     * its chain; this matches the 0 link that put writes for it afterwards.
     */
    public int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = CompactHashTable.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            CompactHashTable.setEntry(newTable, targetHash & newMask, targetEntryIndex + 1);
        }
        Object oldTable = getTable(this);
        int[] entries = this.getEntries();

        for (int oldTableIndex = 0; oldTableIndex <= oldMask; oldTableIndex++) {
            int oldNext = CompactHashTable.getEntry(oldTable, oldTableIndex);
            while (oldNext != 0) {
                int entryIndex = oldNext - 1;
                int entry = entries[entryIndex];
                // Rebuilds the full hash: the bits above oldMask were stored in the entry, and the
                // low bits equal the old bucket index. Example: oldMask 7, bucket 5 and stored
                // bits 0x28 give 0x2D, which lands in bucket 13 when newMask is 15.
                int hash = (entry & ~oldMask) | oldTableIndex;
                int newTableIndex = hash & newMask;
                int newNext = CompactHashTable.getEntry(newTable, newTableIndex);
                // Head insertion: the table now points at this entry, and the line below links the
                // entry to the bucket's previous head.
                CompactHashTable.setEntry(newTable, newTableIndex, oldNext);
                entries[entryIndex] = (hash & ~newMask) | (newNext & newMask);
                // The next link is taken from the word read before it was overwritten, so the old
                // chain is still followed.
                oldNext = entry & oldMask;
            }
        }

        this.table = newTable;

        // Updates metadata so that hashMask matches the new table from here on.
        this.setHashTableBits(newMask);

        return newMask;
    }

    public void setHashTableBits(int mask) {
        // Bit length of mask, e.g. 15 gives 4; hashMask reverses it as (1 << 4) - 1 = 15.
        int hashTableBits = 32 - Integer.numberOfLeadingZeros(mask);
        this.metadata = (hashTableBits & 31) | (this.metadata & ~31);
    }

    public boolean isUninitialized() {
        return this.table == null;
    }

    public int hashMask() {
        return (1 << (metadata & 31)) - 1;
    }

    public int[] getEntries() {
        return Objects.requireNonNull(this.entries);
    }

    public Object[] getKeys() {
        return Objects.requireNonNull(this.keys);
    }

    public Object[] getValues() {
        return Objects.requireNonNull(this.values);
    }

    @Override
    public boolean containsKey(Object key) {
        Map<K, V> delegate = this.delegateMap();
        return (delegate != null) ? delegate.containsKey(key) : this.indexOfKey(key) != -1;
    }

    @Override
    public boolean containsValue(Object value) {
        Map<K, V> delegate = this.delegateMap();
        if (delegate != null) {
            return delegate.containsValue(value);
        }
        // Linear scan over the dense slots 0 to size-1.
        for (int i = 0; i < this.size; ++i) {
            if (Objects2.equal(value, this.getValues()[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public V get(Object key) {
        Map<K, V> delegate = this.delegateMap();
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = this.indexOfKey(key);
        if (index == -1) {
            return null;
        } else {
            V value = (V) this.getValues()[index];
            return value;
        }
    }

    @Override
    public V put(K key, V value) {
        // Lazy allocation on the first put, or the first put after clear has dropped a delegate.
        // The bucket count is the power of two above the hint, with a minimum of 4: hint 12 gives
        // minBuckets 13, highestOneBit 8, doubled to 16, mask 15; the entry arrays get length 12.
        if (this.isUninitialized()) {
            StateChecks.checkState(this.isUninitialized(), "Arrays already allocated");
            int expectedSize = this.metadata;
            int minBuckets = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(minBuckets);
            if (minBuckets > (int) (1.0 * tableSize)) {
                tableSize += tableSize;
                // Doubling past 2^30 overflows to a non-positive int, so the count is capped at
                // 2^30.
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            int buckets = Math.max(4, tableSize);
            this.table = CompactHashTable.createTable(buckets);
            this.setHashTableBits(buckets - 1);
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }

        // Checked after allocation because a delegate also makes table non-null, which skips the
        // block above.
        Map<K, V> delegate = this.delegateMap();
        if (delegate != null) {
            return delegate.put(key, value);
        }

        int[] entries = this.getEntries();
        Object[] keys = this.getKeys();
        Object[] values = this.getValues();

        int newEntryIndex = this.size; // current size, and pointer to the entry to be appended
        int newSize = newEntryIndex + 1;
        int hash = HashUtil.hash(key);
        int mask = this.hashMask();
        int tableIndex = hash & mask;
        int next = CompactHashTable.getEntry(Objects.requireNonNull(this.table), tableIndex);
        if (next == 0) { // empty bucket
            // The table grows once the entry count would exceed mask: with 16 buckets the 15th
            // entry still links in, while the 16th triggers resizeTable, which also links the new
            // entry.
            if (newSize > mask) {
                // Grow table if necessary
                mask = resizeTable(mask, CompactHashTable.computeTableSize(mask), hash, newEntryIndex);
            } else {
                // The bucket head takes newSize, the 1-based index of the slot about to be filled.
                CompactHashTable.setEntry(Objects.requireNonNull(this.table), tableIndex, newSize);
            }
        } else {
            int hashPrefix = ~mask;
            int hash2 = hash & hashPrefix;
            int depth = 0;

            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                int entryHash = entry & hashPrefix;
                // Existing key: only the value changes, so size and the modification count stay as
                // they are.
                if (entryHash == hash2 && Objects2.equal(key, keys[entryIndex])) {
                    Object oldValue = values[entryIndex];
                    values[entryIndex] = value;
                    return (V) oldValue;
                }

                int nextIndex = entry & mask;
                next = nextIndex;
                depth++;
                if (nextIndex == 0) {
                    // A miss after nine or more chain entries replaces the compact structure with
                    // a LinkedHashMap sized to the bucket count, with load factor 1.
                    if (depth >= 9) {
                        // switch to a LinkedHashMap delegate and return
                        @SuppressWarnings({"rawtypes", "unchecked"})
                        Map<K, V> newDelegate = (Map) new LinkedHashMap<K, V>(hashMask() + 1, 1.0f);
                        // Copies in slot order 0 to size-1. Afterwards table holds the map and the
                        // arrays are null, so every method that calls delegateMap routes to it.
                        for (int i = firstEntryIndex(); i >= 0; i = nextEntryIndex(i)) {
                            newDelegate.put((K) this.getKeys()[i],(V) this.getValues()[i]);
                        }

                        this.table = newDelegate;
                        this.entries = null;
                        this.keys = null;
                        this.values = null;

                        this.incrementModCount();

                        return newDelegate.put(key, value);
                    }
                    // Check if we need to resize immediately vs setting linked list
                    if (newSize > mask) {
                        // Resize instead of linking
                        mask = resizeTable(mask, CompactHashTable.computeTableSize(mask), hash, newEntryIndex);
                    } else {
                        // Links the chain tail to the new slot and keeps the tail's high hash
                        // bits.
                        entries[entryIndex] = entryHash | newSize;
                    }
                    break;
                }
            }
        }

        int oldEntriesLength = this.getEntries().length;
        if (newSize > oldEntriesLength) { // resize arrays
            // Grows by half (at least one) and forces an odd length, capped at 2^30-1: 12 becomes
            // 19, and 1 becomes 3.
            int newCapacity = Math.min(1073741823, (Math.max(1, oldEntriesLength >>> 1) + oldEntriesLength) | 1);
            if (newCapacity != oldEntriesLength) {
                this.entries = Arrays.copyOf(this.getEntries(), newCapacity);
                this.keys = Arrays.copyOf(this.getKeys(), newCapacity);
                this.values = Arrays.copyOf(this.getValues(), newCapacity);
            }
        }

        // Uses the possibly updated mask, so a resize during this put stores the high bits for the
        // new table; the link field starts at 0 because the new entry is a chain tail.
        int entry = hash & ~mask;
        this.getEntries()[newEntryIndex] = entry;
        this.getKeys()[newEntryIndex] = key;
        this.getValues()[newEntryIndex] = value;
        this.size = newSize;

        this.incrementModCount();

        return null;
    }

    @Override
    public V remove(Object key) {
        Map<K, V> delegate = this.delegateMap();
        if (delegate != null) {
            return delegate.remove(key);
        } else {
            // NOT_FOUND maps to null, so a missing key and a stored null look the same to callers.
            Object oldValue = this.removeEntry(key);
            return (oldValue == NOT_FOUND) ? null : (V) oldValue;
        }
    }

    @Override
    public int size() {
        Map<K, V> delegate = this.delegateMap();
        return (delegate != null) ? delegate.size() : this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public void clear() {
        if (this.isUninitialized()) {
            return;
        }

        this.incrementModCount();
        Map<K, V> delegate = this.delegateMap();
        if (delegate != null) {
            // Computed before delegate.clear(), so the hint equals the count being dropped (at
            // least 3). This replaces the modification-count bits, and with table null the next
            // put allocates compact arrays again.
            this.metadata = IntRanges.clamp(this.size(), 3, 1073741823);
            delegate.clear();
            this.table = null;
            this.size = 0;
        } else {
            Arrays.fill(this.getKeys(), 0, this.size, null);
            Arrays.fill(this.getValues(), 0, this.size, null);
            Object table = Objects.requireNonNull(this.table);
            // The bucket array's element type varies with its size, so each width is zeroed
            // separately.
            if (table instanceof byte[]) {
                Arrays.fill((byte[]) table, (byte) 0);
            } else if (table instanceof short[]) {
                Arrays.fill((short[]) table, (short) 0);
            } else {
                Arrays.fill((int[]) table, 0);
            }
            // Only the used prefix is zeroed, since later slots are already zero.
            Arrays.fill(this.getEntries(), 0, this.size, 0);
            this.size = 0;
        }
    }

    @Override
    public Set<K> keySet() {
        // Each view is created on first request and then reused.
        Set<K> result = this.keySetView;
        return (result == null) ? (this.keySetView = new KeySetView(this)) : result;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> result = this.entrySetView;
        return (result == null) ? (this.entrySetView = new EntrySetView(this)) : result;
    }

    @Override
    public Collection<V> values() {
        Collection<V> result = this.valuesView;
        return (result == null) ? (this.valuesView = new ValuesView(this)) : result;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Every field is transient, so the stream carries only the count followed by key/value
        // pairs, taken from the delegate when there is one.
        stream.defaultWriteObject();
        stream.writeInt(this.size());
        Map<K, V> delegate = this.delegateMap();
        if (delegate != null) {
            for (Entry<K, V> e : delegate.entrySet()) {
                stream.writeObject(e.getKey());
                stream.writeObject(e.getValue());
            }
        } else {
            for (int i = firstEntryIndex(); i >= 0; i = nextEntryIndex(i)) {
                stream.writeObject(this.getKeys()[i]);
                stream.writeObject(this.getValues()[i]);
            }
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int elementCount = stream.readInt();
        // Uses the count as the allocation hint so that the first put sizes the arrays for the
        // incoming pairs; each pair is then added back through put.
        this.initSize(elementCount);
        for (int i = 0; i < elementCount; i++) {
            K key = (K) stream.readObject();
            V value = (V) stream.readObject();
            this.put(key, value);
        }
    }

    /**
     * Iteration over dense slots: 0 first, then each following index, and -1 once size is reached.
     */
    public int firstEntryIndex() {
        return this.isEmpty() ? -1 : 0;
    }

    public int nextEntryIndex(int entryIndex) {
        return (entryIndex + 1 < this.size) ? entryIndex + 1 : -1;
    }

    /**
     * Static accessors reach the raw fields directly; the array and table ones throw
     * NullPointerException while the map is unallocated, and the array ones also throw while it
     * delegates, because the fields are null then.
     */
    public static int getMetadata(CompactHashMap<?, ?> compactHashMap) {
        return compactHashMap.metadata;
    }

    public static int getSize(CompactHashMap<?, ?> compactHashMap) {
        return compactHashMap.size;
    }

    public static int getHashMask(CompactHashMap<?, ?> compactHashMap) {
        return compactHashMap.hashMask();
    }

    public static int indexOf(CompactHashMap<?, ?> compactHashMap, Object o) {
        return compactHashMap.indexOfKey(o);
    }

    public static Object getKey(CompactHashMap<?, ?> compactHashMap, int idx) {
        return compactHashMap.getKeys()[idx];
    }

    public static Object removeEntryFor(CompactHashMap<?, ?> compactHashMap, Object key) {
        return compactHashMap.removeEntry(key);
    }

    public static Object getTable(CompactHashMap<?, ?> compactHashMap) {
        return Objects.requireNonNull(compactHashMap.table);
    }

    public static Object getValue(CompactHashMap<?, ?> compactHashMap, int idx) {
        return compactHashMap.getValues()[idx];
    }

    public static Object getNotFound() {
        return CompactHashMap.NOT_FOUND;
    }

    public static void setSize(CompactHashMap<?, ?> compactHashMap, int sz) {
        // Writes size directly, without touching the modification count or clearing any slots.
        compactHashMap.size = sz;
    }

    public static void setValue(CompactHashMap<?, ?> compactHashMap, int i, Object val) {
        compactHashMap.getValues()[i] = val;
    }

    public static int[] getEntriesOf(CompactHashMap<?, ?> compactHashMap) {
        return compactHashMap.getEntries();
    }

    public static Object[] getKeysOf(CompactHashMap<?, ?> compactHashMap) {
        return compactHashMap.getKeys();
    }

    public static Object[] getValuesOf(CompactHashMap<?, ?> compactHashMap) {
        return compactHashMap.getValues();
    }
}

/*
 * Read-only map over a flat list that alternates keys and values, so pair n sits at list indices
 * 2n and 2n+1. Lookups scan the list linearly, comparing keys with equals, and every mutating
 * method throws UnsupportedOperationException. The key, value and entry views share one base class
 * whose iterator steps two list slots at a time and whose elementAt receives the key's list index,
 * so each view reads either that slot or the next.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/** A read-only map backed by a list.
 * @param <K>   key type
 * @param <V>   value type
 *
 */
public final class ReadOnlyArrayMap<K,V>
        extends AbstractMap<K,V> {

    /** @return a map backed by the provided {@code items} list */
    public static <K,V> Map<K,V> of(List<Object> items) {

        // An empty list yields Collections.emptyMap instead of an instance of this class, whose
        // isEmpty always answers false.
        if (items.isEmpty()) {
            return Collections.emptyMap();
        }

        return new ReadOnlyArrayMap<K,V>(items);
    }

    //****** =================== ******//
    //****** ### CONSTRUCTOR ### ******//
    //****** =================== ******//

    /** initializes with a backing list of items */
    public ReadOnlyArrayMap(List<Object> items) {
        this.items = items;
        // Integer division drops a trailing unpaired element: a list of five items gives size 2.
        this.size = items.size() / 2;
    }

    //****** =================== ******//
    //****** ### UTILITIES ### ******//
    //****** =================== ******//

    /** @return the index of the given key.
     *          -1 if not found
     * @param key   input key
     */
    public int indexOfKey(Object key) {
        // Returns the list index of the key, not the pair number: for [a, 1, b, 2], indexOfKey(b)
        // is 2. If keys repeat, the first match wins.
        for (int i=0; i<items.size(); i+=2) {
            if (key.equals(keyAt(i))) {
                return i;
            }
        }
        return -1;
    }

    //****** ================================= ******//
    //****** ### Read-Only Map Operations ### ******//
    //****** ================================= ******//

    public void clear() { throw new UnsupportedOperationException(); }

    public boolean containsKey(Object key) {

        // A null key is reported absent without a scan.
        if (key == null) {
            return false;
        }

        return indexOfKey(key) != -1;
    }

    public boolean containsValue(Object value) {
        // Only odd slots are compared, so a value equal to some key does not count as contained.
        for (int i=0; i<items.size(); i+=2) {
            if (valueAt(i + 1).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * keyAt and valueAt take raw list indices; callers add 1 to a key's index to reach its value.
     */
    public K keyAt(int index) { return (K)items.get(index); }
    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V)items.get(index);
    }

    //****** ===================================== ******//
    //****** ### Non-Modifiable Map Operations ### ******//
    //****** ===================================== ******//

    public Set<Entry<K, V>> entrySet() { return new EntrySet(); }

    public V get(Object key) {

        // Null keys map to null, matching the absence that containsKey reports.
        if (key == null) {
            return null;
        }

        V v = null;

        int index = indexOfKey(key);

        // Traced with [a, 1, b, 2]: get(b) finds index 2 and returns valueAt(3), which is 2;
        // get(c) finds -1 and returns null.
        if (index != -1){
            v = valueAt(index + 1);
        }

        return v;
    }

    public boolean isEmpty() { return false; }

    public Set<K> keySet() { return new KeySet(); }

    public V put(K k, V v) { throw new UnsupportedOperationException(); }

    public void putAll(Map<? extends K, ? extends V> map) { throw new UnsupportedOperationException(); }

    public V remove(Object key) { throw new UnsupportedOperationException(); }

    /**
     * Returns the pair count fixed at construction, so it does not follow later changes to the
     * backing list.
     */
    public int size() { return size; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReadOnlyArrayMap").append('{');
        // Each pair is appended with a trailing comma, so [a, 1] produces ReadOnlyArrayMap{a=1,
        // before the last character is cut.
        for (int i=0; i<items.size(); i+=2) {
            sb.append(keyAt(i)).append('=').append(valueAt(i+1));
            sb.append(',');
        }
        // remove the trailing separator
        sb.setLength(sb.length() - 1);
        return sb.append("}").toString();
    }

    /**
     * Each call to keySet, values or entrySet returns a fresh view over the same backing list.
     */
    public Collection<V> values() { return new ValueSet(); }

    //****** ========================= ******//
    //****** ### ARRAY COLLECTIONS ### ******//
    //****** ========================= ******//

    /** common array collection */
    public abstract class ArrayBase<E>
        implements Set<E> {

        public boolean add(E e) { throw new UnsupportedOperationException(); }

        public boolean addAll(Collection<? extends E> collection) {
            throw new UnsupportedOperationException();
        }

        @SuppressWarnings("unchecked")
        public <T> T[] fillArray(T[] array) {
            // j counts pairs while i walks list indices, so the array must hold at least size()
            // elements.
            int j=0;
            for (int i=0; i<items.size(); i+=2) {
                array[j] = (T)elementAt(i);
                j++;
            }
            return array;
        }

        public void clear() { throw new UnsupportedOperationException(); }

        @SuppressWarnings("unchecked")
        public boolean containsAll(Collection<?> collection) {
            if (collection == null) {
                return false;
            } else if (collection.isEmpty()) {
                return true;
            }

            for (Object o: collection) { if (!contains((E)o)) { return false; } }
            return true;
        }
        public abstract boolean contains(Object o);
        public abstract E elementAt(int index);

        public boolean isEmpty() { return false; }

        public Iterator<E> iterator() {
            return new ArrayIterator();
        }

        /** iterators over individual values/keys without their pairs */
        public final class ArrayIterator implements Iterator<E> {

            /** index */
            public int index = 0;

            public boolean hasNext() {
                // index walks key slots 0, 2, 4 and so on; with four items hasNext turns false
                // once index reaches 4.
                return index < items.size();
            }

            public E next() {

                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // step over one key/value pair
                E k = elementAt(index);
                index += 2;
                return k;
            }

            public void remove() { throw new UnsupportedOperationException(); }
        }

        public boolean remove(Object o) { throw new UnsupportedOperationException(); }

        public boolean removeAll(Collection<?> objects) { throw new UnsupportedOperationException(); }

        public boolean retainAll(Collection<?> objects) { throw new UnsupportedOperationException(); }
        /**
         * All three views report the outer map's pair count.
         */
        public int size() { return ReadOnlyArrayMap.this.size(); }

        public Object[] toArray() {
            Object[] array = new Object[size()];
            return fillArray(array);
        }

        @SuppressWarnings("unchecked")
        public <T> T[] toArray(T[] array) {
            // A too-small array is replaced by a new one of the same component type and exactly
            // size() length; a large enough array is filled in place and returned.
            if (array.length < size()) {
                array = (T[])Array.newInstance(array.getClass().getComponentType(), size());
            }
            
            return fillArray(array);
        }
    }

    /** a view of the keys */
    public final class KeySet extends ArrayBase<K> {
        public boolean contains(Object o) {
            return ReadOnlyArrayMap.this.containsKey(o);
        }
        public K elementAt(int index) { return keyAt(index); }
    }

    /** a view of the values */
    public final class ValueSet extends ArrayBase<V> {
        public boolean contains(Object o) { return ReadOnlyArrayMap.this.containsValue(o); }
        /**
         * elementAt receives the key's index, so the value view reads the slot after it.
         */
        public V elementAt(int index) { return valueAt(index + 1); }
    }

    /** a view of the entries */
    public final class EntrySet extends ArrayBase<Entry<K, V>> {
        public boolean contains(Object o) {
            if (o instanceof Entry) {
                Entry<?,?> entry = (Entry<?, ?>)o;
                // Entries with a null key never match; otherwise the stored value at the key's
                // index plus one must equal the entry's value.
                if (entry.getKey() != null) {
                    int index = indexOfKey(entry.getKey());
                    if (index == -1) {
                        return false;
                    }
                    return valueAt(index + 1).equals(entry.getValue());
                }
            }
            return false;
        }
        public Entry<K, V> elementAt(int index) {
            // A new immutable entry is built per call, so entries from the iterator cannot be used
            // to change the map.
            return new SimpleImmutableEntry<K, V>(
                    keyAt(index),
                    valueAt(index + 1)
            );
        }
    }

    //****** ============================ ******//
    //****** ### INSTANCE PROPERTIES ### ******//
    //****** ============================ ******//

    /** common size */
    public final int size;

    /** items in here are key value format */
    public final List<Object> items;
}

/*
 * Walks a map of keys to collections and yields, for each entry, a pair of the key and a
 * collection made by the outer object's wrapCollection. Removing an entry also lowers the outer
 * object's stored total size by that collection's size and then empties the collection.
 * currentValues links each remove to the next call just before it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeyedCollectionIterator implements Iterator {
    public Collection currentValues;
    public final Iterator entryIterator;
    public final CollectionMapView owner;

    public KeyedCollectionIterator(CollectionMapView view) {
        this.owner = view;
        this.entryIterator = view.map.entrySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        // Kept so that remove can subtract this collection's size and then clear it.
        this.currentValues = (Collection) entry.getValue();
        Object key = entry.getKey();
        Collection collection = (Collection) entry.getValue();
        CollectionMapView view = this.owner;
        return new KeyValuePair(key, view.outer.wrapCollection(key, collection));
    }

    @Override // java.util.Iterator
    public final void remove() {
        // currentValues is null before the first next call and after each remove, so calling
        // remove twice in a row throws.
        Checks.checkState(this.currentValues != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        ParcelUtils2 parcelUtils2 = this.owner.outer;
        // The size is read before the clear on the next line; for example, a total of 10 minus an
        // entry holding 3 values gives 7. Clearing first would leave the total unchanged.
        ParcelUtils2.setTotalSize(parcelUtils2, ParcelUtils2.getTotalSize(parcelUtils2) - this.currentValues.size());
        this.currentValues.clear();
        this.currentValues = null;
    }
}

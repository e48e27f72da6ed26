/*
 * Offers a List view over the values kept under one key of a ParcelUtils2 root, keeping the root's
 * total element count in step with each add or remove. Reads call refreshIfEmpty first; addToMap
 * runs when the list goes from empty to non-empty, and removeIfEmpty runs after a removal.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public class NestedListView extends BaseNestedList implements List {
    public final ParcelUtils2 root;

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new WrappedListIterator(this, i);
    }

    public NestedListView(ParcelUtils2 root, Object obj, List list, BaseNestedList finalMap) {
        super(root, obj, list, finalMap);
        this.root = root;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Emptiness is sampled before inserting, because only a list that was empty needs addToMap
        // afterwards.
        boolean z = delegate.isEmpty();
        ((List) delegate).add(i, obj);
        ParcelUtils2.setTotalSize(root, ParcelUtils2.getTotalSize(root) + 1);
        if (z) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) delegate).addAll(i, collection);
        if (addAll) {
            // The total grows by the measured change in size, not collection.size(); adding 3
            // items to a list of 2 adds 5 - 2 = 3.
            ParcelUtils2.setTotalSize(root, ParcelUtils2.getTotalSize(root) + (delegate.size() - size));
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) delegate).get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        refreshIfEmpty();
        return ((List) delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshIfEmpty();
        return ((List) delegate).lastIndexOf(obj);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object remove = ((List) delegate).remove(i);
        // The total drops by one before removeIfEmpty handles the list possibly having become
        // empty.
        ParcelUtils2.setTotalSize(root, ParcelUtils2.getTotalSize(root) - 1);
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        // set replaces in place, so the total size is unchanged.
        return ((List) delegate).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        List list = ((List) delegate).subList(i, i2);
        // The sublist is tied to the topmost list: this view's ancestor if it has one, otherwise
        // this view itself.
        BaseNestedList baseNestedList = this.ancestor;
        if (baseNestedList == null) {
            baseNestedList = this;
        }
        Object obj = this.key;
        return root.wrapList(obj, list, baseNestedList);
    }
}

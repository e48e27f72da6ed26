/*
 * Adapts a ListIterator over a NestedListView's wrappedList, running checkForComodification before
 * each operation and then forwarding it to the delegate. add also raises the size kept on the
 * parent's root by one and calls onFirstElementAdded when the parent was empty before.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * ListIterator implementation wrapping a list iterator.
 */
public final class WrappedListIterator extends DelegatingIterator implements ListIterator {
    public final NestedListView parent;

    public WrappedListIterator(NestedListView parent) {
        super(parent);
        this.parent = parent;
    }

    /**
     * Starts the delegate at index, so the first next() returns that element of wrappedList.
     */
    public WrappedListIterator(NestedListView parent, int index) {
        super(parent, ((List) parent.wrappedList).listIterator(index));
        this.parent = parent;
    }

    @Override
    public final void add(Object obj) {
        // Read before the insert, since the insert makes the parent non-empty and would hide the
        // first-element case.
        boolean wasEmpty = this.parent.isEmpty();
        checkForComodification();
        ((ListIterator) this.delegate).add(obj);
        ParcelUtils2 root = this.parent.root;
        ParcelUtils2.setSize(root, ParcelUtils2.getSize(root) + 1);
        if (wasEmpty) {
            this.parent.onFirstElementAdded();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkForComodification();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkForComodification();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        checkForComodification();
        return ((ListIterator) this.delegate).previous();
    }

    @Override
    public final int previousIndex() {
        checkForComodification();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // Replaces an element without changing the count, so unlike add the root size is left
        // alone.
        checkForComodification();
        ((ListIterator) this.delegate).set(obj);
    }
}

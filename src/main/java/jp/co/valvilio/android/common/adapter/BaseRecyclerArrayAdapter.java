package jp.co.valvilio.android.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An {@link RecyclerView.Adapter} backed by a {@link List}.
 *
 * @param <T> the class of the objects in the list
 */
public abstract class BaseRecyclerArrayAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> items;

    /**
     * Guards every change to items; notifications are sent after the lock is released.
     */
    public final Object lock = new Object();

    /**
     * When false, mutators change the list without notifying, and the caller must notify the
     * adapter itself.
     */
    public boolean notifyOnChange = true;

    public BaseRecyclerArrayAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Adds collection of items to the list.
     */
    public void addAll(Collection<? extends T> collection) {
        synchronized (lock) {
            items.addAll(collection);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Adds the item after the others.
     */
    public void add(T item) {
        int position;
        synchronized (lock) {
            items.add(item);
            position = items.size() - 1;
        }
        if (notifyOnChange) {
            notifyItemInserted(position);
        }
    }

    /**
     * Inserts the item at the given position.
     */
    public void insert(T item, int position) {
        synchronized (lock) {
            items.add(position, item);
        }
        if (notifyOnChange) {
            notifyItemInserted(position);
        }
    }

    /**
     * Remove all the items from the list
     */
    public void clear() {
        int removedCount;
        synchronized (lock) {
            // The count is taken before clearing; afterwards it would be 0 and the removal notice
            // would cover no rows.
            removedCount = getItemCount();
            items.clear();
        }
        if (notifyOnChange) {
            notifyItemRangeRemoved(0, removedCount);
        }
    }

    /**
     * Clears the list adapter and adds the specified items.
     */
    public void replaceAll(Collection<? extends T> collection) {
        synchronized (lock) {
            items.clear();
            items.addAll(collection);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the item for the given position.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are added or
        // removed.
        return position;
    }

}

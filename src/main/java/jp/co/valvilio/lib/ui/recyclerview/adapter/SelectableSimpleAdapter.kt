package jp.co.valvilio.lib.ui.recyclerview.adapter

import androidx.annotation.CallSuper
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adapter that provides selectable items.
 */
public abstract class SelectableSimpleAdapter<T : Indexable> : SimpleAdapter<T>() {

    public val _isSelectionMode = AtomicBoolean(false)
    private val selectionListener = ArrayList<SelectionListener<in T>>()
    private val selectedItemsSet = LinkedHashSet<T>()

    /**
     * Define if the selection mode is automatically exited when no items are left selected.
     */
    public open val isAutoExitSelectionMode: Boolean = true

    /**
     * Strategy that items select / deselection. By default, multiple strategy is applied.
     */
    public open val selectionStrategy: SelectionStrategy = SelectionStrategy.Multiple

    /**
     * Returns the selected items.
     */
    public val selectedItems: List<T> get() = ArrayList(selectedItemsSet)

    /**
     * Indicate if everything is selected.
     */
    public open val isAllSelected: Boolean get() = items.size == selectedItems.size

    /**
     * Indicate if the selection mode is active.
     */
    public val isSelectionMode: Boolean get() = _isSelectionMode.get()

    /**
     * Set the selection mode.
     */
    public fun setSelectionMode(enabled: Boolean) {
        _isSelectionMode.set(enabled)

        // Iterates over a copy of the selection, so deselect() can remove from the set during the
        // loop.
        selectedItems.forEach {
            deselect(it)
        }

        selectionListener.forEach {
            it.onSelectionModeChanged(isSelectionMode)
        }
    }

    /**
     * Add a listener to track selection mode and item selection/deselection.
     */
    public fun addSelectionListener(listener: SelectionListener<in T>) {
        selectionListener.add(listener)
    }

    /**
     * Remove a listener listening the selection mode and item selection/deselection.
     */
    public fun removeSelectionListener(listener: SelectionListener<in T>) {
        selectionListener.remove(listener)
    }

    /**
     * Indicate if an item is selected.
     */
    public open fun isSelected(item: T): Boolean {
        return selectedItemsSet.contains(item)
    }

    /**
     * Set an item as selected and eventually enable the selection mode.
     */
    @CallSuper
    public fun select(item: T) {
        // getAndSet makes listeners hear about the mode change only when it goes from off to on.
        if (!_isSelectionMode.getAndSet(true)) {
            selectionListener.forEach {
                it.onSelectionModeChanged(isSelectionMode)
            }
        }

        when (selectionStrategy) {
            SelectionStrategy.Single -> {
                // Iterates over a copy, so deselecting here does not disturb the loop. Listeners
                // get onItemDeselected for each previous item before the new one is selected.
                selectedItems.forEach {
                    deselect(it)
                }
            }
            SelectionStrategy.Multiple -> {
                // Do nothing.
            }
        }

        // The set keeps selection order. Selecting an already selected item keeps its position but
        // still notifies listeners.
        selectedItemsSet.add(item)
        selectionListener.forEach {
            it.onItemSelected(item)
        }
    }

    /**
     * Select all items.
     */
    public open fun selectAll() {
        // With the Single strategy, each call replaces the previous one, so only the last item
        // stays selected.
        items.forEach { select(it) }
    }

    /**
     * Set an item as deselected and eventually disable the selection mode if no more items are
     * selected and by applying [SelectableSimpleAdapter.isAutoExitSelectionMode].
     */
    @CallSuper
    public open fun deselect(item: T) {
        selectedItemsSet.remove(item)
        selectionListener.forEach {
            it.onItemDeselected(item)
        }

        if (selectedItemsSet.size == 0 && isAutoExitSelectionMode) {
            _isSelectionMode.set(false)

            selectionListener.forEach {
                it.onSelectionModeChanged(isSelectionMode)
            }
        }
    }

    /**
     * Unselect all items.
     */
    public fun unselectAll() {
        // Calls deselect() for every item, selected or not, so listeners get onItemDeselected for
        // each item.
        items.forEach { deselect(it) }
    }

    /**
     * Clear all selected items, notifying listeners of each deselected item.
     */
    public fun clearSelectedItems() {
        // Listeners are notified before the set is cleared. The selection mode is left unchanged,
        // even when isAutoExitSelectionMode is true.
        selectedItemsSet.forEach { previouslySelectedItem ->
            selectionListener.forEach {
                it.onItemDeselected(previouslySelectedItem)
            }
        }
        selectedItemsSet.clear()
    }

    public sealed class SelectionStrategy {
        public object Single : SelectionStrategy()
        public object Multiple : SelectionStrategy()
    }
}

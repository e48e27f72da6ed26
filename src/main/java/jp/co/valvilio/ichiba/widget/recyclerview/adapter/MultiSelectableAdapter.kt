/*
 * Tracks a set of selected items on top of the filterable adapter and reports every selection
 * change to registered listeners. The first select call turns selection mode on, deselect turns it
 * off when the last item is removed, and endSelection or setSelectionEnabled switch it directly.
 * The strategy decides whether a new selection replaces earlier ones, and it can only change while
 * selection mode is off. matchesFilter lets every item through.
 */
package jp.co.valvilio.ichiba.widget.recyclerview.adapter

import androidx.annotation.CallSuper
import java.util.concurrent.atomic.AtomicBoolean

abstract class MultiSelectableAdapter<T : IndexableAdapter.Indexable> : FilterableAdapter<T>() {

    interface MultiSelectListener<T> {
        fun onSelectionModeChanged(selectEnabled: Boolean)

        fun onItemDeselected(item: T)

        fun onItemSelected(item: T)
    }

    /**
     * Membership uses the items' equals and hashCode, not their index keys.
     */
    val selectedItems = LinkedHashSet<T>()
    private val selectListeners = ArrayList<MultiSelectListener<in T>>()
    private var strategy: SelectionStrategy = SelectionStrategy.Multiple
    val selectionActive = AtomicBoolean(false)
    private var selectable = true

    sealed class SelectionStrategy {
        object Single : SelectionStrategy()
        object Multiple : SelectionStrategy()
    }

    open val isSelectable
        get() = selectable

    val selectedItemList: List<T>
        get() = ArrayList(selectedItems)

    open val selectionStrategy: SelectionStrategy
        get() = strategy

    open fun isSelected(item: T) = selectedItems.contains(item)

    fun isSelectionActive() = selectionActive.get()

    fun addMultiSelectListener(listener: MultiSelectListener<in T>) {
        this.selectListeners.add(listener)
    }

    @CallSuper
    open fun select(item: T) {
        // getAndSet makes the mode-on callback fire only on the change from inactive to active.
        if (!selectionActive.getAndSet(true)) {
            for (listener in selectListeners) {
                listener.onSelectionModeChanged(true)
            }
        }
        // In Single mode, every earlier item gets a deselected callback before the new item is
        // added, including the same item when it is selected again.
        if (selectionStrategy == SelectionStrategy.Single) {
            for (prevItem in selectedItems) {
                for (listener in selectListeners) {
                    listener.onItemDeselected(prevItem)
                }
            }
            selectedItems.clear()
        }
        selectedItems.add(item)
        for (listener in selectListeners) {
            listener.onItemSelected(item)
        }
    }

    @CallSuper
    open fun deselect(item: T) {
        this.selectedItems.remove(item)
        for (listener in selectListeners) {
            listener.onItemDeselected(item)
        }

        // Mode switches off only when the set is empty and the adapter is selectable; removing an
        // item that was not selected still sends a deselected callback.
        if (this.selectedItems.size == 0 && this.isSelectable) {
            this.selectionActive.set(false)
            for (listener in selectListeners) {
                listener.onSelectionModeChanged(false)
            }
        }
    }

    /**
     * Selection mode stays as it is; listeners hear each deselection before the set is cleared.
     */
    fun deselectAll() {
        for (prevItem in selectedItems) {
            for (listener in selectListeners) {
                listener.onItemDeselected(prevItem)
            }
        }
        selectedItems.clear()
    }

    @CallSuper
    open fun endSelection() {
        // Listeners see the mode turn off before the per-item deselected callbacks.
        selectionActive.set(false)
        for (listener in selectListeners) {
            listener.onSelectionModeChanged(false)
        }

        deselectAll()
    }

    fun setSelectionEnabled(enable: Boolean) {
        if (!enable) {
            endSelection()
        } else {
            // Sends the mode-on callback even when selection is already active.
            selectionActive.set(true)
            for (listener in selectListeners) {
                listener.onSelectionModeChanged(true)
            }
        }
    }

    /**
     * Throws IllegalStateException while selection is active, so endSelection must be called
     * first.
     */
    open fun setSelectionStrategy(value: SelectionStrategy) {
        if (selectionActive.get()) {
            throw IllegalStateException("You cannot change the strategy during selection")
        }
        strategy = value
    }

    override fun matchesFilter(item: T) = true
}

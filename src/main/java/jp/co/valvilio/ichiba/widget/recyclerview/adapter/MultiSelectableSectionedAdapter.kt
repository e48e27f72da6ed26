package jp.co.valvilio.ichiba.widget.recyclerview.adapter

import androidx.annotation.CallSuper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An implementation of [SectionedAdapter] that manages a list of [Section] objects which may contain
 * one or more [SectionItem] that are selectable.
 *
 * Selections follow the rules of the current [SelectionStrategy], and every selection change
 * is reported to the registered [MultiSelectableAdapter.MultiSelectListener]s.
 */
abstract class MultiSelectableSectionedAdapter<
        S : SectionedAdapter.Section<H, I>,
        H : SectionedAdapter.SectionHeader,
        I : MultiSelectableSectionedAdapter.IndexedSectionItem> : SectionedAdapter<S, H, I>() {

    /**
     * Whether selection mode is currently on.
     */
    private val selectionActive = AtomicBoolean(false)
    /**
     * This is only read in deselect, where it decides whether selection mode can end.
     */
    open var selectable = true

    /**
     * The selected items of each section, keyed by their index.
     */
    val selectedItems = HashMap<S, HashMap<String, I>>()

    /**
     * A strategy indicating the selection rules in this Adapter.
     * Default is [SelectionStrategy.OnePerSection]
     */
    open var selectionStrategy: SelectionStrategy = SelectionStrategy.OnePerSection
        set(value) {
            // Changing the strategy while selection mode is on throws. It can only be set after
            // the last deselect has turned the mode off.
            if (selectionActive.get()) {
                throw IllegalStateException("You cannot change the strategy during selection")
            }
            field = value
        }

    /**
     * Listeners notified of selection events.
     */
    private val selectListeners = mutableListOf<MultiSelectableAdapter.MultiSelectListener<I>>()

    /**
     * Specify how selections will behave in this adapter.
     */
    sealed class SelectionStrategy {
        /**
         * No more than one [IndexedSectionItem] will be allowed to be selected in this Adapter.
         */
        object OnePerAdapter : SelectionStrategy()

        /**
         * No more than one [IndexedSectionItem] will be allowed to be selected in each [Section]
         * of this Adapter.
         */
        object OnePerSection : SelectionStrategy()

        /**
         * Multiple [IndexedSectionItem]s will be allowed to be selected in each [Section]
         * of this Adapter.
         */
        object MultiplePerSection : SelectionStrategy()
    }

    /**
     * Interface needed for the removal and updating of individual
     * [SectionItem]
     */
    interface IndexedSectionItem : SectionItem, IndexableAdapter.Indexable

    /**
     * Adds a new listener object to the set of listeners for selection events.
     */
    fun addMultiSelectListener(listener: MultiSelectableAdapter.MultiSelectListener<I>) {
        selectListeners.add(listener)
    }

    /**
     * Remove all currently selected items and emit onItemDeselected events
     * accordingly.
     */
    fun deselectAll() {
        // Listeners hear one onItemDeselected per selected item before the map is cleared. This
        // does not reset selectionActive or report a mode change.
        selectedItems.values.forEach {
            it.values.forEach {
                selectListeners.forEach { listener ->
                    listener.onItemDeselected(it)
                }
            }
        }

        // deselect all
        selectedItems.clear()
    }

    /**
     * Deselects an [IndexedSectionItem]
     * @param item A [IndexedSectionItem] to be deselected from the adapter
     */
    @CallSuper
    open fun deselect(item: I) {
        // validate that item belongs to this adapter
        val section = findSection(item) ?: return

        // now deselect and remove from stack as well
        selectedItems[section]?.remove(item.getIndex())
        // Listeners are notified even if the item was not selected.
        selectListeners.forEach {
            it.onItemDeselected(item)
        }

        // Selection mode ends only when the last selected item is removed and selectable is true.
        if (this.selectedCount() == 0 && selectable) {
            selectionActive.set(false)
            selectListeners.forEach {
                it.onSelectionModeChanged(false)
            }
        }
    }

    /**
     * Return the amount of selected items over all sections.
     */
    fun selectedCount(): Int {
        var count = 0
        selectedItems.values.forEach {
            count += it.size
        }

        return count
    }

    /**
     * Checks whether the given [I] belonging to this Adapter is being selected.
     * @return `true` if this item has been selected. `false` otherwise.
     */
    fun isSelected(item: I) : Boolean {
        val section = findSection(item)
        if (section != null) {
            selectedItems[section]?.let {
                // Selections are keyed by item.index. Two items in one section with the same index
                // count as one selection.
                return it.containsKey(item.getIndex())
            }
        }

        return false
    }

    /**
     * Selects a [IndexedSectionItem] of this instance with respect to the [selectionStrategy]
     * @param item An IndexedSectionItem to be selected
     */
    @CallSuper
    open fun select(item: I) {
        // validate that item belongs to this adapter
        val section = findSection(item) ?: return

        // enter selection mode
        if (!selectionActive.getAndSet(true)) {
            // getAndSet ensures that only the select call that turns the mode on notifies
            // listeners.
            selectListeners.forEach {
                it.onSelectionModeChanged(true)
            }
        }

        when (selectionStrategy) {
            // Every selected item in every section goes through deselect and its events.
            // deselectAll then empties the map.
            SelectionStrategy.OnePerAdapter -> {
                // deselect every selected item
                selectedItems.values.forEach {
                    it.values.forEach { selected ->
                        deselect(selected)
                    }
                }
                deselectAll()
            }
            SelectionStrategy.OnePerSection -> {
                // Only this section's earlier selection is dropped, and selections in other
                // sections stay.
                if (selectedItems.containsKey(section)) {
                    selectedItems[section]?.values?.forEach {
                        deselect(it)
                    }
                    selectedItems[section]?.clear()
                }
            }
            // Nothing is removed, so selections accumulate within each section.
            SelectionStrategy.MultiplePerSection -> { }
        }

        // add to selected stack
        if (!selectedItems.containsKey(section)) {
            // The per-section map is created on first selection in that section.
            selectedItems[section] = hashMapOf()
        }
        // An entry with the same index is replaced, and onItemSelected still fires.
        selectedItems[section]?.put(item.getIndex(), item)
        selectListeners.forEach {
            it.onItemSelected(item)
        }
    }
}

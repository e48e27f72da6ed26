package jp.co.valvilio.lib.ui.recyclerview.adapter

import androidx.annotation.CallSuper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This is a generic selectable adapter class for RecyclerView.
 * A [SelectableAdapter] provides multi-select functionality to the [SectionAdapter]
 * implementation.
 */
abstract class SelectableSectionAdapter<S : SectionAdapter.Section<H, I>,
    H : SectionAdapter.SectionHeader, I : SectionAdapter.SectionItem>
    : SectionAdapter<S, H, I>() {

    /**
     * Set true on the first select and false once the last selection is removed.
     */
    val _isSelectionMode = AtomicBoolean(false)

    /**
     * Whether the adapter should automatically exit the selection mode
     * when all items are deselected.
     */
    open val isAutoExitSelectionMode: Boolean = true

    /**
     * Returns the current selection strategy for the adapter.
     * If [SelectionStrategy.OnePerSection], up to one item in each section can be selected at a time.
     * If [SelectionStrategy.OnePerAdapter], up to one item in this whole adaper can be selected at a time.
     * If [SelectionStrategy.MultiplePerSection], multiple items in the same section can be selected.
     */
    open val selectionStrategy: SelectionStrategy = SelectionStrategy.OnePerSection

    /**
     * Keyed by section equality, so sections with equal header and items share one selection set.
     */
    private val selectedItemsMap = mutableMapOf<S, HashSet<I>>()

    private val selectionListener = arrayListOf<SelectionListener<in I>>()

    /**
     * Returns a [List] of selected items.
     */
    val selectedItems: List<I>
        get() {
            // Sections come out in the order they were first selected. Order within a section is
            // unspecified because each holds a HashSet.
            return selectedItemsMap.values.flatten()
        }

    /**
     * Adds an instance of [SelectionListener] to the adapter.
     *
     * @param listener The listener object to be added.
     */
    fun addMultiSelectListener(listener: SelectionListener<in I>) {
        selectionListener.add(listener)
    }

    /**
     * Removes the given instance of [SelectionListener] from
     * the adapter if exists.
     *
     * @param listener The listener object to be removed.
     */
    fun removeMultiSelectListener(listener: SelectionListener<in I>) {
        selectionListener.remove(listener)
    }

    /**
     * Marks the given item as selected to perform batch operations.
     *
     * @param item The [SectionAdapter.SectionItem] element.
     */
    @CallSuper
    fun select(item: I) {
        // Items not mapped to a section are ignored, and selection mode is left unchanged.
        val section = itemToSection[item] ?: return

        // getAndSet makes listeners hear about the mode change only on the false-to-true
        // transition.
        if (!_isSelectionMode.getAndSet(true)) {
            selectionListener.forEach { it.onSelectionModeChanged(isSelectionMode()) }
        }

        if (selectionStrategy == SelectionStrategy.OnePerAdapter) {
            // Every current selection is reported as deselected, including this item if it was
            // already selected, before it is reported selected again.
            selectedItemsMap.forEach { entry ->
                entry.value.forEach { mItem ->
                    selectionListener.forEach { it.onItemDeselected(mItem) }
                }
            }
            selectedItemsMap.clear()
            selectedItemsMap[section] = hashSetOf(item)
        } else if (selectionStrategy == SelectionStrategy.OnePerSection) {
            selectedItemsMap[section]?.forEach { mItem ->
                selectionListener.forEach { it.onItemDeselected(mItem) }
            }
            selectedItemsMap[section] = hashSetOf(item)
        } else if (selectionStrategy == SelectionStrategy.MultiplePerSection) {
            // Selections in other sections are kept, so several sections can hold selections at
            // once.
            val existingItems = selectedItemsMap.getOrPut(section) { hashSetOf() }
            existingItems.add(item)
        }

        // Fires even when the item was already selected.
        selectionListener.forEach { it.onItemSelected(item) }
    }

    /**
     * Returns true if the given [item] is selected.
     *
     * @param [item] The item to check.
     * @return whether the item is selected.
     */
    fun isSelected(item: I): Boolean {
        val section = itemToSection[item] ?: return false
        return selectedItemsMap[section]?.contains(item) ?: false
    }

    /**
     * Returns true if the adapter is in selection mode.
     *
     * @return true if the adapter is in selection mode.
     */
    fun isSelectionMode(): Boolean {
        return _isSelectionMode.get()
    }

    /**
     * Clears the selection flag for the given item
     * if the item is selected.
     *
     * @param item The item to deselect.
     */
    @CallSuper
    open fun deselect(item: I) {
        val section = itemToSection[item]
        // A null section finds no entry. The deselect callback below still fires either way.
        selectedItemsMap[section]?.remove(item)
        selectionListener.forEach { it.onItemDeselected(item) }

        // Checked on every deselect, so while nothing is selected, listeners can be told false
        // repeatedly.
        if (selectedItems.isEmpty() && isAutoExitSelectionMode) {
            _isSelectionMode.set(false)
            selectionListener.forEach { it.onSelectionModeChanged(this.isSelectionMode()) }
        }
    }

    /**
     * A sealed class to represent the strategy to be used for
     * selection. Only one instance can be active at a time,
     * hence the strategy cannot be customized via subclassing.
     *
     * Supports three different strategies: OnePerSection, OnePerAdapter
     * or MultiplePerSection.
     */
    sealed class SelectionStrategy {
        object OnePerSection : SelectionStrategy()
        object OnePerAdapter : SelectionStrategy()
        object MultiplePerSection : SelectionStrategy()
    }
}

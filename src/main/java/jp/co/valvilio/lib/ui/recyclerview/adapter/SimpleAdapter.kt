/*
 * Keeps items in an insertion-ordered map keyed by each item's index, so an item whose index is
 * already present replaces the old entry instead of being added twice. Each mutation compares
 * itemCount before and after and reports the change through onDataSetUpdated. Positional reads go
 * through a cached list that is rebuilt from the map when the dirty flag is set. The header and
 * footer, when present, each take one extra position around the data.
 */
package jp.co.valvilio.lib.ui.recyclerview.adapter

import jp.co.valvilio.lib.logger.Logger
import java.util.LinkedHashMap

/**
 * This adapter provide indexable support to items, that must remain unique
 */
abstract class SimpleAdapter<T : Indexable> : BaseAdapter() {

    var itemClickListener: ItemClickListener<in T>? = null

    var itemTouchListener: ItemTouchListener<in T>? = null

    var itemLongClickListener: ItemLongClickListener<in T>? = null

    var itemCheckedChangeListener: ItemCheckedChangeListener<in T>? = null

    private val _items: LinkedHashMap<String, T> = LinkedHashMap()

    private val itemsAsArray: ArrayList<T> = ArrayList()

    val items: List<T> get() = itemsAsArray

    operator fun get(key: String): T? = _items[key]

    open operator fun get(position: Int): T {
        // getAndSet(false) tests and clears the flag in one step, so the cached list is rebuilt
        // from the map's values at most once per dirty period.
        if (dirty.getAndSet(false)) {
            itemsAsArray.clear()
            itemsAsArray.addAll(_items.values)
        }

        // The header takes position 0, so adapter position 1 maps to data index 0.
        return if (hasHeader()) {
            itemsAsArray[position - 1]
        } else {
            itemsAsArray[position]
        }
    }

    fun add(item: T) {
        val previousItemCount = itemCount
        // Adding an item whose index already exists overwrites it: the count stays the same, so no
        // update is sent.
        _items[item.index] = item
        val updateItemCount = itemCount

        if (previousItemCount != updateItemCount) {
            onDataSetUpdated(previousItemCount, updateItemCount)
        }
    }

    fun addAll(items: List<T>) {
        val previousItemCount = itemCount
        items.forEach {
            _items[it.index] = it
        }
        val updateItemCount = itemCount

        if (previousItemCount != updateItemCount) {
            onDataSetUpdated(previousItemCount, updateItemCount)
        }
    }

    open fun setItems(items: List<T>) {
        val previousItemCount = itemCount
        _items.clear()

        items.forEach {
            _items[it.index] = it
        }

        // Unlike add, this always notifies, even when the new list has the same size.
        onDataSetUpdated(previousItemCount, itemCount)
    }

    open fun clear() {
        val previousItemCount = itemCount
        _items.clear()
        onDataSetUpdated(previousItemCount, itemCount)
    }

    fun clearItemAsArray() = itemsAsArray.clear()

    fun indexOf(item: T, includeHeader: Boolean = false): Int {
        // Matches by index against the cached list, so the result reflects the last rebuild in
        // get(position).
        val index = itemsAsArray.indexOfFirst {
            it.index == item.index
        }

        // A miss stays -1 and is never shifted. With a header, data index 0 becomes 1.
        return if (index >= 0 && includeHeader && hasHeader()) index + 1 else index
    }

    fun isLastRow(item: T): Boolean {
        if (hasFooter()) {
            return false
        }

        // Example: 3 items with a header give itemCount 4, so the last row is data index 4 - 2 =
        // 2.
        return items.indexOf(item) == itemCount - (if (hasHeader()) 2 else 1)
    }

    fun remove(item: T) {
        val previousItemCount = itemCount
        val previousItem = _items.remove(item.index) // This can be null, this is normal

        // Force a refresh on the UI when an item was removed, even if the count is unchanged.
        val updateItemCount = itemCount
        // An index that was not present leaves both values unchanged, so nothing is sent.
        if (previousItemCount != updateItemCount || previousItem != null) {
            onDataSetUpdated(previousItemCount, updateItemCount)
        }
    }

    fun replace(oldItem: T, newItem: T) {
        val previousItemCount = itemCount

        val previousItem = _items.remove(oldItem.index)
        // Removing first and then inserting puts newItem at the end of the map's order, even when
        // it has the same index.
        _items[newItem.index] = newItem

        // Force a refresh on the UI when an item was removed, even if the count is unchanged.
        val updateItemCount = itemCount
        if (previousItemCount != updateItemCount || previousItem != null) {
            onDataSetUpdated(previousItemCount, updateItemCount)
        }
    }

    /**
     * Allow to change item without sending a onDataSetUpdated.
     * Useful when something already made ui modification and calling [setItems] would make
     * de UI like blink
     */
    open fun setItemsSilently(items: List<T>) {
        // The silent path needs equal sizes, so the item count shown by the UI stays correct.
        if (_items.size != items.size) {
            Logger.w("silent mode only available when size is same, fallback to setItems")

            setItems(items)

            return
        }

        _items.clear()

        items.forEach {
            _items[it.index] = it
        }
    }

    fun getItemCountForDataOnly() = _items.size

    /**
     * Example: 5 items with both a header and a footer give 7.
     */
    override fun getItemCount(): Int {
        var total = getItemCountForDataOnly()

        if (hasHeader()) {
            total++
        }

        if (hasFooter()) {
            total++
        }

        return total
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHeader()) {
            return ViewType.Header.value
        }

        // With 2 items, a header and a footer, position 0 is the header, 3 is the footer and 1–2
        // are body rows.
        if (position == itemCount - 1 && hasFooter()) {
            return ViewType.Footer.value
        }

        return ViewType.Body.value
    }

    sealed class ViewType(var value: Int) {
        companion object {
            /**
             * Any value other than 0, 1 or 2 maps to Empty.
             */
            fun parse(value: Int): ViewType {
                return when (value) {
                    Header.value -> Header
                    Footer.value -> Footer
                    Body.value -> Body
                    else -> Empty
                }
            }
        }

        object Header : ViewType(0)
        object Footer : ViewType(1)
        object Body : ViewType(2)
        /**
         * This error view type is just used as a default (shouldn't happen normally).
         */
        object Empty : ViewType(-1)
    }
}

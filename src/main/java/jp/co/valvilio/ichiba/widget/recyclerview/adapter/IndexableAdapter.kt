/*
 * Keeps items in a LinkedHashMap keyed by each item's getIndex, so the body count and lookups by
 * key come from the map. getItem serves rows from itemList, a list copy rebuilt from the map the
 * first time it is read after markDataChanged raises dataChanged. getItemsCopy and
 * getDisplayedItems expose that cached list rather than the map.
 */
package jp.co.valvilio.ichiba.widget.recyclerview.adapter

import jp.co.valvilio.ichiba.logger.Logger

abstract class IndexableAdapter<T : IndexableAdapter.Indexable> : BaseAdapter<T>() {

    interface Indexable {
        fun getIndex(): String
    }

    private var items = LinkedHashMap<String, T>()

    val itemList: MutableList<T> = mutableListOf()

    override fun getDataCount(): Int {
        return items.size
    }

    fun getItemsCopy(): List<T> = ArrayList(itemList)

    fun getDisplayedItems(): List<T> = itemList

    fun getItemMap(): LinkedHashMap<String, T> {
        return items
    }

    open fun clearItems() {
        val itemCountBefore = itemCount
        items.clear()
        markDataChanged(itemCountBefore, itemCount)
    }

    /**
     * Items with duplicate keys collapse into one entry, so the body count can be smaller than the
     * list passed in.
     */
    open fun setItems(items: List<T>) {
        val itemCountBefore = itemCount
        this.items.clear()
        for (item in items) {
            this.items[item.getIndex()] = item
        }
        markDataChanged(itemCountBefore, itemCount)
    }

    /**
     * When the sizes are equal, the map contents are replaced without raising dataChanged or
     * notifying the list.
     */
    open fun setItemsSilently(items: List<T>) {
        if (this.items.size != items.size) {
            Logger.warn("silent mode only available when size is same, fallback to setItems")
            setItems(items)
            return
        }
        this.items.clear()
        for (item in items) {
            this.items[item.getIndex()] = item
        }
    }

    /**
     * With a header, position 1 maps to itemList[0].
     */
    open fun getItem(position: Int): T {
        if (dataChanged.getAndSet(false)) {
            this.itemList.clear()
            this.itemList.addAll(items.values.toList())
        }
        val index = if (hasHeader()) {
            position - 1
        } else {
            position
        }
        return itemList[index]
    }

    open fun findItem(key: String) = items[key]
}

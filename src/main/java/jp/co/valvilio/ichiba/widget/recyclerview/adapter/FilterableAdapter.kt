/*
 * Adds a filtered view on top of IndexableAdapter. setItems stores every item in the full map but
 * puts only those passing matchesFilter into filteredItems, and the body count and getItem both
 * read the filtered set. filter stores the new text and replays the full map through setItems, so
 * matchesFilter has to read getFilterText for the text to take effect. Both maps keep the input
 * list's order.
 */
package jp.co.valvilio.ichiba.widget.recyclerview.adapter

abstract class FilterableAdapter<T : IndexableAdapter.Indexable> : IndexableAdapter<T>() {

    private var filteredItems = LinkedHashMap<String, T>()
    private var filterText = ""

    override fun getDataCount(): Int {
        return filteredItems.size
    }

    abstract fun matchesFilter(item: T): Boolean

    override fun clearItems() {
        val itemCountBefore = itemCount
        getItemMap().clear()
        filteredItems.clear()
        markDataChanged(itemCountBefore, itemCount)
    }

    /**
     * When items share an index key, the last one's value is kept at the first one's place in the
     * order.
     */
    override fun setItems(items: List<T>) {
        val itemCountBefore = itemCount
        getItemMap().clear()
        filteredItems.clear()
        for (item in items) {
            getItemMap()[item.getIndex()] = item
            val matchesFilter = matchesFilter(item)

            if (matchesFilter) {
                filteredItems[item.getIndex()] = item
            }
        }

        markDataChanged(itemCountBefore, itemCount)
    }

    fun filter(filterText: String) {
        this.filterText = filterText

        setItems(getItemMap().values.toList())
    }

    fun getFilteredItems(): LinkedHashMap<String, T> {
        return filteredItems
    }

    fun getFilterText(): String {
        return filterText
    }

    /**
     * itemList is rebuilt from the filtered map only after a data change, and the position is
     * shifted back by one when there is a header.
     */
    override fun getItem(position: Int): T {
        if (dataChanged.getAndSet(false)) {
            itemList.clear()
            itemList.addAll(filteredItems.map { it.value }.toList())
        }
        val index = if (hasHeader()) {
            position - 1
        } else {
            position
        }
        return itemList[index]
    }

    /**
     * Matches by index key and returns the position in itemList, without the header offset that
     * getItem removes.
     */
    open fun indexOfItem(item: T): Int {
        var index = 0
        for (targetItem in itemList) {
            if (targetItem.getIndex() == item.getIndex()) {
                return index
            }
            index++
        }
        return -1
    }
}

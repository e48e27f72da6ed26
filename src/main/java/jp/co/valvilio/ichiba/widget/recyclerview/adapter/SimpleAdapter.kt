package jp.co.valvilio.ichiba.widget.recyclerview.adapter

/**
 * An implementation of [BaseAdapter] that manages a single list of items without the need to implement an
 * additional class to hold it.
 */
abstract class SimpleAdapter<T> : BaseAdapter<T>() {

    private var itemList: ArrayList<T> = arrayListOf()

    /**
     * The items as a property: reading gives [getItems], setting goes through [setItems].
     */
    @get:JvmName("items")
    @set:JvmName("items")
    var items: ArrayList<T>
        get() = getItems()
        set(value) = setItems(value)

    /**
     * Get all the items contained in this collection.
     */
    open fun getItems(): ArrayList<T> {
        // This is the backing list itself, not a copy, so changes made through it skip
        // markDataChanged unless the caller triggers it.
        return itemList
    }

    /**
     * Set the items contained in this collection.
     * Setting a new [ArrayList] will cause the data change event to be triggered.
     */
    open fun setItems(newItems: ArrayList<T>) {
        val itemCountBefore = itemCount
        // The list is kept by reference, so later changes the caller makes to newItems show up
        // here without a change notification.
        this.itemList = newItems
        val itemCountAfter = itemCount

        markDataChanged(itemCountBefore, itemCountAfter)
    }

    /**
     * Add several elements to the end of this collection.
     * @param newItems Elements to be added. This operation is no-op if [newItems] is empty.
     * @see ArrayList.addAll
     */
    open fun addItems(newItems: List<T>) {
        val sizeBefore = itemCount
        getItems().addAll(newItems)
        val sizeAfter = itemCount

        // Adding an empty list leaves the size unchanged, so no change is reported.
        if (sizeBefore !=  sizeAfter) {
            markDataChanged(sizeBefore, sizeAfter)
        }
    }

    /**
     * Clear the items contained in this collection.
     */
    open fun clearItems() {
        val itemCountBefore = itemCount
        getItems().clear()
        markDataChanged(itemCountBefore, itemCount)
    }

    /**
     * Return the index in this collection of the first occurrence of the specified element,
     * or -1 if this collection does not contain this element
     */
    open fun indexOfItem(o: T): Int {
        return getItems().indexOf(o)
    }

    /**
     * Return rightful item, taking into account Header.
     * @param index position in collection
     * @return item at the given position
     */
    open fun getItem(index: Int): T {
        dataChanged.set(false)
        // With a header, adapter position 0 is the header row, so position 1 maps to list index 0.
        return getItems()[if (hasHeader()) index - 1 else index]
    }

    /**
     * Amount of local items
     * @return the actual amount
     */
    override fun getDataCount(): Int {
        return getItems().size
    }

}

package jp.co.valvilio.ichiba.widget.recyclerview.adapter

/**
 * An implementation of [BaseAdapter] that manages a list of [Section] objects.
 * Each [Section] has a header object and a list of [SectionItem] objects.
 */
abstract class SectionedAdapter<
        S : SectionedAdapter.Section<H, I>,
        H : SectionedAdapter.SectionHeader,
        I : SectionedAdapter.SectionItem> : SimpleAdapter<S>() {

    /** Represents the type of a view. Useful for [getItemViewType()] */
    sealed class ViewType(internal val value: Int) {
        companion object {
            fun fromValue(value: Int): ViewType {
                // Any unrecognised value maps to Empty rather than throwing.
                return when (value) {
                    Header.value -> Header
                    Footer.value -> Footer
                    Body.value -> Body
                    SectionHeader.value -> SectionHeader
                    SectionItem.value -> SectionItem
                    else -> Empty
                }
            }
        }

        /** Unknown view type (item) */
        object Empty : ViewType(-1)
        /** Header view type (item) */
        object Header : ViewType(0)
        /** Footer view type (item) */
        object Footer : ViewType(1)
        /** Body view type (item) */
        object Body : ViewType(2)
        /** Section header view type (item) */
        object SectionHeader : ViewType(3)
        /** Section item view type (item) */
        object SectionItem : ViewType(4)
    }

    /**
     * Represents a single section header object
     */
    interface SectionHeader

    /**
     * Represents a single section item object
     */
    interface SectionItem

    /**
     * A Section is composed of a header [H] and zero or more [I] section items.
     * This class is used by [SectionedAdapter].
     * @param header Header object
     * @param items List of section items
     */
    open class Section<H : SectionHeader, I : SectionItem>(
        var header: H? = null,
        var items: ArrayList<I> = arrayListOf()
    ) {

        /**
         * Equality operator.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Section<*, *>) {
                return false
            } else {
                // Sections are equal when their headers match and their items match in order. For
                // example, [a, b] and [b, a] are not equal.
                if (header != other.header) {
                    return false
                }

                // The size check comes first so that other.items[index] below can never go out of
                // range.
                if (items.size != other.items.size) {
                    return false
                }

                items.forEachIndexed { index, it ->
                    if (it != other.items[index]) {
                        return false
                    }
                }
            }

            return true
        }

        /**
         * Hash code consistent with [equals].
         */
        override fun hashCode(): Int {
            return 31 * (header?.hashCode() ?: 0) + items.hashCode()
        }

        /**
         * Return the amount of items in this section
         * @return the amount
         */
        fun itemCount(): Int {
            return items.size
        }
    }

    /**
     * Classes implementing this interface will be notified of click actions on a section item in this adapter.
     */
    interface SectionItemClickListener<in I> {
        /**
         * Invoked when the section item was clicked.
         */
        fun onItemClick(item: I)
    }

    /**
     * Listener for click actions on a section header in this adapter.
     */
    interface SectionHeaderClickListener<H>

    /**
     *  Whether to hide the section headers or not, default to false.
     */
    open var hideSectionHeaders = false

    /**
     * A reference to the currently set [SectionItemClickListener] object.
     */
    var itemClickListener: SectionItemClickListener<I>? = null

    /**
     * Section headers and section items of all sections, in display order.
     */
    val itemsAsArray: ArrayList<Any> = arrayListOf()
    /**
     * Maps each section item to its owning section. It is rebuilt on every markDataChanged, so it
     * only reflects sections present at the last change.
     */
    private val sectionByItem = hashMapOf<I, S>()

    /**
     * Retrieve sub item taking into account header and sections
     * @param position The requested position
     * @return Sub item
     */
    fun getItemAt(position: Int): Any {
        // With a header, position 1 is the first entry of itemsAsArray.
        return itemsAsArray[if (hasHeader()) {
            position - 1
        } else {
            position
        }]
    }

    /**
     * Returns the index of [item]
     */
    fun indexOfSectionItem(item: I): Int {
        // This is a flat index that counts section headers too, and it has no adapter-header
        // offset.
        return itemsAsArray.indexOf(item)
    }

    /**
     * If [item] exists in this collection of sections, returns the [Section] which contains it.
     * Otherwise, returns null.
     */
    fun findSection(item: I): S? {
        return sectionByItem[item]
    }

    /**
     * Returns the index of [section]
     */
    fun indexOfSection(section: S): Int {
        return getItems().indexOf(section)
    }

    /**
     * Amount of local sub items
     * @return Amount
     */
    override fun getDataCount(): Int {
        return itemsAsArray.size
    }

    /**
     * Update lists and arrays to match data change.
     */
    override fun markDataChanged(itemCountBefore: Int, itemCountAfter: Int) {
        // Both lookup structures are rebuilt from scratch, so they never keep items from sections
        // that have since been removed.
        itemsAsArray.clear()
        sectionByItem.clear()

        getItems().forEach { section ->
            // add the section header unless section headers are hidden
            if (!hideSectionHeaders) {
                // A section with a null header adds no header row, only its items.
                section.header?.let { itemsAsArray.add(it) }
            }

            // now insert items
            section.items.forEach { item ->
                itemsAsArray.add(item)
                // If the same item appears in several sections, the last section wins.
                sectionByItem[item] = section
            }
        }

        // Always a full refresh, whatever the before and after counts are.
        notifyDataSetChanged()
    }

    /**
     * Return view type
     * @param position position in the adapter
     * @returns type see [ViewType]
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Header and footer are checked before getItemAt, so their positions never index
            // itemsAsArray. The footer is the row at itemCount - 1.
            position == 0 && hasHeader() -> ViewType.Header
            position == itemCount - 1 && hasFooter() -> ViewType.Footer
            getItemAt(position) is SectionHeader -> ViewType.SectionHeader
            getItemAt(position) is SectionItem -> ViewType.SectionItem
            else -> ViewType.Empty
        }.value
    }

}

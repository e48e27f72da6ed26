package jp.co.valvilio.lib.ui.recyclerview.adapter

/**
 * This is a generic section adapter class to support two-level scrolling list.
 */
abstract class SectionAdapter<S : SectionAdapter.Section<H, I>, H : SectionAdapter.SectionHeader,
    I : SectionAdapter.SectionItem>
    : BaseAdapter() {

    var itemClickListener: ItemClickListener<in I>? = null

    var itemLongClickListener: ItemLongClickListener<in I>? = null

    var itemTouchListener: ItemTouchListener<in I>? = null

    var itemCheckedChangeListener: ItemCheckedChangeListener<in I>? = null

    var headerClickListener: ItemClickListener<in H>? = null

    var headerLongClickListener: ItemLongClickListener<in H>? = null

    var headerTouchListener: ItemTouchListener<in H>? = null

    var headerCheckedChangeListener: ItemCheckedChangeListener<in H>? = null

    /**
     * Keyed by each section's index. Putting an existing key replaces that section but keeps its
     * original position. Removing a key and putting it again moves it to the end.
     */
    private val sections = linkedMapOf<String, S>()

    private val headerMap = linkedMapOf<String, H>()

    private val itemMap = linkedMapOf<String, I>()

    val itemToSection = hashMapOf<I, S>()

    private val headerToSection = hashMapOf<H, S>()

    /**
     * Holds section headers and items in display order. Unlike adapter positions, it excludes the
     * adapter header and footer.
     */
    private val flattenItems = arrayListOf<Indexable>()

    /**
     * Whether section headers should be skipped or not.
     * If set to true, all the section headers will be hidden and
     * all section items will simply be rendered as a list.
     */
    open val isSkipSectionHeader: Boolean = false

    /**
     * Returns all the sorted items in this adapter as [Section] objects.
     *
     * @return A sorted list of [Section] objects by insertion order.
     */
    val items: List<S>
        get() = sections.values.toList()

    /**
     * Returns the Section with the given key if it exists, otherwise null.
     *
     * @param key Key of the object.
     * @return [Section] object corresponding to [key].
     */
    fun getSection(key: String): S? = sections[key]

    /**
     * Returns the position of the given [Section] object.
     *
     * @param section The [Section] object.
     * @return The position of the given [section], or -1 if it isn't found.
     */
    fun indexOf(section: S): Int {
        // Matches by index key rather than by Section equality.
        return sections.values.indexOfFirst { it.index == section.index }
    }

    /**
     * Returns the [Section] object that holds the
     * given item or null if it doesn't exist.
     *
     * @param item The [SectionAdapter.SectionItem] object.
     * @return [Section] object.
     */
    fun getSection(item: I): S? {
        return itemToSection[item]
    }

    /**
     * Returns the position of the given item in this adapter (based on the
     * given [ViewType]).
     *
     * @param item The [SectionAdapter.SectionItem] object.
     * @param isItemOnly Whether to check for items only or
     * all types('SectionItem', 'SectionHeader', 'Header', 'Footer', 'Empty')
     * @return The position of the given [item].
     */
    fun indexOf(item: I, isItemOnly: Boolean = false): Int {
        return if (isItemOnly) {
            // Counting only SectionItem entries skips section headers. The result is a flattened
            // index, not an adapter position, and is one lower than the position when hasHeader()
            // is true.
            flattenItems.filterIsInstance<SectionItem>().indexOf(item)
        } else flattenItems.indexOf(item)
    }

    /**
     * Add a [Section] to the end of the adapter.
     *
     * @param item The [Section] object to be added.
     */
    fun add(item: S) {
        // An update is sent when the total count changes or the stored section differs from the
        // one it replaces.
        val countBefore = itemCount
        val previous = sections.put(item.index, item)
        val countAfter = itemCount

        if (countBefore != countAfter || previous != item) {
            onDataSetUpdated(countBefore, countAfter)
        }
    }

    /**
     * Add the given [Section] objects to the end of the adapter.
     *
     * @param items The list of [Section] objects to be added.
     */
    fun addAll(items: List<S>) {
        val countBefore = itemCount
        var changed = false

        items.forEach { item ->
            if (sections.put(item.index, item) != item) {
                changed = true
            }
        }

        val countAfter = itemCount

        if (countBefore != countAfter || changed) {
            onDataSetUpdated(countBefore, countAfter)
        }
    }

    /**
     * Clears this adapter.
     */
    fun clear() {
        val countBefore = itemCount
        sections.clear()
        // Always notifies, even when the adapter was already empty.
        onDataSetUpdated(countBefore, itemCount)
    }

    /**
     * Returns the [Indexable] element at the given position, rebuilding the
     * flattened list of section headers and items first if the data is dirty.
     * Check the type of the returned element to handle each element appropriately.
     *
     * @param position Position of the data in this adapter.
     * @return [Indexable] object.
     */
    open operator fun get(position: Int): Indexable {
        // getAndSet clears the flag, so the flattened lists are rebuilt once per change rather
        // than on every call.
        val dirty = dirty.getAndSet(false)

        if (dirty) {
            flattenItems.clear()

            sections.entries.forEach { entry ->
                val section = entry.value

                if (!isSkipSectionHeader) {
                    // Headers are left out here exactly when itemCount leaves them out, which
                    // keeps positions and count aligned.
                    section.header?.let { flattenItems.add(it) }
                }

                for (item in section.items) {
                    flattenItems.add(item)
                }
            }
        }

        // The adapter header takes position 0, so position 1 maps to flattened index 0.
        return if (hasHeader()) {
            flattenItems[position - 1]
        } else {
            flattenItems[position]
        }
    }

    /**
     * Returns the [SectionHeader] element with the given key.
     *
     * @param key Key of the object.
     * @return [SectionHeader] with the given [key].
     */
    fun getHeader(key: String): H? {
        return headerMap[key]
    }

    /**
     * Returns the [SectionItem] with the given key.
     *
     * @param key Key of the object.
     * @return [SectionItem] with the given [key].
     */
    fun getItem(key: String): I? {
        return itemMap[key]
    }

    override fun getItemCount(): Int {
            // Mirrors the flattened list plus the adapter header and footer. Two headed sections
            // of 3 and 2 items, with a header and a footer, give 2 + 5 + 2 = 9.
            var count = 0

            sections.entries.forEach { entry ->
                val section = entry.value
                if (!isSkipSectionHeader && section.header != null) {
                    count++
                }
                count += section.itemCount
            }

            if (hasHeader()) {
                count++
            }

            if (hasFooter()) {
                count++
            }

            return count
        }

    // Be very cautious when modifying the logic here as customizing the viewTypes is not supported
    override fun getItemViewType(position: Int): Int {
        return when {
            // The header and footer checks come first so this[position] is never asked for
            // position 0 or the last slot. The flattened list has no entries for those.
            position == 0 && hasHeader() -> ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> ViewType.Footer.value
            this[position] is SectionHeader -> ViewType.SectionHeader.value
            this[position] is SectionItem -> ViewType.SectionItem.value
            else -> ViewType.Empty.value
        }
    }

    /**
     * Rebuilds every key and reverse lookup from `sections`. A key or item appearing in several
     * sections resolves to the last one iterated.
     */
    override fun onDataSetUpdated(itemCountBefore: Int, itemCountAfter: Int) {
        itemToSection.clear()
        headerToSection.clear()
        headerMap.clear()
        itemMap.clear()

        sections.forEach { entry ->
            val section = entry.value

            section.header?.let {
                headerMap[it.index] = it
                headerToSection[it] = section
            }

            section.items.forEach {
                itemToSection[it] = section
                itemMap[it.index] = it
            }
        }
        super.onDataSetUpdated(itemCountBefore, itemCountAfter)
    }

    /**
     * Removes the given object from this adapter.
     *
     * @param item Object to be removed.
     */
    fun remove(item: S) {
        val countBefore = itemCount
        val removed = sections.remove(item.index)
        val countAfter = itemCount

        // A removed section with no header and no items leaves the count unchanged, so the
        // `removed` check still triggers the update.
        if (countBefore != countAfter || removed != null) {
            onDataSetUpdated(countBefore, countAfter)
        }
    }

    /**
     * Replaces the given object with another object in this adapter.
     *
     * @param oldItem Object to be replaced.
     * @param newItem Replaced object.
     */
    fun replace(oldItem: S, newItem: S) {
        val countBefore = itemCount
        // Removing before putting means the new section always lands at the end, even when both
        // share the same index.
        val removed = sections.remove(oldItem.index)
        sections[newItem.index] = newItem
        val countAfter = itemCount

        if (countBefore != countAfter || removed != null) {
            onDataSetUpdated(countBefore, countAfter)
        }
    }

    /**
     * Add the given [Section] objects to the adapter. The function
     * also clears the existing elements.
     *
     * @param items List of [Section] objects to be added.
     */
    open fun setItems(items: List<S>) {
        val countBefore = itemCount

        sections.clear()
        // When keys are duplicated in `items`, the later section wins but keeps the first one's
        // position.
        items.forEach { item ->
            sections[item.index] = item
        }
        onDataSetUpdated(countBefore, itemCount)
    }

    /**
     * Represents a section in the adapter.
     * @constructor Constructs a section with a [header] and [items].
     */
    open class Section<H : SectionHeader, I : SectionItem>(
        val header: H? = null,
        val items: List<I> = listOf()
    ) : Indexable {

        override fun equals(other: Any?): Boolean {
            return if (other is Section<*, *>) {
                // Equality and hashCode use only header and items. Two sections with equal
                // contents are equal and hash alike.
                other.header == header && other.items == items
            } else super.equals(other)
        }

        override fun hashCode(): Int {
            var result = header?.hashCode() ?: 0
            result = 31 * result + items.hashCode()
            return result
        }

        /**
         * Includes the header regardless of isSkipSectionHeader.
         */
        val count get() = if (header != null) itemCount + 1 else itemCount

        val itemCount get() = items.size
    }

    /**
     * An [Indexable] object of a [Section] in the adapter. This represents the section
     * header of each section.
     */
    interface SectionHeader : Indexable

    /**
     * An [Indexable] object of a [Section] in the adapter. This represents
     * an item/record in each section.
     */
    interface SectionItem : Indexable

    /**
     * Each value is used by RecyclerView to create the corresponding View Holder.
     */
    sealed class ViewType(val value: Int) {
        object Header : ViewType(0)
        object Footer : ViewType(1)
        object SectionHeader : ViewType(2)
        object SectionItem : ViewType(3)
        /**
         * parse maps any unknown value here.
         */
        object Empty : ViewType(-1)

        companion object {
            fun parse(value: Int): ViewType {
                return when (value) {
                    Header.value -> Header
                    Footer.value -> Footer
                    SectionHeader.value -> SectionHeader
                    SectionItem.value -> SectionItem
                    else -> Empty
                }
            }
        }
    }
}

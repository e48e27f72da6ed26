/*
 * Presents search results as one read-only list whose indices mix three kinds of stored items:
 * header items, content items (search hits or an error) and sandwich items placed between the
 * hits. Each kind is kept in its own insertion-ordered set, and get resolves them on demand into
 * an index-to-item layout per view mode. That layout is rebuilt when none is stored for the mode
 * or when the span in spannedMode differs from the one it was built with. Headers take the first
 * indices by their order, each sandwich takes the slot its PositionStrategy computes plus the
 * header count, and content fills the remaining indices in sequence. Adding a new header, an error
 * or a new sandwich discards every stored layout, while added search hits and replaced headers
 * patch the stored layouts in place.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.logger.json
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

/**
 * spannedMode is public and mutable; size, countSandwichesBefore and get all read its current span
 * each time they run.
 */
class SpannedList(var spannedMode: SpannedViewMode) : AbstractList<SearchResultItem>() {
    /**
     * Common wrapper: every header, content or sandwich entry exposes the SearchResultItem the
     * list returns for its index.
     */
    interface Item {
        val data: SearchResultItem
    }

    sealed class PositionStrategy {
        /**
         * Returns a slot counted from the first index after the headers, because callers add the
         * header count. A slot that is still negative after that addition is skipped by
         * rebuildMemo and not counted by size.
         */
        abstract fun computeSlot(
            item: ContentItem.SandwichItem,
            span: Int,
            contentSize: Int,
            sandwichList: List<ContentItem.SandwichItem>
        ): Int

        /**
         * Resolves the slot of a sandwich item relative to the content items,
         * taking the sandwiches positioned before it into account.
         */
        class DefaultPositionStrategy : PositionStrategy() {
            override fun computeSlot(
                item: ContentItem.SandwichItem,
                span: Int,
                contentSize: Int,
                sandwichList: List<ContentItem.SandwichItem>
            ): Int {
                // position is treated as one-based, so position 1 gives slot 0 in list mode.
                val pos = item.position

                val anchorPos = pos.minus(1)

                /**
                 * Number of sandwiches whose anchor falls before our anchor (their anchor < ours)
                 */
                val shift = sandwichList.count { it.position < pos }

                // Span 1 takes the else branch, where the slot is anchorPos capped at contentSize
                // + shift. Position 3 gives 2, and position 20 with contentSize 10 and one earlier
                // sandwich gives min(19, 11) = 11.
                val result = if (span > 1) {
                    // When the position lies past the loaded content, the sandwich goes after the
                    // last complete row plus shift. contentSize 7, span 2 and shift 0 give 7 - 1 =
                    // 6.
                    val listCutOff = contentSize < pos
                    // The slot is pulled back to the start of its row. With span 2 and contentSize
                    // 10, position 6 gives anchorPos 5, column 1 and slot 4. With one earlier
                    // sandwich the column is (5 - 1) % 2 = 0, so the slot stays 5.
                    val originalColumn = (anchorPos - shift) % span
                    if (listCutOff) {
                        (contentSize - (contentSize % span)) + shift
                    } else {
                        anchorPos - originalColumn
                    }
                } else {
                    // List mode, span 1
                    min(anchorPos, (contentSize + shift))
                }

                return result
            }

            companion object {
                /**
                 * The strategy holds no fields, so this one instance can serve every sandwich.
                 */
                val DEFAULT = DefaultPositionStrategy()
            }
        }
    }

    /**
     * order sets the header's index in rebuildMemo, lowest first: RecommendedFilterItem at 1 comes
     * first and SearchType at 14 comes last, whatever the insertion order.
     */
    sealed class HeaderItem(val order: Int) : Item {
        data class ThankYouShopDisclaimerItem(override val data: SearchResultItem.Notice) : HeaderItem(5)
        data class RecommendedFilterItem(override val data: SearchResultItem.RecommendedFilter) : HeaderItem(1)
        data class SimilarImageFilterItem(override val data: SearchResultItem.SimilarImageFilter) : HeaderItem(4)
        data class ProductFilterItem(override val data: SearchResultItem.ProductFilter) : HeaderItem(3)
        data class CPFBannerItem(override val data: SearchResultItem.CPFBanner) : HeaderItem(8)
        data class BrandBannerItem(override val data: SearchResultItem.BrandBanner) : HeaderItem(9)
        data class SearchWordBannerItem(override val data: SearchResultItem.SearchWordBanner) : HeaderItem(10)
        data class RelevantSortItem(override val data: SearchResultItem.Relevant) : HeaderItem(13)
        data class SearchType(override val data: SearchResultItem.SearchType) : HeaderItem(14)
        data class ActionBarItem(override val data: SearchResultItem.ActionBar) : HeaderItem(12)
        data class SmartCouponItem(override val data: SearchResultItem.SmartCoupon) : HeaderItem(11)
        data class FinalPriceDisclaimerItem(override val data: SearchResultItem.FinalPriceDisclaimer) : HeaderItem(6)
        data class ShippingDisclaimerItem(override val data: SearchResultItem.ShippingDisclaimer) : HeaderItem(7)
        data class ImageSearchItem(override val data: SearchResultItem.ImageSearch) : HeaderItem(2)
    }

    /**
     * Hits and an error share the content set and fill the indices left free by headers and
     * sandwiches. Sandwiches are content items too, but addSandwich keeps them in their own set.
     */
    sealed interface ContentItem : Item {

        data class SearchItem(
            override val data: SearchResultItem.SearchItem
        ) : ContentItem

        data class ErrorItem(override val data: SearchResultItem.SearchError) : ContentItem

        // Sandwich items appear in between search items, at a position
        // taken from their data and resolved by their position strategy.

        sealed class SandwichItem(val strategy: PositionStrategy) : ContentItem {

            /**
             * Read from the wrapped data; all four subclasses fall back to -1 when the data has no
             * position.
             */
            abstract val position: Int
            data class RelatedKeywordsItem(
                override val data: SearchResultItem.RelatedKeywords,
                val positionStrategy: PositionStrategy
            ) : SandwichItem(
                positionStrategy
            ) {
                override val position: Int
                    get() = data.keywordsData.position ?: -1
            }

            data class RebatesWidgetItem(
                override val data: SearchResultItem.RebatesWidget,
                val positionStrategy: PositionStrategy
            ) : SandwichItem(
                positionStrategy
            ) {
                override val position: Int
                    get() = data.rebatesData.position ?: -1
            }

            data class RakumaWidgetItem(
                override val data: SearchResultItem.RakumaWidget,
                val positionStrategy: PositionStrategy
            ) : SandwichItem(
                positionStrategy
            ) {
                override val position: Int
                    get() = data.rakumaContent.position ?: -1
            }

            data class KeywordBannerItem(
                override val data: SearchResultItem.KeywordBanner,
                val positionStrategy: PositionStrategy
            ) : SandwichItem(positionStrategy) {
                override val position: Int
                    get() = data.banner.position ?: -1
            }
        }

    }

    /**
     * A span above 1 selects the grid branch of DefaultPositionStrategy; any other value selects
     * the list branch.
     */
    data class SpannedViewMode(val viewMode: ViewMode, val span: Int)

    /**
     * The set removes equal duplicates, and addHeaderItem also keeps at most one header per
     * viewType.
     */
    private val headerItems: LinkedHashSet<HeaderItem> = linkedSetOf()
    /**
     * headerList, contentList and sandwichList each build a fresh copy on every read.
     */
    private val headerList: List<HeaderItem> get() = headerItems.toList()

    private val contentItems: LinkedHashSet<ContentItem> = linkedSetOf()

    val contentList: List<ContentItem>
        get() = contentItems.toList()


    /**
     * Duplicates are detected by data-class equality of the wrapper, meaning both data and
     * strategy must match.
     */
    private val sandwichItems: LinkedHashSet<ContentItem.SandwichItem> = linkedSetOf()
    private val sandwichList get() = sandwichItems.toList()

    // Resolved layout (index to item) per view mode
    private val memoByMode: ConcurrentHashMap<ViewMode, MutableMap<Int, SearchResultItem>> =
        ConcurrentHashMap<ViewMode, MutableMap<Int, SearchResultItem>>()

    // Span each stored layout was built with, per view mode
    private val memoSpanByMode: ConcurrentHashMap<ViewMode, Int> = ConcurrentHashMap<ViewMode, Int>()


    /**
     * Counts every stored item except sandwiches whose slot is skipped in the layout for the
     * current span.
     */
    override val size: Int get() = headerList.size + contentList.size + sandwichList.count {
        /**
         * A sandwich counts when its computed slot plus the header count is zero or more, which
         * matches the slot < 0 skip in rebuildMemo.
         */
        it.strategy.computeSlot(
            item = it,
            span = spannedMode.span,
            contentSize = contentList.size,
            sandwichList = sandwichList
        ) + headerList.size >= 0
    }


    /**
     * Compares each sandwich's computed slot plus the header count with position, not the
     * collision-shifted index rebuildMemo may assign. Example: with 2 headers, a sandwich at slot
     * 4 sits at index 6, so it is counted for position 7 but not for position 6.
     */
    fun countSandwichesBefore(position: Int): Int {
        // Get the sandwiches
        val headerCount = headerList.size

        return sandwichList
            .filter {
                it.strategy.computeSlot(
                    item = it,
                    span = spannedMode.span,
                    contentSize = contentList.size,
                    sandwichList = sandwichList
                ) + headerCount < position
            }.size
    }

    val headerCount: Int get() = headerList.size

    /**
     * Number of header items plus the sandwich items placed before the given position.
     */
    fun toAdjustedIndex(position: Int): Int {
        // Example: 2 headers and one sandwich at index 6 give 2 for position 5 and 3 for position
        // 7.
        val sandwichCount = countSandwichesBefore(position)
        return sandwichCount + headerCount
    }

    val lastSearchCount: Int
        get() {
            // filterIsInstance walks the list through get, so reading this value can build the
            // layout. It is 0 when no search hit is present.
            return filterIsInstance<SearchResultItem.SearchItem>().lastOrNull()?.offsetRPP ?: 0
        }

    /**
     * The inherited AbstractList searches iterate indices below size through get and compare with
     * equals, so they follow the current layout.
     */
    override fun contains(element: SearchResultItem): Boolean {
        return containsItem(element)
    }

    fun containsItem(v: SearchResultItem): Boolean {
        return super.contains(v)
    }

    override fun indexOf(element: SearchResultItem): Int {
        return indexOfItem(element)
    }

    fun indexOfItem(v: SearchResultItem): Int {
        return super.indexOf(v)
    }

    override fun lastIndexOf(element: SearchResultItem): Int {
        return lastIndexOfItem(element)
    }

    fun lastIndexOfItem(v: SearchResultItem): Int {
        return super.lastIndexOf(v)
    }

    /**
     * A header with a new viewType is appended and all layouts are dropped, because later indices
     * shift. A header whose viewType already exists goes to replaceHeaderItem instead, which keeps
     * the header count unchanged.
     */
    fun addHeaderItem(item: HeaderItem) {
        // Search for an existing item with the same view type and replace it
        if (headerItems.isNotEmpty()) {
            if (headerItems.none { it.data.viewType == item.data.viewType }) {
                // If the item doesn't exist, add it normally
                headerItems.add(item)
                memoByMode.clear()
                return
            }
            replaceHeaderItem(item)
        } else {
            headerItems.add(item)
            memoByMode.clear()
        }
    }

    fun replaceHeaderItem(item: HeaderItem): Int {
        // Matches by viewType, not by equality, so a header carrying new data takes the old
        // header's place.
        val index = headerList.indexOfFirst { it.data.viewType == item.data.viewType }.takeIf { it >= 0 }
        if (index != null) {
            val newHeaderList = headerList.toMutableList().apply {
                set(index, item)
            }
            // A LinkedHashSet cannot set an element at an index, so the set is refilled from the
            // edited list to keep the original order.
            headerItems.clear()
            headerItems.addAll(newHeaderList)

            // Update the memo

            val newIndex = memoByMode[ViewMode.List]?.entries?.firstNotNullOfOrNull { (id, v) ->
                id.takeIf { v.viewType == item.data.viewType }
            }?.also {
                // The header count is unchanged, so the stored layout stays valid and only the
                // first entry with the same viewType is overwritten. A mode with no stored layout
                // is left alone.
                memoByMode[ViewMode.List]?.put(it, item.data)
            }

            val newGridIndex = memoByMode[ViewMode.Grid]?.entries?.firstNotNullOfOrNull { (id, v) ->
                id.takeIf { v.viewType == item.data.viewType }
            }?.also {
                memoByMode[ViewMode.Grid]?.put(it, item.data)
            }

            // Returns the patched index in the active mode's layout, or -1 when that layout is
            // missing or has no match. Any other view mode gets the index in the header set.
            return when (spannedMode.viewMode) {
                is ViewMode.List -> newIndex ?: -1
                is ViewMode.Grid -> newGridIndex ?: -1
                else -> index
            }
        } else {
            return -1
        }
    }

    fun addError(item: ContentItem.ErrorItem) {
        // An error is accepted only while no hit or earlier error is stored; otherwise it is
        // logged and dropped.
        if (contentItems.isNotEmpty()) {
            Logger.e("An error item can only be added when there are no content items")
            return
        }
        contentItems.add(item)
        memoByMode.clear()
    }

    fun addSearchItem(item: ContentItem.SearchItem) {
        // size is read before the add, so the hit goes to the index one past the current last.
        // Existing layouts are extended instead of cleared, and modes with no layout are left for
        // get to build.
        memoByMode[ViewMode.List]?.put(size, item.data)
        memoByMode[ViewMode.Grid]?.put(size, item.data)
        contentItems.add(item)
    }

    fun addSandwich(item: ContentItem.SandwichItem) {
        // add returns false when an equal wrapper is already stored.
        val wasAdded = sandwichItems.add(item)
        if (!wasAdded) {
            // Logs the stored item whose data equals the rejected one; the set is not changed.
            val existing = sandwichItems.find { it.data == item.data }
            val message = json {
                "current" to existing?.data.toString()
                "duplicate" to item.data.toString()
                "message" to "SandwichItem type already exists"
            }.toString()
            Logger.releaseLogMessage(message)
        } else {
            // Clear memo when new sandwich is added
            memoByMode.clear()
        }
    }

    fun rebuildMemo() {

        // Only the layout for the current mode and span is built; the other mode's layout is left
        // as it is.
        val (mode, span) = spannedMode

        val newMemo = mutableMapOf<Int, SearchResultItem>()
        // The cursor first counts header indices and is then reused to place content.
        var position = 0

        // 1. Header items, by their order
        headerList.sortedBy { it.order }.forEach { wrapped ->
            newMemo[position] = wrapped.data
            position++
        }

        // 2. Sandwiches (inject at their slot)
        sandwichList.sortedBy { it.position }.forEach { wrapped ->
            val slot = wrapped.strategy.computeSlot(
                item = wrapped,
                span = span,
                contentSize = contentList.size,
                sandwichList = sandwichList
            ).plus(headerList.size)

            if (slot < 0) return@forEach // safety: skip negative slots

            // If slot is occupied (e.g., by another sandwich), shift right until a free slot is found
            var insertSlot = slot
            while (newMemo.containsKey(insertSlot)) {
                insertSlot++
            }
            // Sorting by position lets earlier positions claim a slot first. Example: with 1
            // header and two sandwiches at slot 2, they land at 3 and 4, and three hits then take
            // 1, 2 and 5.
            newMemo[insertSlot] = wrapped.data
        }
        // 3. Content items (search hits + error) — sequentially fill remaining positions
        contentList.forEach { item ->
            while (newMemo.containsKey(position)) {
                position++
            }
            newMemo[position] = item.data
            position++
        }

        // An empty list stores no layout, so get finds none and throws the RuntimeException.
        if (newMemo.isNotEmpty()) {
            memoByMode[mode] = newMemo
            memoSpanByMode[mode] = span
        }
    }

    override fun get(index: Int): SearchResultItem {
        val mode = spannedMode.viewMode
        // The memo is keyed by view mode, and is rebuilt when the span differs from the one it
        // was built with.
        if (!memoByMode.containsKey(mode) || memoSpanByMode[mode] != spannedMode.span) {
            // Clearing memoByMode leaves memoSpanByMode as it was, so after an add it is the
            // containsKey check that forces the rebuild.
            rebuildMemo()
        }
        return memoByMode[mode]?.let {
            // An index with no entry in the layout logs a snapshot of every set and both layouts,
            // then throws.
            it[index] ?: run {

                val message = json {
                    "index" to index
                    "size" to size
                    "memoSize" to it.size
                    "viewMode" to mode.trackingValue
                    "headerItemsSize" to headerItems.size
                    "contentItemsSize" to contentItems.size
                    "sandwichItemsSize" to sandwichItems.size
                    "headerItems" to headerItems.mapIndexed { index, item ->
                        "$index: ItemType#" + item.data.viewType.id
                    }
                    "sandwichItems" to sandwichItems.mapIndexed { index, item ->
                        "$index: ItemType#" + item.data.viewType.id
                    }
                    "listMemo" to memoByMode[ViewMode.List]?.entries?.map { (key, value) ->
                        "$key: ItemType#" + value.viewType.id
                    }
                    "gridMemo" to memoByMode[ViewMode.Grid]?.entries?.map { (key, value) ->
                        "$key: ItemType#" + value.viewType.id
                    }
                }.toString()
                Logger.releaseLogMessage(message)

                throw IndexOutOfBoundsException("IndexOutOfBoundsException for index: $index, size: ${it.size}")
            }
        } ?: run {
            // This can only happen if the memo is empty
            throw RuntimeException("Failed to resolve indexes for $mode")
        }
    }
}

package jp.co.valvilio.ichiba.feature.feedgallery

import jp.co.valvilio.ichiba.framework.R
import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.feedgallery.StaggeredGridDataManager.ColumnPosition.LeftPosition
import jp.co.valvilio.ichiba.feature.feedgallery.StaggeredGridDataManager.ColumnPosition.MiddlePosition
import jp.co.valvilio.ichiba.feature.feedgallery.StaggeredGridDataManager.ColumnPosition.RightPosition
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapterItem
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.viewtype.FeedGalleryViewType
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ContentFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.GalleryFeedItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ItemFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.MovieFeedData
import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryBlockHelper
import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryFeedBlock
import jp.co.valvilio.lib.extensions.swap
import jp.co.valvilio.lib.logger.Logger
import kotlinx.parcelize.Parcelize
import kotlin.coroutines.cancellation.CancellationException

/**
 * offset carries absolute indexes across builds until reset(). The device type is read once, at
 * construction.
 */
class StaggeredGridDataManager(private val context: Context) {

    private val isTablet = context.resources.getBoolean(R.bool.isTablet)
    private var offset = 0

    private val blockSize: Int by lazy {
        GalleryBlockHelper.getBlockSize(isTablet)
    }

    private val tabletBuilder: TabletGalleryBuilder by lazy { TabletGalleryBuilder() }
    private val mobileBuilder: MobileGalleryBuilder by lazy { MobileGalleryBuilder() }

    /**
     * Returns the appropriate GalleryItemBuilder based on the device type.
     */
    private fun getBuilder(): GalleryItemBuilder {
        return if (isTablet) tabletBuilder else mobileBuilder
    }

    /**
     * weight is rewritten in place by syncWeight. As a data class, ColumnData compares by value,
     * which list remove() relies on.
     */
    @Parcelize
    data class ColumnData(
        val index: Int,
        var weight: Double,
        var viewType: Int,
        val position: Int,
        val colIndex: Int
    ) : Parcelable

    /**
     * index is the position within this stream and starts at 0 for each build.
     */
    data class StreamInfo(
        val index: Int,
        val blockIndex: Int,
        val isOddBlock: Boolean,
        val partialBlockSize: Int,
    )

    /**
     * index matches the slot in the builder's columns list, and next() cycles Left, Middle, Right,
     * Left.
     */
    sealed class ColumnPosition(val index: Int) {
        data object LeftPosition : ColumnPosition(0) {
            override fun toString(): String {
                return "Left"
            }
        }

        data object MiddlePosition : ColumnPosition(1) {
            override fun toString(): String {
                return "Middle"
            }
        }

        data object RightPosition : ColumnPosition(2) {
            override fun toString(): String {
                return "Right"
            }
        }

        fun next(): ColumnPosition {
            return when (this) {
                LeftPosition -> MiddlePosition
                MiddlePosition -> RightPosition
                RightPosition -> LeftPosition
            }
        }
    }

    /**
     * To hold the swap position and the video column data.
     */
    private data class SwapHolder(
        val swapIndex: Int,
        val swapPosition: ColumnPosition,
        val columnData: ColumnData
    )

    /**
     * Provides additional items when needed (e.g., when the columns are unbalanced).
     */
    interface ExtraItemProvider {
        /**
         * Null means no extra item, and the columns are left as they are.
         */
        suspend fun fetchItem(): GalleryFeedItem?
    }

    /**
     *  Interface for building gallery items.
     */
    interface GalleryItemBuilder {
        suspend fun build(dataStream: BlockStream): List<FeedGalleryAdapterItem>
    }

    /**
     * Represents a stream of gallery feed blocks, offering methods to fetch and iterate over items.
     */
    sealed class BlockStream(
        private val blocks: List<GalleryFeedBlock>,
        protected val isTablet: Boolean
    ) : Iterator<StreamInfo> {

        protected val items: MutableList<GalleryFeedItem>

        val totalCount: Int
        private val streamInfos: List<StreamInfo>

        /** Tracks the current position in the stream. */
        private var position = 0

        init {
            val totalBlocks = blocks.size
            val totalItemCount = blocks.sumOf { block ->
                block.items.count { it is ItemFeedData }
            }
            val totalContentCount = blocks.sumOf { block ->
                block.items.count { it is ContentFeedData }
            }
            val totalMovieCount = blocks.sumOf { block ->
                block.items.count { it is MovieFeedData }
            }
            Logger.d(
                TAG,
                "Initialized GalleryBlockStream with $totalBlocks blocks,\n " +
                        "item count: $totalItemCount,\n " +
                        "content count: $totalContentCount,\n " +
                        "movie count: $totalMovieCount\n " +
                        "isTablet: $isTablet"
            )
            // There is one StreamInfo per item, in block order. index is -1 here and is filled
            // from position by next(). partialBlockSize is the block's item count when the block
            // is smaller than the block size, else 0.
            streamInfos = blocks.flatMap { block ->
                block.items.indices.map {
                    StreamInfo(
                        index = -1,
                        blockIndex = block.blockIndex,
                        isOddBlock = block.isOddBlock,
                        partialBlockSize = if (block.items.size < GalleryBlockHelper.getBlockSize(
                                isTablet
                            )
                        ) block.items.size else 0
                    )
                }
            }

            // items is consumed by type through the next* methods, independent of the iterator.
            // The iterator counts positions, while items supplies the data.
            items = blocks.flatMap { it.items }.toMutableList()
            // totalCount is fixed at construction and equals the item count over all blocks.
            totalCount = streamInfos.size
        }

        fun nextContent(): ContentFeedData? {
            // This takes and removes the first remaining entry of the type. When none is left it
            // logs an error and returns null.
            return items.indexOfFirst { it is ContentFeedData }.takeIf { it != -1 }
                ?.let { items.removeAt(it) as ContentFeedData } ?: run {
                Logger.e(TAG, "No ContentFeedData available in the stream's item data")
                null
            }
        }

        fun nextItem(): ItemFeedData? {
            return items.indexOfFirst { it is ItemFeedData }.takeIf { it != -1 }
                ?.let { items.removeAt(it) as ItemFeedData } ?: run {
                Logger.e(TAG, "No ItemFeedData available in the stream's item data")
                null
            }
        }

        fun nextMovie(): MovieFeedData? {
            return items.indexOfFirst { it is MovieFeedData }.takeIf { it != -1 }
                ?.let { items.removeAt(it) as MovieFeedData } ?: run {
                Logger.e(TAG, "No MovieFeedData available in the stream's item data")
                null
            }
        }

        fun isSingleItem(): Boolean {
            // This counts the remaining items of every type together.
            return items.size == 1
        }

        override fun hasNext(): Boolean {
            return position < streamInfos.size
        }

        override fun next(): StreamInfo {
            if (!hasNext()) {
                throw NoSuchElementException("No more elements in the GalleryBlockStream")
            }
            val current = streamInfos[position]
            val nextItem = StreamInfo(
                index = position++,
                blockIndex = current.blockIndex,
                isOddBlock = current.isOddBlock,
                partialBlockSize = current.partialBlockSize
            )
            return nextItem
        }

        fun hasContent(): Boolean {
            return items.any { it is ContentFeedData }
        }

        fun hasMovie(): Boolean {
            return items.any { it is MovieFeedData }
        }

        fun hasItem(): Boolean {
            return items.any { it is ItemFeedData }
        }
    }

    /**
     * TabletBlockStream includes an extra item provider to supply additional gallery items.
     */
    class TabletBlockStream(
        data: List<GalleryFeedBlock>,
        val extraItemProvider: ExtraItemProvider,
    ) : BlockStream(data, isTablet = true)

    class MobileBlockStream(
        data: List<GalleryFeedBlock>
    ) : BlockStream(data, isTablet = false)

    companion object {
        private val TAG = StaggeredGridDataManager::class.java.simpleName
    }

    /**
     * Only the tablet builder keeps layout state, so on mobile only offset is reset.
     * shouldClearWeight also drops the measured widths.
     */
    fun reset(shouldClearWeight: Boolean = false) {
        offset = 0
        tabletBuilder.reset(shouldClearWeight)
    }

    suspend fun buildItems(dataStream: BlockStream): List<FeedGalleryAdapterItem> {
        return getBuilder().build(dataStream)
    }

    /**
     * This converts a build-relative index into a feed-wide one.
     */
    fun addOffset(offsetValue: Int) = offsetValue + offset

    private fun List<ColumnData>.sumWeight(): Double {
        return sumOf { it.weight }
    }

    fun isWeightSynced(): Boolean {
        return if (isTablet) tabletBuilder.isWeightSynced() else true
    }

    /**
     * Stores the measured [height] as the weight for the view type of [columnData].
     * If the weight for that view type has not been initialized or differs from [height],
     * it is set to [height]. On mobile nothing is stored and a warning is logged.
     *
     * @param columnData The current column item whose view type weight needs to be updated.
     * @param height The measured value for the given item.
     */
    fun updateWeight(columnData: ColumnData?, height: Int) {
        if (context.resources.getBoolean(R.bool.isTablet)) {
            tabletBuilder.updateWeight(columnData, height)
        } else {
            Logger.w(TAG, "No need to sync weight with layout on mobile")
        }
    }

    /**
     *  Builds a mobile gallery layout with items arranged according to a predefined block pattern.
     */
    private inner class MobileGalleryBuilder : GalleryItemBuilder {
        override suspend fun build(dataStream: BlockStream): List<FeedGalleryAdapterItem> {
            return try {
                // The stream type must match the device builder. A mismatch yields an empty list
                // without consuming the stream.
                if (dataStream !is MobileBlockStream) {
                    Logger.e(TAG, "Data stream is not of type MobileBlockStream")
                    return emptyList()
                }
                val result = mutableListOf<FeedGalleryAdapterItem>()
                while (dataStream.hasNext()) {
                    val streamInfo = dataStream.next()
                    val index = streamInfo.index
                    val blockIndex = streamInfo.blockIndex
                    val isOddBlock = streamInfo.isOddBlock
                    val humanReadableBlockNumber = blockIndex + 1
                    val absoluteIndex: Int = addOffset(index)
                    val pattern = GalleryBlockHelper.getPattern(isTablet, isOddBlock)

                    // Example: with blockSize 6 and MOVIE at pattern index 2, block index 1 gives
                    // lastVideoPosition 3 and lastIndexOfBlock 11. The video slot is then 11 - 3 =
                    // 8, which is 6 * 1 + 2, the MOVIE slot of the second block.
                    val lastVideoPosition = blockSize - pattern.indexOf(GalleryBlockHelper.GridItemType.MOVIE) - 1
                    val lastIndexOfBlock = blockSize * humanReadableBlockNumber - 1
                    // This is the CONTENT slot of this block in feed-wide numbering: blockSize *
                    // blockIndex plus its pattern index.
                    val lastContentPosition = blockSize * blockIndex + pattern.indexOf(GalleryBlockHelper.GridItemType.CONTENT)

                    val (preferredDataOrder, errorMessage) = when (absoluteIndex) {
                        // The video slot is checked before the content slot, so if both coincide
                        // the video order wins. Each order only sets a preference, because
                        // pickItem falls back to the other types.
                        lastIndexOfBlock - lastVideoPosition -> {
                            listOf(
                                FeedGalleryViewType.VIDEO,
                                FeedGalleryViewType.ITEM,
                                FeedGalleryViewType.CONTENT
                            ) to "No data available to insert at video"
                        }

                        lastContentPosition -> {
                            listOf(
                                FeedGalleryViewType.CONTENT,
                                FeedGalleryViewType.ITEM,
                                FeedGalleryViewType.VIDEO
                            ) to "No data available to insert at content"
                        }

                        else -> {
                            listOf(
                                FeedGalleryViewType.ITEM,
                                FeedGalleryViewType.CONTENT,
                                FeedGalleryViewType.VIDEO
                            ) to "No data available to insert at item"
                        }
                    }
                    // pickItem returns null only when no item of any kind is left. That position
                    // is then logged and produces no adapter entry.
                    pickItem(
                        dataStream,
                        absoluteIndex,
                        humanReadableBlockNumber,
                        preferredDataOrder
                    )?.let { result.add(it) }
                        ?: Logger.e(
                            TAG,
                            errorMessage + " at index $absoluteIndex in block $humanReadableBlockNumber"
                        )
                }

                // offset grows by the entries actually emitted, so skipped positions do not shift
                // later indexes. An exception skips this line and leaves offset unchanged,
                // although the stream has been consumed up to the failure.
                offset += result.size
                result
            } catch (e: Exception) {
                Logger.e(TAG, "Error creating gallery data: ${e.message}")
                emptyList()
            }
        }

        /**
         * Picks an item from the stream based on the preferred order.
         */
        private fun pickItem(
            dataStream: MobileBlockStream,
            absoluteIndex: Int,
            humanReadableBlockNumber: Int,
            preferredOrder: List<FeedGalleryViewType>
        ): FeedGalleryAdapterItem? {
            // Each accepted type is removed from the stream, so types are taken by preference
            // rather than in the order the blocks listed them.
            for (type in preferredOrder) {
                when (type) {
                    FeedGalleryViewType.VIDEO -> if (dataStream.hasMovie()) {
                        return FeedGalleryAdapterItem.Video(
                            data = dataStream.nextMovie(),
                            absoluteIndex = absoluteIndex,
                            blockNumber = humanReadableBlockNumber
                        )
                    }

                    FeedGalleryViewType.ITEM -> if (dataStream.hasItem()) {
                        return FeedGalleryAdapterItem.Item(
                            data = dataStream.nextItem(),
                            absoluteIndex = absoluteIndex,
                            blockNumber = humanReadableBlockNumber
                        )
                    }

                    FeedGalleryViewType.CONTENT -> if (dataStream.hasContent()) {
                        return FeedGalleryAdapterItem.Content(
                            data = dataStream.nextContent(),
                            absoluteIndex = absoluteIndex,
                            blockNumber = humanReadableBlockNumber
                        )
                    }

                    else -> throw Exception("Unexpected data type: $type")
                }
            }
            return null
        }
    }

    /**
     * Builds a tablet-specific gallery layout with a staggered grid system.
     */
    private inner class TabletGalleryBuilder : GalleryItemBuilder {

        private var videoWidth: Double = 0.0
        private var itemWidth: Double = 0.0

        private var weightSynced = false

        /**
         * These are three lists indexed by ColumnPosition.index. Their summed weights drive the
         * shortest-column and balance checks.
         */
        private val columns = listOf(
            mutableListOf<ColumnData>(),
            mutableListOf<ColumnData>(),
            mutableListOf<ColumnData>()
        )

        /**
         * The position of the last placed video element.
         * This is used to determine where the next video should be placed
         * to ensure proper alternation across columns.
         */
        private var videoAlignment: ColumnPosition = LeftPosition

        /**
         * The next column position for sequential placement of items.
         * This variable guides the placement of non-video items, ensuring
         * they alternate positions in the grid layout.
         */
        private var sequentialAlignment: ColumnPosition = RightPosition

        /**
         * This counts entries emitted by earlier builds since reset, including extras, and is
         * added to every stored absIndex.
         */
        private var addedCount: Int = 0

        /**
         * Column state and alignment are cleared. Widths are kept unless shouldClearWeight is set,
         * so measured sizes survive a refresh.
         */
        fun reset(shouldClearWeight: Boolean) {
            videoAlignment = LeftPosition
            sequentialAlignment = RightPosition
            columns.forEach {
                it.clear()
            }
            addedCount = 0
            if (shouldClearWeight) {
                videoWidth = 0.0
                itemWidth = 0.0
                weightSynced = false
            }
        }

        override suspend fun build(dataStream: BlockStream): List<FeedGalleryAdapterItem> {
            val savedColumns = columns.map { it.toList() }
            val savedVideoAlignment = videoAlignment
            val savedSequentialAlignment = sequentialAlignment
            return try {
                if (dataStream !is TabletBlockStream) {
                    Logger.e(TAG, "Data stream is not of type TabletBlockStream")
                    return emptyList()
                }

                var addedExtraCount = 0

                val result = mutableListOf<FeedGalleryAdapterItem>()

                // This runs once: after both widths are measured, entries placed with the fallback
                // weights are rewritten before any new column sums are compared. weightSynced
                // stays true until reset(true), so widths measured later reach only new entries.
                if (isWeightSynced() && !weightSynced) {
                    syncWeight()
                    weightSynced = true
                }

                // Pending swap position and its video column data
                var pendingSwap: SwapHolder? = null

                // pendingSwap lives only for this build; a swap still pending when the stream ends
                // is dropped.
                while (dataStream.hasNext()) {
                    val streamInfo = dataStream.next()
                    val index = streamInfo.index
                    val blockIndex = streamInfo.blockIndex
                    val isOddBlock = streamInfo.isOddBlock
                    val partialBlockSize = streamInfo.partialBlockSize
                    val humanReadableBlockNumber = blockIndex + 1

                    val absoluteIndex = addOffset(index)
                    // Ties go to the lowest column index, so with equal sums Left wins over Middle
                    // and Middle wins over Right.
                    val nextItemPosition = columns.findShortestColumn()
                    // The result is -1, 0 or +1 and compares the shortest column with the column
                    // that sequential order would use next.
                    val index2nextItem = computeItemOffsetByPosition(nextItemPosition, sequentialAlignment.next())

                    // Example: with blockSize 10, blockSize / 2 is 5, so partial blocks of 1 or 6
                    // items qualify (6 % 5 == 1). Full blocks have partialBlockSize 0 and never
                    // qualify. The check also needs exactly one item of any type left in the
                    // stream. blockSize must be at least 2, otherwise the modulo divides by zero
                    // and the build returns an empty list.
                    val isPartialSingleItem =
                        (partialBlockSize % (blockSize / 2) == 1 || partialBlockSize == 1) && dataStream.isSingleItem()

                    // Calculate the absolute index of the current item
                    val absIndex = computeAbsoluteIndex(
                        index = index,
                        offset = index2nextItem,
                        addedCount = addedExtraCount,
                        ignoreOffset = isPartialSingleItem
                    )

                    val pattern = GalleryBlockHelper.getPattern(isTablet, isOddBlock)
                    // This follows the same arithmetic as the mobile builder: indexOfBlockEnd -
                    // lastPositionOfBlock equals blockSize * blockIndex plus the MOVIE index in
                    // this block's pattern.
                    val lastPositionOfBlock = blockSize - pattern.indexOf(GalleryBlockHelper.GridItemType.MOVIE) - 1
                    val indexOfBlockEnd = blockSize * humanReadableBlockNumber - 1
                    // Add item based on the position in the block
                    when {
                        // First condition: Block has a last video position and movie data available
                        absoluteIndex == indexOfBlockEnd - lastPositionOfBlock && dataStream.hasMovie() -> {
                            // The video slot is matched with the offset-based absoluteIndex, while
                            // the stored index is absIndex, which also counts extras and column
                            // reordering.
                            pendingSwap = placeVideo(
                                out = result,
                                humanReadableIndex = index,
                                dataStream = dataStream,
                                absIndex = absIndex,
                                nextItemPosition = nextItemPosition,
                                isEvenBlock = !isOddBlock,
                                addedCount = addedExtraCount,
                                humanReadableBlockNumber = humanReadableBlockNumber
                            )
                        }

                        // Second condition: no items or contents are left
                        !dataStream.hasItem() && !dataStream.hasContent() -> {
                            // This branch is reached only when items and contents are gone, so
                            // every remaining position becomes a video. If no movie is left
                            // either, nextMovie() logs and the Video is built with null data. The
                            // exhausted flag lets the Middle column take it.
                            val sameBlockMovie = dataStream.nextMovie()
                            addVideoToBlock(
                                result = result,
                                videoItem = FeedGalleryAdapterItem.Video(
                                    data = sameBlockMovie,
                                    absoluteIndex = absIndex,
                                    blockNumber = humanReadableBlockNumber
                                ),
                                index = index,
                                nextItemPosition = nextItemPosition,
                                isItemAndContentExhausted = true
                            )
                        }

                        else -> {
                            // Third condition: Add a standard item (either Item or Content)
                            addItem(
                                result = result,
                                dataStream = dataStream,
                                humanReadableIndex = index,
                                absIndex = absIndex,
                                nextItemPosition = nextItemPosition,
                                humanReadableBlockNumber = humanReadableBlockNumber,
                            )
                        }
                    }

                    // Synchronize any pending swap position.
                    pendingSwap?.let {
                        // This is checked after every placement, using that step's shortest
                        // column. A Left step settles or drops the swap, a Middle step keeps it,
                        // and a Right step clears it when it is the swap side and keeps it otherwise.
                        pendingSwap =
                            syncSwapPositionIfNeeded(
                                result,
                                index,
                                nextItemPosition,
                                it,
                                addedExtraCount
                            )
                    }

                    // check if columns are unbalanced
                    if (absoluteIndex == indexOfBlockEnd && isColumnsUnbalanced()) {
                        // This runs only at the last position of a block. addedExtraCount grows
                        // only when the provider returns an item, and it shifts every later
                        // absIndex in this build.
                        val extraItem = dataStream.extraItemProvider.fetchItem()
                        if (extraItem != null) {
                            addItemToBlock(
                                result,
                                index,
                                extraItem,
                                addedExtraCount,
                                humanReadableBlockNumber
                            )
                            addedExtraCount++
                        }
                    }

                    // This advances once per stream position, regardless of which column received
                    // the item. It starts at Right, so the first position expects Left.
                    sequentialAlignment = sequentialAlignment.next()
                }

                // offset counts stream positions, while addedCount counts emitted entries
                // including extras. Block-slot matching uses offset; stored absIndex uses
                // addedCount. Example: 10 positions that each emit one entry, plus one extra, add
                // 10 to offset and 11 to addedCount.
                offset += dataStream.totalCount
                addedCount += result.size
                result
            } catch (e: Exception) {
                // Any failure drops the whole batch. offset and addedCount are not advanced, and
                // the columns and alignments are restored, but the stream keeps what was consumed
                // before the failure. Cancellation is passed on to the caller.
                columns.forEachIndexed { i, column ->
                    column.clear()
                    column.addAll(savedColumns[i])
                }
                videoAlignment = savedVideoAlignment
                sequentialAlignment = savedSequentialAlignment
                if (e is CancellationException) throw e
                Logger.e(TAG, "Error creating gallery data: ${e.message}")
                emptyList()
            }
        }

        /**
         * Builds the adapter item for an extra item placed in the given column.
         */
        private fun createExtraItem(
            absoluteDataIndex: Int,
            nextInsertionPosition: ColumnPosition,
            index: Int,
            extraItem: GalleryFeedItem?,
            blockNumber: Int
        ): FeedGalleryAdapterItem {
            // colIndex is the column's size before the entry is added, which is its zero-based
            // slot.
            val position = nextInsertionPosition.index
            return when (extraItem) {
                is ItemFeedData -> FeedGalleryAdapterItem.Item(
                    data = extraItem,
                    absoluteIndex = absoluteDataIndex,
                    columnData = ColumnData(
                        index = index,
                        weight = getItemWidth(),
                        viewType = FeedGalleryViewType.ITEM.type,
                        position = position,
                        colIndex = columns[position].size
                    ),
                    blockNumber = blockNumber
                )

                is ContentFeedData -> FeedGalleryAdapterItem.Content(
                    data = extraItem,
                    absoluteIndex = absoluteDataIndex,
                    columnData = ColumnData(
                        index = index,
                        weight = getItemWidth(),
                        viewType = FeedGalleryViewType.CONTENT.type,
                        position = position,
                        colIndex = columns[position].size
                    ),
                    blockNumber = blockNumber
                )

                is MovieFeedData -> FeedGalleryAdapterItem.Video(
                    data = extraItem,
                    absoluteIndex = absoluteDataIndex,
                    columnData = ColumnData(
                        index = index,
                        weight = getVideoWidth(),
                        viewType = FeedGalleryViewType.VIDEO.type,
                        position = position,
                        colIndex = columns[position].size
                    ),
                    blockNumber = blockNumber
                )

                else -> throw Exception("Unexpected item type: ${extraItem?.javaClass?.simpleName}")
            }
        }

        /**
         * Adds an extra item to the shortest column.
         */
        private fun addItemToBlock(
            output: MutableList<FeedGalleryAdapterItem>,
            index: Int,
            extraItem: GalleryFeedItem,
            extraItemCount: Int,
            blockNumber: Int
        ) {
            // offset = 1 places the extra right after the current position, and extraItemCount is
            // the number of extras added earlier in this build. Example: index 7, one earlier
            // extra and 20 from earlier builds give 7 + 1 + 20 + 1 = 29.
            val absIndex = computeAbsoluteIndex(index = index, offset = 1, addedCount = extraItemCount)
            val nextItemPosition = columns.findShortestColumn()
            val feedItem = createExtraItem(absIndex, nextItemPosition, index, extraItem, blockNumber)
            feedItem.columnData?.let { columns[nextItemPosition.index].add(it) }
            output.add(feedItem)
        }

        /**
         * Calculates the absolute index of the current item.
         * For partial single items, the offset is ignored.
         */
        private fun computeAbsoluteIndex(
            index: Int,
            offset: Int,
            addedCount: Int,
            ignoreOffset: Boolean = false
        ): Int {
            // Example: index 4, addedCount 1 in this build and this.addedCount 12 from earlier
            // builds give 17. With offset -1 the result is 16; with ignoreOffset it stays 17.
            val indexWithAddedCount = index + addedCount + this.addedCount
            return if (ignoreOffset) indexWithAddedCount else indexWithAddedCount + offset
        }

        /**
         * Places the next video item.
         * If the next position is on the opposite edge of the last video position, the video is added there.
         * Otherwise the video is placed in the edge column opposite to the last video position,
         * either with a pending swap (odd block) or swapped in right away (even block).
         */
        private fun placeVideo(
            out: MutableList<FeedGalleryAdapterItem>,
            humanReadableIndex: Int,
            dataStream: TabletBlockStream,
            absIndex: Int,
            nextItemPosition: ColumnPosition,
            isEvenBlock: Boolean,
            addedCount: Int,
            humanReadableBlockNumber: Int
        ): SwapHolder? {
            // The movie is removed from the stream here, before any branch below is chosen.
            val nextItem = dataStream.nextMovie()
            val videoItem = FeedGalleryAdapterItem.Video(
                data = nextItem,
                absoluteIndex = absIndex,
                blockNumber = humanReadableBlockNumber
            )
            var pendingSwap: SwapHolder? = null

            // if the next video position is on the opposite edge of the last video position
            // add video to the next video position column
            if (nextItemPosition.isOppositeEdge(lastVideoPosition = videoAlignment)) {
                // nextItemPosition is Left or Right here, so addVideoToBlock always adds the video
                // and moves videoAlignment to that edge.
                addVideoToBlock(
                    out,
                    videoItem,
                    index = humanReadableIndex,
                    nextItemPosition,
                )
            } else if (videoAlignment == LeftPosition || videoAlignment == RightPosition) {
                // the video goes to the edge column opposite to the last video position
                val edgeColumnPosition =
                    if (videoAlignment == LeftPosition) RightPosition.index else LeftPosition.index

                // Odd blocks defer the move through a pending swap. Even blocks swap with the edge
                // column's last entry at once and return no pending swap.
                if (!isEvenBlock) {
                    // In an odd block this entry records the edge column as its position but is
                    // stored in the shortest column for now. The returned SwapHolder lets
                    // syncSwapPositionIfNeeded move it to an edge on a later step.
                    val edgeVideoColumnData = ColumnData(
                        index = humanReadableIndex,
                        weight = getVideoWidth(),
                        viewType = FeedGalleryViewType.VIDEO.type,
                        position = edgeColumnPosition,
                        colIndex = columns[edgeColumnPosition].size
                    )

                    // Add the video column data to the next item position column
                    when (nextItemPosition) {
                        LeftPosition -> columns[0].add(edgeVideoColumnData)
                        RightPosition -> columns[2].add(edgeVideoColumnData)
                        MiddlePosition -> columns[1].add(edgeVideoColumnData)
                    }

                    // From here videoAlignment follows the column where the entry was actually
                    // stored, which may be Middle. The holder's swapPosition is Right when that
                    // column is Left, and Left otherwise.
                    videoAlignment = nextItemPosition

                    // add video item to the adapter list
                    out.add(videoItem.copy(columnData = edgeVideoColumnData))

                    // return the swap position and the video column data
                    pendingSwap = SwapHolder(
                        swapIndex = out.lastIndex,
                        swapPosition = if (videoAlignment == LeftPosition)
                            RightPosition else
                            LeftPosition,
                        columnData = edgeVideoColumnData
                    )
                } else {
                    // even block:
                    // swap the video item with the last item of the edge column
                    // Retrieve the last item in the edge column and update its position data.
                    val lastEdgeItemInColumn = columns[edgeColumnPosition].last()
                    // ColumnData.index holds the stream position within this build, and adding
                    // addedCount (the extras already inserted in this build) turns it into a
                    // position in out. The lookup relies on that entry having been added during
                    // the current build. The edge column must also be non-empty, otherwise last()
                    // throws and the whole build returns an empty list.
                    val lastItemIndexInEdgeColumn = lastEdgeItemInColumn.index + addedCount

                    // Create a new video item to replace the last item in the edge column.
                    val newVideoColumnData = ColumnData(
                        index = humanReadableIndex,
                        weight = getVideoWidth(),
                        viewType = FeedGalleryViewType.VIDEO.type,
                        position = edgeColumnPosition,
                        colIndex = columns[edgeColumnPosition].size
                    )

                    // Remove the old last item in the edge column and add the new video column data.
                    columns[edgeColumnPosition].removeAt(columns[edgeColumnPosition].lastIndex)
                    columns[edgeColumnPosition].add(newVideoColumnData)

                    // Add the old last edge column item to the new swap position.
                    columns[nextItemPosition.index].add(lastEdgeItemInColumn)

                    // Get the adapter item of the last edge column entry.
                    val lastItem = out[lastItemIndexInEdgeColumn]

                    // Add the video item and swap it with that item.
                    out.add(
                        videoItem.copy(
                            absoluteIndex = lastItem.absoluteIndex,
                            columnData = newVideoColumnData
                        )
                    )
                    // The video is appended with the displaced item's absoluteIndex and then
                    // swapped into that item's slot. The displaced item moves to the end and takes
                    // the video's absoluteIndex, so absoluteIndex values still rise along out.
                    out.swap(lastItemIndexInEdgeColumn, out.lastIndex)

                    when (lastItem) {
                        // If the last item is an Item, update it at the end of the list.
                        is FeedGalleryAdapterItem.Item -> {
                            // In out, the displaced entry gets the video's column slot retyped to
                            // item weight. The columns list keeps lastEdgeItemInColumn unchanged
                            // in nextItemPosition's column.
                            out[out.lastIndex] = lastItem.copy(
                                absoluteIndex = videoItem.absoluteIndex,
                                columnData = newVideoColumnData.copy(
                                    weight = getItemWidth(),
                                    viewType = FeedGalleryViewType.ITEM.type
                                )
                            )
                        }
                        // If the last item is a Content, update it at the end of the list.
                        is FeedGalleryAdapterItem.Content -> {
                            out[out.lastIndex] = lastItem.copy(
                                absoluteIndex = videoItem.absoluteIndex,
                                columnData = newVideoColumnData.copy(
                                    weight = getItemWidth(),
                                    viewType = FeedGalleryViewType.CONTENT.type
                                )
                            )
                        }
                        // Log an error for unexpected item types.
                        else -> Logger.e(
                            TAG,
                            "Unexpected item type: ${lastItem.javaClass.simpleName}"
                        )
                    }

                    // Update the last video position to the new position
                    videoAlignment =
                        if (videoAlignment == LeftPosition) RightPosition else LeftPosition
                }
            } else if (videoAlignment == MiddlePosition) {
                Logger.e(
                    TAG,
                    "Something went wrong: lastVideoPosition is in the middle column",
                )
                addVideoToBlock(
                    out,
                    videoItem,
                    index = humanReadableIndex,
                    nextItemPosition,
                    isItemAndContentExhausted = true
                )
            }
            return pendingSwap
        }

        private fun addVideoToBlock(
            result: MutableList<FeedGalleryAdapterItem>,
            videoItem: FeedGalleryAdapterItem.Video,
            index: Int,
            nextItemPosition: ColumnPosition,
            isItemAndContentExhausted: Boolean = false,
        ) {
            // Middle is used only when items and contents are exhausted. In any other Middle case
            // nothing is added to result or columns.
            when {
                nextItemPosition == LeftPosition -> {
                    val videoColumnData = ColumnData(
                        index = index,
                        weight = getVideoWidth(),
                        viewType = FeedGalleryViewType.VIDEO.type,
                        position = LeftPosition.index,
                        colIndex = columns[LeftPosition.index].size
                    )
                    columns[LeftPosition.index].add(videoColumnData)
                    result.add(videoItem.copy(columnData = videoColumnData))
                }

                nextItemPosition == RightPosition -> {
                    val videoColumnData = ColumnData(
                        index = index,
                        weight = getVideoWidth(),
                        viewType = FeedGalleryViewType.VIDEO.type,
                        position = RightPosition.index,
                        colIndex = columns[RightPosition.index].size
                    )
                    columns[RightPosition.index].add(videoColumnData)
                    result.add(videoItem.copy(columnData = videoColumnData))
                }

                nextItemPosition == MiddlePosition && isItemAndContentExhausted -> {
                    val videoColumnData = ColumnData(
                        index = index,
                        weight = getVideoWidth(),
                        viewType = FeedGalleryViewType.VIDEO.type,
                        position = MiddlePosition.index,
                        colIndex = columns[MiddlePosition.index].size
                    )
                    columns[MiddlePosition.index].add(videoColumnData)
                    result.add(videoItem.copy(columnData = videoColumnData))
                }

                else -> {}
            }
            // videoAlignment is set even when nothing was added.
            videoAlignment = nextItemPosition
        }

        /**
         * Adds a new item (either a product or content) to the specified block.
         * The item is placed in the appropriate column based on the current position.
         */
        private fun addItem(
            result: MutableList<FeedGalleryAdapterItem>,
            dataStream: TabletBlockStream,
            humanReadableIndex: Int,
            absIndex: Int,
            nextItemPosition: ColumnPosition,
            humanReadableBlockNumber: Int
        ) {
            // addItem is called only when at least one item or content remains, so the next* calls
            // below match the has* checks and do not return null. Left and Right prefer an Item.
            when (nextItemPosition) {
                LeftPosition -> {
                    val columnData = ColumnData(
                        index = humanReadableIndex,
                        weight = getItemWidth(),
                        viewType = if (dataStream.hasItem()) FeedGalleryViewType.ITEM.type else FeedGalleryViewType.CONTENT.type,
                        position = LeftPosition.index,
                        colIndex = columns[LeftPosition.index].size
                    )

                    val feedItem = if (dataStream.hasItem()) {
                        FeedGalleryAdapterItem.Item(
                            data = dataStream.nextItem(),
                            absoluteIndex = absIndex,
                            columnData = columnData,
                            blockNumber = humanReadableBlockNumber
                        )
                    } else {
                        FeedGalleryAdapterItem.Content(
                            data = dataStream.nextContent(),
                            absoluteIndex = absIndex,
                            columnData = columnData,
                            blockNumber = humanReadableBlockNumber
                        )
                    }
                    columns[LeftPosition.index].add(columnData)
                    result.add(feedItem)
                }

                MiddlePosition -> {
                    val lastItemViewType: Int? =
                        columns[MiddlePosition.index].lastOrNull()?.viewType
                    // The middle column alternates: after a Content it takes an Item, otherwise it
                    // takes Content while any is left. An empty column counts as not after
                    // Content, so it starts with Content when one is available.
                    val preferItem =
                        (lastItemViewType == FeedGalleryViewType.CONTENT.type) || !dataStream.hasContent()

                    val itemOrContent = if (preferItem && dataStream.hasItem()) {
                        FeedGalleryViewType.ITEM
                    } else {
                        FeedGalleryViewType.CONTENT
                    }
                    val columnData = ColumnData(
                        index = humanReadableIndex,
                        weight = getItemWidth(),
                        viewType = itemOrContent.type,
                        position = MiddlePosition.index,
                        colIndex = columns[MiddlePosition.index].size
                    )

                    val feedItem = if (itemOrContent == FeedGalleryViewType.CONTENT) {
                        FeedGalleryAdapterItem.Content(
                            data = dataStream.nextContent(),
                            absoluteIndex = absIndex,
                            columnData = columnData,
                            blockNumber = humanReadableBlockNumber
                        )
                    } else {
                        FeedGalleryAdapterItem.Item(
                            data = dataStream.nextItem(),
                            absoluteIndex = absIndex,
                            columnData = columnData,
                            blockNumber = humanReadableBlockNumber
                        )
                    }
                    columns[MiddlePosition.index].add(columnData)
                    result.add(feedItem)
                }

                RightPosition -> {
                    val columnData = ColumnData(
                        index = humanReadableIndex,
                        weight = getItemWidth(),
                        viewType = if (dataStream.hasItem()) FeedGalleryViewType.ITEM.type else FeedGalleryViewType.CONTENT.type,
                        position = RightPosition.index,
                        colIndex = columns[RightPosition.index].size
                    )
                    val feedItem = if (dataStream.hasItem()) {
                        FeedGalleryAdapterItem.Item(
                            data = dataStream.nextItem(),
                            absoluteIndex = absIndex,
                            columnData = columnData,
                            blockNumber = humanReadableBlockNumber
                        )
                    } else {
                        FeedGalleryAdapterItem.Content(
                            data = dataStream.nextContent(),
                            absoluteIndex = absIndex,
                            columnData = columnData,
                            blockNumber = humanReadableBlockNumber
                        )
                    }
                    columns[RightPosition.index].add(columnData)
                    result.add(feedItem)
                }
            }
        }

        // Finds the column with the smallest sum of weights.
        private fun List<List<ColumnData>>.findShortestColumn(): ColumnPosition {
            // Sums are recomputed from every entry on each call. The else branch cannot be reached
            // with three columns.
            return when (val index = indices.minBy { index -> this[index].sumWeight() }) {
                LeftPosition.index -> {
                    LeftPosition
                }

                MiddlePosition.index -> {
                    MiddlePosition
                }

                RightPosition.index -> {
                    RightPosition
                }

                else -> {
                    throw Exception("Unexpected column index: $index")
                }
            }
        }

        // Checks if next video Position is at the opposite edge of the last video Position
        private fun ColumnPosition.isOppositeEdge(lastVideoPosition: ColumnPosition): Boolean =
            when (lastVideoPosition) {
                LeftPosition -> this == RightPosition
                RightPosition -> this == LeftPosition
                MiddlePosition -> false
            }

        /**
         * Calculates the offset for the next feed item to be added in a block layout.
         *
         * The offset is used to adjust the absolute index of the item being added to ensure
         * proper ordering and alignment within the block structure.
         *
         * The function compares the insertion position (`nextInsertionPosition`) with the sequential
         * position (`nextSequentialPosition`), taking the order Left -> Middle -> Right -> Left:
         * - `0` if both positions are the same.
         * - `+1` if the insertion position comes right after the sequential position.
         * - `-1` if the insertion position comes right before the sequential position.
         *
         * @param nextInsertionPosition the position where the next item will be inserted, represented
         *                              by one of the `ColumnPosition` sealed class values.
         * @param nextSequentialPosition the position following the current sequential alignment,
         *                               also represented by one of the `ColumnPosition` sealed class values.
         * @return an integer offset value that adjusts the item's absolute index within the block
         *         layout to ensure proper alignment and ordering.
         */
        private fun computeItemOffsetByPosition(
            nextInsertionPosition: ColumnPosition,
            nextSequentialPosition: ColumnPosition
        ): Int =
            when (nextSequentialPosition) {
                // Example: with sequential Right, insertion Left gives +1 because Left follows
                // Right in the cycle, and insertion Middle gives -1 because Middle precedes Right.
                LeftPosition -> {
                    when (nextInsertionPosition) {
                        LeftPosition -> 0
                        MiddlePosition -> +1
                        RightPosition -> -1
                    }
                }

                MiddlePosition -> {
                    when (nextInsertionPosition) {
                        LeftPosition -> -1
                        MiddlePosition -> 0
                        RightPosition -> +1
                    }
                }

                RightPosition -> {
                    when (nextInsertionPosition) {
                        LeftPosition -> +1
                        MiddlePosition -> -1
                        RightPosition -> 0
                    }
                }
            }

        /**
         * 9.0 and 16.0 are fallback weights, used until both widths are measured and syncWeight
         * has run. Weights matter only relative to each other.
         */
        private fun getItemWidth(): Double =
            if (this.isWeightSynced() && weightSynced) itemWidth else 9.0

        private fun getVideoWidth(): Double =
            if (this.isWeightSynced() && weightSynced) videoWidth else 16.0

        /**
         * Both widths must be measured, that is, non-zero. The manager's isWeightSynced always
         * reports true on mobile.
         */
        fun isWeightSynced(): Boolean {
            return videoWidth != 0.0 && itemWidth != 0.0
        }

        // Applies the measured widths to the weights already stored in the columns
        private fun syncWeight() {
            columns.forEach { column ->
                column.forEach {
                    when (it.viewType) {
                        FeedGalleryViewType.ITEM.type, FeedGalleryViewType.CONTENT.type -> it.weight = itemWidth
                        FeedGalleryViewType.VIDEO.type -> it.weight = videoWidth
                        else -> throw Exception("Unknown view type: ${it.viewType}")
                    }
                }
            }
        }

        fun updateWeight(columnData: ColumnData?, height: Int) {
            try {
                // Null column data is ignored. An unknown view type throws to the caller, because
                // the catch rethrows.
                columnData ?: return
                when (columnData.viewType) {
                    FeedGalleryViewType.ITEM.type, FeedGalleryViewType.CONTENT.type -> {
                        // Both branches together set the width to height whenever the two differ.
                        // A height of 0 clears the width back to unmeasured, so new entries fall
                        // back to 9.0/16.0.
                        if (itemWidth != 0.0 && itemWidth != height.toDouble()) {
                            itemWidth = height.toDouble()
                        } else if (itemWidth == 0.0) {
                            itemWidth = height.toDouble()
                        }
                    }

                    FeedGalleryViewType.VIDEO.type -> {
                        if (videoWidth != 0.0 && videoWidth != height.toDouble()) {
                            videoWidth = height.toDouble()
                        } else if (videoWidth == 0.0) {
                            videoWidth = height.toDouble()
                        }
                    }

                    else -> throw Exception("Unknown view type: ${columnData.viewType}")
                }
            } catch (e: Throwable) {
                throw e
            }
        }

        /**
         * Left and Right are compared only against Middle, never with each other. Example with
         * fallback weights: Left holding a video and an item (25) against Middle with one item (9)
         * differs by 16 ≥ 9 and counts as unbalanced. A single video against a single item (16 vs
         * 9) does not.
         */
        private fun isColumnsUnbalanced(): Boolean {
            // Calculate the total weight of the left column by summing the weights of its items.
            val leftSum = columns[LeftPosition.index].sumWeight()
            // Calculate the total weight of the middle column by summing the weights of its items.
            val middleSum = columns[MiddlePosition.index].sumWeight()
            // Calculate the total weight of the right column by summing the weights of its items.
            val rightSum = columns[RightPosition.index].sumWeight()

            // Check if the difference between the left and middle columns reaches the item width.
            return (leftSum - middleSum) >= getItemWidth() ||
                    // Check if the difference between the right and middle columns reaches the item width.
                    (rightSum - middleSum) >= getItemWidth()
        }

        /**
         * Synchronizes the swap position of a video item.
         */
        private fun syncSwapPositionIfNeeded(
            out: MutableList<FeedGalleryAdapterItem>,
            humanReadableIndex: Int,
            nextItemPosition: ColumnPosition,
            swapItemPosition: SwapHolder,
            addedCount: Int
        ): SwapHolder? {
            when {
                // Handle left-most position swap
                nextItemPosition == LeftPosition -> {
                    if (swapItemPosition.swapPosition == LeftPosition) {
                        // Swap the video item to the left position
                        swapVideoToLeft(
                            out,
                            swapItemPosition.columnData,
                            swapItemPosition.swapIndex,
                            addedCount,
                            humanReadableIndex
                        )
                    }
                    // A Left step always clears the holder, whether or not a swap happened.
                    return null
                }

                // Skip swap if the new video position is in the middle
                nextItemPosition == MiddlePosition -> return swapItemPosition

                // Handle right-most position swap
                nextItemPosition == RightPosition -> {
                    if (swapItemPosition.swapPosition == RightPosition) {
                        // Swap the video item to the right position
                        swapVideoToRight(
                            out,
                            swapItemPosition.columnData,
                            swapItemPosition.swapIndex,
                            addedCount,
                            humanReadableIndex
                        )
                        return null
                    }
                    // Otherwise the holder is kept after a Right step. It is cleared by a later
                    // Left step or by the end of the build.
                    return swapItemPosition
                }

                // No swap required
                else -> return swapItemPosition
            }
        }

        /**
         * Swaps the video item to the left position in the adapter data list and updates related data structures.
         *
         * @param colVideoItem The video item data to be moved to the left position.
         * @param swapVideoIndex The index of the video item in the adapter list that needs to be swapped.
         * @param addedCount Adjustments to apply for indexing calculations.
         */
        private fun swapVideoToLeft(
            out: MutableList<FeedGalleryAdapterItem>,
            colVideoItem: ColumnData,
            swapVideoIndex: Int,
            addedCount: Int,
            humanReadableIndex: Int
        ) {
            // Retrieve the last item in the left column and adjust its index based on added count.
            val lastLeftColumn = LeftPosition
            // This uses the same mapping as placeVideo: the column entry's stream index plus this
            // build's extras count gives its position in out.
            val lastLeftItemIndex = columns[lastLeftColumn.index].last().index + addedCount

            // Check if the item at the left position is already a video; if so, skip the swap.
            if (out[lastLeftItemIndex] is FeedGalleryAdapterItem.Video) return

            // Swap the video item with the item at the left position in the adapter list.
            out.swap(swapVideoIndex, lastLeftItemIndex)

            // Retrieve the current item at the swap index and the item at the left position.
            val item = out[swapVideoIndex]
            // After the swap, absoluteIndex and column data are exchanged below, so each slot in
            // out keeps the absoluteIndex it had and only the content moves.
            val videoItem = out[lastLeftItemIndex] as FeedGalleryAdapterItem.Video

            // Update the adapter list with modified items based on their type.
            out[swapVideoIndex] = when (item) {
                is FeedGalleryAdapterItem.Item -> item.copy(
                    absoluteIndex = videoItem.absoluteIndex,
                    columnData = videoItem.columnData?.copy(
                        weight = getItemWidth(),
                        viewType = FeedGalleryViewType.ITEM.type
                    )
                )

                is FeedGalleryAdapterItem.Content -> item.copy(
                    absoluteIndex = videoItem.absoluteIndex,
                    columnData = videoItem.columnData?.copy(
                        weight = getItemWidth(),
                        viewType = FeedGalleryViewType.CONTENT.type
                    )
                )

                else -> throw Exception("Unexpected item type: ${item::class.java.simpleName}")
            }

            // The video takes the left entry's column data, retyped to the video weight.
            out[lastLeftItemIndex] = videoItem.copy(
                absoluteIndex = item.absoluteIndex,
                columnData = item.columnData?.copy(
                    weight = getVideoWidth(),
                    viewType = FeedGalleryViewType.VIDEO.type
                )
            )

            // Update the columns data based on the last video position and move the current video item to the left position.
            when (videoAlignment) {
                // videoAlignment is the column where the odd-block video entry was stored, so that
                // column gives up the video entry.
                LeftPosition -> {
                    // Log an error if the swap is being attempted in the left column, which is invalid.
                    Logger.e(
                        TAG,
                        "Something went wrong: trying to swap video in the left column"
                    )
                }

                // remove() matches by data-class equality, so it drops the first entry equal to
                // colVideoItem.
                MiddlePosition -> {
                    // Remove the current video item from the middle column and add the new item data.
                    columns[MiddlePosition.index].remove(colVideoItem)
                    columns[MiddlePosition.index].add(
                        ColumnData(
                            index = humanReadableIndex,
                            weight = getItemWidth(),
                            viewType = if (item is FeedGalleryAdapterItem.Item) FeedGalleryViewType.ITEM.type else FeedGalleryViewType.CONTENT.type,
                            position = MiddlePosition.index,
                            colIndex = columns[MiddlePosition.index].size
                        )
                    )
                }

                RightPosition -> {
                    // Remove the current video item from the right column and add the new item data.
                    columns[RightPosition.index].remove(colVideoItem)
                    columns[RightPosition.index].add(
                        colVideoItem.copy(
                            weight = getItemWidth(),
                            viewType = if (item is FeedGalleryAdapterItem.Item) FeedGalleryViewType.ITEM.type else FeedGalleryViewType.CONTENT.type
                        ),
                    )
                }
            }

            // Remove the last item from the left column and add the video data.
            columns[lastLeftColumn.index].removeAt(columns[lastLeftColumn.index].lastIndex)
            // The left column's last entry is replaced by the holder's column data, which still
            // records the edge chosen in placeVideo as its position.
            columns[lastLeftColumn.index].add(colVideoItem)

            // Update the last video position to reflect the current left position.
            videoAlignment = lastLeftColumn
        }

        /**
         * Swaps the Video Item to the right position in the adapter data list and updates related data structures.
         *
         * @param colVideoItem The video item data to be moved to the right position.
         * @param swapVideoIndex The index of the video item in the adapter list that needs to be swapped.
         * @param addedCount Adjustments to apply for indexing calculations.
         */
        private fun swapVideoToRight(
            out: MutableList<FeedGalleryAdapterItem>,
            colVideoItem: ColumnData,
            swapVideoIndex: Int,
            addedCount: Int,
            humanReadableIndex: Int
        ) {
            // Retrieve the last item in the right column and adjust its index based on added count.
            val lastRightColumn = RightPosition
            val lastRightItemIndex = columns[lastRightColumn.index].last().index + addedCount

            // Check if the item at the right position is already a video; if so, skip the swap.
            if (out[lastRightItemIndex] is FeedGalleryAdapterItem.Video) return

            // Swap the video item with the item at the right position in the adapter list.
            out.swap(swapVideoIndex, lastRightItemIndex)

            // Retrieve the current item at the swap index and the item at the right position.
            val item = out[swapVideoIndex]
            val videoItem = out[lastRightItemIndex] as FeedGalleryAdapterItem.Video

            // Update the adapter list with modified items based on their type.
            out[swapVideoIndex] = when (item) {
                is FeedGalleryAdapterItem.Item -> item.copy(
                    absoluteIndex = videoItem.absoluteIndex,
                    columnData = videoItem.columnData?.copy(
                        weight = getItemWidth(),
                        viewType = FeedGalleryViewType.ITEM.type
                    )
                )

                is FeedGalleryAdapterItem.Content -> item.copy(
                    absoluteIndex = videoItem.absoluteIndex,
                    columnData = videoItem.columnData?.copy(
                        weight = getItemWidth(),
                        viewType = FeedGalleryViewType.CONTENT.type
                    )
                )

                else -> throw Exception("Unexpected item type: ${item::class.java.simpleName}")
            }

            // Unlike swapVideoToLeft, the video keeps its own columnData here; only absoluteIndex
            // is exchanged.
            out[lastRightItemIndex] = videoItem.copy(
                absoluteIndex = item.absoluteIndex
            )

            // Update the columns data based on the last video position and move the current video item to the right position.
            when (videoAlignment) {
                LeftPosition -> {
                    // Remove the current video item from the left column and add the new item data.
                    columns[LeftPosition.index].remove(colVideoItem)
                    columns[LeftPosition.index].add(
                        colVideoItem.copy(
                            weight = getItemWidth(),
                            viewType = if (item is FeedGalleryAdapterItem.Item) FeedGalleryViewType.ITEM.type else FeedGalleryViewType.CONTENT.type
                        ),
                    )
                }

                MiddlePosition -> {
                    // Remove the current video item from the middle column and add the new item data.
                    columns[MiddlePosition.index].remove(colVideoItem)
                    columns[MiddlePosition.index].add(
                        ColumnData(
                            index = humanReadableIndex,
                            weight = getItemWidth(),
                            viewType = if (item is FeedGalleryAdapterItem.Item) FeedGalleryViewType.ITEM.type else FeedGalleryViewType.CONTENT.type,
                            position = MiddlePosition.index,
                            colIndex = columns[MiddlePosition.index].size
                        )
                    )
                }

                RightPosition -> {
                    // Log an error if the swap is being attempted in the right column, which is invalid.
                    Logger.e(
                        TAG,
                        "Something went wrong: trying to swap video in the right column"
                    )
                }
            }

            // Remove the last item from the right column and add the video data.
            columns[lastRightColumn.index].removeAt(columns[lastRightColumn.index].lastIndex)
            columns[lastRightColumn.index].add(colVideoItem)

            // Update the last video position to reflect the current right position.
            videoAlignment = lastRightColumn
        }
    }
}

package jp.co.valvilio.ichiba.framework.api.repository.gallery

import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ContentFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.GalleryFeedItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ItemFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.MovieFeedData

internal class GalleryBlockHelper {

    enum class GridItemType(val value: String) {
        MOVIE(value = "video"),
        CONTENT(value = "content"),
        ITEM(value = "item")
    }

    /**
     * Returns a block filled by the grid pattern, which must contain 1 movie
     * If there is no movie remaining and movie reached EOF, we will return a block without movie
     * If movie is not reached EOF, we would not return any block unless there is 1 movie data
     */
    fun getBlockOrNull(
        itemQueue: ArrayDeque<ItemFeedData>,
        contentQueue: ArrayDeque<ContentFeedData>,
        movieQueue: ArrayDeque<MovieFeedData>,
        isMovieEoF: Boolean,
        isTablet: Boolean,
        blockIndex: Int
    ): GalleryFeedBlock? = if (isMovieEoF && movieQueue.isEmpty()) {
        // Movie data has ended, so blocks stop waiting for movies and fill the movie slot from the
        // other queues.
        getBlockWithoutMovie(
            itemQueue = itemQueue,
            contentQueue = contentQueue,
            isTablet = isTablet,
            blockIndex = blockIndex
        )
    } else {
        // This returns null while no movie is queued, even if items and content are plentiful.
        getBlockWithMovie(
            itemQueue = itemQueue,
            contentQueue = contentQueue,
            movieQueue = movieQueue,
            isTablet = isTablet,
            blockIndex = blockIndex
        )
    }

    /**
     * This will always return a full block, as long as there is 1 movie
     */
    private fun getBlockWithMovie(
        itemQueue: ArrayDeque<ItemFeedData>,
        contentQueue: ArrayDeque<ContentFeedData>,
        movieQueue: ArrayDeque<MovieFeedData>,
        isTablet: Boolean,
        blockIndex: Int
    ): GalleryFeedBlock? {
        // Block 0 counts as even and uses the EVEN pattern. A negative odd index gives -1 here, so
        // it still counts as odd.
        val isOddBlock = blockIndex % 2 != 0
        val countWithoutMovieInBlock = getCountWithoutMovieInBlock(isTablet)
        // The movie slot is never filled from items or content, so only the non-movie slots are
        // counted: 3 on mobile, 5 on tablet.
        if (movieQueue.isEmpty() || contentQueue.size + itemQueue.size < countWithoutMovieInBlock) {
            return null
        }
        val block = mutableListOf<GalleryFeedItem>()
        val pattern = getPattern(isTablet = isTablet, isOddBlock = isOddBlock)

        // Pre-peek content and product data for checking if there is any exceptional boundary case
        val copiedContentData = ArrayDeque(contentQueue)
        val copiedProductData = ArrayDeque(itemQueue)
        pattern.forEach { itemType ->
            when (itemType) {
                // Every pattern holds exactly one MOVIE slot, which the check above already
                // guarantees can be filled.
                GridItemType.MOVIE -> {
                    // No-op as we already returned for no movie block
                }

                GridItemType.CONTENT -> {
                    copiedContentData.removeFirstOrNull()
                        ?: copiedProductData.removeFirstOrNull()
                        // Boundary check for any missing content
                        ?: return null
                }

                GridItemType.ITEM -> {
                    copiedProductData.removeFirstOrNull()
                        ?: copiedContentData.removeFirstOrNull()
                        // Boundary check for any missing item
                        ?: return null
                }
            }
        }
        pattern.forEach { itemType ->
            when (itemType) {
                // The movie is only peeked here and is removed after all slots are filled. A null
                // return below therefore keeps it queued.
                GridItemType.MOVIE -> block.add(movieQueue.first())

                GridItemType.CONTENT -> {
                    val data = contentQueue.removeFirstOrNull()
                        ?: itemQueue.removeFirstOrNull()
                        // Boundary check for any missing content
                        ?: return null
                    block.add(data)
                }

                GridItemType.ITEM -> {
                    val data = itemQueue.removeFirstOrNull()
                        ?: contentQueue.removeFirstOrNull()
                        // Boundary check for any missing item
                        ?: return null
                    block.add(data)
                }
            }
        }
        // This runs once per block, matching the single MOVIE slot.
        movieQueue.removeFirst()

        return GalleryFeedBlock(
            items = block,
            blockIndex = blockIndex,
            isOddBlock = isOddBlock
        )
    }

    /**
     * This will always return a full block
     */
    private fun getBlockWithoutMovie(
        itemQueue: ArrayDeque<ItemFeedData>,
        contentQueue: ArrayDeque<ContentFeedData>,
        isTablet: Boolean,
        blockIndex: Int
    ): GalleryFeedBlock? {
        val isOddBlock = blockIndex % 2 != 0
        val block = mutableListOf<GalleryFeedItem>()
        val pattern = getPattern(isTablet = isTablet, isOddBlock = isOddBlock)
        // The movie slot also needs an item or content here, so the full pattern size is required:
        // 4 on mobile, 6 on tablet.
        if (pattern.size > (itemQueue.size + contentQueue.size)) {
            return null
        }
        pattern.forEach { itemType ->
            when (itemType) {
                // With no movie, we will replace all the movie with product
                GridItemType.MOVIE, GridItemType.ITEM -> {
                    val data = itemQueue.removeFirstOrNull()
                        ?: contentQueue.removeFirstOrNull()
                        // Boundary check for any missing item
                        ?: return null
                    block.add(data)
                }

                GridItemType.CONTENT -> {
                    val data = contentQueue.removeFirstOrNull()
                        ?: itemQueue.removeFirstOrNull()
                        // Boundary check for any missing content
                        ?: return null
                    block.add(data)
                }
            }
        }
        return when {
            block.isNotEmpty() -> GalleryFeedBlock(
                items = block,
                blockIndex = blockIndex,
                isOddBlock = isOddBlock
            )

            else -> null
        }
    }

    /**
     * This function will get a partial gallery feed with available data in the queue
     */
    fun getPartialBlock(
        itemQueue: ArrayDeque<ItemFeedData>,
        contentQueue: ArrayDeque<ContentFeedData>,
        movieQueue: ArrayDeque<MovieFeedData>,
        isTablet: Boolean,
        blockIndex: Int
    ): GalleryFeedBlock? {
        // Odd or even is decided the same way as for full blocks, so a partial block continues the
        // same alternation.
        val isOddBlock = blockIndex % 2 != 0
        val block = mutableListOf<GalleryFeedItem>()
        val pattern = getPattern(isTablet = isTablet, isOddBlock = isOddBlock)
        pattern.forEach { itemType ->
            val firstData = when (itemType) {
                GridItemType.MOVIE -> movieQueue.removeFirstOrNull()
                GridItemType.CONTENT -> contentQueue.removeFirstOrNull()
                GridItemType.ITEM -> itemQueue.removeFirstOrNull()
            }
            // A slot of the matching type is consumed first. Otherwise any queue is tried in the
            // order item, content, movie.
            if (firstData != null) {
                block.add(firstData)
                return@forEach
            }
            // When there is no data for specific type, we will find if there is any other data available for this index
            val data = itemQueue.removeFirstOrNull()
                ?: contentQueue.removeFirstOrNull()
                ?: movieQueue.removeFirstOrNull()
                ?: return@forEach
            block.add(data)
        }
        return when {
            block.isNotEmpty() -> GalleryFeedBlock(
                items = block,
                blockIndex = blockIndex,
                isOddBlock = isOddBlock
            )

            else -> null
        }
    }

    companion object {
        private val MOBILE_ODD_PATTERN = listOf(
            GridItemType.ITEM,

            GridItemType.CONTENT,
            GridItemType.MOVIE,

            GridItemType.ITEM
        )
        private val MOBILE_EVEN_PATTERN = listOf(
            GridItemType.CONTENT,

            GridItemType.ITEM,
            GridItemType.ITEM,

            GridItemType.MOVIE
        )
        private val TABLET_ODD_PATTERN = listOf(
            GridItemType.ITEM,

            GridItemType.CONTENT,
            GridItemType.ITEM,

            GridItemType.MOVIE,

            GridItemType.ITEM,

            GridItemType.ITEM
        )
        private val TABLET_EVEN_PATTERN = listOf(
            GridItemType.ITEM,

            GridItemType.CONTENT,
            GridItemType.ITEM,

            GridItemType.ITEM,

            GridItemType.ITEM,

            GridItemType.MOVIE
        )

        // Grid pattern for a block
        fun getPattern(isTablet: Boolean, isOddBlock: Boolean = true) = when {
            isTablet -> if (isOddBlock) {
                TABLET_ODD_PATTERN
            } else {
                TABLET_EVEN_PATTERN
            }

            else -> if (isOddBlock) {
                MOBILE_ODD_PATTERN
            } else {
                MOBILE_EVEN_PATTERN
            }
        }

        /**
         * These helpers use the default odd pattern. Both patterns for a device hold the same
         * counts, so parity does not matter: mobile has 2 items, 1 content and 1 movie, and tablet
         * has 4 items, 1 content and 1 movie.
         */
        fun getContentCountInBlock(isTablet: Boolean) =
            getPattern(isTablet).count { it == GridItemType.CONTENT }

        fun getMovieCountInBlock(isTablet: Boolean) =
            getPattern(isTablet).count { it == GridItemType.MOVIE }

        fun getItemCountInBlock(isTablet: Boolean) =
            getPattern(isTablet).count { it == GridItemType.ITEM }

        fun getCountWithoutMovieInBlock(isTablet: Boolean) =
            getPattern(isTablet).count { it != GridItemType.MOVIE }

        fun getBlockSize(isTablet: Boolean) = getPattern(isTablet).size
    }
}

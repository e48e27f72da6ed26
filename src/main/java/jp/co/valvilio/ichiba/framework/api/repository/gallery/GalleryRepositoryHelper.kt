/*
 * Pages the gallery screen's three feeds (items, content and movies) into one local queue per
 * feed, and hands them out either as layout blocks or as single extra items. getGalleryScreen and
 * getExtraItem take the mutex, read the user's not-interested IDs and fetch more pages through
 * getNextPageIfNeeded when queues run low. Each fetched response goes through processResponse,
 * which filters and stamps the items, stores each feed's next URL in galleryParam and marks a feed
 * ended when it has no next URL. reset clears all paging state; totalBlockCount carries the block
 * index across calls.
 */
package jp.co.valvilio.ichiba.framework.api.repository.gallery

import android.content.Context
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ContentFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ContentFeedInfo
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.GalleryFeedItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ItemFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ItemFeedInfo
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.MovieFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.MovieFeedInfo
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException

internal class GalleryRepositoryHelper(
    private val context: Context,
    private val galleryRepository: GalleryRepository,
    private val blockHelper: GalleryBlockHelper
) {

    /**
     * Taken by getGalleryScreen and getExtraItem around all queue, flag and galleryParam use, so
     * only one of them fetches or consumes at a time.
     */
    private val mutex = Mutex()
    private val movieQueue = ArrayDeque<MovieFeedData>()
    private val contentQueue = ArrayDeque<ContentFeedData>()
    private val itemQueue = ArrayDeque<ItemFeedData>()
    /**
     * Number of blocks returned since the last reset; added to the list size to give the block
     * index passed to blockHelper.
     */
    private var totalBlockCount = 0
    /**
     * Set by processResponse when that feed reports NotFound or returns no next URL; only reset
     * clears it again.
     */
    private var isMovieEoF = false
    private var isContentEoF = false
    private var isItemEoF = false
    /**
     * Incremented once per processed response and stamped on every item of that response, so the
     * first page is 1.
     */
    private var currentPage = 0
    /**
     * Holds the next URL of each feed; processResponse rewrites it after each response, and reset
     * rebuilds it with no URLs.
     */
    private var galleryParam: GalleryScreenParam = initParam(isTablet())

    /**
     * Error carries whether the server reported maintenance, and a null response maps to false;
     * Failure wraps an exception thrown while building the result.
     */
    sealed class Result<out T> {
        data class Success<out T>(val data: T) : Result<T>()
        data class Error(val isMaintenanceError: Boolean) : Result<Nothing>()
        data class Failure(val exception: Throwable) : Result<Nothing>()
    }

    companion object {
        private const val MIN_BLOCKS = 3
        private const val EXCESS_BLOCKS = 3
        /**
         * Upper bound on loop passes in getGalleryScreen.
         */
        private const val MAX_LOOP = 100
    }

    fun getAllNotInterestedItemIds(userId: String): Flow<List<String>> =
        galleryRepository.getAllNotInterestedItemIds(userId)

    /**
     * Tries the item queue, then content, then movies, and returns Success(null) only when none of
     * them yields an item. The not-interested IDs are read before the lock is taken.
     */
    suspend fun getExtraItem(userId: String): Result<GalleryFeedItem?> {
        val notInterestedItemIds = galleryRepository
            .getAllNotInterestedItemIds(userId)
            .firstOrNull() ?: emptyList()
        mutex.withLock {
            // runCatching catches every Throwable here, so non-Exception errors also become
            // Failure; only cancellation is rethrown.
            return runCatching {
                var result: Result<GalleryFeedItem?> = consumeFromQueue(itemQueue, isItemEoF, notInterestedItemIds)
                if (result is Result.Success && result.data == null) {
                    result = consumeFromQueue(contentQueue, isContentEoF, notInterestedItemIds)
                    if (result is Result.Success && result.data == null) {
                        result = consumeFromQueue(movieQueue, isMovieEoF, notInterestedItemIds)
                    }
                }
                result
            }.getOrElse { e ->
                if (e is CancellationException) throw e
                Result.Failure(e)
            }
        }
    }

    suspend fun getGalleryScreen(
        minBlocks: Int = MIN_BLOCKS,
        forceRefresh: Boolean,
        userId: String
    ): Result<List<GalleryFeedBlock>> {
        mutex.withLock {
            return runCatching {
                val notInterestedItemIds = galleryRepository
                    .getAllNotInterestedItemIds(userId)
                    .firstOrNull() ?: emptyList()
                // The fresh request is made before reset, so a null or error response returns
                // early and leaves the existing queues and URLs untouched.
                if (forceRefresh) {
                    val param = initParam(isTablet())
                    val response =
                        galleryRepository.getGalleryScreen(param) ?: return@runCatching Result.Error(
                            false
                        )
                    if (response.isError) return@runCatching Result.Error(response.isMaintenance)
                    reset()
                    processResponse(response, param, notInterestedItemIds)
                }

                var result: Result<Unit>
                // Prefetches once when every queue is empty but some feed can still page.
                if (movieQueue.isEmpty() && contentQueue.isEmpty() &&
                    itemQueue.isEmpty() && !isAllEoF()
                ) {
                    result = getNextPageIfNeeded(notInterestedItemIds)
                    when (result) {
                        is Result.Success -> Unit
                        is Result.Error -> return@runCatching result
                        is Result.Failure -> return@runCatching result
                    }
                }
                val list = mutableListOf<GalleryFeedBlock>()
                var mustBLoopCount = 0
                // Each pass either adds a block, stops, or fetches another page. For example, with
                // minBlocks 3, if blockHelper returns null after 2 blocks and feeds remain, a page
                // is fetched and the loop tries again.
                while (true) {
                    val currentBlockIndex = list.size + totalBlockCount
                    val block = blockHelper.getBlockOrNull(
                        itemQueue, contentQueue, movieQueue,
                        isMovieEoF, isTablet(), currentBlockIndex
                    )

                    if (block != null) {
                        list.add(block)
                    } else if (list.size >= minBlocks || isAllEoF()) {
                        break
                    } else {
                        result = getNextPageIfNeeded(notInterestedItemIds)
                        when (result) {
                            is Result.Success -> Unit
                            is Result.Error -> return@runCatching result
                            is Result.Failure -> return@runCatching result
                        }
                    }

                    // The count rises on every pass, including ones that add a block, so the loop
                    // breaks when the check sees 100. This ends the loop when getNextPageIfNeeded
                    // returns Success without fetching, because every queue is already above its
                    // threshold while blockHelper still returns null.
                    if (mustBLoopCount++ >= MAX_LOOP) {
                        Logger.e(
                            "GalleryRepositoryHelper",
                            "getGalleryScreen: Exceeded max loop count"
                        )
                        break
                    }
                }

                // Once every feed has ended, leftovers that cannot fill a full block are offered
                // to getPartialBlock as one last block.
                if (isAllEoF() &&
                    (itemQueue.isNotEmpty() || contentQueue.isNotEmpty() || movieQueue.isNotEmpty())
                ) {
                    val currentBlockIndex = list.size + totalBlockCount
                    blockHelper.getPartialBlock(
                        itemQueue, contentQueue, movieQueue,
                        isTablet(), currentBlockIndex
                    )?.let {
                        list.add(it)
                    }
                }
                totalBlockCount += list.size
                Result.Success(list)
            }.getOrElse { e ->
                // Only exceptions become a failure result; errors are rethrown
                if (e is Exception && e !is CancellationException) Result.Failure(e) else throw e
            }
        }
    }

    /**
     * Returns a new list in movie, content, item order; it does not remove anything and does not
     * take the mutex.
     */
    fun getItemsInQueue(): List<GalleryFeedItem> {
        return movieQueue + contentQueue + itemQueue
    }

    /**
     * Clears queues, end flags, counters and next URLs, so the next fetch starts from the first
     * page.
     */
    fun reset() {
        movieQueue.clear()
        contentQueue.clear()
        itemQueue.clear()
        isMovieEoF = false
        isContentEoF = false
        isItemEoF = false
        totalBlockCount = 0
        currentPage = 0
        galleryParam = initParam(isTablet())
    }

    /**
     * A fetch can add nothing to this queue, for example when every new item was filtered out.
     * Success(null) then sends the caller on to the next queue even though this feed has not
     * ended.
     */
    private suspend fun<T : GalleryFeedItem> consumeFromQueue(
        queue: ArrayDeque<T>,
        isEof: Boolean,
        notInterestedItemIds: List<String>
    ): Result<T?> {
        return if (queue.isNotEmpty()) {
            Result.Success(queue.removeFirst())
        } else if (isEof) {
            Result.Success(null)
        } else {
            when (val result = getNextPageIfNeeded(notInterestedItemIds)) {
                is Result.Success -> Result.Success(queue.removeFirstOrNull())
                is Result.Error -> result
                is Result.Failure -> result
            }
        }
    }

    private suspend fun getNextPageIfNeeded(notInterestedItemIds: List<String>): Result<Unit> {
        // Nothing left to page, so Success without a request.
        if (isAllEoF()) return Result.Success(Unit)

        val itemBlockSize = GalleryBlockHelper.getItemCountInBlock(isTablet())
        val contentBlockSize = GalleryBlockHelper.getContentCountInBlock(isTablet())
        val movieBlockSize = GalleryBlockHelper.getMovieCountInBlock(isTablet())

        // A feed is fetched while its queue holds fewer than MIN_BLOCKS blocks' worth. For
        // example, if a content block holds 4 items, content is fetched while fewer than 12 are
        // queued.
        val contentThreshold = contentBlockSize * MIN_BLOCKS
        val movieThreshold = movieBlockSize * MIN_BLOCKS

        val isItemNeeded = !isItemEoF &&
                itemQueue.size < itemBlockSize * MIN_BLOCKS
        // Once the item feed ends, content and movies are fetched whenever they have not ended,
        // whatever their queue size.
        val isContentNeeded = !isContentEoF &&
                (contentQueue.size < contentThreshold || isItemEoF)
        val isMovieNeeded = !isMovieEoF &&
                (movieQueue.size < movieThreshold || isItemEoF)

        if (!isItemNeeded && !isContentNeeded && !isMovieNeeded) return Result.Success(Unit)

        // Feeds not needed get a null next URL in this request only. galleryParam itself keeps
        // their URL, because processResponse edits galleryParam rather than newParam.
        val newParam = galleryParam.edit()
            .let {
                if (isMovieNeeded) it else it.nextMovieUrl(null)
            }
            .let {
                if (isContentNeeded) it else it.nextContentUrl(null)
            }
            .let {
                if (isItemNeeded) it else it.nextItemUrl(null)
            }.build()
        val response = galleryRepository.getGalleryScreen(newParam)

        // A null response and an error response both become Error, with the maintenance flag only
        // when a response exists.
        return if (response == null || response.isError) {
            Result.Error(response != null && response.isMaintenance)
        } else {
            processResponse(response, newParam, notInterestedItemIds)
            Result.Success(Unit)
        }
    }

    private fun initParam(isTablet: Boolean) = GalleryScreenParam.Builder()
        .deviceType(
            if (isTablet) {
                GalleryScreenParam.Device.Tablet
            } else {
                GalleryScreenParam.Device.Mobile
            }
        )
        .build()

    private fun isAllEoF() = isMovieEoF && isContentEoF && isItemEoF

    /**
     * Read on every call, so block sizes and device type follow the current resource
     * configuration.
     */
    private fun isTablet() = context.resources.getBoolean(R.bool.isTablet)

    /**
     * Each feed present in the response is handled the same way. Null entries and not-interested
     * IDs are dropped, and survivors are stamped with the page, placement, non-null sids and the
     * URL they were requested with. A feed absent from the response keeps its URL and end flag
     * unchanged.
     */
    private fun processResponse(
        response: GalleryScreenResponse,
        param: GalleryScreenParam,
        notInterestedItemIds: List<String>
    ) {
        // Starts from the stored galleryParam, not from the request's param, so URLs of feeds
        // missing from the response carry over.
        val newParam = galleryParam.edit()
        currentPage++
        response.itemFeedInfo?.let { itemFeedInfo: ItemFeedInfo ->
            itemFeedInfo.data?.itemFeedData?.let { itemFeedData: List<ItemFeedData?> ->
                itemQueue.addAll(
                    itemFeedData.mapNotNull { data: ItemFeedData? ->
                        data?.takeIf { it.id !in notInterestedItemIds }?.copy(
                            page = currentPage,
                            placement = itemFeedInfo.data.placement,
                            sid = itemFeedInfo.data.sid?.filterNotNull(),
                            url = param.nextItemUrl
                        )
                    }
                )
            }
            // A null next URL here also clears the stored URL, and the lines below mark the feed
            // ended.
            newParam.nextItemUrl(itemFeedInfo.data?.nextUrl)
            if (itemFeedInfo.error?.isNotFound() == true) {
                isItemEoF = true
            } else if (itemFeedInfo.data?.nextUrl == null) {
                isItemEoF = true
            }
        }
        response.contentFeedInfo?.let { contentFeedInfo: ContentFeedInfo ->
            contentFeedInfo.data?.contentFeedData?.let { contentFeedData: List<ContentFeedData?> ->
                contentQueue.addAll(
                    contentFeedData.mapNotNull { data: ContentFeedData? ->
                        data?.takeIf { it.id !in notInterestedItemIds }?.copy(
                            page = currentPage,
                            placement = contentFeedInfo.data.placement,
                            sid = contentFeedInfo.data.sid?.filterNotNull(),
                            url = param.nextContentUrl
                        )
                    }
                )
            }
            newParam.nextContentUrl(contentFeedInfo.data?.nextUrl)
            if (contentFeedInfo.error?.isNotFound() == true) {
                isContentEoF = true
            } else if (contentFeedInfo.data?.nextUrl == null) {
                isContentEoF = true
            }
        }
        response.movieFeedInfo?.let { movieFeedInfo: MovieFeedInfo ->
            movieFeedInfo.data?.movieFeedData?.let { movieFeedData: List<MovieFeedData?> ->
                movieQueue.addAll(
                    movieFeedData.mapNotNull { data: MovieFeedData? ->
                        data?.takeIf { it.id !in notInterestedItemIds }?.copy(
                            page = currentPage,
                            placement = movieFeedInfo.data.placement,
                            sid = movieFeedInfo.data.sid?.filterNotNull(),
                            url = param.nextMovieUrl
                        )
                    }
                )
            }
            newParam.nextMovieUrl(movieFeedInfo.data?.nextUrl)
            if (movieFeedInfo.error?.isNotFound() == true) {
                isMovieEoF = true
            } else if (movieFeedInfo.data?.nextUrl == null) {
                isMovieEoF = true
            }
        }
        // Commits all next URLs at once, after every feed in the response has been read.
        galleryParam = newParam.build()
    }
}

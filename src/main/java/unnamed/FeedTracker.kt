/*
 * Builds the feed screen's tracking events (appear, feedback, page view, scroll, tap transition
 * and video) from state held in one tracker, and sends them through the tracking repository.
 * Callers first call initialize with the opening item and its grid position. They then update the
 * visible item through setCurrentItem and the loaded page through setFeedData. Each send method
 * turns that state into a TrackingParam through a private builder and passes it to
 * sendTrackingCatching. Underscore ids are rewritten as slash paths, and page URLs are parsed for
 * item ids and paging values.
 */
package unnamed

import android.net.Uri
import com.google.gson.JsonArray
import java.net.URI
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.asJsonArray
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Its fields are plain vars with no synchronization, so each send reads whatever the setters last
 * stored.
 */
class FeedTracker(private val repository: TrackingRepository) {

    /**
     * Set only by initialize. createPageViewParam compares it by reference and isInitialState by
     * equality, to tell whether the user is still on the opening item.
     */
    private var initialItem: FeedItem? = null
    private var currentItem: FeedItem? = null
    private var gridPosition: GridPosition? = null
    private var feedData: FeedPagingData? = null
    /**
     * Starts true and is cleared by the first sendScrollTracking call made in the initial state;
     * nothing in this class sets it back to true.
     */
    private var isInitialLoad: Boolean = true
    /**
     * Its query supplies rec_offset and rec_limit in createFeedParam.
     */
    private var previousPageUrl: String? = null


    fun setCurrentItem(feedItem: FeedItem) {
        currentItem = feedItem
    }

    /**
     * Both values are replaced together, so passing null feedData makes sendFeedTracking send
     * nothing until data is set again.
     */
    fun setFeedData(feedData: FeedPagingData?, previousPageUrl: String?) {
        this.previousPageUrl = previousPageUrl
        this.feedData = feedData
    }

    /**
     * Returns null when no feed data has been set. Each array follows the order of data.items, so
     * position n in rec_id, rec_rtg and rec_type refers to the same item.
     */
    private fun createFeedParam(): TrackingParam? {
        val data = feedData ?: return null

        val items = data.items
        val pageInfo = data.pageInfo

        val rpl = pageInfo.placement
        // For example, feedId "100_200" becomes "100/200".
        val ids = items.map { it.feedId.toSlashPath() }.asJsonArray()
        val rtg = items.map { it.rtg }.asJsonArray()
        val rpt = items.map { it.getFeedCategory() }.asJsonArray()
        val sids = pageInfo.sid.asJsonArray()

        val next = pageInfo.nextUrl
        // rec_pid lists the ids carried in the next-page URL, not the ids of the current items.
        val nextIds = parseItemIds(next)

        // Offset and limit come from the previous page URL, and either is null when that URL lacks
        // or garbles the parameter.
        val (offset, limit) = parseOffsetLimit(previousPageUrl)

        return trackingParam {
            eventType = EventType.Appear
            section = "feed"
            page = currentItem?.getImageFeedName()
            customParameter {
                putIfExists("rec_rpl", rpl)
                putIfExists("rec_id", ids)
                putIfExists("rec_rtg", rtg)
                putIfExists("rec_type", rpt)
                putIfExists("rec_sid", sids)
                putIfExists("rec_pid", nextIds)
                putIfExists("rec_offset", offset)
                putIfExists("rec_limit", limit)
            }
        }
    }

    private fun createFeedbackParam(target: FeedItem, isNotInterested: Boolean): TrackingParam {
        val shopId = target.shopInfo.shopId
        val shopUrl = target.shopInfo.shopUrl
        val pId = feedData?.pageInfo?.placement
        val next = feedData?.pageInfo?.nextUrl
        val rParam =  parseItemIds(next)
        // rec_uf is 1 for ordinary feedback and 0 when the user marked the item as not interested.
        val uf = if (!isNotInterested)  1 else 0

        // Only layout and video items carry a layout id; every other item leaves layout_id null.
        val layoutId = when {
            target is FeedItem.Layout ->  target.layoutInfo?.layoutId
            target is FeedItem.Video ->  target.layoutInfo?.layoutId
            else -> null
        }

        // rtg is wrapped in a one-element array to match the array form the appear event uses.
        val rtg = JsonArray().apply { add(target.rtg) }

        return trackingParam {
            eventType = EventType.Feedback
            section = "feed"
            page = target.getImageFeedName()

            putIfExists("shopid", shopId)
            putIfExists("shopurl", shopUrl)

            (target as? FeedItem.Item)?.let {
                // For plain items the id is sent as "shopId/itemId"; for example, shop 12 and item
                // 34 give "12/34".
                val itemId = it.itemInfo.itemId
                val arr = JsonArray().apply { add("$shopId/$itemId") }
                putIfExists("itemid", arr)
            }

            customParameter {
                putIfExists("layout_id", layoutId)
                putIfExists("rec_rtg", rtg)
                putIfExists("rec_rpl", pId)
                putIfExists("rec_pid", rParam )
                putIfExists("rec_uf", uf )
            }
        }
    }

    /**
     * When no current item is set, the item-dependent fields are null, but the event is still
     * built.
     */
    private fun createPageViewParam(): TrackingParam {
        val item = currentItem
        val shopId = item?.shopInfo?.shopId
        val shopUrl = item?.shopInfo?.shopUrl

        val layoutId = when {
            item is FeedItem.Layout ->  item.layoutInfo?.layoutId
            item is FeedItem.Video ->  item.layoutInfo?.layoutId
            else -> null
        }

        val rtgArray = item?.rtg?.let { JsonArray().apply { add(it) } }
        // Uses reference identity, so this is true only while the shown item is the same instance
        // passed to initialize.
        val isInitial = item === initialItem

        return trackingParam {
            eventType = EventType.PageView
            section = "feed"
            page = currentItem?.getImageFeedName()
            if (isInitial) {
                // A missing grid position falls back to row 0, column 0.
                targetPosition = intArrayOf(gridPosition?.row ?: 0, gridPosition?.column ?: 0)
            }
            putIfExists("shopid", shopId)
            putIfExists("shopurl", shopUrl)
            (currentItem as? FeedItem.Item)?.let {
                val itemId = it.itemInfo.itemId
                val arr = JsonArray().apply { add("$shopId/$itemId") }
                putIfExists("itemid", arr)
            }
            customParameter {
                putIfExists("layout_id", layoutId)
                if (isInitial) {
                    // rec_cid and rec_rtg are attached only to the page view of the opening item.
                    putIfExists("rec_cid", buildPathArray())
                    putIfExists("rec_rtg", rtgArray)
                }
            }
        }
    }

    // item  click  event
    fun createTapTransitionParam(): TrackingParam {
        // Reads currentItem directly, so it reflects whichever item setCurrentItem last stored;
        // the target looks like "feed:<name>.Tap".
        return transitionTrackingParam {
            targetElement = "feed:${currentItem?.getImageFeedName()}.Tap"
            customParameter {
                putIfExists("rec_rtg", JsonArray().apply { add(currentItem?.rtg) })
                putIfExists("rec_cid", currentItem?.feedId?.let {
                    JsonArray().apply { add(it.toSlashPath()) }
                })
            }
        }
    }

    private fun createScrollParam(): TrackingParam {
        val item = currentItem
        // Each value becomes a one-element array, or null when there is no current item or the
        // field is null.
        val rtgArray = item?.rtg?.let { JsonArray().apply { add(it) } }
        val recTypeArray = item?.getFeedCategory()?.let { JsonArray().apply { add(it) } }
        val sresvArray = item?.feedId?.let { JsonArray().apply { add(it.toSlashPath()) } }

        return trackingParam {
            eventType = EventType.Scroll
            section = "feed"
            page = currentItem?.getImageFeedName()
            customParameter {
                putIfExists("rec_rtg", rtgArray)
                putIfExists("rec_type", recTypeArray)
                putIfExists("sresv", sresvArray)
            }
        }
    }

    /**
     * autoplay is reported as 1 for every video event built here.
     */
    private fun createVideoPayload(event: String, videoId: String): HashMap<String, Any> {
        return hashMapOf(
            "event" to event,
            "name" to videoId,
            "autoplay" to 1
        )
    }

    /**
     * page is fixed to "feed" instead of the item name that the other events use.
     */
    private fun createVideoEventParam(action: String, videoId: String): TrackingParam {
        return trackingParam {
            eventType = EventType.Video
            section = "feed"
            page = "feed"
            putIfExists(
                "media",
                createVideoPayload(action, videoId)
            )
        }
    }

    // --- Utility Methods ---
    fun isInitialState(): Boolean = currentItem == initialItem && isInitialLoad

    /**
     * Returns a pair of nulls for a blank URL, a URL without a query, or any parse failure.
     */
    private fun parseOffsetLimit(nextPageUrl: String?): Pair<Int?, Int?> {
        if (nextPageUrl.isNullOrBlank()) return null to null

        return try {
            val query = URI(nextPageUrl).query ?: return null to null
            // A pair without "=" fails the destructuring below, and the catch turns the whole URL
            // into null to null. For "a=b=c" only "b" is kept as the value, and a duplicated key
            // keeps its last value. For example, "?offset=20&limit=10" yields 20 to 10.
            val queryMap = query.split("&").associate {
                val (key, value) = it.split("=")
                key to value
            }
            val offset = queryMap["offset"]?.toIntOrNull()
            val limit = queryMap["limit"]?.toIntOrNull()
            offset to limit
        } catch (e: Exception) {
            null to null
        }
    }

    private fun parseItemIds(nextPageURL: String?): JsonArray? =
        runCatching {
            nextPageURL?.let {
                // Collects every repeated id parameter; for example, "?id=1_2&id=3_4" gives
                // ["1/2","3/4"]. No id parameters, a null URL or a parse failure gives null.
                val idParams = Uri.parse(it).getQueryParameters("id")
                if (idParams.isNotEmpty()) {
                    JsonArray().apply { idParams.forEach { id -> add(id.toSlashPath()) } }
                } else {
                    null
                }
            }
        }.getOrNull()

    /**
     * Member extension, usable only where this class is in scope; it replaces every underscore.
     */
    fun String.toSlashPath(): String =
        this.replace("_", "/")

    private fun buildPathArray(): JsonArray {
        // Gives the same result as toSlashPath; with no current item the array holds a single JSON
        // null.
        val systemId = currentItem?.feedId?.split("_")?.joinToString("/")
        val pathArray = JsonArray().apply {
            add(systemId)
        }
        return pathArray
    }

    /**
     * Also sets currentItem to the opening item, so a following sendPageView counts as the initial
     * page view; isInitialLoad is left unchanged.
     */
    fun initialize(initial: FeedItem, gridPosition: GridPosition) {
        initialItem = initial
        currentItem = initial
        this.gridPosition = gridPosition
    }

    // --- Event Senders ---
    suspend fun sendFeedTracking() {
        // Sends nothing when createFeedParam finds no feed data.
        val feedEvent = createFeedParam() ?: return
        repository.sendTrackingCatching(feedEvent)
    }

    suspend fun sendFeedbackTracking(target: FeedItem, isNotInterested: Boolean) {
        val feedbackEvent = createFeedbackParam(target,isNotInterested)
        repository.sendTrackingCatching(feedbackEvent)
    }

    //send Page view event
    suspend fun sendPageView() {
        val trackingPayload = createPageViewParam()
        repository.sendTrackingCatching(trackingPayload)
        // Records this feed page as the latest referrer after the send call returns.
        TrackingState.latestReferrer = TrackingUtil.createReferrer("feed", currentItem?.getImageFeedName())
    }

    suspend fun sendScrollTracking() {
        // The first scroll report made while still on the opening item is dropped and only clears
        // the flag; later reports are sent.
        if (isInitialState()) {
            isInitialLoad = false
            return
        }
        val scrollTrackingEvent = createScrollParam()
        repository.sendTrackingCatching(scrollTrackingEvent)
    }

    suspend fun sendVideoPlay(videoId: String) {
        repository.sendTrackingCatching(createVideoEventParam("play", videoId))
    }

    suspend fun sendVideoPause(videoId: String) {
        repository.sendTrackingCatching(createVideoEventParam("pause", videoId))
    }

    suspend fun sendVideoComplete(videoId: String) {
        repository.sendTrackingCatching(createVideoEventParam("complete", videoId))
    }

    companion object {

    }
}

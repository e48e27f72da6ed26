/*
 * Builds the player parameters for review videos together with their play-tracking payload.
 * createMovieParam passes its page name, ids and reference ID to buildTrackingParam, which returns
 * a Video event with fixed account values, section and media entry.
 */
package unnamed

import com.google.gson.JsonObject

import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * The review videos' player parameters and their tracking (callers: the item reviews' page and the
 * media gallery, as VideoTracking.createMovieParam).
 */
object VideoTracking {

/**
 * The video is looked up by reference ID, so movieId stays null. The page is fixed to
 * "itemreview_video" for both navigation and tracking.
 */
fun createMovieParam(
    lastPlayedTime: Int,
    referenceId: String,
    isAutoPlay: Boolean,
    itemId: Long?,
    shopId: Long?,
    genreId: Int?,
    entryPoint: VideoPlayerNavigator.EntryPoint
) =
    VideoPlayerNavigator.MovieNavigatorParam(
        entryPoint = entryPoint,
        accountId = "YOUR_BRIGHTCOVE_ACCOUNT_ID",
        policyId = "YOUR_BRIGHTCOVE_POLICY_KEY",
        totalTime = null,
        movieId = null,
        lastPlayedTime = lastPlayedTime,
        movieOrRefId = referenceId,
        isAutoPlay = isAutoPlay,
        videoIdType = VideoPlayerNavigator.VideoIdType.ReferenceId,
        pageName = "itemreview_video",
        isMuted = null,
        pageAppearTrackingParam = null,
        videoPlayTrackingParam = buildTrackingParam("itemreview_video", itemId, shopId, genreId, referenceId)
    )

fun buildTrackingParam(
    pageName: String,
    itemId: Long?,
    shopId: Long?,
    genreId: Int?,
    referenceId: String
): TrackingParam {
    return trackingParam {
        eventType = EventType.Video
        acc = 101
        aid = 1
        page = pageName
        section = "review"
        // toString turns a null id into the string "null", so itemid is always a two-element
        // array, shop id then item id; shop 12 and item null give ["12","null"].
        putIfExists(
            "itemid",
            gsonArrayOf(shopId.toString(), itemId.toString())
        )

        // Unlike the ids, the genre is not stringified when null: genreIds stays null, and genre
        // 42 gives ["42"].
        val genreIds = genreId?.toString()?.let {
            gsonArrayOf(it)
        }
        putIfExists(
            "igenre",
            genreIds
        )

        // The media entry names the reference ID and marks the event as a play.
        val media = JsonObject().apply {
            addProperty("name", referenceId)
            addProperty("event", "play")
        }
        putIfExists("media", media)
    }
}
}

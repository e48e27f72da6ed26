package jp.co.valvilio.ichiba.feature.feedgallery

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.GalleryFeedItem
import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryRepositoryHelper
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.CoroutineScope

/**
 * Class to fetch an extra item for the given id.
 *
 * Returns null unless the repository result is a success.
 */
class ExtraItemLoader(
    private val viewModel: FeedGalleryFragmentViewModel,
    private val itemId: String
): StaggeredGridDataManager.ExtraItemProvider {

    /**
     * Every non-Success result maps to null, so callers cannot tell a failed fetch from a missing
     * item.
     */
    override suspend fun fetchExtraItem(): GalleryFeedItem? {
        val result = viewModel.galleryRepositoryHelper.getExtraItem(itemId)
        return if (result is GalleryRepositoryHelper.Result.Success) {
            result.data
        } else {
            null
        }
    }
}

/**
 * Function to track scroll events in the feed.
 *
 * @property sresv List of tracking elements.
 * @property recRtg Recommendation ratings.
 * @property recType Recommendation types.
 */
class ScrollTracking(
    private val sresv: List<String>,
    private val recRtg: JsonArray,
    private val recType: JsonArray
) : (TrackingParamBuilder) -> Unit {

    /**
     * sresv is set as a builder field, while the recommendation arrays go into the custom
     * parameters.
     */
    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.setEventType(EventType.Scroll)
        // All gallery trackers in this file share section "feed" and page "gallery", so change
        // them together.
        trackingParam.setSection("feed")
        trackingParam.setPage("gallery")
        trackingParam.setSresv(sresv)
        trackingParam.customParameter(ScrollParamsBuilder(recRtg, recType))
    }
}

/**
 * Represents the parameters for scroll tracking in the feed.
 *
 * @property recRag Recommendation ratings.
 * @property recType Recommendation types.
 */
class ScrollParamsBuilder(
    private val recRag: JsonArray,
    private val recType: JsonArray
) : (HashMapParameter) -> Unit {

    /**
     * invoke only delegates, so this builder can be passed wherever a (HashMapParameter) -> Unit
     * is accepted.
     */
    override operator fun invoke(customParameter: HashMapParameter) {
        putScrollParams(customParameter)
    }

    /**
     * The sent key names are "rec_rtg" and "rec_type". Renaming the recRag and recType properties
     * does not change them.
     */
    private fun putScrollParams(trackingParam: HashMapParameter) {
        trackingParam.putIfExists("rec_rtg", recRag)
        trackingParam.putIfExists("rec_type", recType)
    }
}

/**
 * Tracks video events in the feed.
 *
 * @property playerEvent The type of video event.
 * @property name The name of the video.
 */
class VideoTracking(
    private val playerEvent: FeedGalleryFragmentViewModel.PlayerEvent,
    private val name: String,
) : (TrackingParamBuilder) -> Unit {
    /**
     * Media details go out as one nested map under "media". autoplay is fixed at 1 for every
     * player event.
     */
    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.setEventType(EventType.Video)
        trackingParam.setSection("feed")
        trackingParam.setPage("gallery")
        trackingParam.putIfExists(
            "media",
            hashMapOf<String, Any>(
                "event" to playerEvent.value,
                "name" to name,
                "autoplay" to 1
            )
        )
    }
}

/**
 * Tracking class for when an item appears in the feed.
 *
 * @property item The item being viewed.
 * @property recId The list of recommendation IDs.
 * @property recRtg The recommendation ratings.
 * @property contentType The content type.
 * @property recSid List of recommendation elements.
 */
class ViewTracking(
    private val item: GalleryFeedItem,
    private val recId: JsonArray,
    private val recRtg: JsonArray,
    private val contentType: JsonArray,
    private val recSid: JsonArray
) : (TrackingParamBuilder) -> Unit {

    /**
     * Unlike ScrollTracking, no sresv is set here. All item data goes through
     * FeedItemParamsBuilder as custom parameters.
     */
    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.setEventType(EventType.Appear)
        trackingParam.setSection("feed")
        trackingParam.setPage("gallery")
        trackingParam.customParameter(
            FeedItemParamsBuilder(
                item = item,
                recId = recId,
                recRtg = recRtg,
                contentType = contentType,
                recSid = recSid
            )
        )
    }
}

/**
 * This parameter is used to track when the user is viewing an item.
 *
 * @property item the item being viewed
 * @property recId recommendation ids
 * @property recRtg recommendation ratings
 * @property contentType type of content
 * @property recSid section id of the item
 *
 */
class FeedItemParamsBuilder(
    private val item: GalleryFeedItem,
    private val recId: JsonArray,
    private val recRtg: JsonArray,
    private val contentType: JsonArray,
    private val recSid: JsonArray
) : (HashMapParameter) -> Unit {
    override operator fun invoke(customParameter: HashMapParameter) {
        putFeedItemParams(customParameter)
    }

    /**
     * Set the tracking data into feed params
     */
    private fun putFeedItemParams(trackingParam: HashMapParameter) {
        // rec_rpl, rec_limit and rec_offset are read from the item itself. The other four keys
        // come from the arrays passed in by the caller.
        trackingParam.putIfExists("rec_rpl", item.placement)
        trackingParam.putIfExists("rec_id", recId)
        trackingParam.putIfExists("rec_rtg", recRtg)
        trackingParam.putIfExists("content_type", contentType)
        trackingParam.putIfExists("rec_sid", recSid)
        trackingParam.putIfExists("rec_limit", item.limit)
        trackingParam.putIfExists("rec_offset", item.offset)
    }
}

/**
 * User Login Click Tracking
 *
 * Fired when a user taps on the user login element.
 */
object UserLoginClickTracking : (TrackingParamBuilder) -> Unit {

    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.setEventType(EventType.Click)
        trackingParam.setSection("feed")
        trackingParam.setPage("gallery")
        // The target element joins "user_login" and the tap action value with a dot.
        trackingParam.setTargetElement("user_login.${ActionType.Tap.value}")
    }
}

/**
 * Page view tracking for the feed gallery.
 */
object PageViewTracking : (TrackingParamBuilder) -> Unit {

    /**
     * Only event type, section and page are set. Page views carry no custom parameters.
     */
    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.setEventType(EventType.PageView)
        trackingParam.setSection("feed")
        trackingParam.setPage("gallery")
    }
}

/**
 * Coroutine block that sends the tracking param built for a gallery feed item.
 */
fun feedItemTrackingBlock(
    viewModel: FeedGalleryFragmentViewModel,
    index: Int,
    item: GalleryFeedItem,
    sresv: List<String>,
    adapterItems: List<FeedGalleryAdapterItem>,
    feedItems: List<GalleryFeedItem>
): suspend CoroutineScope.() -> Unit = {
    viewModel.trackingRepository.sendTrackingCatching(
        viewModel.createFeedItemTrackingParam(index, item, sresv, adapterItems, feedItems)
    )
}

/**
 * Coroutine block that sends the tracking param built for an adapter item.
 */
fun adapterItemTrackingBlock(
    viewModel: FeedGalleryFragmentViewModel,
    item: FeedGalleryAdapterItem,
    sresv: List<String>,
    adapterItems: List<FeedGalleryAdapterItem>
): suspend CoroutineScope.() -> Unit = {
    viewModel.trackingRepository.sendTrackingCatching(
        viewModel.createAdapterItemTrackingParam(item, sresv, adapterItems)
    )
}

/*
 * Converts a feed screen response into FeedPagingData. Each FeedDataItem is routed by its parsed
 * content type to an item, layout or video entry, and entries that cannot be built are dropped.
 * Most missing strings and numbers become empty strings or zeros. Videos are kept only when they
 * have a playback URL and a positive width and height. A video entry that has no layout takes its
 * thumbnail from the first kept video.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedDataItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedVideo
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Item
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Layout
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Shop
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenResponse
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty

object FeedMapper {

    /**
     * Returns null only when the item itself is null; a missing itemId becomes 0, a missing rating
     * becomes 0f, and null image entries are removed.
     */
    private fun toItemModel(item: Item?): ItemInfo? =
        item?.let {
            ItemInfo(
                itemId = (it.itemId ?: 0L).toInt(),
                itemName = it.itemName ?: "",
                reviewRating = it.reviewRating?.toFloat() ?: 0f,
                reviewCount = it.reviewCount ?: 0,
                images = it.images?.filterNotNull() ?: emptyList(),
                itemPrice = it.itemPrice,
                hasPriceRange = it.hasPriceRange
            )
        }

    /**
     * The layout's thumbnailImage becomes contentImage, and layoutId is copied unchanged.
     */
    fun toLayoutModel(layout: Layout): LayoutInfo =
        LayoutInfo(
            layoutId = layout.layoutId,
            contentUrl = layout.contentUrl ?: "",
            title = layout.title ?: "",
            contentImage = layout.thumbnailImage ?: "",
            description = layout.description ?: ""
        )

    /**
     * A 1280x0 video, or one with a null height, is rejected even if its playback URL is set.
     */
    private fun isPlayable(video: FeedVideo): Boolean =
        video.playbackUrl.isNotNullOrEmpty() &&
                (video.videoWidth ?: 0) > 0 && (video.videoHeight ?: 0) > 0

    private fun toVideoModel(video: FeedVideo) =
        VideoModel(
            id = video.movieId,
            playbackUrl = video.playbackUrl ?: "",
            stillUrl = video.stillUrl ?: "",
            thumbUrl = video.thumbnailUrl ?: "",
            width = video.videoWidth ?: 0,
            height = video.videoHeight ?: 0
        )

    /**
     * Both a null list and a list holding only unplayable videos give an empty list.
     */
    private fun toVideoModels(videos: List<FeedVideo?>?): List<VideoModel> =
        videos?.filterNotNull()
            ?.filter(::isPlayable)
            ?.map(::toVideoModel)
            ?: emptyList()

    /**
     * Always returns a ShopInfo, with every field empty when the shop is null.
     */
    private fun toShopModel(shop: Shop?): ShopInfo =
        ShopInfo(
            shopId = shop?.shopId ?: "",
            shopName = shop?.shopName ?: "",
            shopCode = shop?.shopCode ?: "",
            shopUrl = shop?.shopUrl ?: ""
        )

    /**
     * Returns null when the source has no item, which makes toFeed drop the entry.
     */
    private fun toItemFeed(src: FeedDataItem): FeedItem.Item? =
        toItemModel(src.item)?.let {
            FeedItem.Item(
                feedId = src.id ?: "",
                rtg = src.rtg ?: "",
                score = (src.score ?: 0.0).toFloat(),
                shopInfo = toShopModel(src.shop),
                itemInfo = it,
                videos = toVideoModels(src.videos)
            )
        }

    /**
     * Returns null when the source has no layout; otherwise the layout is the run receiver passed
     * to toLayoutModel.
     */
    private fun toLayoutFeed(src: FeedDataItem): FeedItem.Layout? =
        src.layout?.run {
            FeedItem.Layout(
                feedId = src.id ?: "",
                rtg = src.rtg ?: "",
                score = (src.score ?: 0.0).toFloat(),
                shopInfo = toShopModel(src.shop),
                layoutInfo = toLayoutModel(this)
            )
        }

    /**
     * Called only when the source has no layout, so the text fields come out empty on this path,
     * and the feed id stands in for layoutId.
     */
    private fun toLayoutWithVideo(src: FeedDataItem, videos: List<VideoModel>): LayoutInfo {
        val video = videos.firstOrNull()
        // first non-blank image of the first video
        val thumbUrl = listOf(video?.thumbUrl, video?.stillUrl).firstOrNull { !it.isNullOrBlank() }
        // Examples: a blank thumbUrl with a set stillUrl picks stillUrl, and both blank give an
        // empty contentImage.
        return with(src.layout) {
            LayoutInfo(
                layoutId = src.id ?: "",
                contentUrl = this?.contentUrl ?: "",
                title = this?.title ?: "",
                contentImage = thumbUrl ?: "",
                description = this?.description ?: ""
            )
        }
    }

    /**
     * Returns null when no playable video remains, even if a layout is present, so such entries
     * disappear from the feed.
     */
    private fun toVideoFeed(src: FeedDataItem): FeedItem.Video? {
        val videos = toVideoModels(src.videos)
        return if (videos.isEmpty()) {
            null
        } else {
            FeedItem.Video(
                feedId = src.id ?: "",
                rtg = src.rtg ?: "",
                score = (src.score ?: 0.0).toFloat(),
                shopInfo = toShopModel(src.shop),
                videos = videos,
                layoutInfo = src.layout?.let { toLayoutModel(it) } ?: toLayoutWithVideo(src, videos)
            )
        }
    }

    /**
     * Gives null for UNKNOWN types and for types whose required part is missing.
     */
    fun toFeed(src: FeedDataItem): FeedItem? {
        return when (ContentType.parse(src.contentType)) {
            ContentType.ITEM -> toItemFeed(src)
            ContentType.LAYOUT -> toLayoutFeed(src)
            ContentType.VIDEO -> toVideoFeed(src)
            ContentType.UNKNOWN -> null
        }
    }

    /**
     * A missing body, feedInfo or data yields an empty item list with a default FeedPageInfo;
     * otherwise the paging fields are copied as they are.
     */
    fun toFeedScreen(response: FeedScreenResponse): FeedPagingData {
        val data = response.body?.feedInfo?.data
        val feedItems = data?.feedItems ?: emptyList<FeedDataItem>()
        // mapNotNull keeps the order and skips unmappable entries, so items.size can be smaller
        // than feedItems.size.
        val items = feedItems.mapNotNull(::toFeed)
        val pageInfo = if (data == null) {
            FeedPageInfo()
        } else {
            FeedPageInfo(
                nextUrl = data.nextUrl,
                placement = data.placement,
                sid = data.sid,
                pid = data.pid,
                count = data.count
            )
        }
        return FeedPagingData(items, pageInfo)
    }
}

package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * Every subtype shares feed id, rtg, score and shop info.
 */
sealed class FeedItem(
    open val feedId: String,
    open val rtg: String,
    open val score: Float,
    open val shopInfo: ShopInfo2
) : Indexable {

    data class Layout(
        override val feedId: String,
        override val rtg: String,
        override val score: Float,
        override val shopInfo: ShopInfo2,
        val layoutInfo: LayoutInfo
    ) : FeedItem(feedId, rtg, score, shopInfo)

    /**
     * Unlike Layout, this subtype adds a video list to its layout info.
     */
    data class Video(
        override val feedId: String,
        override val rtg: String,
        override val score: Float,
        override val shopInfo: ShopInfo2,
        val layoutInfo: LayoutInfo,
        val videos: List<VideoInfo>
    ) : FeedItem(feedId, rtg, score, shopInfo)

    /**
     * This subtype carries item info instead of layout info, plus its videos.
     */
    data class Item(
        override val feedId: String,
        override val rtg: String,
        override val score: Float,
        override val shopInfo: ShopInfo2,
        val itemInfo: ItemInfo2,
        val videos: List<VideoInfo>
    ) : FeedItem(feedId, rtg, score, shopInfo)
}

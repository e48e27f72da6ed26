/*
 * Models feed entries as a sealed hierarchy whose three variants share feed id, rtg, score and
 * shop info. Layout adds layout info, Video adds videos to that, and Item pairs item info with
 * videos.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * Each variant overrides these four open properties and passes the same values back here, so code
 * holding a FeedItem reads them without knowing the variant.
 */
sealed class FeedItem(
    open val feedId: String,
    open val rtg: String,
    open val score: Float,
    open val shopInfo: ShopInfo
) : Indexable {

    data class Layout(
        override val feedId: String,
        override val rtg: String,
        override val score: Float,
        override val shopInfo: ShopInfo,
        val layoutInfo: LayoutInfo
    ) : FeedItem(feedId, rtg, score, shopInfo)

    data class Video(
        override val feedId: String,
        override val rtg: String,
        override val score: Float,
        override val shopInfo: ShopInfo,
        val layoutInfo: LayoutInfo,
        val videos: List<VideoModel>
    ) : FeedItem(feedId, rtg, score, shopInfo)

    data class Item(
        override val feedId: String,
        override val rtg: String,
        override val score: Float,
        override val shopInfo: ShopInfo,
        val itemInfo: ItemInfo,
        val videos: List<VideoModel>
    ) : FeedItem(feedId, rtg, score, shopInfo)
}

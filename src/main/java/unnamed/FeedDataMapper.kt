/*
 * Converts gallery adapter rows into FeedDataItem values. toFeedDataItem dispatches on the row
 * kind and assembles each result from private extension helpers, each of which returns null when
 * the row has no feedData. Besides a shop, Item rows supply an item model and videos, Content rows
 * a layout, and Video rows a layout plus videos. Any other row kind maps to null.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedDataItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedVideo
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Item
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Layout
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.Shop
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ItemFeedData

internal object FeedDataMapper {

    /**
     * Copies each item field as it is; when feedData has no item, an Item with every field null is
     * still built rather than returning null.
     */
    private fun FeedGalleryAdapterItem.Item.toItemModel(): Item? {
        val feedData = this.feedData ?: return null
        return Item(
            feedData.item?.itemId,
            feedData.item?.itemName,
            feedData.item?.itemUrl,
            feedData.item?.itemPrice,
            feedData.item?.hasPriceRange,
            feedData.item?.reviewCount,
            feedData.item?.reviewRating,
            feedData.item?.images
        )
    }

    private fun FeedGalleryAdapterItem.Content.toContentLayout(): Layout? {
        val feedData = this.feedData ?: return null
        // Unlike the shop and item helpers, a missing layout yields null instead of a Layout with
        // null fields.
        return feedData.layout?.let {
            Layout(
                it.layoutId,
                it.title,
                it.thumbnailImage,
                it.contentUrl,
                it.description
            )
        }
    }

    /**
     * Same field copy as toContentLayout, reading the layout from a Video row's feed data.
     */
    private fun FeedGalleryAdapterItem.Video.toVideoLayout(): Layout? {
        val feedData = this.feedData ?: return null
        return feedData.layout?.let {
            Layout(
                it.layoutId,
                it.title,
                it.thumbnailImage,
                it.contentUrl,
                it.description
            )
        }
    }

    /**
     * Builds a Shop whenever feedData exists, even with no shop in it, so the result then has null
     * fields rather than being null; the Content and Video variants below behave the same.
     */
    private fun FeedGalleryAdapterItem.Item.toItemShop(): Shop? {
        val feedData = this.feedData ?: return null
        return Shop(
            feedData.shop?.shopId,
            feedData.shop?.shopName,
            feedData.shop?.shopUrl,
            feedData.shop?.shopCode
        )
    }

    private fun FeedGalleryAdapterItem.Content.toContentShop(): Shop? {
        val feedData = this.feedData ?: return null
        return Shop(
            feedData.shop?.shopId,
            feedData.shop?.shopName,
            feedData.shop?.shopUrl,
            feedData.shop?.shopCode
        )
    }

    private fun FeedGalleryAdapterItem.Video.toVideoShop(): Shop? {
        val feedData = this.feedData ?: return null
        return Shop(
            feedData.shop?.shopId,
            feedData.shop?.shopName,
            feedData.shop?.shopUrl,
            feedData.shop?.shopCode
        )
    }

    private fun FeedGalleryAdapterItem.Item.toItemVideos(): List<FeedVideo>? {
        val feedData = this.feedData ?: return null
        // Maps every entry directly; a null videos list gives null and an empty list gives an
        // empty list.
        return feedData.videos?.map { FeedVideo(it.movieId, it.playbackUrl, it.thumbnailUrl, it.stillUrl, it.videoHeight, it.videoWidth) }
    }

    private fun FeedGalleryAdapterItem.Video.toVideoVideos(): List<FeedVideo>? {
        val feedData = this.feedData ?: return null
        // Video rows may hold null entries, which mapNotNull drops: three entries with one null
        // give two FeedVideo values.
        return feedData.videos?.mapNotNull { it?.let { FeedVideo(it.movieId, it.playbackUrl, it.thumbnailUrl, it.stillUrl, it.videoHeight, it.videoWidth) } }
    }

    fun toFeedDataItem(item: FeedGalleryAdapterItem): FeedDataItem? {
        return when (item) {
            is FeedGalleryAdapterItem.Item -> {
                // The first four arguments come from feedData itself, so a row without it maps to
                // null here.
                val feedData: ItemFeedData = item.feedData ?: return null
                // The sixth argument takes the item model, and the seventh is null where Content
                // and Video rows pass their layout.
                FeedDataItem(
                    feedData.type,
                    feedData.itemId,
                    feedData.recRtg,
                    feedData.score,
                    item.toItemShop(),
                    item.toItemModel(),
                    null,
                    item.toItemVideos()
                )
            }
            is FeedGalleryAdapterItem.Content -> {
                val feedData = item.feedData ?: return null
                FeedDataItem(
                    feedData.type,
                    feedData.itemId,
                    feedData.recRtg,
                    feedData.score,
                    item.toContentShop(),
                    null,
                    item.toContentLayout(),
                    null
                )
            }
            is FeedGalleryAdapterItem.Video -> {
                val feedData = item.feedData ?: return null
                FeedDataItem(
                    feedData.type,
                    feedData.itemId,
                    feedData.recRtg,
                    feedData.score,
                    item.toVideoShop(),
                    null,
                    item.toVideoLayout(),
                    item.toVideoVideos()
                )
            }
            else -> null
        }
    }
}

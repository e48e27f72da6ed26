/*
 * Models each kind of row on the shop top screen as one case of a sealed class. Each case passes a
 * fixed ShopTopViewType to the base constructor, so code can read viewType from any item without
 * checking its type. In the code shown, no two cases share a view type. Most cases wrap a list of
 * section data; some also carry shop identifiers.
 */
package jp.co.valvilio.ichiba.shop.top.recyclerview

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingData
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Banner
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ItemReview
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item as Items

/**
 * viewType is set only through the constructor, so each case fixes it once. Adding a case means
 * choosing its own ShopTopViewType constant.
 */
sealed class ShopTopAdapterItem(val viewType: ShopTopViewType) {

    /**
     * A single shared instance with no data. Equality is by identity.
     */
    object Empty : ShopTopAdapterItem(ShopTopViewType.Empty)

    /**
     * The payload type is written out in full because inside this class the simple name
     * ShopAnnouncement means the class itself.
     */
    data class ShopAnnouncement(
        val shopAnnouncement: jp.co.valvilio.ichiba.bff.shop.features.shopinfo.ShopAnnouncement,
        val shopId: Long,
        val shopCode: String
    ) : ShopTopAdapterItem(ShopTopViewType.ShopAnnouncement)

    /**
     * RankingFlick and RankingGrid hold the same fields and differ only in the view type they pass
     * up.
     */
    data class RankingFlick(
        val shopRankingData: ShopRankingData,
        val isRankingTabAvailable: Boolean
    ) : ShopTopAdapterItem(ShopTopViewType.RankingFlick)

    data class RankingGrid(
        val shopRankingData: ShopRankingData,
        val isRankingTabAvailable: Boolean
    ) : ShopTopAdapterItem(ShopTopViewType.RankingGrid)

    data class ItemReviews(
        val reviews: List<ItemReview>
    ) : ShopTopAdapterItem(ShopTopViewType.ItemReviews)

    data class Title(
        val text: String
    ) : ShopTopAdapterItem(ShopTopViewType.Title)

    data class Text(
        val text: String
    ) : ShopTopAdapterItem(ShopTopViewType.Text)

    /**
     * The full name is needed for the same reason: the simple name Link means this class.
     */
    data class Link(
        val links: List<jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Link>
    ) : ShopTopAdapterItem(ShopTopViewType.Link)

    /**
     * The full name is needed again, since Notice names this class.
     */
    data class Notice(
        val notices: List<jp.co.valvilio.ichiba.bff.shop.features.top.sections.Notice>,
        val shopId: Long,
        val shopUrl: String
    ) : ShopTopAdapterItem(ShopTopViewType.Notice)

    data class BannerSmall(
        val banners: List<Banner>
    ) : ShopTopAdapterItem(ShopTopViewType.BannerSmall)

    data class BannerLarge(
        val banners: List<Banner>
    ) : ShopTopAdapterItem(ShopTopViewType.BannerLarge)

    data class ImageSmallHorizontal(
        val images: List<Image>
    ) : ShopTopAdapterItem(ShopTopViewType.ImageSmallHorizontal)

    data class ImageSmallVertical(
        val images: List<Image>
    ) : ShopTopAdapterItem(ShopTopViewType.ImageSmallVertical)

    /**
     * This is the only image case that carries an autoScroll flag.
     */
    data class ImageLargeHorizontal(
        val images: List<Image>,
        val autoScroll: Boolean
    ) : ShopTopAdapterItem(ShopTopViewType.ImageLargeHorizontal)

    data class ImageLargeVertical(
        val images: List<Image>
    ) : ShopTopAdapterItem(ShopTopViewType.ImageLargeVertical)

    /**
     * Items is the import alias for the section Item type.
     */
    data class FeaturedItems(
        val items: List<Items>
    ) : ShopTopAdapterItem(ShopTopViewType.FeaturedItems)

    data class InShopCategoryHorizontal(
        val items: List<Items>
    ) : ShopTopAdapterItem(ShopTopViewType.InShopCategoryHorizontal)

    data class InShopCategoryVertical(
        val items: List<Items>
    ) : ShopTopAdapterItem(ShopTopViewType.InShopCategoryVertical)

    data class ItemListHorizontal(
        val items: List<Items>
    ) : ShopTopAdapterItem(ShopTopViewType.ItemListHorizontal)

    data class ItemListVertical(
        val items: List<Items>
    ) : ShopTopAdapterItem(ShopTopViewType.ItemListVertical)

    /**
     * Every field can be null, so a Footer can be built without any shop details.
     */
    data class Footer(
        val shopUrl: String?,
        val shopId: Long?,
        val shopCode: String?,
        val shopName: String?
    ) : ShopTopAdapterItem(ShopTopViewType.Footer)

    /**
     * Holds string resource IDs, not text. A null message means none was given.
     */
    data class Error(@StringRes val title: Int, @StringRes val message: Int? = null) :
        ShopTopAdapterItem(ShopTopViewType.Error)
}

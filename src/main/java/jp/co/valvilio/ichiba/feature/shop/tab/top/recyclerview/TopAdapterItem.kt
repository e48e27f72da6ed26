/*
 * Defines the closed set of rows the shop top tab can show, each fixing its TopViewType so
 * consumers can pick a layout with an exhaustive when. Each variant gets its widget order in one
 * of three ways: from an explicit order parameter, from topTrackingBundle.sectionOrder, or not at
 * all, leaving it null. The item-list variants share BaseItemList so callers can read itemList
 * without knowing the concrete row.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview

import androidx.annotation.StringRes
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.ranking.ShopRankingData
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.banner.BannerAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.coupon.CouponAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.image.ImageAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.itemlist.ItemAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.itemreviews.ItemReviewAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.keywords.KeywordAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.link.LinkAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.notice.NoticeAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.TopTrackingBundle

/**
 * viewType and widgetOrder are fixed once by each subclass's constructor call. widgetOrder
 * defaults to null, so Empty, ShopAnnouncement, UpdateReminder, Footer and Error carry no order.
 */
@IgnoreTestReportGenerated
sealed class TopAdapterItem(
    val viewType: TopViewType,
    val widgetOrder: Int? = null
) : TopBaseAdapterItem() {

    /**
     * As an object, every Empty row is the same instance and compares equal to any other Empty.
     */
    object Empty : TopAdapterItem(TopViewType.Empty)

    /**
     * The announcement type is fully qualified because inside this class the simple name
     * ShopAnnouncement resolves to this nested class, not the imported model.
     */
    data class ShopAnnouncement(
        val shopAnnouncement: jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo.ShopAnnouncement,
        val shopId: Long,
        val shopCode: String
    ) : TopAdapterItem(TopViewType.ShopAnnouncement)

    /**
     * order is both a data-class property and the value passed up as widgetOrder, so order = 3
     * gives widgetOrder 3. RankingGrid takes the same data and differs only in view type.
     */
    data class RankingFlick(
        val shopRankingData: ShopRankingData,
        val isRankingTabAvailable: Boolean,
        val order: Int?
    ) : TopAdapterItem(TopViewType.RankingFlick, order)

    data class RankingGrid(
        val shopRankingData: ShopRankingData,
        val isRankingTabAvailable: Boolean,
        val order: Int?
    ) : TopAdapterItem(TopViewType.RankingGrid, order)

    data class ItemReviews(
        val reviews: List<ItemReviewAdapterItem>,
        val order: Int?
    ) : TopAdapterItem(TopViewType.ItemReviews, order)

    data class Title(val text: String, val order: Int?) :
        TopAdapterItem(TopViewType.Title, order)

    data class Text(val text: String, val order: Int?) :
        TopAdapterItem(TopViewType.Text, order)

    /**
     * widgetOrder is read from topTrackingBundle.sectionOrder once, when the row is constructed.
     * The other bundle-based rows follow the same rule.
     */
    data class Link(
        val links: List<LinkAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.Link, topTrackingBundle.sectionOrder)

    data class Notice(
        val notices: List<NoticeAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.Notice, topTrackingBundle.sectionOrder)

    data class BannerSmall(
        val banners: List<BannerAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.BannerSmall, topTrackingBundle.sectionOrder)

    data class BannerLarge(
        val banners: List<BannerAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.BannerLarge, topTrackingBundle.sectionOrder)

    data class ImageSmallHorizontal(
        val images: List<ImageAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.ImageSmallHorizontal, topTrackingBundle.sectionOrder)

    data class ImageSmallVertical(
        val images: List<ImageAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.ImageSmallVertical, topTrackingBundle.sectionOrder)

    /**
     * This is the only image variant with an autoScroll flag; the other three image rows take just
     * images and the bundle.
     */
    data class ImageLargeHorizontal(
        val images: List<ImageAdapterItem>,
        val autoScroll: Boolean,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.ImageLargeHorizontal, topTrackingBundle.sectionOrder)

    data class ImageLargeVertical(
        val images: List<ImageAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.ImageLargeVertical, topTrackingBundle.sectionOrder)

    /**
     * Being sealed, its subclasses are limited to the list rows in this class. Each passes its own
     * items as itemList, so both names refer to the list the caller supplied.
     */
    sealed class BaseItemList(
        vt: TopViewType,
        val itemList: List<ItemAdapterItem>,
        sectionOrder: Int?
    ) : TopAdapterItem(vt, sectionOrder)

    /**
     * Equality uses items and order from this constructor, not the inherited itemList, so two rows
     * with equal lists and orders are equal.
     */
    data class FeaturedItems(val items: List<ItemAdapterItem>, val order: Int?) :
        BaseItemList(TopViewType.FeaturedItems, items, order)

    data class InShopCategoryHorizontal(val items: List<ItemAdapterItem>, val order: Int?) :
        BaseItemList(TopViewType.InShopCategoryHorizontal, items, order)

    data class InShopCategoryVertical(val items: List<ItemAdapterItem>, val order: Int?) :
        BaseItemList(TopViewType.InShopCategoryVertical, items, order)

    data class ItemListHorizontal(val items: List<ItemAdapterItem>, val order: Int?) :
        BaseItemList(TopViewType.ItemListHorizontal, items, order)

    data class ItemListVertical(val items: List<ItemAdapterItem>, val order: Int?) :
        BaseItemList(TopViewType.ItemListVertical, items, order)

    data class Keywords(
        val keywords: List<KeywordAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.Keywords, topTrackingBundle.sectionOrder)

    /**
     * rtg is nullable and, as a constructor property, takes part in equals and copy alongside
     * items and order.
     */
    data class RecommendedItemsHorizontal(
        val items: List<ItemAdapterItem>,
        val order: Int?,
        val rtg: JsonArray?
    ) : BaseItemList(TopViewType.RecommendedItemsHorizontal, items, order)

    data class RecommendedItemsVertical(
        val items: List<ItemAdapterItem>,
        val order: Int?,
        val rtg: JsonArray?
    ) : BaseItemList(TopViewType.RecommendedItemsVertical, items, order)

    /**
     * memberRank is part of equality, so the same coupons under a different rank give an unequal
     * row.
     */
    data class CouponHorizontal(
        val coupons: List<CouponAdapterItem>,
        val memberRank: MemberRank,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.CouponHorizontal, topTrackingBundle.sectionOrder)

    data class CouponVertical(
        val coupons: List<CouponAdapterItem>,
        val memberRank: MemberRank,
        val topTrackingBundle: TopTrackingBundle
    ) : TopAdapterItem(TopViewType.CouponVertical, topTrackingBundle.sectionOrder)

    /**
     * A singleton like Empty, with no data and no widget order.
     */
    object UpdateReminder : TopAdapterItem(TopViewType.UpdateReminder)

    /**
     * Every field is nullable but none has a default, so callers must pass each value, using null
     * where it is missing.
     */
    data class Footer(
        val shopUrl: String?,
        val shopId: Long?,
        val shopCode: String?,
        val shopName: String?
    ) : TopAdapterItem(TopViewType.Footer)

    data class Error(
        @StringRes
        val title: Int,
        @StringRes
        val message: Int? = null
    ) : TopAdapterItem(TopViewType.Error)
}

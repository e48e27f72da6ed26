/*
 * Defines the closed set of rows the shop top list can show, where each row carries its own data
 * plus a TopViewType and an optional widgetOrder. Each subclass fixes its view type in its
 * superclass call, so a row's kind is set by which class is built, never by the caller. Widget
 * order comes either from a constructor order argument or from topTrackingBundle.order.
 * ShopAnnouncement, Empty, Error, ShopCalendar, Footer and UpdateReminder leave it null.
 * Product-list rows go through ItemsBase so their items and tracking bundle can be read the same
 * way whatever the concrete row.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview

import androidx.annotation.StringRes
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilterSearchCondition
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar.ShopCalendarDetails
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingData
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayType
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ImageTitle
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.BannerAdapterItem
import unnamed.BannerItem
import unnamed.ShopKeywordItem
import unnamed.Coupon
import unnamed.DefaultIndexable
import unnamed.LinkItem
import unnamed.NoticeItem
import unnamed.ProductItem
import unnamed.TopReviewAdapterItem
import unnamed.TargetingImageAdapterItem
import unnamed.TopTrackingBundle

/**
 * Being sealed, a when over TopItem must cover every subclass here, so adding a row means updating
 * each such when. widgetOrder defaults to null for rows that do not pass one.
 */
sealed class TopItem(
    val viewType: TopViewType,
    val widgetOrder: Int? = null
) : DefaultIndexable() {

    /**
     * Takes no order, so widgetOrder stays null. The shop id and code travel alongside the
     * announcement payload.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ShopAnnouncement(
        val shopAnnouncement: jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopAnnouncement,
        val shopId: Long,
        val shopCode: String
    ) : TopItem(TopViewType.ShopAnnouncement)

    /**
     * widgetOrder comes from the order argument, not from topTrackingBundle.order, so the two
     * values can differ if built inconsistently.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RankingFlick(
        val shopRankingData: ShopRankingData,
        val isRankingTabAvailable: Boolean,
        val order: Int?,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(
        TopViewType.RankingFlick,
        order
    )

    /**
     * Same fields as RankingFlick and the same order source. Only the view type differs, which
     * selects the grid presentation.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RankingGrid(
        val shopRankingData: ShopRankingData,
        val isRankingTabAvailable: Boolean,
        val order: Int?,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(
        TopViewType.RankingGrid,
        order
    )

    /**
     * Every field is nullable, so consumers must handle a title with no text, type or image.
     * widgetOrder mirrors order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Title(
        val text: String?,
        val displayType: DisplayType?,
        val imageUrl: String?,
        val order: Int?
    ) : TopItem(TopViewType.Title, order)

    /**
     * widgetOrder is read from topTrackingBundle.order when the constructor runs. copy() with a
     * new bundle reruns the constructor and so picks up the new order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Notice(
        val notices: List<NoticeItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.Notice, topTrackingBundle.order)

    /**
     * Uses the same bundle-derived widgetOrder as Notice.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Keywords(
        val keywords: List<ShopKeywordItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.Keywords, topTrackingBundle.order)

    /**
     * autoScroll is the only behavioural flag among the image rows. The small and vertical image
     * variants have no such field.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ImageLargeHorizontal(
        val images: List<BannerItem>,
        val autoScroll: Boolean,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.ImageLargeHorizontal, topTrackingBundle.order)

    /**
     * Holds adapter-ready banner items rather than raw BannerItem values, unlike the image rows
     * below.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class BannerLarge(
        val banners: List<BannerAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.BannerLarge, topTrackingBundle.order)

    /**
     * Same data shape as BannerLarge. Only the view type differs.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class BannerSmall(
        val banners: List<BannerAdapterItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.BannerSmall, topTrackingBundle.order)

    /**
     * Shares the list-of-BannerItem shape with the other image rows. The view type alone decides
     * size and direction.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ImageSmallHorizontal(
        val images: List<BannerItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.ImageSmallHorizontal, topTrackingBundle.order)

    /**
     * Same data shape as ImageSmallHorizontal, but with the vertical view type.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ImageSmallVertical(
        val images: List<BannerItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.ImageSmallVertical, topTrackingBundle.order)

    /**
     * Same data shape as ImageSmallVertical, but with the large vertical view type.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ImageLargeVertical(
        val images: List<BannerItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.ImageLargeVertical, topTrackingBundle.order)

    /**
     * memberRank is stored with the coupons so a row can render rank-dependent content without
     * another lookup.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class CouponHorizontal(
        val coupons: List<Coupon>,
        val memberRank: MemberRank,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.CouponHorizontal, topTrackingBundle.order)

    /**
     * Identical fields to CouponHorizontal. Only the view type differs.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class CouponVertical(
        val coupons: List<Coupon>,
        val memberRank: MemberRank,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.CouponVertical, topTrackingBundle.order)

    /**
     * Unlike Title, the text here is non-null.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Text(
        val text: String,
        val order: Int?
    ) : TopItem(TopViewType.Text, order)

    /**
     * Not a data class. Its itemList and trackingBundle simply hold whatever the subclass passes.
     * Several subclasses keep items and topTrackingBundle private, so these two properties are
     * then the only public way to read them.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    abstract class ItemsBase(
        vt: TopViewType,
        val itemList: List<ProductItem>,
        sectionOrder: Int?,
        val trackingBundle: TopTrackingBundle
    ) : TopItem(vt, sectionOrder)

    /**
     * items and topTrackingBundle are private. Read them through itemList and trackingBundle.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ItemListVertical(
        private val items: List<ProductItem>,
        val order: Int?,
        private val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.ItemListVertical, items, order, topTrackingBundle)

    /**
     * Same shape as ItemListVertical, with the horizontal view type.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ItemListHorizontal(
        private val items: List<ProductItem>,
        val order: Int?,
        private val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.ItemListHorizontal, items, order, topTrackingBundle)

    /**
     * Unlike the list rows above, items and topTrackingBundle stay public, so they are readable
     * directly or via ItemsBase.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class FeaturedItems(
        val items: List<ProductItem>,
        val order: Int?,
        val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.FeaturedItems, items, order, topTrackingBundle)

    /**
     * The sort, filter and search conditions are all nullable, as is showSeeMore. Null must be
     * handled separately from false or empty. items is public here.
     */
    data class FilteredItemListHorizontal(
        val items: List<ProductItem>,
        val order: Int?,
        val showSeeMore: Boolean?,
        val sortBy: String?,
        val filter: String?,
        val searchConditions: List<FilterSearchCondition>?,
        val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.FilteredItemListHorizontal, items, order, topTrackingBundle)

    /**
     * Same fields as the horizontal variant except that items is private, so code reading items
     * must go through itemList.
     */
    data class FilteredItemListVertical(
        private val items: List<ProductItem>,
        val order: Int?,
        val showSeeMore: Boolean?,
        val sortBy: String?,
        val filter: String?,
        val searchConditions: List<FilterSearchCondition>?,
        val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.FilteredItemListVertical, items, order, topTrackingBundle)

    /**
     * Carries only products, order and bundle. Category details live elsewhere.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class InShopCategoryVertical(
        private val items: List<ProductItem>,
        val order: Int?,
        private val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.InShopCategoryVertical, items, order, topTrackingBundle)

    /**
     * Same shape as InShopCategoryVertical, with the horizontal view type.
     */
    data class InShopCategoryHorizontal(
        private val items: List<ProductItem>,
        val order: Int?,
        private val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.InShopCategoryHorizontal, items, order, topTrackingBundle)

    /**
     * A single shared instance. Comparisons are by identity and widgetOrder is null.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object Empty : TopItem(TopViewType.Empty)

    /**
     * title and message are string resource ids rather than text. message may be null, and title
     * may not.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int?
    ) : TopItem(TopViewType.Error)

    /**
     * widgetOrder comes from order, not from topTrackingBundle. linkUrl is optional.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Video(
        val param: VideoPlayerNavigator.MovieNavigatorParam,
        val linkUrl: String?,
        val order: Int?,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.Video, order)

    /**
     * rtg is kept as an unparsed JsonArray and may be null, as may shopId.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RecommendedItemsHorizontal(
        val items: List<ProductItem>,
        val order: Int?,
        val shopId: Long?,
        val rtg: JsonArray?,
        private val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.RecommendedItemsHorizontal, items, order, topTrackingBundle)

    /**
     * Same fields as RecommendedItemsHorizontal, with the vertical view type.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RecommendedItemsVertical(
        val items: List<ProductItem>,
        val order: Int?,
        val shopId: Long?,
        val rtg: JsonArray?,
        private val topTrackingBundle: TopTrackingBundle
    ) : ItemsBase(TopViewType.RecommendedItemsVertical, items, order, topTrackingBundle)

    /**
     * widgetOrder comes from order even though a topTrackingBundle is also held.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ItemReviews(
        val reviews: List<TopReviewAdapterItem>,
        val order: Int?,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.ItemReviews, order)

    /**
     * The whole payload is nullable, so the row can exist with no calendar data.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ShopCalendar(
        val calendarData: ShopCalendarDetails?
    ) : TopItem(TopViewType.ShopCalendar)

    /**
     * All four shop fields are nullable, and no order is passed, so widgetOrder is null.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Footer(
        val shopUrl: String?,
        val shopId: Long?,
        val shopCode: String?,
        val shopName: String?
    ) : TopItem(
        viewType = TopViewType.Footer
    )

    /**
     * widgetOrder comes from topTrackingBundle.order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Link(
        val links: List<LinkItem>,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(TopViewType.Link, topTrackingBundle.order)

    /**
     * A singleton with no data and no widget order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object UpdateReminder : TopItem(TopViewType.UpdateReminder)

    //region Targeting
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class TargetingLargeImageHorizontal(
        val displayFormat: DisplayFormat?,
        val title: ImageTitle?,
        val images: List<TargetingImageAdapterItem>,
        val order: Int?,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(
        viewType = TopViewType.TargetingHorizontalLargeImage,
        widgetOrder = order
    )

    /**
     * Unlike the horizontal targeting row, images is nullable here. Consumers must treat null
     * separately from an empty list.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class TargetingLargeImageVertical(
        val displayFormat: DisplayFormat?,
        val title: ImageTitle?,
        val images: List<TargetingImageAdapterItem>?,
        val order: Int?,
        val topTrackingBundle: TopTrackingBundle
    ) : TopItem(
        viewType = TopViewType.TargetingVerticalLargeImage,
        widgetOrder = order
    )

    //endregion Targeting
}

/*
 * Models each block a shop content page can show as one sealed hierarchy, so a `when` over a
 * ContentPageViewWidget can cover every subtype. Each subtype passes its own ContentPageViewType
 * instance to the base constructor, which fixes viewType per subtype, along with an optional
 * widgetOrder. Subtypes take widgetOrder either from an explicit order argument or from their
 * WidgetTrackingBundle's order. The objects and PickupTopicSection leave it null. Product-list
 * subtypes go through ItemWidget, which exposes their list and tracking bundle under shared names.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview

import com.google.gson.JsonArray

import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilterSearchCondition
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.Topics
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingData
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayFormat
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayType
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.ImageTitle
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.ShopKeywordItem
import unnamed.BannerAdapterItem
import unnamed.BannerItem
import unnamed.Coupon
import unnamed.ContentInfoState
import unnamed.DefaultIndexable
import unnamed.LinkItem
import unnamed.NoticeItem
import unnamed.ProductItem
import unnamed.TopReviewAdapterItem
import unnamed.ShopInfoState
import unnamed.TargetingImageAdapterItem
import unnamed.WidgetTrackingBundle

/**
 * viewType is hardcoded by each subtype and never supplied by the caller, so two values of the
 * same subtype always share a view type. widgetOrder defaults to null for subtypes that pass no
 * order.
 */
sealed class ContentPageViewWidget(
    val viewType: ContentPageViewType,
    val widgetOrder: Int? = null
) : DefaultIndexable() {

    /**
     * Singleton with no payload and a null widgetOrder; being an object, every reference is the
     * same instance.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object HeaderSection : ContentPageViewWidget(ContentPageViewType.HeaderSection.instance)

    /**
     * Every content field may be null. The base widgetOrder is taken from order, so Title(text,
     * type, url, order = 3) gets widgetOrder 3.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Title(
        val text: String?,
        val displayType: DisplayType?,
        val imageUrl: String?,
        val order: Int?
    ) : ContentPageViewWidget(ContentPageViewType.Title.instance, order)

    /**
     * widgetOrder is read from widgetTrackingBundle.order rather than a separate parameter, so the
     * bundle alone decides this widget's order value.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Notice(
        val notices: List<NoticeItem>,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.Notice.instance, widgetTrackingBundle.order)

    /**
     * Payload-free singleton like HeaderSection; widgetOrder stays null.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object UpdateReminder : ContentPageViewWidget(ContentPageViewType.UpdateReminder.instance)

    /**
     * Shares its fields with TargetingLargeImageVertical but maps to the horizontal targeting view
     * type. Here images is non-null, while the vertical variant accepts null. widgetOrder comes
     * from order, not from the bundle.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class TargetingLargeImageHorizontal(
        val displayFormat: DisplayFormat?,
        val title: ImageTitle?,
        val images: List<TargetingImageAdapterItem>,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.TargetingHorizontalLargeImage.instance, order)

    /**
     * Same shape as the horizontal variant except that images may be null, so consumers must
     * handle a missing list as well as an empty one.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class TargetingLargeImageVertical(
        val displayFormat: DisplayFormat?,
        val title: ImageTitle?,
        val images: List<TargetingImageAdapterItem>?,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.TargetingVerticalLargeImage.instance, order)

    // Base for widgets that show a list of product items
    abstract class ItemWidget(
        vt: ContentPageViewType,
        val itemList: List<ProductItem>,
        sectionOrder: Int?,
        val trackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(vt, sectionOrder)

    /**
     * autoScroll is the only field that sets this apart from the other three BannerItem image
     * widgets. widgetOrder is the bundle's order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ImageLargeHorizontal(
        val images: List<BannerItem>,
        val autoScroll: Boolean,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.ImageLargeHorizontal.instance, widgetTrackingBundle.order)

    /**
     * Same payload as ImageLargeHorizontal without autoScroll; among the BannerItem image widgets
     * only the view type differs.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ImageSmallHorizontal(
        val images: List<BannerItem>,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.ImageSmallHorizontal.instance, widgetTrackingBundle.order)

    /**
     * Vertical large counterpart; order again comes from the bundle.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ImageLargeVertical(
        val images: List<BannerItem>,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.ImageLargeVertical.instance, widgetTrackingBundle.order)

    /**
     * Vertical small counterpart with the same wiring as the other BannerItem image widgets.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ImageSmallVertical(
        val images: List<BannerItem>,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.ImageSmallVertical.instance, widgetTrackingBundle.order)

    /**
     * Holds BannerAdapterItem values rather than the BannerItem values used by the image widgets.
     * widgetOrder comes from the bundle.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class BannerLarge(
        val banners: List<BannerAdapterItem>,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.BannerLarge.instance, widgetTrackingBundle.order)

    /**
     * Small counterpart of BannerLarge with the same payload and order source.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class BannerSmall(
        val banners: List<BannerAdapterItem>,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.BannerSmall.instance, widgetTrackingBundle.order)

    /**
     * Hands items and widgetTrackingBundle on to ItemWidget, so the same list is readable as items
     * or itemList and the bundle as widgetTrackingBundle or trackingBundle. widgetOrder comes from
     * order, and the bundle's own order is not used for it.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ItemListVertical(
        val items: List<ProductItem>,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.ItemListVertical.instance, items, order, widgetTrackingBundle)

    /**
     * Horizontal counterpart of ItemListVertical. An instance holding the same values still never
     * equals an ItemListVertical, because the generated data-class equals also checks the class.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ItemListHorizontal(
        val items: List<ProductItem>,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.ItemListHorizontal.instance, items, order, widgetTrackingBundle)

    /**
     * In-shop category list, wired to ItemWidget exactly like ItemListVertical.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class InShopCategoryVertical(
        val items: List<ProductItem>,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.InShopCategoryVertical.instance, items, order, widgetTrackingBundle)

    /**
     * Horizontal in-shop category counterpart with identical fields.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class InShopCategoryHorizontal(
        val items: List<ProductItem>,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.InShopCategoryHorizontal.instance, items, order, widgetTrackingBundle)

    /**
     * Another ItemWidget with no extra fields; only its view type distinguishes it from the plain
     * item lists.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class FeaturedItems(
        val items: List<ProductItem>,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.FeaturedItems.instance, items, order, widgetTrackingBundle)

    /**
     * Adds the inputs of a filtered list: sortBy, filter, searchConditions and a showSeeMore flag.
     * All four may be null, and none of them affects viewType or widgetOrder.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class FilteredItemListVertical(
        val items: List<ProductItem>,
        val order: Int?,
        val showSeeMore: Boolean?,
        val sortBy: String?,
        val filter: String?,
        val searchConditions: List<FilterSearchCondition>?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.FilteredItemListVertical.instance, items, order, widgetTrackingBundle)

    /**
     * Horizontal counterpart of FilteredItemListVertical with the same nullable filter fields.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class FilteredItemListHorizontal(
        val items: List<ProductItem>,
        val order: Int?,
        val showSeeMore: Boolean?,
        val sortBy: String?,
        val filter: String?,
        val searchConditions: List<FilterSearchCondition>?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.FilteredItemListHorizontal.instance, items, order, widgetTrackingBundle)

    /**
     * Unlike Title, text is non-null here. The widget holds no tracking bundle.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Text(
        val text: String,
        val order: Int?
    ) : ContentPageViewWidget(ContentPageViewType.Text.instance, order)

    /**
     * widgetOrder is taken from the bundle's order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Link(
        val links: List<LinkItem>,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.Link.instance, widgetTrackingBundle.order)

    /**
     * Besides the product list, holds rtg as a raw Gson JsonArray and an optional shopId.
     * widgetOrder comes from order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RecommendedItemsVertical(
        val items: List<ProductItem>,
        val order: Int?,
        val rtg: JsonArray?,
        val shopId: Long?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.RecommendedItemsVertical.instance, items, order, widgetTrackingBundle)

    /**
     * Horizontal counterpart of RecommendedItemsVertical with the same rtg and shopId fields.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RecommendedItemsHorizontal(
        val items: List<ProductItem>,
        val order: Int?,
        val rtg: JsonArray?,
        val shopId: Long?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ItemWidget(ContentPageViewType.RecommendedItemsHorizontal.instance, items, order, widgetTrackingBundle)

    /**
     * Payload-free singleton with a null widgetOrder.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object ShareSection : ContentPageViewWidget(ContentPageViewType.ShareSection.instance)

    /**
     * Holds a VideoPlayerNavigator.MovieNavigatorParam and an optional linkUrl. widgetOrder comes
     * from order even though a bundle is present.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Video(
        val param: VideoPlayerNavigator.MovieNavigatorParam,
        val linkUrl: String?,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.Video.instance, order)

    /**
     * widgetOrder comes from order, not from the bundle.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ItemReviews(
        val reviews: List<TopReviewAdapterItem>,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.ItemReviews.instance, order)

    /**
     * Maps to ContentPageViewType.Empty; a singleton with no payload and a null widgetOrder.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object EmptyWidget : ContentPageViewWidget(ContentPageViewType.Empty.instance)

    /**
     * Payload-free singleton like HeaderSection.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object FooterSection : ContentPageViewWidget(ContentPageViewType.FooterSection.instance)

    /**
     * widgetOrder comes from order; the bundle is held alongside it.
     */
    data class Keywords(
        val keywords: List<ShopKeywordItem>,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.Keywords.instance, order)

    /**
     * Neither an order nor a bundle reaches the base constructor, so widgetOrder is always null.
     * All three fields may be null.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class PickupTopicSection(
        val topics: List<Topics>?,
        val shopInfoState: ShopInfoState?,
        val contentInfoState: ContentInfoState?
    ) : ContentPageViewWidget(ContentPageViewType.PickupTopicSection.instance)

    /**
     * RankingFlick and RankingGrid carry identical fields and differ only in view type.
     * isRankingTabAvailable is required, and widgetOrder comes from order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RankingFlick(
        val shopRankingData: ShopRankingData,
        val isRankingTabAvailable: Boolean,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.RankingFlick.instance, order)

    /**
     * Grid counterpart of RankingFlick with the same fields.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RankingGrid(
        val shopRankingData: ShopRankingData,
        val isRankingTabAvailable: Boolean,
        val order: Int?,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.RankingGrid.instance, order)

    /**
     * memberRank is required alongside the coupon list. widgetOrder comes from order.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class CouponVertical(
        val coupons: List<Coupon>,
        val order: Int?,
        val memberRank: MemberRank,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.CouponVertical.instance, order)

    /**
     * Horizontal counterpart of CouponVertical with identical fields.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class CouponHorizontal(
        val coupons: List<Coupon>,
        val order: Int?,
        val memberRank: MemberRank,
        val widgetTrackingBundle: WidgetTrackingBundle
    ) : ContentPageViewWidget(ContentPageViewType.CouponHorizontal.instance, order)
}

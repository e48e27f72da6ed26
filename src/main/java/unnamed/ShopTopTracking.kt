package unnamed

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Builds the Appear event for the shop top page from the bundle's shop and module fields, plus
 * this module's position and target element.
 */
class ShopTopTracking(
    private val bundle: TopTrackingBundle,
    private val position: Int?,
    private val target: String?
) {
    companion object {
        private const val SHOP_PAGE_AID = 2
    }

    fun buildParam(): TrackingParam =
        trackingParam {
            eventType = EventType.Appear
            aid = SHOP_PAGE_AID
            section = "shop"
            page = "shoptop"
            // Remove the ref parameter of ShopTop
            remove("ref")
            putIfExists("shopurl", bundle.shopCode)
            putIfExists("shopid", bundle.shopId)
            customParameter {
                putIfExists("layout_id", bundle.layoutId)
                putIfExists("order", bundle.order)
                // The position is sent twice: here as the custom p_contents_pos and below as
                // contentPosition.
                putIfExists("p_contents_pos", position)
                putIfExists("rec_id", bundle.ritemid)
                putIfExists("rec_rtg", bundle.rtg)
                putIfExists("target_segment", bundle.targetSegment)
            }
            contentPosition = position
            targetElement = target
        }

    /**
     * A type for a module on ShopTop.
     */
    sealed class TrackingSpec(
        val appearTarget: String? = null,
        val tapTracking: String? = null,
        val openTracking: String? = null,
        val pageViewTracking: String? = null
    ) {
        object TitleSpec : TrackingSpec(
            appearTarget = "TITLE.Appear"
        )

        object TextSpec : TrackingSpec(
            appearTarget = "TEXT.Appear"
        )

        object ItemListSpec : TrackingSpec(
            appearTarget = "ITEM_LIST.Appear",
            openTracking = "ITEM_LIST.Open"
        )

        object FilteredItemListSpec : TrackingSpec(
            appearTarget = "FILTERED_ITEM_LIST.Appear",
            openTracking = "FILTERED_ITEM_LIST.Open"
        )

        object TargetingLargeImageSpec : TrackingSpec(
            appearTarget = "TARGETING_LARGE_IMAGE.Appear",
            tapTracking = "TARGETING_LARGE_IMAGE.Tap",
            openTracking = "TARGETING_LARGE_IMAGE.Open"
        )

        object SmallImageSpec : TrackingSpec(
            appearTarget = "SMALL_IMAGE.Appear",
            tapTracking = "SMALL_IMAGE.Tap",
            openTracking = "SMALL_IMAGE.Open"
        )

        object LargeImageSpec : TrackingSpec(
            appearTarget = "LARGE_IMAGE.Appear",
            tapTracking = "LARGE_IMAGE.Tap",
            openTracking = "LARGE_IMAGE.Open"
        )

        object RecommendationSpec : TrackingSpec(
            appearTarget = "RECOMMENDATION.Appear",
            openTracking = "RECOMMENDATION.Open"
        )

        object FeaturedItemsSpec : TrackingSpec(
            appearTarget = "FEATURED_ITEMS.Appear",
            openTracking = "FEATURED_ITEMS.Open"
        )

        object ItemReviewSpec : TrackingSpec(
            appearTarget = "ITEM_REVIEW.Appear",
            openTracking = "ITEM_REVIEW.Open"
        )

        object InShopCategorySpec : TrackingSpec(
            appearTarget = "IN_SHOP_CATEGORY.Appear",
            openTracking = "IN_SHOP_CATEGORY.Open"
        )

        /**
         * The page view name is the same string as the tap name, so both are reported as
         * IN_SHOP_RANKING.Tap.
         */
        object InShopRankingSpec : TrackingSpec(
            appearTarget = "IN_SHOP_RANKING.Appear",
            tapTracking = "IN_SHOP_RANKING.Tap",
            openTracking = "IN_SHOP_RANKING.Open",
            pageViewTracking = "IN_SHOP_RANKING.Tap"
        )

        object InShopKeywordsSpec : TrackingSpec(
            appearTarget = "IN_SHOP_KEYWORDS.Appear",
            tapTracking = "IN_SHOP_KEYWORDS.Tap",
            openTracking = "IN_SHOP_KEYWORDS.Open"
        )

        object ShopNoticeSpec : TrackingSpec(
            appearTarget = "SHOP_NOTICE.Appear",
            tapTracking = "SHOP_NOTICE.Tap"
        )

        /**
         * Unlike the other names here, the page view name is not prefixed with the module name.
         */
        object CouponSpec : TrackingSpec(
            appearTarget = "COUPON.Appear",
            tapTracking = "COUPON.Tap",
            openTracking = "COUPON.Open",
            pageViewTracking = "shop_coupon_list"
        )

        object HyperlinkSpec : TrackingSpec(
            appearTarget = "HYPERLINK.Appear",
            tapTracking = "HYPERLINK.Tap"
        )

        object LargeCommonBannerSpec : TrackingSpec(
            appearTarget = "LARGE_COMMON_BANNERS.Appear",
            tapTracking = "LARGE_COMMON_BANNERS.Tap",
            openTracking = "LARGE_COMMON_BANNERS.Open"
        )

        object SmallCommonBannerSpec : TrackingSpec(
            appearTarget = "SMALL_COMMON_BANNERS.Appear",
            tapTracking = "SMALL_COMMON_BANNERS.Tap",
            openTracking = "SMALL_COMMON_BANNERS.Open"
        )

        /**
         * Only a page view name is set, so the appear, tap and open names stay null.
         */
        object ShopAnnouncementSpec : TrackingSpec(
            pageViewTracking = "shop_announcement.Tap"
        )

        /**
         * Only an appear name is set, and it is lowercase, unlike most names here.
         */
        object ShopCalendarSpec : TrackingSpec(
            appearTarget = "shop_calendar.Appear"
        )

        object VideoSpec : TrackingSpec(
            appearTarget = "VIDEO.Appear",
            tapTracking = "VIDEO.Tap",
            openTracking = "VIDEO.Open"
        )

        companion object TrackingSpecFactory {
            @Suppress("LongMethod", "ComplexMethod")
            fun specFor(viewHelper: TrackingBindingItem<*>): TrackingSpec? = when {
                viewHelper is TitleViewHelper -> TitleSpec
                viewHelper is TextViewHelper -> TextSpec
                // A module helper and its item helper map to the same spec, so module and item
                // events share one set of names.
                viewHelper is InShopRankingViewHelper || viewHelper is InShopRankingItemViewHelper -> InShopRankingSpec
                viewHelper is ItemReviewViewHelper -> ItemReviewSpec
                viewHelper is ShopNoticeViewHelper -> ShopNoticeSpec
                viewHelper is HyperlinkViewHelper -> HyperlinkSpec
                viewHelper is SmallCommonBannerViewHelper -> SmallCommonBannerSpec
                viewHelper is LargeCommonBannerViewHelper -> LargeCommonBannerSpec
                viewHelper is SmallImageViewHelper || viewHelper is SmallImageItemViewHelper -> SmallImageSpec
                viewHelper is LargeImageViewHelper || viewHelper is LargeImageItemViewHelper -> LargeImageSpec
                viewHelper is FeaturedItemsViewHelper -> FeaturedItemsSpec
                viewHelper is InShopCategoryViewHelper || viewHelper is InShopCategoryItemViewHelper -> InShopCategorySpec
                viewHelper is InShopKeywordsViewHelper -> InShopKeywordsSpec
                viewHelper is RecommendationViewHelper || viewHelper is RecommendationItemViewHelper -> RecommendationSpec
                viewHelper is CouponViewHelper || viewHelper is CouponItemViewHelper -> CouponSpec
                viewHelper is ItemListViewHelper || viewHelper is ItemListItemViewHelper -> ItemListSpec
                viewHelper is TargetingLargeImageViewHelper || viewHelper is TargetingLargeImageItemViewHelper -> TargetingLargeImageSpec
                viewHelper is VideoViewHelper -> VideoSpec
                // This matches any FilteredItemListItemViewHelper or FilteredItemListViewHelper. A
                // helper of both types matches through the second check.
                viewHelper is FilteredItemListItemViewHelper && viewHelper !is FilteredItemListViewHelper || viewHelper is FilteredItemListViewHelper -> FilteredItemListSpec
                viewHelper is ShopCalendarViewHelper -> ShopCalendarSpec
                else -> null
            }
        }
    }
}

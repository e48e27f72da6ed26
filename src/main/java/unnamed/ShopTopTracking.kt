/*
 * Builds the tracking parameters for an appear event on the shop top page and names the tracking
 * events of each module shown there. ShopTopTracking takes shop and module values from a
 * TopTrackingBundle, plus an optional list position and tracking id, and writes them into one
 * TrackingParam. The nested TrackingSpec objects hold the appear, tap, open and page-view event
 * names of a module. TrackingSpecFactory picks one of them from the runtime type of a view helper.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists

class ShopTopTracking(
    private val trackingBundle: TopTrackingBundle,
    private val position: Int?,
    private val trackingId: String?
) {
    companion object {
        /**
         * Sent as the aid of every parameter set that buildParam builds.
         */
        private const val SHOP_PAGE_AID = 2
    }

    /**
     * Builds a fresh TrackingParam on each call. Only the Appear event type is ever set here, so
     * tap or open events need parameters built elsewhere.
     */
    fun buildParam(): TrackingParam =
        trackingParam {
            eventType = EventType.Appear
            aid = SHOP_PAGE_AID
            section = "shop"
            page = "shoptop"
            // Remove the ref parameter of ShopTop
            remove("ref")
            // Shop identifiers sit at the top level of the parameter, while module details go into
            // the custom parameter block below.
            putIfExists("shopurl", trackingBundle.shopCode)
            putIfExists("shopid", trackingBundle.shopId)
            customParameter {
                putIfExists("layout_id", trackingBundle.layoutId)
                putIfExists("order", trackingBundle.order)
                // The same position is also written to contentPosition further down, so both
                // fields carry one value.
                putIfExists("p_contents_pos", position)
                putIfExists("rec_id", trackingBundle.ritemid)
                putIfExists("rec_rtg", trackingBundle.rtg)
                putIfExists("target_segment", trackingBundle.targetSegment)
            }
            contentPosition = position
            // The tracking id is passed straight through as the target element, null included.
            targetElement = trackingId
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
        /**
         * Each spec fills only the event names its module reports, and the rest stay null. Title,
         * text and calendar modules report appearance alone.
         */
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
         * The page-view name reuses the tap name, so a tap and the page view it opens share one
         * event name.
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
         * Unlike the other names, this page-view value is a plain page name rather than the
         * module-and-event form.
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
         * Carries a page-view name only, with no appear, tap or open event.
         */
        object ShopAnnouncementSpec : TrackingSpec(
            pageViewTracking = "shop_announcement.Tap"
        )

        object ShopCalendarSpec : TrackingSpec(
            appearTarget = "shop_calendar.Appear"
        )

        object VideoSpec : TrackingSpec(
            appearTarget = "VIDEO.Appear",
            tapTracking = "VIDEO.Tap",
            openTracking = "VIDEO.Open"
        )

        /**
         * Maps a view helper to the spec of its module. The when tests the branches in order and
         * stops at the first match, so a helper of several listed types gets the earliest matching
         * spec. Moving a branch can change the spec a helper gets. A helper of no listed type
         * gives null.
         */
        companion object TrackingSpecFactory {
            @Suppress("LongMethod", "ComplexMethod")
            internal fun from(viewHelper: TrackingBindingItem<*>): TrackingSpec? = when {
                viewHelper is ShopWidgetBinder -> TitleSpec
                viewHelper is TopItemBinder -> TextSpec
                // The horizontal and vertical helpers of a module (ShopTopAdapter's holders) map to
                // the same spec, so both share one set of names. Subclasses (the in-shop category
                // and recommendation helpers on TopSectionBinder/TopSectionListSection) are
                // checked before the item-list bases.
                viewHelper is RankingHelper || viewHelper is ShopRankingSection -> InShopRankingSpec
                // This type is tested before most others, so a helper that is also of a later type
                // still gets ItemReviewSpec.
                viewHelper is ShopTopSection -> ItemReviewSpec
                viewHelper is NoticeSection -> ShopNoticeSpec
                viewHelper is ShopItemSection -> HyperlinkSpec
                viewHelper is TopTabGridBinder -> SmallCommonBannerSpec
                viewHelper is BannerCarouselDelegate -> LargeCommonBannerSpec
                viewHelper is TopItemsBinder || viewHelper is ShopTopGridBinder -> SmallImageSpec
                viewHelper is BannerCarouselBinder || viewHelper is TopTabSection -> LargeImageSpec
                viewHelper is TopSectionDelegate -> FeaturedItemsSpec
                viewHelper is TopSectionTrackerTargetProvider || viewHelper is TopSectionTrackerProvider -> InShopCategorySpec
                viewHelper is InShopKeywordsHelper -> InShopKeywordsSpec
                viewHelper is DefaultRequestPolicy || viewHelper is DefaultScreenTypeProvider -> RecommendationSpec
                viewHelper is RankingCouponsAdapterHolder || viewHelper is ShopCouponSection -> CouponSpec
                // This branch comes after the category, recommendation and coupon checks, so a
                // helper that matches one of those never reaches ItemListSpec.
                viewHelper is TopSectionBinder || viewHelper is TopSectionListSection -> ItemListSpec
                viewHelper is ShopTopTargetingBanner || viewHelper is TargetingSectionAdapter -> TargetingLargeImageSpec
                viewHelper is ShopTopVideoDelegate -> VideoSpec
                // This matches any SectionRowBinder or FilteredItemListHelper. A helper of both
                // types matches through the second check.
                viewHelper is SectionRowBinder && viewHelper !is FilteredItemListHelper || viewHelper is FilteredItemListHelper -> FilteredItemListSpec
                // As the last typed branch, this is reached only by a helper of none of the types
                // above.
                viewHelper is ShopTopCalendarViewHelper -> ShopCalendarSpec
                else -> null
            }
        }
    }
}

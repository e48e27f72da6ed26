/*
 * Builds the appear-event tracking parameters for a shop content widget and maps each widget
 * binder type to the event names it reports. buildTrackingParam copies shop and content fields
 * from a WidgetTrackingBundle into a TrackingParam, together with the widget's position and target
 * element, and adds fixed aid, section and page values. TrackingTargets holds one object per
 * widget kind, and fromViewHelper picks the object for a binder. Callers then read appearTarget,
 * tapTracking, openTracking or pageViewTracking from it, where null means that kind has no such
 * event.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists

class WidgetTracking(
    private val widgetTrackingBundle: WidgetTrackingBundle,
    private val position: Int?,
    private val target: String?,
) {
    /**
     * Each call builds a new TrackingParam, which always has eventType Appear, aid 2, section shop
     * and page contents, whatever the bundle holds.
     */
    fun buildTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.Appear
            aid = 2
            section = "shop"
            page = "contents"
            // Any ref entry is removed, so this event carries no ref value.
            remove("ref")
            putIfExists("shopurl", widgetTrackingBundle.shopCode)
            putIfExists("shopid", widgetTrackingBundle.shopId)
            // Layout, revision, recommendation and content URL fields go into the custom parameter
            // block, while the shop code and id sit at the top level.
            customParameter {
                putIfExists("layout_id", widgetTrackingBundle.layoutId)
                putIfExists("revision_id", widgetTrackingBundle.revisionId)
                putIfExists("order", widgetTrackingBundle.order)
                putIfExists("p_contents_pos", position)
                putIfExists("rec_id", widgetTrackingBundle.ritemid)
                putIfExists("rec_rtg", widgetTrackingBundle.rtg)
                putIfExists("target_segment", widgetTrackingBundle.targetSegment)
                putIfExists("contentsurl", widgetTrackingBundle.contentsUrl)
                putIfExists("topicslisturl", widgetTrackingBundle.topicsListUrl)
                putIfExists("revision_id", widgetTrackingBundle.revisionId)
            }
            // The position appears twice: as p_contents_pos in the custom block and as
            // contentPosition. The target becomes targetElement.
            contentPosition = position
            targetElement = target
        }
    }

    /**
     * Only InShopRanking and Coupon set pageViewTracking; every other object leaves it null by
     * default.
     */
    sealed class TrackingTargets(
        val appearTarget: String? = null,
        val tapTracking: String? = null,
        val openTracking: String? = null,
        val pageViewTracking: String? = null,
    ) {
        companion object {
            /**
             * Branches are tried in order and the first matching type wins, so a binder of two
             * listed types gets the earlier target, and a binder matching none returns null. For
             * example, a CouponListComponent yields Coupon, whose appear name is COUPON.Appear and
             * whose page view name is shop_coupon_list.
             */
            fun fromViewHelper(viewHelper: BaseWidgetBinder<*>): TrackingTargets? {
                return when (viewHelper) {
                    is ContentPageTitleViewBinder -> Title
                    is ContentTextBinder -> Text
                    is ShopRankingFlickDelegate, is RankingSectionDelegate -> InShopRanking
                    is ItemListSection -> ItemReview
                    is ContentPageNoticeDelegate -> ShopNotice
                    is ShopContentDelegate -> Hyperlink
                    is BannerSmallDelegate -> SmallCommonBanners
                    is BannerDelegate -> LargeCommonBanners
                    is ContentGridSection, is HorizontalImageSectionBinder -> SmallImage
                    is ShopBannerViewHolder, is ItemListWidget -> LargeImage
                    is FeaturedItemsDelegate -> FeaturedItems
                    is DefaultTabConfig, is TabTypeProvider -> InShopCategory
                    is KeywordsWidgetBinder -> InShopKeywords
                    is ShopRankingTypeProvider, is RecommendedItemsDelegate -> Recommendation
                    is CouponVerticalDelegate, is CouponListComponent -> Coupon
                    is GridItemListBinder, is HorizontalShopListDelegate -> ItemList
                    is TargetingDelegate, is TargetingHorizontalDelegate -> TargetingLargeImage
                    is ContentPagePickupTopicsDelegate -> PickupTopics
                    is VideoPlayerItem -> Video
                    is ShopItemListDelegate, is FilteredItemListBinder -> FilteredItemList
                    else -> null
                }
            }
        }

        /**
         * Title and Text only report appearance; they have no tap or open event.
         */
        object Title : TrackingTargets(
            appearTarget = "TITLE.Appear",
            tapTracking = null,
            openTracking = null,
        )

        object Text : TrackingTargets(
            appearTarget = "TEXT.Appear",
            tapTracking = null,
            openTracking = null,
        )

        /**
         * Reports appear and open but has no tap name, like FeaturedItems, InShopCategory,
         * Recommendation, ItemList and FilteredItemList.
         */
        object ItemReview : TrackingTargets(
            appearTarget = "ITEM_REVIEW.Appear",
            tapTracking = null,
            openTracking = "ITEM_REVIEW.Open",
        )

        /**
         * pageViewTracking reuses the tap name rather than holding a separate value.
         */
        object InShopRanking : TrackingTargets(
            appearTarget = "IN_SHOP_RANKING.Appear",
            tapTracking = "IN_SHOP_RANKING.Tap",
            openTracking = "IN_SHOP_RANKING.Open",
            pageViewTracking = "IN_SHOP_RANKING.Tap",
        )


        /**
         * Shop notices, like hyperlinks, report appear and tap only, with no open event.
         */
        object ShopNotice : TrackingTargets(
            appearTarget = "SHOP_NOTICE.Appear",
            tapTracking = "SHOP_NOTICE.Tap",
            openTracking = null,
        )

        object Hyperlink : TrackingTargets(
            appearTarget = "HYPERLINK.Appear",
            tapTracking = "HYPERLINK.Tap",
            openTracking = null,
        )

        object SmallCommonBanners : TrackingTargets(
            appearTarget = "SMALL_COMMON_BANNERS.Appear",
            tapTracking = "SMALL_COMMON_BANNERS.Tap",
            openTracking = "SMALL_COMMON_BANNERS.Open",
        )

        object LargeCommonBanners : TrackingTargets(
            appearTarget = "LARGE_COMMON_BANNERS.Appear",
            tapTracking = "LARGE_COMMON_BANNERS.Tap",
            openTracking = "LARGE_COMMON_BANNERS.Open",
        )

        object SmallImage : TrackingTargets(
            appearTarget = "SMALL_IMAGE.Appear",
            tapTracking = "SMALL_IMAGE.Tap",
            openTracking = "SMALL_IMAGE.Open",
        )

        object LargeImage : TrackingTargets(
            appearTarget = "LARGE_IMAGE.Appear",
            tapTracking = "LARGE_IMAGE.Tap",
            openTracking = "LARGE_IMAGE.Open",
        )

        object FeaturedItems : TrackingTargets(
            appearTarget = "FEATURED_ITEMS.Appear",
            tapTracking = null,
            openTracking = "FEATURED_ITEMS.Open",
        )

        object InShopCategory : TrackingTargets(
            appearTarget = "IN_SHOP_CATEGORY.Appear",
            tapTracking = null,
            openTracking = "IN_SHOP_CATEGORY.Open",
        )

        object InShopKeywords : TrackingTargets(
            appearTarget = "IN_SHOP_KEYWORDS.Appear",
            tapTracking = "IN_SHOP_KEYWORDS.Tap",
            openTracking = "IN_SHOP_KEYWORDS.Open",
        )

        object Recommendation : TrackingTargets(
            appearTarget = "RECOMMENDATION.Appear",
            tapTracking = null,
            openTracking = "RECOMMENDATION.Open",
        )

        /**
         * pageViewTracking here is a plain name, not in the NAME.Event form the other fields use.
         */
        object Coupon : TrackingTargets(
            appearTarget = "COUPON.Appear",
            tapTracking = "COUPON.Tap",
            openTracking = "COUPON.Open",
            pageViewTracking = "shop_coupon_list",
        )

        object ItemList : TrackingTargets(
            appearTarget = "ITEM_LIST.Appear",
            tapTracking = null,
            openTracking = "ITEM_LIST.Open",
        )

        object TargetingLargeImage : TrackingTargets(
            appearTarget = "TARGETING_LARGE_IMAGE.Appear",
            tapTracking = "TARGETING_LARGE_IMAGE.Tap",
            openTracking = "TARGETING_LARGE_IMAGE.Open",
        )

        /**
         * The appear name is in mixed case, unlike the upper-case names of the other targets, so
         * any string match on it must use this exact form.
         */
        object PickupTopics : TrackingTargets(
            appearTarget = "PickupTopics.Appear",
            tapTracking = null,
            openTracking = null,
        )

        object Video : TrackingTargets(
            appearTarget = "VIDEO.Appear",
            tapTracking = "VIDEO.Tap",
            openTracking = "VIDEO.Open",
        )

        /**
         * A new widget kind needs both a new object here and a branch in fromViewHelper; otherwise
         * it maps to null.
         */
        object FilteredItemList : TrackingTargets(
            appearTarget = "FILTERED_ITEM_LIST.Appear",
            tapTracking = null,
            openTracking = "FILTERED_ITEM_LIST.Open",
        )
    }
}

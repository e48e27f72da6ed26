/*
 * Builds the analytics parameters for a shop-top section's appear event and passes them to
 * RatTracker. Each instance sets the same fixed tracking fields, then adds the shop URL, shop id,
 * section position and target string. The nested TrackerTarget holds each section kind's target
 * strings for appear, tap, open and page-view events. Its forViewHelper maps a view-helper
 * subclass to one of these kinds, and ShopTopBaseViewHelper reads the appear string from the
 * result.
 */
package jp.co.valvilio.ichiba.shop.top.sections

import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.shop.top.sections.bannerlarge.BannerLargeViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.bannersmall.BannerSmallViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.featureditems.FeaturedItemListViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.imagelargehorizontal.ImageLargeHorizontalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.imagelargevertical.ImageLargeVerticalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.imagesmallhorizontal.ImageSmallHorizontalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.imagesmallvertical.ImageSmallVerticalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.inshopcategoryhorizontal.InShopCategoryHorizontalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.inshopcategoryvertical.InShopCategoryVerticalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.itemlisthorizontal.ItemListHorizontalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.itemlistvertical.ItemListVerticalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.itemreviews.ItemReviewsViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.link.LinkViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.notice.NoticeViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.rankingflick.RankingFlickViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.rankinggrid.RankingGridViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.text.TextViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.title.TitleViewHelper

/**
 * The constructor arguments are not kept as properties; init copies them straight into the
 * parameter set.
 */
class ShopTopSectionTracker(
    shopUrl: String?,
    shopId: Long?,
    position: Int?,
    target: String?
) : RatTrackerParam() {

    init {
        // These fixed values are the same for every event this class builds, whatever section or
        // target is passed.
        trackingId = 101L
        version = 2L
        // The event type is always "appear", so a tap or open string passed as target would still
        // go out as an appear event.
        eventType = "appear"
        setSsc("shop")
        setPageName("shoptop")
        // Null values are passed to putParam unchanged; this class does not filter them.
        putParam("shopurl", shopUrl)
        putParam("shopid", shopId)
        putParam("contents_pos", position)
        putParam("target_ele", target)
    }

    /**
     * Each object sets only the event kinds its section supports and leaves the rest null. For
     * example, Title has no tapTarget, and a null appearTarget makes sendAppearTracking return
     * false without tracking.
     */
    sealed class TrackerTarget(
        val appearTarget: String? = null,
        val tapTarget: String? = null,
        val openTarget: String? = null,
        val pageViewTarget: String? = null
    ) {
        object Title : TrackerTarget(
            appearTarget = "title.Appear"
        )

        object Text : TrackerTarget(
            appearTarget = "text.Appear"
        )

        /**
         * pageViewTarget uses the same string as tapTarget here, so both kinds of event carry
         * "ranking.Tap".
         */
        object Ranking : TrackerTarget(
            appearTarget = "ranking.Appear",
            tapTarget = "ranking.Tap",
            openTarget = "ranking.Open",
            pageViewTarget = "ranking.Tap"
        )

        object ItemReviews : TrackerTarget(
            appearTarget = "item_review.Appear",
            openTarget = "item_review.Open"
        )

        object Notice : TrackerTarget(
            appearTarget = "shop_notice.Appear",
            tapTarget = "shop_notice.Tap"
        )

        object Link : TrackerTarget(
            appearTarget = "hyperlink.Appear",
            tapTarget = "hyperlink.Tap"
        )

        object BannerSmall : TrackerTarget(
            appearTarget = "small_common_banner.Appear",
            tapTarget = "small_common_banner.Tap",
            openTarget = "small_common_banner.Open"
        )

        object BannerLarge : TrackerTarget(
            appearTarget = "large_common_banner.Appear",
            tapTarget = "large_common_banner.Tap",
            openTarget = "large_common_banner.Open"
        )

        object ImageSmall : TrackerTarget(
            appearTarget = "small_image.Appear",
            tapTarget = "small_image.Tap",
            openTarget = "small_image.Open"
        )

        object ImageLarge : TrackerTarget(
            appearTarget = "large_image.Appear",
            tapTarget = "large_image.Tap",
            openTarget = "large_image.Open"
        )

        object FeaturedItems : TrackerTarget(
            appearTarget = "shop_medama.Appear",
            openTarget = "shop_medama.Open"
        )

        object InShopCategory : TrackerTarget(
            appearTarget = "in_shop_category.Appear",
            openTarget = "in_shop_category.Open"
        )

        object ItemList : TrackerTarget(
            appearTarget = "item_list.Appear",
            openTarget = "item_list.Open"
        )

        /**
         * The only object with no appearTarget, and forViewHelper never returns it, so it is
         * reached only by direct reference.
         */
        object ShopAnnouncement : TrackerTarget(
            pageViewTarget = "shop_announcement.Tap"
        )

        companion object {
            // The first matching is-check wins, so the order of branches matters only for a type
            // that extends more than one listed helper. Layout variants share one target: both
            // ImageSmallHorizontalViewHelper and ImageSmallVerticalViewHelper map to ImageSmall,
            // whose appear string is "small_image.Appear". Grid and flick rankings both map to
            // Ranking. Any helper not listed falls to null, so it sends no appear events.
            fun forViewHelper(viewHelper: ShopTopBaseViewHelper<*>): TrackerTarget? {
                return when (viewHelper) {
                    is TitleViewHelper -> Title
                    is TextViewHelper -> Text
                    is RankingGridViewHelper -> Ranking
                    is RankingFlickViewHelper -> Ranking
                    is ItemReviewsViewHelper -> ItemReviews
                    is NoticeViewHelper -> Notice
                    is LinkViewHelper -> Link
                    is BannerSmallViewHelper -> BannerSmall
                    is BannerLargeViewHelper -> BannerLarge
                    is ImageSmallHorizontalViewHelper -> ImageSmall
                    is ImageSmallVerticalViewHelper -> ImageSmall
                    is ImageLargeHorizontalViewHelper -> ImageLarge
                    is ImageLargeVerticalViewHelper -> ImageLarge
                    is FeaturedItemListViewHelper -> FeaturedItems
                    is InShopCategoryHorizontalViewHelper -> InShopCategory
                    is InShopCategoryVerticalViewHelper -> InShopCategory
                    is ItemListHorizontalViewHelper -> ItemList
                    is ItemListVerticalViewHelper -> ItemList
                    else -> null
                }
            }
        }
    }
}

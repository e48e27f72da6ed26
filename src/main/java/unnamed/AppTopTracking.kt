/*
 * Builds the analytics parameters sent when sections of the app top screen appear. Each subclass
 * of the sealed class passes a ready TrackingParam to the base constructor, so a caller only picks
 * a case and reads trackingParam. Most cases are singleton objects that go through the shared
 * companion factory with a fixed content position and target element. Three classes take runtime
 * data and use their own factories, which add custom parameters on top of the same event type,
 * section and page.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Built once per instance in the constructor; for the singleton objects that means once, on first
 * access to that object.
 */
sealed class AppTopTracking(val trackingParam: TrackingParam) {

    /**
     * A fixed-layout section: the shared factory gets its content position and target element, and
     * nothing else varies.
     */
    object DisplayAdTracking : AppTopTracking(createTrackingParam(1000, "display_ad.Appear"))

    object GenreHistoryWidgetTracking : AppTopTracking(createTrackingParam(1190, "genre_history_widget.Appear"))

    /**
     * A class rather than an object because several genre widgets can be on screen, each with its
     * own id, order and item count.
     */
    class GenreBtaTracking(
        genreId: Int?,
        position: Int,
        itemCount: Int
    ) : AppTopTracking(
        createTrackingParam(genreId, position, itemCount)
    ) {
        companion object {
            // Each genre widget gets its own target element and a slot offset by its position
            @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
            fun createTrackingParam(genreId: Int?, position: Int, itemCount: Int): TrackingParam =
                trackingParam {
                    eventType = EventType.Appear
                    section = "top"
                    page = "app_top"
                    targetElement = "genre_bta_$position.Appear"
                    // A widget at position 2 gets content position 4000 + 2 * 10 = 4020 and target
                    // element "genre_bta_2.Appear"; position 0 gives 4000.
                    contentPosition = 4000 + (position * 10)
                    customParameter {
                        // The widget order is sent twice: in the target element and content
                        // position above, and as this custom parameter.
                        putIfExists("genre_bta_genre_id", genreId)
                        putIfExists("genre_bta_widget_order", position)
                        putIfExists("genre_bta_item_count", itemCount)
                    }
                }
        }
    }

    object AppIntroTracking : AppTopTracking(createTrackingParam(1400, "app_intro.Appear"))

    object TimeSaleTracking : AppTopTracking(createTrackingParam(1250, "24h_time_sale.Appear"))

    object SpuGadgetTracking : AppTopTracking(createTrackingParam(550, "spu_gadget.Appear"))

    /**
     * Has the same content position 550 as SpuGadgetTracking; only the target element tells the
     * two events apart.
     */
    object SpuGadgetNonLoginTracking : AppTopTracking(createTrackingParam(550, "spu_gadget_nonlogin.Appear"))

    object BigBannerTracking : AppTopTracking(createTrackingParam(350, "big_banner.Appear"))

    object BookmarkTracking : AppTopTracking(createTrackingParam(800, "bookmark.Appear"))

    object FeatureBrandWidgetTracking : AppTopTracking(createTrackingParam(4015, "feature_brand_widget.Appear"))

    object BrowsingHistoryTracking : AppTopTracking(createTrackingParam(700, "browsing_history.Appear"))

    /**
     * Carries the recommended item ids and their rtg values as JSON arrays, so the event records
     * what the recommendation showed.
     */
    class RecommendItemTracking(
        rItemIds: JsonArray?,
        rtg: JsonArray?
    ) : AppTopTracking(
        createTrackingParam(rItemIds, rtg)
    ) {
        companion object {
            @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
            fun createTrackingParam(rItemIds: JsonArray?, rtg: JsonArray?): TrackingParam =
                trackingParam {
                    eventType = EventType.Appear
                    section = "top"
                    page = "app_top"
                    targetElement = "recommendItemInfo.Appear"
                    contentPosition = 1150
                    customParameter {
                        putIfExists("rec_id", rItemIds)
                        putIfExists("rec_rtg", rtg)
                    }
                }
        }
    }

    /**
     * Uses the same rec_id and rec_rtg keys as RecommendItemTracking; the two events differ only
     * in target element and content position (900 against 1150).
     */
    class BuyAgainTracking(
        rItemIds: JsonArray?,
        rtg: JsonArray?
    ) : AppTopTracking(
        createTrackingParam(rItemIds, rtg)
    ) {
        companion object {
            @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
            fun createTrackingParam(rItemIds: JsonArray?, rtg: JsonArray?): TrackingParam =
                trackingParam {
                    eventType = EventType.Appear
                    section = "top"
                    page = "app_top"
                    targetElement = "buy_again.Appear"
                    contentPosition = 900
                    customParameter {
                        putIfExists("rec_id", rItemIds)
                        putIfExists("rec_rtg", rtg)
                    }
                }
        }
    }

    object JsBannerTracking : AppTopTracking(createTrackingParam(500, "js_banner.Appear"))

    object MnoBannerTracking : AppTopTracking(createTrackingParam(325, "mno_banner.Appear"))

    object NationalClientAdTracking : AppTopTracking(createTrackingParam(1310, "national_client_ad.Appear"))

    /**
     * Has the same content position 1310 as NationalClientAdTracking and differs only in target
     * element.
     */
    object TdaBanner5Tracking : AppTopTracking(createTrackingParam(1310, "tda_banner_5.Appear"))

    object UserInfoAreaTracking : AppTopTracking(createTrackingParam(300, "user_info_area.Appear"))

    object LuckyKujiBingoTracking : AppTopTracking(createTrackingParam(1600, "lucky_kuji_and_bingo.Appear"))

    object RankingTracking : AppTopTracking(createTrackingParam(1300, "ranking.Appear"))

    object BtaTracking : AppTopTracking(createTrackingParam(820, "bta.Appear"))

    object FashionBannerTracking : AppTopTracking(createTrackingParam(1500, "fashion_banner.Appear"))

    object FeaturedRakutenServiceTracking : AppTopTracking(createTrackingParam(650, "featured_rakuten_service.Appear"))

    object SettingsTracking : AppTopTracking(createTrackingParam(1700, "settings.Appear"))

    object SmartCouponsTracking : AppTopTracking(createTrackingParam(1100, "smart_coupons.Appear"))

    object SubFestivalBannerATracking : AppTopTracking(createTrackingParam(600, "sub_festival_bannerA.Appear"))

    object SubFestivalBannerBTracking : AppTopTracking(createTrackingParam(1050, "sub_festival_bannerB.Appear"))

    object SuperDealTracking : AppTopTracking(createTrackingParam(1200, "super_deal.Appear"))

    object TdaBanner0Tracking : AppTopTracking(createTrackingParam(810, "tda_banner_0.Appear"))

    object TdaBanner6Tracking : AppTopTracking(createTrackingParam(1607, "tda_banner_6.Appear"))

    object TdaBanner4Tracking : AppTopTracking(createTrackingParam(2035, "tda_banner_4.Appear"))

    object TdaBanner2Tracking : AppTopTracking(createTrackingParam(1175, "tda_banner_2.Appear"))

    object TdaBanner7Tracking : AppTopTracking(createTrackingParam(1627, "tda_banner_7.Appear"))

    object TdaBanner3Tracking : AppTopTracking(createTrackingParam(1225, "tda_banner_3.Appear"))

    companion object {
        /**
         * Shared by every object case: the event type, section and page are fixed here, so only
         * the slot and the element name come from the caller. The annotation marks it as private
         * apart from test code.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun createTrackingParam(contentPosition: Int, targetElement: String): TrackingParam =
            trackingParam {
                eventType = EventType.Appear
                section = "top"
                page = "app_top"
                this.targetElement = targetElement
                this.contentPosition = contentPosition
            }
    }
}

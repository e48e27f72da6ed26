/*
 * Defines the appear-event tracking parameters for each section of the app top page. Each subtype
 * passes up a RatTrackerParam built by the shared companion createParam, which fixes the event
 * type, page fields and account ids and varies only the content position and target element. Most
 * sections are singleton objects. The buy-again and recommend item sections are classes instead,
 * because each instance also carries item ids and an rtg string.
 */
package jp.co.valvilio.ichiba.top

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

/**
 * param is fixed at construction, and for each object it is built once, when that object is first
 * accessed.
 */
sealed class TopAppearTrackerParam(val param: RatTrackerParam) {
    //Big Banner
    object BigBanner : TopAppearTrackerParam(createParam(350, "big_banner.Appear"))

    //MNO Banner
    object MNOBanner : TopAppearTrackerParam(createParam(850, "mno_banner.Appear"))

    //Member Info
    object MemberInfo : TopAppearTrackerParam(createParam(300, "user_info_area.Appear"))

    //Navigation Tab
    object NavigationTab : TopAppearTrackerParam(createParam(200, "navigation_tab.Appear"))

    //SearchBox
    object SearchBar : TopAppearTrackerParam(createParam(150, "search_bar.Appear"))

    //SPU Gadget
    object SPUGadget : TopAppearTrackerParam(createParam(550, "spu_gadget.Appear"))

    //JS Banner
    object JSBanner : TopAppearTrackerParam(createParam(500, "js_banner.Appear"))

    //Sub Festival A
    object SubFestivalA : TopAppearTrackerParam(createParam(600, "sub_festival_bannerA.Appear"))

    //Bookmark
    object Bookmark : TopAppearTrackerParam(createParam(800, "bookmark.Appear"))

    //Browsing History
    object BrowsingHistory : TopAppearTrackerParam(createParam(700, "browsing_history.Appear"))

    /**
     * The constructor calls this class's own two-argument createParam, which builds the base
     * fields and then attaches ritemid and rtg.
     */
    class BugAgain(rItemIds: JsonArray?, rtg: String?) :
        TopAppearTrackerParam(createParam(rItemIds, rtg)) {
        companion object {
            @VisibleForTesting
            fun createParam(rItemIds: JsonArray?, rtg: String?): RatTrackerParam {
                // By its argument types, this call resolves to the outer companion's builder, so
                // the custom fields are added to a fresh instance.
                return createParam(900, "buy_again.Appear").also {
                    it.setCustomElement("ritemid", rItemIds)
                    it.putCustomString("rtg", rtg)
                }
            }
        }
    }

    //Display Ad
    object DisplayAd : TopAppearTrackerParam(createParam(1000, "display_ad.Appear"))

    //Recommend Ad
    object RecommendAd : TopAppearTrackerParam(createParam(1350, "bta.Appear"))

    //Smart Coupons
    object SmartCoupons : TopAppearTrackerParam(createParam(1100, "smart_coupons.Appear"))

    //Super Deal
    object SuperDeal : TopAppearTrackerParam(createParam(1200, "super_deal.Appear"))

    //Sub Festival B
    object SubFestivalB : TopAppearTrackerParam(createParam(1050, "sub_festival_bannerB.Appear"))

    //Rank
    object Ranking : TopAppearTrackerParam(createParam(1300, "ranking.Appear"))

    //Fashion banner
    object RecommendBanner : TopAppearTrackerParam(createParam(1500, "fashion_banner.Appear"))

    //Rec Item Info
    class RecommendItem(rItemIds: JsonArray?, rtg: String?) :
        TopAppearTrackerParam(createParam(rItemIds, rtg)) {
        /**
         * This builder mirrors the buy-again one with its own position and target, and it passes
         * the nullable ids and rtg straight through.
         */
        companion object {
            @VisibleForTesting
            fun createParam(rItemIds: JsonArray?, rtg: String?): RatTrackerParam {
                return createParam(1150, "recommendItemInfo.Appear").also {
                    it.setCustomElement("ritemid", rItemIds)
                    it.putCustomString("rtg", rtg)
                }
            }
        }
    }

    //Game Info
    object PlayInfo : TopAppearTrackerParam(createParam(1600, "lucky_kuji_and_bingo.Appear"))

    //App Intro
    object AppIntro : TopAppearTrackerParam(createParam(1400, "app_intro.Appear"))

    //App Special Campaign
    object AppSpecialCampaign : TopAppearTrackerParam(createParam(1250, "24h_time_sale.Appear"))

    //National Client AD
    object NationalClientAd : TopAppearTrackerParam(createParam(1550, "national_client_ad.Appear"))

    //Setting
    object Setting : TopAppearTrackerParam(createParam(1700, "settings.Appear"))

    companion object {
        @VisibleForTesting
        fun createParam(contentsPos: Int, targetElement: String): RatTrackerParam {
            // Because this creates an anonymous subclass, RatTrackerParam must be open or
            // abstract; each call returns a new instance, so custom fields added by one section
            // never reach another.
            return object : RatTrackerParam() {}.let {
                it.eventType = "appear"
                it.putParam("ssc", "top")
                it.putParam("pgn", "app_top")
                // contents_pos and target_ele are the only values that differ between calls, while
                // ssc, pgn, acc and aid are identical for every section.
                it.putParam("target_ele", targetElement)
                it.putParam("contents_pos", contentsPos)
                it.putParam("acc", 101)
                it.putParam("aid", 1)

                // Returning from inside let exits createParam directly with the configured
                // instance.
                return it
            }
        }
    }
}

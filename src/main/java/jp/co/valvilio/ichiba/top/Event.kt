/*
 * Defines a closed set of screen events as a sealed, Parcelable class hierarchy, where each
 * subclass carries exactly the data needed to act on one tap or request. Every subclass passes its
 * own simple class name to the base constructor, so the event name is derived from the type rather
 * than written by hand. Because Event is sealed, a when over it can be exhaustive. @Parcelize
 * generates the Parcel code from each primary constructor, so events with payloads can be written
 * to a Parcel or Bundle.
 */
package jp.co.valvilio.ichiba.top

import android.os.Parcelable

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem

import jp.co.valvilio.ichiba.api.ads.display.DisplayAds
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.bff.home.features.appIntroInfo.AppIntroInfo
import jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo.item.Item
import jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.CampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo.RecommendedAdInfo
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItemInfo
import jp.co.valvilio.ichiba.bff.home.features.smartCouponInfo.SmartCouponInfo
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse

import kotlinx.parcelize.Parcelize

/**
 * eventName is fixed at construction from Class.simpleName, so Login yields "Login" and
 * OpenWebView yields "OpenWebView"; renaming a subclass silently changes its eventName string.
 */
sealed class Event(open val eventName: String) : Parcelable {
    /**
     * Parameterless events are classes rather than objects, so each emission is a fresh instance;
     * two Login events are never reference-equal, and without an equals override they are not
     * equal either.
     */
    @Parcelize
    class Login : Event(Login::class.java.simpleName)

    @Parcelize
    class Register : Event(Register::class.java.simpleName)

    @Parcelize
    class NavigateToBookmarkItem : Event(NavigateToBookmarkItem::class.java.simpleName)

    @Parcelize
    class NavigateToBrowsingHistoryItem : Event(NavigateToBrowsingHistoryItem::class.java.simpleName)

    @Parcelize
    class NavigateToRankingItemWeekly : Event(NavigateToRankingItemWeekly::class.java.simpleName)

    @Parcelize
    class OpenAppIntroduction(val response: AppIntroInfo) : Event(OpenAppIntroduction::class.java.simpleName)

    @Parcelize
    class OpenAppReviewScreen : Event(OpenAppReviewScreen::class.java.simpleName)

    @Parcelize
    class OpenAppSpecialCampaignBanner(val banner: Banner) : Event(OpenAppSpecialCampaignBanner::class.java.simpleName)

    @Parcelize
    class OpenAppSpecialCampaignItem(val item: Item) : Event(OpenAppSpecialCampaignItem::class.java.simpleName)

    /**
     * item defaults to null, so callers may supply only the BenefitsStatusInfo response, or add a
     * single CampaignsItem alongside it.
     */
    @Parcelize
    class OpenBenefitsStatusScreen(val response: BenefitsStatusInfo, val item: CampaignsItem? = null) : Event(OpenBenefitsStatusScreen::class.java.simpleName)

    @Parcelize
    class OpenBigBanner(val banner: Banner) : Event(OpenBigBanner::class.java.simpleName)

    @Parcelize
    class OpenBuyAgainScreen(val response: BuyAgainRecommendInfo) : Event(OpenBuyAgainScreen::class.java.simpleName)

    /**
     * span defaults to 1 when omitted; referrer, targetElement and adapterPosition must always be
     * supplied by the caller.
     */
    @Parcelize
    class OpenDisplayAds(val item: DisplayAds, val referrer: String, val targetElement: String, val adapterPosition: Int, val span: Int = 1) : Event(OpenDisplayAds::class.java.simpleName)

    @Parcelize
    class OpenGenreRankingScreen(val genre: GenreSearchItem) : Event(OpenGenreRankingScreen::class.java.simpleName)

    @Parcelize
    class OpenSettingScreen : Event(OpenSettingScreen::class.java.simpleName)

    @Parcelize
    class OpenHelpScreen : Event(OpenHelpScreen::class.java.simpleName)

    /**
     * Same positional parameter shape as OpenDisplayAds, with the payload typed as ItemBookmark
     * instead of DisplayAds.
     */
    @Parcelize
    class OpenBookmarkItem(val itemBookmark: ItemBookmark, val referrer: String, val targetElement: String, val adapterPosition: Int, val span: Int = 1) : Event(OpenBookmarkItem::class.java.simpleName)

    @Parcelize
    class OpenItemScreen<T : Parcelable>(val item: T, val referrer: String, val targetElement: String, val adapterPosition: Int, val span: Int = 1, val additionalTrackerParam: Pair<String, String>? = null) : Event(
        OpenItemScreen::class.java.simpleName)

    @Parcelize
    class OpenJSEventBanner(val banner: Banner) : Event(OpenJSEventBanner::class.java.simpleName)

    @Parcelize
    class OpenJSEventBannerScreen(val response: CampaignInfo) : Event(OpenJSEventBannerScreen::class.java.simpleName)

    @Parcelize
    class OpenPlayInfo(val banner: Banner) : Event(OpenPlayInfo::class.java.simpleName)

    @Parcelize
    class OpenMaintenanceInfo(val url: String) : Event(OpenMaintenanceInfo::class.java.simpleName)

    /**
     * response is nullable, so handlers of this event must accept a missing MemberInfoResponse.
     */
    @Parcelize
    class OpenMemberInfo(val response: MemberInfoResponse?) : Event(OpenMemberInfo::class.java.simpleName)

    @Parcelize
    class OpenMyCoupon : Event(OpenMyCoupon::class.java.simpleName)

    @Parcelize
    class OpenNotification : Event(OpenNotification::class.java.simpleName)

    /**
     * Besides the banner, this event carries the adapter position and a Gender value, all of which
     * are required.
     */
    @Parcelize
    class OpenRecommendBanner(val banner: Banner, val adapterPosition: Int, val gender: Gender) : Event(OpenRecommendBanner::class.java.simpleName)

    /**
     * memberInfo may be null, while the RecommendBannerInfo response is always required.
     */
    @Parcelize
    class OpenRecommendBannerScreen(val memberInfo: MemberInfoResponse?, val response: RecommendBannerInfo) : Event(
        OpenRecommendBannerScreen::class.java.simpleName)

    @Parcelize
    class OpenRProduct : Event(OpenRProduct::class.java.simpleName)

    @Parcelize
    class OpenSmartCouponBannerScreen(val response: SmartCouponInfo) : Event(OpenSmartCouponBannerScreen::class.java.simpleName)

    @Parcelize
    class OpenSubFestivalBanner(val banner: Banner) : Event(OpenSubFestivalBanner::class.java.simpleName)

    @Parcelize
    class OpenSuperDealScreen : Event(OpenSuperDealScreen::class.java.simpleName)

    @Parcelize
    class OpenRecommendAdScreen(
        val response: RecommendedAdInfo
    ) : Event(OpenRecommendAdScreen::class.java.simpleName)

    @Parcelize
    class OpenBrowsingHistoryRecommendItemScreen(
        val response: RecommendItemInfo
    ) : Event(OpenBrowsingHistoryRecommendItemScreen::class.java.simpleName)

    @Parcelize
    class OpenWebView(val url: String) : Event(OpenWebView::class.java.simpleName)

    @Parcelize
    class OpenRunaAd : Event(OpenRunaAd::class.java.simpleName)

    @Parcelize
    class OpenMakerRecommendedItemRunaAd : Event(OpenMakerRecommendedItemRunaAd::class.java.simpleName)

    /**
     * Only the banner URL string is carried, not a Banner object as in the other banner events.
     */
    @Parcelize
    class OpenMNOBanner(val bannerUrl: String) : Event(OpenMNOBanner::class.java.simpleName)

    /**
     * Reload carries no payload; as with the other parameterless events, its eventName is simply
     * "Reload".
     */
    @Parcelize
    class Reload : Event(Reload::class.java.simpleName)
}

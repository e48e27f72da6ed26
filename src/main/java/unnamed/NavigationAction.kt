/*
 * Defines the closed set of navigation and tracking requests a screen can emit, each case carrying
 * only what its handler needs: a URL, a banner, an API response, a tracking parameter or a list
 * position. Cases with no payload are data objects and the rest are plain classes. A receiver
 * switches on the case with a `when` and reads its fields. Nothing here performs navigation
 * itself.
 */
package unnamed

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appintroduction.AppIntroInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appspecialcampaigninfo.item.Item
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.bannerrecommendinfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.CampaignInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo.ServicesWidgetData
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAds
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigator
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Being sealed, every subclass is declared in this file, so a `when` expression over
 * NavigationAction can be exhaustive without an else branch, and adding a case makes every such
 * expression handle it.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class NavigationAction {

    /**
     * Cases with a payload are plain classes, not data classes, so equals and hashCode compare
     * identity: two OpenLink instances with the same url are unequal.
     */
    class OpenLink(val url: String) : NavigationAction()

    /**
     * The type is written out in full because the imported Banner is the common features class
     * used by TrackBanner, TapBanner and the other banner cases.
     */
    class OpenPlayBanner(
        val banner: jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.playinfo.Banner,
    ) : NavigationAction()

    /**
     * Payload-free cases are data objects, so each is a single instance whose toString is its bare
     * name and which matches with == or `is`.
     */
    data object OpenPointServices : NavigationAction()

    data object OpenSuperDealScreen : NavigationAction()

    data object Reload : NavigationAction()

    class TrackBanner(val banner: Banner) : NavigationAction()

    class TapBanner(val banner: Banner) : NavigationAction()

    class OpenUrl(val url: String) : NavigationAction()

    class OpenBanner(val banner: Banner) : NavigationAction()

    class ExpandBanner(
        val banner: Banner,
        val adapterPosition: Int,
        val gender: Gender,
    ) : NavigationAction()

    class OpenUrlAtPosition(val url: String, val adapterPosition: Int) : NavigationAction()
    class ShowBanner(val banner: Banner) : NavigationAction()

    class OpenSmartCoupon(
        val response: SmartCouponInfo,
    ) : NavigationAction()

    /**
     * memberInfo may be null while response is required, so handlers must cope with a missing
     * member response.
     */
    class OpenRecommendBanner(
        val memberInfo: MemberInfoResponse?,
        val response: RecommendBannerInfo,
    ) : NavigationAction()

    /**
     * item defaults to null, so a caller can pass just the BenefitsStatusInfo.
     */
    class OpenBenefitsStatus(
        val response: BenefitsStatusInfo,
        val item: CampaignsItem? = null,
    ) : NavigationAction()

    class OpenAppIntroduction(val response: AppIntroInfo) : NavigationAction()

    class OpenMemberInfo(val response: MemberInfoResponse?) : NavigationAction()

    class OpenBuyAgain(val response: BuyAgainRecommendInfo) : NavigationAction()

    class OpenCampaign(val response: CampaignInfo) : NavigationAction()

    class OpenGenre(val genre: GenreSearchItem) : NavigationAction()

    class OpenItem(val item: Item) : NavigationAction()

    class OpenWebUrl(val url: String) : NavigationAction()

    class OpenBannerUrl(val bannerUrl: String) : NavigationAction()

    data object OpenSettingScreen : NavigationAction()

    class OpenUrlInList(val url: String, val adapterPosition: Int) : NavigationAction()

    data object NavigateToBookmarkItem : NavigationAction()

    data object NavigateToBrowsingHistoryItem : NavigationAction()

    /**
     * The null default makes TrackClick() valid with no tracking data.
     */
    class TrackClick(val clickTrackingParam: TrackingParam? = null) : NavigationAction()

    data object OpenNotification : NavigationAction()

    data object OpenMyCoupon : NavigationAction()

    data object NavigateToRankingItemDaily : NavigationAction()

    class OpenLogin(val loginCallback: LoginCallback? = null) : NavigationAction()

    class OpenUrlAndPage(val url: String, val page: String) : NavigationAction()

    data object OpenAppReviewScreen: NavigationAction()

    data object OpenUniversalConcierge : NavigationAction()

    data object OpenHelpScreen : NavigationAction()

    /**
     * Carries a callback rather than a value, so whoever receives this action decides when to call
     * it and with which flag.
     */
    class ShowLoginDialog(val onLoginDialogDismissed: (Boolean) -> Unit) : NavigationAction()

    /**
     * span defaults to 1. OpenTrackedItem and OpenAdItem repeat the referrer, targetElement,
     * adapterPosition and span fields with a different item type.
     */
    class OpenBookmarkItem(
        val itemBookmark: ItemBookmark,
        val referrer: String,
        val targetElement: String,
        val adapterPosition: Int,
        val span: Int = 1,
    ) : NavigationAction()

    class OpenBrowsingHistoryItem(val response: BrowsingHistoryRecommendItemInfo) : NavigationAction()

    /**
     * T is bounded by Parcelable, so the item can go into a Bundle or Intent. The type argument is
     * erased at runtime, so matching `is OpenTrackedItem<*>` tells nothing about item's class.
     * additionalTrackerParam defaults to null.
     */
    class OpenTrackedItem<T : Parcelable>(
        val item: T,
        val referrer: String,
        val targetElement: String,
        val adapterPosition: Int,
        val span: Int = 1,
        val additionalTrackerParam: Map<String, Any>? = null,
    ) : NavigationAction()

    class OpenAdItem(
        val item: DisplayAds,
        val referrer: String,
        val targetElement: String,
        val adapterPosition: Int,
        val span: Int = 1,
    ) : NavigationAction()

    /**
     * genreId and adapterPosition both default to null, so a caller outside a genre or list can
     * omit them.
     */
    class OpenRecommendAd(
        val entryPoint: RecommendAdNavigator.EntryPoint,
        val title: String,
        val adList: List<Ad>,
        val genreId: Int? = null,
        val adapterPosition: Int? = null,
    ) : NavigationAction()

    class TrackEvent(val trackingParam: TrackingParam) : NavigationAction()

    /**
     * Unlike the url in OpenUrl or OpenWebUrl, widgetUrl is nullable, so handlers must deal with a
     * missing address.
     */
    class OpenWidgetUrl(
        val widgetUrl: String?,
    ) : NavigationAction()

    class OpenServicesWidget(
        val servicesWidgetData: ServicesWidgetData
    ) : NavigationAction()
}

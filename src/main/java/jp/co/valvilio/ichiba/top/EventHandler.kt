/*
 * Turns user events from the top screen into navigation. handleEvent tests the Event subtype in
 * one if/else chain and does one of several things: it starts an activity, routes MainActivity to
 * a tab path, opens a URL, or launches an item detail screen. If no subtype matches, it returns
 * false. Several branches record a click or transition with the tracker before they open anything,
 * using "top:app_top" as the referrer. launchItemScreen fills an ItemDetailBuilder for each item
 * type and adds page-view tracking that it derives from the adapter position and span.
 */
package jp.co.valvilio.ichiba.top

import jp.co.valvilio.ichiba.api.common.item.toIchibaSmartCoupon
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import java.net.URLEncoder

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager
import jp.co.valvilio.android.common.AndroidUtilImpl
import jp.co.valvilio.android.help.RakutenHelpActivity
import jp.co.valvilio.android.notification.NotificationActivity
import jp.co.valvilio.android.notification.manager.NotificationManager
import jp.co.valvilio.android.rat.NotificationBadgeClickTrackingParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.ads.display.DisplayAds
import jp.co.valvilio.ichiba.api.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusActivity
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponItem
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem.AdList
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItem
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemActivity
import jp.co.valvilio.ichiba.buyagain.BuyAgainActivity
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.genre.ranking.GenreRankingActivity
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.jseventbanner.JSBannerActivity
import jp.co.valvilio.ichiba.recommendad.RecommendAdPage
import jp.co.valvilio.ichiba.main.MainActivity
import jp.co.valvilio.ichiba.member.information.MemberInformationActivity
import jp.co.valvilio.ichiba.navigation.Main
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFilter
import jp.co.valvilio.ichiba.recommendad.RecommendAdActivity
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerActivity
import jp.co.valvilio.ichiba.rproduct.RProductActivity
import jp.co.valvilio.ichiba.settings.AppSettingsActivity
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponActivity
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * The class keeps no mutable state of its own. Its four collaborators send tracking, supply
 * notification counts and the user id, and launch item screens.
 */
class EventHandler constructor(
        private val ratTracker: RatTracker,
        private val notificationManager: NotificationManager,
        private val easyIdManager: EncryptedEasyIdManager,
        private val itemScreenLauncher: ItemScreenLauncher) {

    /**
     * Method which defines how to handle [Event], if the [Event] is not supported then this
     * method ignores it and returns false.
     *
     * @param fragment the [CoreFragment].
     * @param event the [Event] to be handled.
     * @param rankingMainFilter the [RankingItemMainFilter].
     * @return true if [Event] handled false otherwise.
     */
    fun handleEvent(fragment: CoreFragment, event: Event, rankingMainFilter: RankingItemMainFilter?): Boolean {
        // This is null when the fragment has no CoreActivity host. Most branches that need it then
        // do nothing, but handleEvent still returns true.
        val activity = fragment.getFragmentActivity<CoreActivity>()

        // The checks run in order and the first matching subtype wins, so each event runs exactly
        // one branch.
        if (event is Event.Login) {
            activity?.startLoginForResult()
        } else if (event is Event.Register) {
            // This calls the activity's openUrl directly instead of going through openWebUrl, so
            // no click is tracked and RatConstants.value is not set.
            activity?.openUrl("https://grp01.id.shop.example/rms/nid/registfwd?service_id=s240&scid=wi_ich_androidapp_register&page_version=1")
        } else if (event is Event.NavigateToBookmarkItem) {
            // Only MainActivity can route to tab paths. Under any other host the event is consumed
            // silently and the method still reports it as handled.
            if (activity is MainActivity) {
                activity.navigateToPath(Main.bookmark.item.path)
            }
        } else if (event is Event.NavigateToBrowsingHistoryItem) {
            if (activity is MainActivity) {
                activity.navigateToPath(Main.home.browsingHistory.item.path)
            }
        } else if (event is Event.NavigateToRankingItemWeekly) {
            if (activity is MainActivity) {
                activity.navigateToPath(Main.home.ranking.item.weekly.path)
            }
        } else if (event is Event.OpenAppIntroduction) {
            // The labelled run lets each early exit leave only this branch, so control still
            // reaches the final return true.
            run openAppIntro@{
                if (activity == null) return@openAppIntro
                val response = event.response.data ?: return@openAppIntro
                // When no package name is given but a web URL is, the web URL opens externally.
                // Two click events are recorded: the app-intro browser param here, then the plain
                // one inside trackAndOpenUrl.
                if (response.pkg.isNullOrEmpty() && !response.wUrl.isNullOrEmpty()) {
                    ratTracker.track(buildAppIntroBrowserParam(response.wUrl))
                    trackAndOpenUrl(fragment, response.wUrl)
                    return@openAppIntro
                }
                // This falls back to the web URL when the package is not installed, again with two
                // tracked clicks.
                if (!isPackageInstalled(activity, response.pkg) && !response.wUrl.isNullOrEmpty()) {
                    ratTracker.track(buildAppIntroBrowserParam(response.wUrl))
                    trackAndOpenUrl(fragment, response.wUrl)
                    return@openAppIntro
                }
                // open the app through its deep link
                if (!response.dlUrl.isNullOrEmpty() && canHandleUrl(activity, response.dlUrl)) {
                    ratTracker.track(buildAppIntroDeepLinkParam(response.dlUrl))
                    trackAndOpenUrl(fragment, response.dlUrl)
                }
            }
        } else if (event is Event.OpenAppReviewScreen) {
            // The survey form URL gets a scid added by WebViewHelper.addScid before it goes
            // through openWebUrl.
            openWebUrl(fragment, WebViewHelper.addScid("https://event.shop.example/form/input/and_form03.html",
                    "wi_ich_androidapp_survey_home", true))
        } else if (event is Event.OpenAppSpecialCampaignBanner) {
            // If the URL is null, nothing opens, but the event still counts as handled.
            event.banner.url?.let {
                openWebUrl(fragment, it)
            }
        } else if (event is Event.OpenAppSpecialCampaignItem) {
            event.item.url?.let {
                openWebUrl(fragment, it)
            }
        } else if (event is Event.OpenBenefitsStatusScreen) {
            val fragmentManager = fragment.childFragmentManager
            // The benefits screen starts only while no child fragment tagged
            // "BenefitsStatusFragment" is attached.
            if (fragmentManager.findFragmentByTag("BenefitsStatusFragment") == null) {
                activity?.let {
                    activity.startActivity(BenefitsStatusActivity.createIntent(
                            activity,
                            event.response,
                            event.item))
                }
            }
        } else if (event is Event.OpenBigBanner) {
            if (activity != null) {
                // The big-banner and MNO-banner branches differ only in where the URL comes from
                // and in the target_ele value stored on the transition param.
                WebViewParams.Builder()
                        .setUrl(event.banner.url)
                        .setTransitionParam(
                                TransitionTrackerParam().apply {
                                    putParam("target_ele", "bigbanner.Tap")
                                }
                        ).startActivity(activity)
            }
        } else if (event is Event.OpenMNOBanner) {
            if (activity != null) {
                WebViewParams.Builder()
                        .setUrl(event.bannerUrl)
                        .setTransitionParam(
                                TransitionTrackerParam().apply {
                                    putParam("target_ele", "mno_banner.Tap")
                                }
                        ).startActivity(activity)
            }
        } else if (event is Event.OpenBuyAgainScreen) {
            // A detached fragment has a null context, so nothing starts. The same guard repeats in
            // the branches below.
            fragment.context?.apply {
                fragment.startActivity(BuyAgainActivity.createIntent(this, event.response))
            }
        } else if (event is Event.OpenDisplayAds) {
            val displayAds = event.item
            // A display ad with no item code is treated as a plain web link. Its tracked position
            // is 1-based: adapterPosition 0 is recorded as target position 1.
            if (displayAds.itemCode.isNullOrEmpty()) {
                ratTracker.track(buildTransitionParam(event.referrer, event.adapterPosition + 1,
                        event.targetElement, displayAds.adsUrl))
                openWebUrl(fragment, displayAds.adsUrl)
            } else {
                // An ad with an item code opens the native item screen. Here the raw 0-based
                // position is passed on.
                launchItemScreen(fragment, displayAds, event.referrer, event.targetElement,
                        event.adapterPosition, event.span)
            }
        } else if (event is Event.OpenGenreRankingScreen) {
            fragment.context?.apply {
                // Gender is null when no ranking filter is supplied. A genre without an id falls
                // back to 0. The result comes back to the fragment under
                // TopFragmentViewModel.requestCode.
                val gender = rankingMainFilter?.gender
                val genreId = event.genre.genreId ?: 0

                fragment.startActivityForResult(GenreRankingActivity
                        .createIntent(this@apply, gender, genreId),
                        TopFragmentViewModel.requestCode)
            }
        } else if (event is Event.OpenSettingScreen) {
            fragment.context?.apply {
                fragment.startActivity(Intent(this, AppSettingsActivity::class.java))
            }
        } else if (event is Event.OpenHelpScreen) {
            fragment.context?.apply {
                fragment.startActivity(Intent(this, RakutenHelpActivity::class.java))
            }
        } else if (event is Event.OpenBookmarkItem) {
            val bookmark = event.itemBookmark
            // Any item type other than the product API value, null included, opens the native item
            // screen. Product bookmarks open their URL on the web instead, and a blank URL opens
            // nothing.
            if (bookmark.itemType == null || bookmark.itemType != BookmarkItemType.Product.apiValue) {
                launchItemScreen(fragment, event.itemBookmark, event.referrer, event.targetElement,
                        event.adapterPosition, event.span)
            } else {
                fragment.context?.let {
                    val itemUrl = bookmark.itemUrl
                    if (!itemUrl.isNullOrBlank()) {
                        // The scid value is URL-encoded before addScid receives it. The context
                        // from let is only used as a guard.
                        openWebUrl(fragment, WebViewHelper.addScid(itemUrl,
                                URLEncoder.encode("wi_ich_androidapp_item_bookmark_product", "UTF-8"),
                                true))
                    }
                }
            }
        } else if (event is Event.OpenItemScreen<*>) {
            // This is the only branch that forwards additionalTrackerParam. launchItemScreen
            // applies it just for BuyAgainItem and RecommendItem, and only when span is at most 1.
            launchItemScreen(fragment, event.item, event.referrer, event.targetElement,
                    event.adapterPosition, event.span, event.additionalTrackerParam)
        } else if (event is Event.OpenJSEventBanner) {
            openWebUrl(fragment, WebViewHelper.addScid(event.banner.url, "wi_ich_androidapp_homeHomeTab_event", false))
        } else if (event is Event.OpenJSEventBannerScreen) {
            fragment.context?.apply {
                fragment.startActivity(JSBannerActivity.newIntent(this, event.response))
            }
        } else if (event is Event.OpenPlayInfo) {
            val url = event.banner.url
            // This is the only recognized event that can return false: when there is no activity
            // or the URL is null or empty.
            if (activity == null || url.isNullOrEmpty()) {
                return false
            }
            // This branch mirrors openWebUrl, but it opens externally through
            // WebViewHelper.openExternal and in-app through WebViewParams with its own target_ele,
            // not through activity.openUrl.
            if (WebViewHelper.isExternalBrowser(url)) {
                // Track external browser
                ratTracker.track(ClickTrackerParam().apply {
                    referrer = "top:app_top"
                    setUrl(url)
                })

                // Open external browser
                WebViewHelper.openExternal(activity, url)
            } else {
                // The shared referrer is written before the in-app web view starts, the same way
                // openWebUrl does on its in-app path.
                RatConstants.value = "top:app_top"
                WebViewParams.Builder().setUrl(url)
                        .setTransitionParam(
                                TransitionTrackerParam().apply {
                                    putParam("target_ele", "entertainment_content.Tap")
                                }
                        )
                        .startActivity(activity)
            }
        } else if (event is Event.OpenMaintenanceInfo) {
            openWebUrl(fragment, event.url)
        } else if (event is Event.OpenMemberInfo) {
            fragment.context?.apply {
                fragment.startActivity(MemberInformationActivity.createIntent(this, event.response))
            }
        } else if (event is Event.OpenMyCoupon) {
            openWebUrl(fragment, WebViewHelper.addScid("https://coupon.shop.example/myCoupon/shop",
                    "wi_ich_androidapp_coupon_home", true))
        } else if (event is Event.OpenNotification) {
            fragment.context?.apply {
                // Track RAT Event
                val notifications = notificationManager
                        .getWrappersOfType<Parcelable>(
                                NotificationManager.NotificationType.ICHIBA)
                        .map {
                            it.data as NotifierNotification
                        }

                // The badge click is tracked before the notification screen opens, using the
                // unread count as it is at that moment.
                ratTracker.track(buildNotificationBadgeParam(notifications))

                fragment.startActivity(Intent(this, NotificationActivity::class.java))
            }
        } else if (event is Event.OpenRecommendBanner) {
            val recommendBanner = event.banner
            val gender = event.gender
            // The suffix uses the 1-based position. For example, adapterPosition 2 gives
            // "..._rand_banner_3" after the gender's trackingValue.
            val targetElement = String.format("wi_ich_androidapp_homeHomeTab_fashionbanner_%s_rand_banner_%s",
                    gender.trackingValue, event.adapterPosition + 1)
            openWebUrl(fragment, WebViewHelper.addScidAndLId(recommendBanner.url,
                    "wi_ich_androidapp_homeHomeTab_fashionbanner", targetElement, false))
        } else if (event is Event.OpenRecommendBannerScreen) {
            fragment.context?.apply {
                fragment.startActivity(RecommendBannerActivity.createIntent(this, event.memberInfo,
                        event.response))
            }
        } else if (event is Event.OpenRProduct) {
            fragment.context?.apply {
                // A missing package gives a null intent, and any exception from the lookup is also
                // mapped to null.
                var intent = try {
                    packageManager.getLaunchIntentForPackage("jp.co.valvilio.pay")
                } catch (e: Exception) {
                    null
                }

                if (intent != null) {
                    // The app's launch intent is reused: the deep-link data and ACTION_VIEW are
                    // put on it, and only this path is tracked.
                    intent.data = Uri.parse("examplepay://rpoint/home?referrerUrl=com.example.android")
                    intent.action = Intent.ACTION_VIEW
                    ratTracker.track(buildRpayDeepLinkParam())
                } else {
                    // Without the app, the in-app product screen opens and no click is tracked.
                    intent = Intent(this, RProductActivity::class.java)
                }

                fragment.startActivity(intent)
            }
        } else if (event is Event.OpenSmartCouponBannerScreen) {
            fragment.context?.apply {
                val data = event.response.data
                // Null data or null items give an empty list. Null entries and null conversions
                // are dropped by filterNotNull, and the result is wrapped in an ArrayList for the
                // intent.
                val listSmartCoupon = data?.items?.map {
                    it?.toIchibaSmartCoupon()
                } ?: emptyList()

                fragment.startActivity(SmartCouponActivity.createIntent(this,
                        ArrayList(listSmartCoupon.filterNotNull())))
            }
        } else if (event is Event.OpenSubFestivalBanner) {
            openWebUrl(fragment, event.banner.url)
        } else if (event is Event.OpenSuperDealScreen) {
            openWebUrl(fragment, "https://event.shop.example/superdeal/timesale/?scid=wi_ich_androidapp_superdeal_home#sdAnchor--app")
        } else if (event is Event.OpenRecommendAdScreen) {
            fragment.context?.apply {
                fragment.startActivity(RecommendAdActivity.createIntent(this, event.response))
            }
        } else if (event is Event.OpenBrowsingHistoryRecommendItemScreen) {
            fragment.context?.apply {
                fragment.startActivity(BrowsingHistoryRecommendItemActivity.createIntent(this, event.response))
            }
        } else if (event is Event.OpenWebView) {
            openWebUrl(fragment, event.url)
        } else {
            // Events not listed above are left to the caller, which sees false.
            return false
        }

        // Every matched branch lands here, even when its guards meant nothing was opened.
        return true
    }

    @VisibleForTesting
    fun buildNotificationBadgeParam(notifications: List<NotifierNotification>):
            NotificationBadgeClickTrackingParam {
        val notificationBadgeParam = NotificationBadgeClickTrackingParam()
        // The unread count and last update timestamp are read from the notification manager at the
        // moment of the call.
        notificationBadgeParam.setExistBadgeClick(notificationManager.getUnreadCount())
        notificationBadgeParam.setNotifications(notifications)
        notificationBadgeParam.setOpenLastId(notificationManager.lastUpdateTimestamp)

        // Reading the easy id may throw. The exception is swallowed so the param is still returned
        // without a user id, and an empty id is never set.
        try {
            val notificationId = easyIdManager.easyId
            if (!TextUtils.isEmpty(notificationId)) {
                notificationBadgeParam.setUserId(notificationId)
            }
        } catch (ignored: Exception) {
        }

        return notificationBadgeParam
    }

    @VisibleForTesting
    fun buildAppIntroDeepLinkParam(deepLinkUrl: String?): ClickTrackerParam {
        // The deep-link and browser app-intro params differ only in targetElement.
        return ClickTrackerParam().apply {
            referrer = "top:app_top"
            targetElement = "appintro_deeplink"
            setUrl(deepLinkUrl)
        }
    }

    @VisibleForTesting
    fun buildAppIntroBrowserParam(webUrl: String?): ClickTrackerParam {
        return ClickTrackerParam().apply {
            referrer = "top:app_top"
            targetElement = "appintro_extbrowser"
            setUrl(webUrl)
        }
    }

    @VisibleForTesting
    fun trackAndOpenUrl(fragment: CoreFragment, url: String?) {
        // A null URL or a missing activity makes this a no-op. Otherwise the URL always opens
        // externally, whatever isExternalBrowser would say.
        if (url == null) {
            return
        }
        val activity = fragment.getFragmentActivity<CoreActivity>() ?: return

        // Track substitute external browser link
        ratTracker.track(ClickTrackerParam().apply {
            referrer = "top:app_top"
            setUrl(url)
        })

        WebViewHelper.openExternal(activity, url)
    }

    fun buildTransitionParam(referrer: String, targetPosition: Int, targetEle: String,
                             adsUrl: String?): TransitionTrackerParam {
        return TransitionTrackerParam().apply {
            this.referrer = referrer
            // This holds a single position. Callers pass it 1-based.
            targetPositions = intArrayOf(targetPosition)
            actionType = TransitionTrackerParam.RatTransitionTrackerActionType.CLICK
            eventType = "click"
            targetElement = targetEle
            setUrl(adsUrl)
        }
    }

    @VisibleForTesting
    fun canHandleUrl(context: Context, url: String?): Boolean = AndroidUtilImpl(context).canHandleUrl(url)

    @VisibleForTesting
    fun buildRpayDeepLinkParam() = ClickTrackerParam().apply {
        actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        targetElement = "rpayapp_deeplink"
        referrer = "top:app_top"
        eventType = "click"
    }

    @VisibleForTesting
    fun <T> launchItemScreen(fragment: CoreFragment, item: T, referrer: String,
                             targetElement: String, adapterPosition: Int, span: Int,
                             additionalTrackerParam: Pair<String, String>? = null) {
        // Nothing is built or launched without a context.
        val context = fragment.context ?: return

        val builder = ItemDetailBuilder()
        when (item) {
            is ItemBookmark -> {
                item.shopId?.apply { builder.setShopId(this.toInt().toLong()) }
                item.itemId?.apply { builder.setItemId(this.toLong()) }
                item.itemUrl?.apply { builder.setItemUrl(this) }
                // Each source type passes its own fixed search-from code. BuyAgainItem and
                // RecommendItem both use 22. An item of any unlisted type gets no ids, no URL and
                // no code.
                builder.setSearchFrom(8)
            }
            is BrowsingHistoryItem -> {
                item.shopId?.apply { builder.setShopId(this.toInt().toLong()) }
                item.itemId?.apply { builder.setItemId(this.toInt().toLong()) }
                item.itemUrl?.apply { builder.setItemUrl(this) }
                builder.setSearchFrom(10)
            }
            is BuyAgainItem -> {
                // ids are only set when they are numeric
                item.shopId?.takeIf { it.toLongOrNull() != null }?.apply { builder.setShopId(this.toLong()) }
                item.itemId?.takeIf { it.toLongOrNull() != null }?.apply { builder.setItemId(this.toLong()) }
                item.itemUrl?.apply { builder.setItemUrl(this) }
                builder.setSearchFrom(22)
            }
            is DisplayAds -> {
                builder.setAdItem(item)
                item.itemCode?.apply { builder.setItemCode(this) }
                item.itemUrl?.apply { builder.setItemUrl(this) }
                builder.setSearchFrom(19)
            }
            is RankingItem -> {
                item.itemCode?.apply { builder.setItemCode(this) }
                item.itemId?.apply { builder.setItemId(this.toInt().toLong()) }
                item.itemUrl?.apply { builder.setItemUrl(this) }
                builder.setSearchFrom(12)
            }
            is SmartCouponItem -> {
                // The smart coupon is converted to its coupon model as the ad item, and no item
                // URL is set for it.
                builder.setAdItem(item.toIchibaSmartCoupon())
                item.shopId?.apply { builder.setShopId(this.toLong()) }
                item.itemId?.apply { builder.setItemId(this.toLong()) }
                builder.setSearchFrom(17)
            }
            is AdList -> {
                builder.setAdItem(item)
                item.itemUrl?.apply { builder.setItemUrl(this) }
                builder.setSearchFrom(28)
            }
            is Ad -> {
                // The ad's advertising URL is wrapped as a RecommendAdPage to serve as the ad
                // item.
                builder.setAdItem(RecommendAdPage(item.advertisingUrl))
                item.itemId?.apply { builder.setItemId(this.toLong()) }
                item.shopId?.apply { builder.setShopId(this.toLong()) }
                builder.setSearchFrom(32)
            }
            is RecommendItem -> {
                item.shopId?.takeIf { it.toLongOrNull() != null }?.apply { builder.setShopId(this.toLong()) }
                item.itemId?.takeIf { it.toLongOrNull() != null }?.apply { builder.setItemId(this.toLong()) }
                item.itemUrl?.apply { builder.setItemUrl(this) }
                builder.setSearchFrom(22)
            }
        }

        // In a grid, the position splits into row and column. For example, adapterPosition 7 with
        // span 3 gives row 2, column 1. This path ignores additionalTrackerParam and the Ad
        // version.
        if (span > 1) {
            builder.setTrackingParam(RatUtils.createPageViewParam(context, referrer,
                    targetElement, adapterPosition / span, adapterPosition % span))
        } else {
            // In a single-column list, the position is passed unchanged. Extras are added only for
            // the item types matched below.
            val pageViewParam = RatUtils.createPageViewParam(context, referrer, targetElement, adapterPosition)
            when (item) {
                is BuyAgainItem -> {
                    additionalTrackerParam?.let {
                        pageViewParam.putCustomString(it.first, it.second)
                    }
                }
                is RecommendItem -> {
                    additionalTrackerParam?.let {
                        pageViewParam.putCustomString(it.first, it.second)
                    }
                }
                is Ad -> {
                    // Only Ad items mark their page-view param as version 2.
                    pageViewParam.version = 2L
                }
            }
            builder.setTrackingParam(pageViewParam)
        }

        // The intent is built and launched against the fragment's plain activity. If the fragment
        // is detached, nothing launches even though the builder was filled.
        fragment.activity?.apply {
            itemScreenLauncher.launch(this, builder.buildIntent(this))
        }
    }

    @VisibleForTesting
    fun openWebUrl(fragment: CoreFragment, url: String?) {
        if (url == null) {
            return
        }
        val activity = fragment.getFragmentActivity<CoreActivity>() ?: return

        // An external URL records a click. Any other URL only stores the referrer in the shared
        // RatConstants.value. Either way, the activity's openUrl decides how the URL is shown.
        if (WebViewHelper.isExternalBrowser(url)) {
            // Track external browser
            ratTracker.track(ClickTrackerParam().apply {
                referrer = "top:app_top"
                setUrl(url)
            })
        } else {
            RatConstants.value = "top:app_top"
        }

        activity.openUrl(url)
    }

    @VisibleForTesting
    fun isPackageInstalled(context: Context, packageName: String?): Boolean =
            AndroidUtilImpl(context).isPackageInstalled(packageName)
}

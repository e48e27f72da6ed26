/*
 * Turns taps on list items, ads and URLs into screen transitions and sends tracking for them.
 * Subclasses route each event through handleEvent to the open helpers. These helpers resolve a
 * navigator from navigatorFactory, build its parameters and start the resulting intent from the
 * fragment's context. Item openings attach a transition tracking parameter built by
 * createItemTransitionTrackingParam, while URL openings that leave the app send a click built by
 * createUrlTrackingParam on coroutineScope. Every open helper needs the fragment to still have a
 * context; without one, nothing is started.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo.BuyAgainItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem.AdList
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItem
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAds
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Both constructor dependencies are public vals, so subclasses and tests can reach them directly.
 */
abstract class TrackingNavigator(
    val trackingRepository: TrackingRepository,
    val navigatorFactory: NavigatorFactory
) {
    /**
     * Tracking sends are launched on this per-instance scope, which has its own Job, so navigation
     * never waits for them.
     */
    val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Subclasses decide how each NavigationAction maps to the helpers below, and they define what
     * the Boolean result means.
     */
    abstract suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun openExternalBrowser(fragment: Fragment, url: String?) {
        // A null URL or a fragment without a context ends the call before any tracking is sent.
        url ?: return
        val context = fragment.context ?: return
        // The click is sent asynchronously and the browser intent is started right away, so a slow
        // send does not delay opening the page.
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(createUrlTrackingParam(url))
        }
        // If no WebViewNavigator is registered or it returns no intent, nothing opens, but the
        // tracking launched above is still sent.
        navigatorFactory.get(WebViewNavigator::class.java)
            ?.createExternalBrowserIntent(context, WebViewNavigatorParam(url = url))
            ?.run(context::startActivity)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun <T> handleOpenItemScreenEvent(
        fragment: Fragment,
        item: T,
        referrer: String,
        targetElement: String,
        adapterPosition: Int,
        span: Int,
        additionalTrackerParam: Map<String, Any>? = null
    ) {
        // One builder collects identifiers for each item type. An item of none of the listed types
        // gets only the transition tracking parameter, so ItemNavigator receives no item
        // identifiers.
        val itemNavigatorParamBuilder = ItemNavigatorParam.Builder()
        when (item) {
            is ItemBookmark -> {
                item.shopId?.let { shopId -> itemNavigatorParamBuilder.shopId(shopId.toLong()) }
                item.itemId?.let { itemId -> itemNavigatorParamBuilder.itemId(itemId.toLong()) }
                item.itemUrl?.let(itemNavigatorParamBuilder::itemUrl)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.BookmarkHome)
            }
            is BrowsingHistoryItem -> {
                item.shopId?.let { shopId -> itemNavigatorParamBuilder.shopId(shopId.toLong()) }
                item.itemId?.let { itemId -> itemNavigatorParamBuilder.itemId(itemId.toLong()) }
                item.itemUrl?.let(itemNavigatorParamBuilder::itemUrl)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.BrowsingHistoryHome)
            }
            is BuyAgainItem -> {
                // These ids are parsed with toLongOrNull, so a non-numeric shopId or itemId is
                // left out instead of failing the call.
                item.shopId?.toLongOrNull()?.let { shopId -> itemNavigatorParamBuilder.shopId(shopId) }
                item.itemId?.toLongOrNull()?.let { itemId -> itemNavigatorParamBuilder.itemId(itemId) }
                item.itemUrl?.let(itemNavigatorParamBuilder::itemUrl)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.BuyAgain)
            }
            is DisplayAds -> {
                // Display ads pass the whole ad plus its itemCode, not shop and item ids.
                itemNavigatorParamBuilder.adItem(item)
                item.itemCode?.let(itemNavigatorParamBuilder::itemCode)
                item.itemUrl?.let(itemNavigatorParamBuilder::itemUrl)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.DisplayAd)
            }
            is RankingItem -> {
                item.itemCode?.let(itemNavigatorParamBuilder::itemCode)
                item.itemId?.let { itemId -> itemNavigatorParamBuilder.itemId(itemId.toLong()) }
                item.itemUrl?.let(itemNavigatorParamBuilder::itemUrl)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.RankingHome)
            }
            is SmartCouponItem -> {
                // The coupon is converted with toSmartCoupon before being stored as the ad item,
                // and its ids and URL are then added as for a bookmark.
                itemNavigatorParamBuilder.adItem(item.toSmartCoupon())
                item.shopId?.let { shopId -> itemNavigatorParamBuilder.shopId(shopId.toLong()) }
                item.itemId?.let { itemId -> itemNavigatorParamBuilder.itemId(itemId.toLong()) }
                item.itemUrl?.let(itemNavigatorParamBuilder::itemUrl)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.SmartCoupon)
            }
            is AdList -> {
                itemNavigatorParamBuilder.adItem(item)
                item.item?.url?.let(itemNavigatorParamBuilder::itemUrl)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.SuperDeal)
            }
            is Ad -> {
                itemNavigatorParamBuilder.adItem(item)
                item.itemId?.let(itemNavigatorParamBuilder::itemId)
                item.shopId?.let(itemNavigatorParamBuilder::shopId)
                (item.variantId.takeIf { item.isSKULevel() })?.let(itemNavigatorParamBuilder::variantId)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.RecommendAd)
            }
            is BrowsingHistoryRecommendItem -> {
                item.shopId?.toLongOrNull()?.let { shopId -> itemNavigatorParamBuilder.shopId(shopId) }
                item.itemId?.toLongOrNull()?.let { itemId -> itemNavigatorParamBuilder.itemId(itemId) }
                item.itemUrl?.let(itemNavigatorParamBuilder::itemUrl)
                itemNavigatorParamBuilder.entryPoint(ItemNavigator.EntryPoint.BrowsingHistoryRecommendItem)
            }
        }
        // The span check comes first, so in a grid even a BuyAgainItem or Ad gets a row/column
        // position without its additional parameters or service id. For example, adapterPosition 7
        // with span 3 gives [7/3, 7%3] = [2, 1], which is reported as [3, 2]. A span of 0 or 1
        // takes the other branches, so the division is never by zero.
        itemNavigatorParamBuilder.transitionTrackingParam(
            when {
                span > 1 -> createItemTransitionTrackingParam(
                    referrer = referrer,
                    targetElement = targetElement,
                    targetPosition = intArrayOf(
                        adapterPosition / span,
                        adapterPosition % span
                    )
                )
                // Only BuyAgainItem, BrowsingHistoryRecommendItem and Ad forward
                // additionalTrackerParam; every other type drops it.
                item is BuyAgainItem -> createItemTransitionTrackingParam(
                    referrer = referrer,
                    targetElement = targetElement,
                    targetPosition = intArrayOf(adapterPosition),
                    additionalTrackingParam = additionalTrackerParam
                )
                item is BrowsingHistoryRecommendItem -> createItemTransitionTrackingParam(
                    referrer = referrer,
                    targetElement = targetElement,
                    targetPosition = intArrayOf(adapterPosition),
                    additionalTrackingParam = additionalTrackerParam
                )
                // Ad clicks also carry serviceId 2, which createItemTransitionTrackingParam writes
                // to aid.
                item is Ad -> createItemTransitionTrackingParam(
                    referrer = referrer,
                    targetElement = targetElement,
                    targetPosition = intArrayOf(adapterPosition),
                    serviceId = 2,
                    additionalTrackingParam = additionalTrackerParam
                )
                else -> createItemTransitionTrackingParam(
                    referrer = referrer,
                    targetElement = targetElement,
                    targetPosition = intArrayOf(adapterPosition)
                )
            }
        )

        val itemNavigatorParam = itemNavigatorParamBuilder.build()
        // If the fragment has no context, the built parameters are discarded and no screen opens.
        fragment.context?.run {
            navigatorFactory.get(ItemNavigator::class.java)?.createIntent(this, itemNavigatorParam)
                ?.run(this::startActivity)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun handleOpenWebViewEvent(
        fragment: Fragment,
        url: String?,
        baseWebViewNavParam: WebViewNavigatorParam = WebViewNavigatorParam()
    ) {
        url ?: return
        val context = fragment.context ?: return

        // Asks the navigator whether this URL is meant for an external browser; a missing
        // navigator counts as false.
        val isExternalBrowserAssigned = navigatorFactory.get(WebViewNavigator::class.java)
            ?.isExternalBrowserAssigned(url) == true
        if (isExternalBrowserAssigned) {
            // URLs for an external browser get the same click tracking as openExternalBrowser
            // sends.
            coroutineScope.launch {
                trackingRepository.sendTrackingCatching(createUrlTrackingParam(url))
            }
        } else {
            // In-app URLs send no tracking here; instead the shared TrackingState.latestReferrer
            // is set to the same top/app_top referrer that createUrlTrackingParam uses.
            TrackingState.latestReferrer = TrackingUtil.createReferrer("top", "app_top")
        }

        // Both branches then open the page through createIntent, with the base parameters copied
        // and only url replaced. Here the external-browser check changes only the tracking, not
        // which intent method is called.
        navigatorFactory.get(WebViewNavigator::class.java)
            ?.createIntent(context, baseWebViewNavParam.copy(url = url))
            ?.run(context::startActivity)
    }

    @VisibleForTesting
    fun createItemTransitionTrackingParam(
        referrer: String,
        targetElement: String,
        targetPosition: IntArray,
        serviceId: Int? = null,
        additionalTrackingParam: Map<String, Any>? = null
    ): TrackingParam {
        // Builds a page-view event caused by a click, recording the screen it came from, the
        // element tapped and where the item sat.
        return transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click
            this.referrer = referrer
            this.targetElement = targetElement
            // Increase target position by 1 for tracking
            this.targetPosition = targetPosition.map { position -> position + 1 }.toIntArray()
            // The aid is left at the builder's default unless serviceId is given, and in this
            // class only the Ad branch passes one.
            serviceId?.let { aid = it }
            // Each map entry opens its own customParameter block and is added through putIfExists.
            // A null or empty map adds no custom parameters.
            additionalTrackingParam?.forEach { param ->
                customParameter {
                    putIfExists(key = param.key, value = param.value)
                }
            }
        }
    }

    @VisibleForTesting
    fun createUrlTrackingParam(url: String): TrackingParam {
        // A plain click event whose referrer is always top/app_top, whichever screen the URL was
        // tapped on.
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = TrackingUtil.createReferrer("top", "app_top")
            this.url = url
        }
    }
}

/*
 * Backs the shop top screen: readExtras loads the shop identity, a cached ShopTopResponse, the
 * entry point and a pending transition parameter from the launch Bundle, and loadData,
 * refreshIfNeeded and trackPageView all depend on that state. When a refresh is forced, loadData
 * either republishes the cached response or fetches layouts and merges them into it, emitting
 * ShopTopViewStates through viewStates. buildAdapterItems turns the published response into the
 * recycler list. Page views and clicks are sent through ratTracker, and link taps are routed to a
 * shop top screen, item detail or a web view.
 */
package jp.co.valvilio.ichiba.shop.top

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.kotlin.sanitizeUrl
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.deeplink.ShopDeeplinkHelper
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopViewType
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ShopTopFragmentViewModel @Inject constructor(
    app: Application,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val shopTopRepository: ShopTopRepository,
    val ratTracker: RatTracker
) : CoreViewModel(app) {

    // region variables

    var shopId: Long? = null
        private set
    /**
     * Stored from the extras but never read by the rest of this class.
     */
    private var shopUrl: String? = null
    var shopCode: String? = null
        private set
    var shopTopResponse: ShopTopResponse? = null
        private set
    var entryPoint: Node? = null
        private set
    var couponAvailable: Boolean = false
        private set

    private val _viewStates = MutableLiveData<ShopTopViewStates>()
    val viewStates: LiveData<ShopTopViewStates> get() = _viewStates

    /**
     * Holds the transition parameter from readExtras until the next trackPageView consumes it, so
     * only the first page view after a launch carries its url and target element.
     */
    private var transitionParam: AtomicReference<TransitionTrackerParam> = AtomicReference()

    /**
     * Used only by shouldRefresh to skip the first refresh check when the screen was not entered
     * from ShopTop.NodeTop.
     */
    private var firstLoad: Boolean = true
    /**
     * Starts as true, so any page view tracked before updateHasError or mergeResponse clears it is
     * reported as the error page.
     */
    private var hasError: Boolean = true

    /**
     * Per-position flags that record whether a list row has already appeared. clearAppearMap swaps
     * in a new map instead of clearing this one.
     */
    private var appearMap = mutableMapOf<Int, Boolean>()

    /**
     * Gives readers a snapshot, so a later setAppearFlag does not change a map that a caller is
     * still holding.
     */
    private val appearMapCopy: Map<Int, Boolean>
        get() = appearMap.toMap()

    // endregion

    // region sealed classes

    sealed class ShopTopViewStates {
        object Loading : ShopTopViewStates()
        class LoadData(val data: ShopTopResponse) : ShopTopViewStates()
    }

    // endregion

    // region data fetch and deep link handling

    fun loadData(forceRefresh: Boolean) {
        // Without a forced refresh the data is left alone and only the page view is tracked.
        if (!forceRefresh) {
            trackPageView()
        } else {
            val storedResponse = shopTopResponse
            // When no response arrived in the extras, a forced refresh does nothing, and no view
            // state or page view is emitted.
            if (storedResponse != null) {
                val topSections = storedResponse.topSections
                // Non-empty cached sections are shown as they are, without a network call. A null
                // or empty topSections falls through to the fetch.
                if (topSections?.isResponseEmpty == false) {
                    _viewStates.value = ShopTopViewStates.LoadData(storedResponse)
                    updateHasError(topSections.hasError())
                    trackPageView()
                } else {
                    _viewStates.value = ShopTopViewStates.Loading
                    val param = LayoutsInfoParam(shopId)
                    // Each path of the fetch, whether success or failure, merges into the cached
                    // response and then tracks the page view, so hasError is set before it is
                    // tracked.
                    viewModelScope.launch {
                        shopTopRepository.fetchLayoutsInfo(param)
                            .flowOn(Dispatchers.Main)
                            .catch { e ->
                                Logger.error(e)
                                // On failure the sections are merged as null, which sets hasError
                                // to true, and the error page is tracked.
                                mergeResponse(storedResponse, null)
                                trackPageView()
                            }
                            .collect { response ->
                                mergeResponse(storedResponse, response)
                                trackPageView()
                            }
                    }
                }
            }
        }
    }

    /**
     * With no rows on screen (itemCount 0), loadData(true) reloads the data. With rows present
     * (for example 5), loadData(false) only tracks the page view.
     */
    fun refreshIfNeeded(itemCount: Int) {
        if (shouldRefresh()) {
            loadData(itemCount < 1)
        }
    }

    fun clearAppearMap() {
        // Drops every appearance flag, so rows are counted as not yet appeared again.
        appearMap = mutableMapOf()
    }

    fun updateHasError(hasError: Boolean) {
        this.hasError = hasError
    }

    // endregion

    // region rat

    fun trackPageView() {
        // The parameter is cleared atomically while it is read, so it is attached to a single page
        // view only.
        val transParams = transitionParam.getAndSet(null)
        if (!hasError) {
            ratTracker.track(buildPageViewParam(transParams))
            // Keeps RatConstants.value in step with whichever page name was just tracked.
            RatConstants.value = RatFormatter.joinSscAndPgn("shop", "shoptop")
        } else {
            ratTracker.track(buildErrorPageViewParam(transParams))
            RatConstants.value = RatFormatter.joinSscAndPgn("shop", "shoptop_error")
        }
    }

    private fun trackClick(transParams: ClickTrackerParam) {
        ratTracker.track(buildClickParam(transParams))
    }

    // endregion

    // region Recyclerview

    fun hasAppeared(position: Int) = appearMapCopy[position] ?: false

    fun setAppearFlag(position: Int, appearFlag: Boolean) {
        appearMap[position] = appearFlag
    }

    /**
     * Rows come out in a fixed order: the announcement, then one row per non-null section in list
     * order, then the error row, then the footer. Any row whose builder returns Empty is dropped.
     */
    fun buildAdapterItems(shopTopResponse: ShopTopResponse): ArrayList<ShopTopAdapterItem> {
        val adapterItems = mutableListOf<ShopTopAdapterItem>()

        adapterItems.add(ShopTopViewType.ShopAnnouncement.build(shopTopResponse))

        // A null topSections or sectionList adds no section rows, and the list still gets the
        // announcement, error and footer rows if they are not Empty.
        shopTopResponse.topSections?.sectionList?.filterNotNull()
            ?.forEach { adapterItems.add(ShopTopViewType.fromSection(it).build(shopTopResponse, it)) }

        adapterItems.add(ShopTopViewType.Error.build(shopTopResponse))
        adapterItems.add(ShopTopViewType.Footer.build(shopTopResponse))

        // Example: 3 sections with an Empty announcement and an Empty error row give a list of 4
        // rows, which are the 3 sections and the footer.
        return ArrayList(adapterItems.filter { it !is ShopTopAdapterItem.Empty })
    }

    // endregion

    // region private methods

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun shouldRefresh(): Boolean {
        // From NodeTop every check returns true. From any other entry point only the first check
        // returns false, and every later one returns true.
        val isNodeTop = entryPoint is ShopTop.NodeTop

        return if (!isNodeTop && firstLoad) {
            firstLoad = false
            false
        } else true
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildClickParam(param: ClickTrackerParam): ClickTrackerParam {
        // Changes the caller's parameter in place and returns that same object, adding the click
        // event fields and the shop identity.
        param.trackingId = TRACKING_ID
        param.version = 2L
        param.eventType = "click"
        param.actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        param.setReferrerBySectionAndPage("shop", "shoptop")
        param.putParam("shopurl", this.shopCode)
        param.putParam("shopid", this.shopId)
        return param
    }

    @VisibleForTesting
    fun buildErrorPageViewParam(transParams: TransitionTrackerParam?): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setSsc("shop")
        param.version = 2L
        param.trackingId = TRACKING_ID
        param.putParam("shopurl", this.shopCode)
        param.putParam("shopid", this.shopId)
        // A null transition parameter, which is the case after the first page view, sends null url
        // and target_ele values.
        param.putParam("url", transParams?.url?.sanitizeUrl())
        param.putParam("target_ele", transParams?.targetElement)
        param.pageName = "shoptop_error"

        return param
    }

    @VisibleForTesting
    fun buildPageViewParam(transParams: TransitionTrackerParam?): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setSsc("shop")
        param.version = 2L
        param.trackingId = TRACKING_ID
        param.putParam("shopurl", this.shopCode)
        param.putParam("shopid", this.shopId)
        param.putParam("url", transParams?.url?.sanitizeUrl())
        param.putParam("target_ele", transParams?.targetElement)
        param.pageName = "shoptop"
        // Each availability flag is sent as 1 or 0, and a missing response or field counts as 0.
        param.setCustomNumber(
            "ranking_available",
            if (shopTopResponse?.inShopRanking?.isRankingAvailable == true) 1 else 0
        )
        param.setCustomNumber("coupon_available", if (couponAvailable) 1 else 0)
        param.setCustomNumber(
            "point_up",
            if (shopTopResponse?.shopInfo?.hasShopPoint() == true) 1 else 0
        )
        param.setCustomNumber(
            "shop_announcement",
            if (shopTopResponse?.shopInfo?.hasShopAnnouncement() == true) 1 else 0
        )
        // The average is sent as a string only when the review meets its display requirements, and
        // "0.0" is sent otherwise. For example, an average of 4.5 that meets them sends "4.5".
        param.putCustomString(
            "shop_review_rate",
            if (shopTopResponse?.shopInfo?.data?.shopReview
                    ?.didMeetDisplayRequirements == true
            ) {
                (shopTopResponse?.shopInfo?.data?.shopReview?.average ?: 0.0).toString()
            } else "0.0"
        )
        param.setCustomNumber(
            "shop_review_number",
            shopTopResponse?.shopInfo?.data?.shopReview?.total ?: 0
        )
        // Counts every entry in sectionList, null entries included, so it can be higher than the
        // number of section rows that buildAdapterItems builds.
        param.setCustomNumber(
            "total_number_of_widgets",
            shopTopResponse?.topSections?.sectionList?.size ?: 0
        )

        return param
    }

    private fun mergeResponse(storedResponse: ShopTopResponse, response: ShopTopResponse?) {
        // Keeps the stored ranking info and replaces layoutsInfo with the fetched sections, or
        // with null when the fetch failed. A null body stays null.
        shopTopResponse = storedResponse.copy(
            body = storedResponse.body?.copy(
                inShopRankingInfo = storedResponse.body?.inShopRankingInfo,
                layoutsInfo = response?.topSections
            )
        )
        // A missing response or missing sections counts as an error.
        hasError = response?.topSections?.hasError() ?: true
        _viewStates.value = ShopTopViewStates.LoadData(checkNotNull(shopTopResponse))
    }

    fun readExtras(extras: Bundle?) {
        // A null Bundle leaves every field as it was.
        if (extras != null) {
            // Bundle.getLong returns 0 when the key is absent, so shopId becomes 0 rather than
            // null in that case.
            shopId = extras.getLong("shop_id")
            shopUrl = extras.getString("shop_url")
            shopCode = extras.getString("shop_code")

            shopTopResponse = extras.getParcelable("tab_payload")
            entryPoint = extras.getSerializable("shop_top_entry_point") as Node?

            transitionParam.set(
                extras.getParcelable("rat_transition_param")
            )

            couponAvailable = extras.getBoolean("coupon_available")
        }
    }

    // endregion

    // region sub-fragments handling

    fun navigateWithLink(context: Context, event: ShopTopEvent.NavigateWithLink) {
        if (event.forceWebview) {
            openWebPage(context, event)
        } else {
            // The shop top builder gets a page-view transition parameter that uses the tap target
            // of the event.
            val shopTopBuilder = ShopDeeplinkHelper.buildShopTopBuilder(Uri.parse(event.linkUrl))?.setTrackerParam(
                TransitionTrackerParam().apply {
                    eventType = "pv"
                    targetElement = event.targetElement?.tapTarget
                }
            )

            shopTopBuilder?.build(context)?.apply {
                // When the link points to this same shop, the shop id is passed along and the
                // existing screen is brought to the top, so a second copy is not stacked.
                if (shopCode == this.getStringExtra("shop_code")) {
                    putExtra("shop_id", shopId)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }?.also {
                context.startActivity(it)
            } ?: kotlin.run {
                if (ShopDeeplinkHelper.isItemUrl(event.linkUrl)) {
                    val tracker = TransitionTrackerParam().apply {
                        eventType = "pv"
                        // Item detail uses the open target of the event, while the shop link above
                        // uses its tap target.
                        targetElement = event.targetElement?.openTarget
                    }

                    val itemDetailBuilder = ItemDetailBuilder()
                        .setItemUrl(event.linkUrl)
                        .setTrackingParam(tracker)

                    itemScreenLauncher.launch(context, itemDetailBuilder.buildIntent(context))
                } else {
                    openWebPage(context, event)
                }
            }
        }
    }

    fun launchItemDetail(context: Context, itemId: Long?, target: String?) {
        // Builds the item detail intent with this screen's shop id and shop code, so they must
        // already have been read by readExtras.
        val itemDetailBuilder = ItemDetailBuilder()
            .setItemId(itemId)
            .setShopId(shopId)
            .setShopCode(shopCode)
            .setTrackingParam(
                TransitionTrackerParam().apply {
                    eventType = "pv"
                    targetElement = target
                }
            )

        itemScreenLauncher.launch(context, itemDetailBuilder.buildIntent(context))
    }

    private fun openWebPage(context: Context, event: ShopTopEvent.NavigateWithLink) {
        // A null or blank link returns before anything is tracked or opened.
        if (event.linkUrl.isNullOrBlank()) return

        // A click is tracked only for events that carry a target element.
        if (event.targetElement != null) {
            trackClick(event.buildClickTrackerParam())
        }

        WebViewHelper.openInWebView(context, event.linkUrl)
    }

    // endregion

    companion object {
        /**
         * Used as the tracking id on click, page view and error page view parameters alike.
         */
        private const val TRACKING_ID = 101L
    }
}

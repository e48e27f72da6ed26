/*
 * Runs the shop top tab. It loads the layout response, either from the cached ShopTopDataSource or
 * from the repository through getLayoutsInfo, turns it into a list of TopItem and publishes
 * Loading, Success or Error through LiveData. Click handlers send links to the shop, item,
 * content-page, search, web-view or coupon screens through navigatorFactory, and most of them send
 * click tracking through sendTracking, which posts on viewModelScope. Values read from the launch
 * extras by readNavParam take priority over the cached shop info for the shop identifiers and
 * entry point, so readNavParam should run before any loading or tracking. Three position-keyed
 * flag maps record which widgets have appeared, for impression tracking.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject

import jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginNavigator
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopViewType
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.item.ContentPageHelper
import jp.co.valvilio.ichiba.framework.item.ItemLinkHelper
import jp.co.valvilio.ichiba.framework.item.ShopLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData

import kotlinx.coroutines.launch

import unnamed.ClickTrackingBundle
import unnamed.ShopTopDataSource
import unnamed.ShopTopTracking
import unnamed.TopTrackingBundle
import unnamed.VideoStateHolder

/**
 * Shop identity comes from navParam first and the data source second. All navigation goes through
 * navigatorFactory lookups, so a navigator the factory doesn't return silently skips that screen.
 */
class TopFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val shopRepository: ShopRepositoryWrapper,
    val shopDataStore: ShopTopDataSource,
    private val memberRepository: MemberRepository,
    private val trackingRepository: TrackingRepository,
    val shopHelper: ShopHelper,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {

    /**
     * Error and Success both carry the built items and the response, so the UI can render the
     * sections it has next to an error row. Loading carries nothing.
     */
    sealed class ViewState {
        object Loading : ViewState()
        class Error(val sections: List<TopItem>, val response: ShopTopResponse) : ViewState()
        class Success(val sections: List<TopItem>, val response: ShopTopResponse) : ViewState()
    }

    /**
     * Read once when the view model is created. It is the fallback for shopId, shopCode and
     * shopName when navParam is null or lacks that value.
     */
    private val shopInfo = shopDataStore.shopTop.shopInfo
    /**
     * Set only by readNavParam. sendPageViewTracking clears its transitionTrackingParam after the
     * first page view, so later page views don't repeat the incoming transition data.
     */
    private var navParam: ShopNavigatorParam? = null
    var couponData: TopAction.CouponsAction? = null // couponsdialog data
    var pendingSelection: VideoStateHolder? = null // tracking video

    /**
     * Written only inside this class. Outside code sees it only through state, which is returned
     * by getViewState.
     */
    private val mutableState = MutableLiveData<ViewState>()
    private val state: LiveData<ViewState> = mutableState.toLiveData()
    /**
     * Cleared by consumeInitialLoad the one time it skips a load. After that, every item-count
     * change may trigger loading.
     */
    private var isInitialLoad = true
    /**
     * Set from the last shop link that was opened. resetAppearanceFlags reads it once and clears
     * it, so the appearance map survives a single reset after a same-shop jump.
     */
    private var isSameShop = false
    /**
     * Keyed by adapter position. A later put for the same position overwrites the earlier value.
     */
    private var appearanceFlags = mutableMapOf<Int, Boolean>()
    private var secondAppearanceFlags = mutableMapOf<Int, Boolean>()
    private var thirdAppearanceFlags = mutableMapOf<Int, Boolean>()
    /**
     * The read helpers use copies made at read time, not the live maps.
     */
    private val appearanceFlagsSnapshot: Map<Int, Boolean>
        get() = appearanceFlags.toMap()
    private val secondAppearanceFlagsSnapshot: Map<Int, Boolean>
        get() = secondAppearanceFlags.toMap()
    private val thirdAppearanceFlagsSnapshot: Map<Int, Boolean>
        get() = thirdAppearanceFlags.toMap()
    /**
     * Falls back per field. For example, a navParam whose shopId is null still yields shopInfo's
     * shopId.
     */
    val shopId
        get() = navParam?.shopId ?: shopInfo?.shopId
    val shopCode
        get() = navParam?.shopCode ?: shopInfo?.shopCode
    val shopName
        get() = navParam?.shopName ?: shopInfo?.shopName
    val entryPoint
        get() = navParam?.entryPoint

    fun getViewState(): LiveData<ViewState> {
        return state
    }

    /**
     * A null bundle or a missing EXTRA_PARAM entry leaves the previous navParam in place instead
     * of clearing it.
     */
    fun readNavParam(extras: Bundle?) {
        extras
            ?.getParcelableCompat("EXTRA_PARAM", ShopNavigatorParam::class.java)
            ?.let {
                navParam = it
            }
    }

    @Suppress("detekt.LongMethod")
    fun onSectionClick(context: Context, event: TopAction.LinkAction) {
        if (event.forceWebview) {
            openWebView(context, event)
        } else {
            val param = buildTransitionParam(
                event,
                shopDataStore.shopTop.topSections?.layoutId
            )
            // A non-null result means the link is a shop URL. The copy attaches the same tracking
            // param to both transition fields and marks the link as same-shop when its shopCode
            // equals this view model's shopCode.
            val shopParam = ShopLinkHelper.parseShopUri(Uri.parse(event.linkUrl))
                ?.let {
                    it.copy(
                        transitionTrackingParam = param,
                        topicsTransitionParams = param,
                        isSameShop = it.shopCode == shopCode
                    )
                }
            when {
                shopParam != null -> {
                    // Recorded before navigating, so the next resetAppearanceFlags keeps the
                    // current flags when the link stays in this shop.
                    isSameShop = shopParam.isSameShop
                    navigatorFactory
                        .get(ShopNavigator::class.java)
                        ?.createIntent(context, shopParam)
                        ?.also {
                            context.startActivity(it)
                        }
                    // Click tracking is sent even when no navigator intent was started.
                    event.clickTrackingBundle?.let {
                        sendClickTracking(it, linkUrl = event.linkUrl)
                    }
                }
                ItemLinkHelper.isItemUrl(event.linkUrl) -> {
                    navigatorFactory
                        .get(ItemNavigator::class.java)
                        ?.createIntent(
                            context = context,
                            param = ItemNavigatorParam(
                                itemUrl = event.linkUrl,
                                transitionTrackingParam = buildTopTracking(event.topTrackingBundle),
                                entryPoint = ItemNavigator.EntryPoint.ShopTop
                            )
                        )
                        ?.also {
                            context.startActivity(it)
                        }
                    event.clickTrackingBundle?.let {
                        // Item links choose between the tap label and the open label through
                        // pickTargetLabel. The other branches use the bundle's tap label by
                        // default.
                        val target = pickTargetLabel(it.targetElement)
                        sendClickTracking(it, target, event.linkUrl)
                    }
                }
                ContentPageHelper.isContentPageUrl(event.linkUrl) -> {
                    navigatorFactory
                        .get(ContentPageNavigator::class.java)
                        ?.createIntent(
                            context = context,
                            param = ContentPageNavigatorParam(
                                contentUrl = event.linkUrl,
                                transitionParams = transitionTrackingParam {
                                    // Content-page transitions carry only the link URL, with no
                                    // shop identifiers.
                                    putIfExists("url", event.linkUrl)
                                }
                            )
                        )
                        ?.also {
                            context.startActivity(it)
                        }
                    event.clickTrackingBundle?.let {
                        sendClickTracking(it, linkUrl = event.linkUrl)
                    }
                }
                else -> openWebView(context, event)
            }
        }
    }

    @VisibleForTesting
    fun buildTransitionParam(event: TopAction.LinkAction, layoutId: String?): TrackingParam {
        return transitionTrackingParam {
            putIfExists("url", event.linkUrl)
        }
    }

    /**
     * Starts the search screen scoped to this shop, using the event's own tracking param as the
     * transition. Click tracking falls back to the target element's tap label.
     */
    fun onSearchClick(context: Context, event: TopAction.SearchAction) {
        navigatorFactory
            .get(SearchNavigator::class.java)
            ?.createResultIntent(context, param = buildSearchParam(event.searchText, event.toTrackingParam()))
            ?.also {
                context.startActivity(it)
            }
        event.clickTrackingBundle?.let {
            sendClickTracking(it)
        }
    }

    /**
     * Item navigation sends this view model's shopId with the given id and URL. Click tracking
     * uses the target element's open label instead of its tap label.
     */
    fun onItemClick(
        context: Context,
        itemId: Long?,
        topTrackingBundle: TopTrackingBundle,
        itemUrl: String?,
        clickTrackingBundle: ClickTrackingBundle?
    ) {
        navigatorFactory.get(ItemNavigator::class.java)?.createIntent(
            context,
            param = ItemNavigatorParam(
                shopId = shopId,
                itemId = itemId,
                itemUrl = itemUrl,
                transitionTrackingParam = buildTopTracking(topTrackingBundle),
                entryPoint = ItemNavigator.EntryPoint.ShopTop
            )
        )?.apply {
            context.startActivity(this)
        }
        clickTrackingBundle?.let {
            sendClickTracking(it, it.targetElement?.openTracking)
        }
    }

    @VisibleForTesting
    fun buildSearchParam(
        searchText: String,
        transitionParam: TrackingParam
    ): SearchNavigatorParam.DataParam = SearchNavigatorParam.DataParam(
        keyword = searchText,
        shopIdentifier = ShopIdentifier(shopId = shopId?.toInt(), shopCode = shopCode),
        shopName = shopName,
        entryPoint = SearchNavigator.EntryPoint.InShopSearch,
        transitionTrackingParam = transitionParam
    )

    /**
     * A null or blank linkUrl does nothing. No click tracking is sent from here, so callers that
     * reach this through onSectionClick's else branch send none.
     */
    fun openWebView(context: Context, event: TopAction.LinkAction) {
        if (!event.linkUrl.isNullOrBlank()) {
            navigatorFactory
                .get(WebViewNavigator::class.java)
                ?.createWebViewIntent(
                    context = context,
                    param = WebViewNavigatorParam(event.linkUrl, transitionTrackingParam = event.toTrackingParam())
                )
                ?.also { context.startActivity(it) }
        }
    }

    /**
     * Has three paths. Without forceRefresh, it only sends a page view, because the list already
     * has content. With forceRefresh and a cached section list, it republishes the cache without a
     * network call, unless isRetry is set. Otherwise it shows Loading and fetches the layout with
     * the member's prefecture and postal code. On failure or a null result it republishes
     * cachedTop, the response captured before the coroutine started.
     */
    fun loadShopTop(forceRefresh: Boolean, isRetry: Boolean = false) {
        if (forceRefresh) {
            val cachedTop = shopDataStore.shopTop
            // Reuse the cached layout unless this is a retry
            if (!isRetry && cachedTop.topSections?.sectionList != null) {
                publishTopResponse(cachedTop)
            } else {
                mutableState.value = ViewState.Loading
                viewModelScope.launch {
                    val result = loadPrefectureAndPostal()
                    runCatching {
                        shopRepository.getLayoutsInfo(
                            param = LayoutsInfoParam(
                                shopId = shopId,
                                userRank = shopDataStore.memberRank.takeIf { it !is MemberRank.All }?.apiValue,
                                layoutId = shopHelper.layoutId,
                                status = shopHelper.status,
                                prefectureId = result.first,
                                postalCode = result.second,
                                segment = shopHelper.segment
                            )
                        )
                    }.getOrNull()?.also {
                        // The fresh response is stored in the data source first.
                        // publishTopResponse then reads shopTop back from the store, so later
                        // cache hits and tracking see the same data.
                        shopDataStore.setEntryPoint(Node.ShopTop, it)
                        publishTopResponse(shopDataStore.shopTop)
                    } ?: publishTopResponse(cachedTop)
                }
            }
        } else {
            sendPageViewTracking() // cache case
        }
    }

    @VisibleForTesting
    fun publishTopResponse(
        response: ShopTopResponse?
    ) {
        // A null response becomes an empty ShopTopResponse. The error row built from it decides
        // the state: an Empty error item means Success, and anything else means Error, with the
        // same item list in both cases.
        val valid = response ?: ShopTopResponse()
        val errorItem = TopViewType.Error.build(valid)
        mutableState.value =
            if (errorItem is TopItem.Empty) {
                ViewState.Success(buildTopItems(valid), valid)
            } else {
                ViewState.Error(buildTopItems(valid), valid)
            }
        // Runs after the state is assigned, because sendPageViewTracking checks whether the
        // current view state is Error. Each publish sends one page view.
        sendPageViewTracking()
    }

    fun sendPageViewTracking() {
        // Reads the stored response, not the one just published. After a failed fetch these can
        // differ.
        val topSections = shopDataStore.shopTop.topSections
        val transitionParam = navParam?.transitionTrackingParam
        // Clears the transition param after reading it, so only the first page view after
        // navigation includes the incoming transition parameters.
        navParam = navParam?.copy(
            transitionTrackingParam = null
        )
        (if (state.value is ViewState.Error &&
            (topSections == null || topSections.hasError() || topSections.isResponseEmpty())
        ) {
            buildErrorPageTracking()
        } else {
            buildTransitionTracking(transitionParam)
        })
            .let {
                // When the built param has a string pgn entry, a shop referrer is built from it.
                // sendTracking stores that referrer after the send.
                sendTracking(it, (it.parameter["pgn"] as? String)?.let { referrer -> TrackingUtil.createReferrer("shop", referrer) })
            }
    }

    @VisibleForTesting
    fun buildClickTracking(
        clickTrackingBundle: ClickTrackingBundle,
        target: String?,
        linkUrl: String? = null
    ): TrackingParam {
        return trackingParam {
            putIfExists("target", target)
            putIfExists("url", linkUrl)
            putIfExists("contents_pos", clickTrackingBundle.contentPos)
        }
    }

    /**
     * Called per adapter position. The three put methods write to separate maps that the matching
     * isAppeared methods read.
     */
    fun putAppearanceFlag(position: Int, appearFlag: Boolean) {
        appearanceFlags[position] = appearFlag
    }

    fun putSecondAppearanceFlag(position: Int, appearFlag: Boolean) {
        secondAppearanceFlags[position] = appearFlag
    }

    fun putThirdAppearanceFlag(position: Int, appearFlag: Boolean) {
        thirdAppearanceFlags[position] = appearFlag
    }

    @VisibleForTesting
    fun buildErrorPageTracking() =
        trackingParam {
            eventType = EventType.PageView
            aid = 2
            section = "shop"
            page = "shoptop_error"
            putIfExists("shopurl", shopCode)
            putIfExists("shopid", shopId)
        }

    @VisibleForTesting
    fun buildTransitionTracking(transParams: TrackingParam?) =
        trackingParam {
            eventType = EventType.PageView
            aid = 2
            section = "shop"
            page = "shoptop"
            putIfExists("shopurl", shopCode)
            putIfExists("shopid", shopId)
            transParams?.parameter?.forEach { (key, value) -> putIfExists(key, value) }
        }

    @VisibleForTesting
    fun buildTopTracking(trackingBundle: TopTrackingBundle): TrackingParam {
        return transitionTrackingParam {
            putIfExists("shopurl", trackingBundle.shopCode)
            putIfExists("shopid", trackingBundle.shopId)
        }
    }

    /**
     * An explicit target wins. Without one, the target element's tap label is used, and if that is
     * also missing, no target is set.
     */
    fun sendClickTracking(
        topClickTrackingBundle: ClickTrackingBundle,
        target: String? = null,
        linkUrl: String? = null
    ) {
        val targetLabel = target ?: topClickTrackingBundle.targetElement?.tapTracking
        sendTracking(buildClickTracking(topClickTrackingBundle, targetLabel, linkUrl))
    }

    /**
     * A position that was never recorded counts as not appeared.
     */
    fun isAppearedTop(position: Int): Boolean {
        return appearanceFlagsSnapshot[position] ?: false
    }

    fun isAppearedSecond(position: Int): Boolean {
        return secondAppearanceFlagsSnapshot[position] ?: false
    }

    fun isAppearedThird(position: Int): Boolean {
        return thirdAppearanceFlagsSnapshot[position] ?: false
    }

    /**
     * Clears only the top-level map. The second and third maps are never reset here. After a
     * same-shop link, the call skips clearing once and consumes the flag.
     */
    fun resetAppearanceFlags() {
        if (!isSameShop) {
            appearanceFlags = mutableMapOf()
        } else {
            isSameShop = false
        }
    }

    /**
     * Stores the event and picks coupons by login state. Logged-out users get the full list.
     * Logged-in users get only the coupons available for their rank, with a null rank treated as
     * All. A null coupon list ends the coroutine before tracking and navigation, but an empty
     * filtered list still proceeds.
     */
    fun launchCouponBookmark(
        context: Context,
        event: TopAction.CouponsAction,
        couponLauncherCallback: ActivityResultLauncher<Intent>,
        topTrackingBundle: TopTrackingBundle,
        clickTrackingBundle: ClickTrackingBundle?
    ) {
        viewModelScope.launch {
            val isLoggedIn = sessionManager.isLoggedIn()
            couponData = event
            val couponList = if (!isLoggedIn) {
                couponData?.coupons
            } else {
                (couponData?.coupons)?.filter { it.isCouponAvailableForRank(shopDataStore.memberRank ?: MemberRank.All) }
            } ?: return@launch
            clickTrackingBundle
                ?.also {
                    sendClickTracking(
                        it,
                        it.targetElement?.tapTracking
                    )
                }
            // Both destinations receive the same param. The shopId is narrowed with toInt, like in
            // buildSearchParam.
            val param = BookmarkCouponNavigatorParam(
                shopId = shopId?.toInt(),
                shopCode = shopCode,
                coupons = couponList,
                acquireTrackingParam = buildContentsTracking(
                    topTrackingBundle.targetPos,
                    clickTrackingBundle?.contentPos
                ),
                pvTrackingParam = buildCouponTracking()
            )
            // Logged-in users open the bookmark screen and others open the login screen. Both are
            // started through the caller's launcher, so the result goes back to the caller's
            // registered callback.
            if (isLoggedIn) {
                navigatorFactory.get(BookmarkCouponNavigator::class.java)
                    ?.createIntent(context, param)
                    ?.also {
                        couponLauncherCallback.launch(it)
                    }
            } else {
                navigatorFactory
                    .get(CouponLoginNavigator::class.java)
                    ?.createIntent(context, param)
                    ?.also {
                        couponLauncherCallback.launch(it)
                    }
            }
        }
    }

    @VisibleForTesting
    fun buildContentsTracking(targetPos: List<Int>?, contentsPos: Int?) =
        trackingParam {
            section = "shop"
            page = "shoptop"
            putIfExists("shopurl", shopCode)
            putIfExists("target_pos", targetPos)
            putIfExists("contents_pos", contentsPos)
        }

    @VisibleForTesting
    fun buildCouponTracking(): TrackingParam {
        return trackingParam {
            section = "shop"
            page = "shoptop"
        }
    }

    @VisibleForTesting
    fun setVideoExistTracking(videoVidUrl: String?) {
        sendTracking(
            trackingParam {
                eventType = EventType.Video
                aid = 2
                section = "shop"
                page = "shoptop"
                this.remove("ref")
                this.putIfExists("shopurl", shopCode)
                val videoDetails = JsonObject().apply {
                    addProperty("name", videoVidUrl?.toIntOrNull())
                    addProperty("event", "exist")
                    addProperty("autoplay", 0)
                }
                this.putIfExists("media", videoDetails)
            }
        )
    }

    @VisibleForTesting
    fun setVideoPlayTracking(videoVidUrl: String?) {
        sendTracking(
            trackingParam {
                eventType = EventType.Video
                aid = 2
                section = "shop"
                page = "shoptop"
                this.remove("ref")
                this.putIfExists("shopurl", shopCode)
                val videoDetails = JsonObject().apply {
                    addProperty("name", videoVidUrl?.toIntOrNull())
                    addProperty("event", "play")
                }
                this.putIfExists("media", videoDetails)
            }
        )
    }

    @VisibleForTesting
    fun setVideoReplayTracking(videoVidUrl: String?) {
        sendTracking(
            trackingParam {
                eventType = EventType.Video
                aid = 2
                section = "shop"
                page = "shoptop"
                this.remove("ref")
                this.putIfExists("shopurl", shopCode)
                val videoDetails = JsonObject().apply {
                    addProperty("name", videoVidUrl?.toIntOrNull())
                    addProperty("event", "play")
                }
                this.putIfExists("media", videoDetails)
            }
        )
    }

    /**
     * Fetches member info to compare ranks. If the rank from pointInfo differs from the stored
     * rank, with null pointInfo treated as All, it stores the info and reloads with forceRefresh
     * and isRetry, so the cache is bypassed. Otherwise it marks the coupons from the result as
     * acquired in the existing items, changing them in place.
     */
    fun updateCouponAcquired(
        result: BookmarkCouponNavigatorResult?,
        items: List<TopItem>?,
        updateAcquireStatus: (TopItem) -> Unit
    ) {
        fetchMemberInfo {
            val memberInfo = it
            val rank = memberInfo?.pointInfo?.getRank() ?: MemberRank.All
            if (rank != shopDataStore.memberRank) {
                shopDataStore.memberInfo = memberInfo ?: MemberInfoResponse()
                loadShopTop(true, true)
            } else {
                // Keeps only IDs of coupons flagged acquired. For example, results [A
                // acquired=true, B acquired=false, C with no id] give [A].
                val acquiredCouponIds = result?.coupons
                    ?.filter { coupon -> coupon.acquired == true }
                    ?.mapNotNull { coupon -> coupon.couponId }
                    ?: emptyList()
                if (acquiredCouponIds.isNotEmpty()) {
                    items?.apply {
                        // The data source is updated only when items is non-null, because this
                        // runs inside items?.apply.
                        shopDataStore.setAcquiredCoupons(acquiredCouponIds)
                        for (item in this) {
                            when (item) {
                                is TopItem.CouponVertical -> {
                                    // For example, a section with coupons A and C and acquired IDs
                                    // [A] marks A, then calls updateAcquireStatus once for the
                                    // whole section. A section without A gets no callback.
                                    val selectedItems =
                                        item.coupons.filter { couponItem ->
                                            acquiredCouponIds.contains(couponItem.couponsItem.couponId)
                                        }
                                    selectedItems.forEach { couponItem ->
                                        couponItem.couponsItem
                                            .apply { acquired = true }
                                    }
                                    if (selectedItems.isNotEmpty()) {
                                        updateAcquireStatus(item)
                                    }
                                }
                                is TopItem.CouponHorizontal -> {
                                    val selectedItems =
                                        item.coupons.filter { couponItem ->
                                            acquiredCouponIds.contains(couponItem.couponsItem.couponId)
                                        }
                                    selectedItems.forEach { couponItem ->
                                        couponItem.couponsItem
                                            .apply { acquired = true }
                                    }
                                    if (selectedItems.isNotEmpty()) {
                                        updateAcquireStatus(item)
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun fetchMemberInfo(callback: (MemberInfoResponse?) -> Unit) {
        when {
            shopDataStore.memberRank != MemberRank.All -> callback(shopDataStore.memberInfo)
            else -> {
                viewModelScope.launch {
                    callback(
                        runCatching {
                            memberRepository.getMemberInformation(MemberInfoParam(true), false)
                        }.getOrNull()
                    )
                }
            }
        }
    }

    /**
     * An empty adapter (itemCount below 1) forces a load, and a filled one only sends a page view.
     * consumeInitialLoad may suppress the first call entirely.
     */
    fun onItemCountChanged(itemCount: Int) {
        if (consumeInitialLoad()) {
            loadShopTop(itemCount < 1)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun consumeInitialLoad(): Boolean {
        return if (entryPoint !is Node.ShopTop && isInitialLoad && hasTopicsToShow()) {
            isInitialLoad = false
            false
        } else {
            true
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun hasTopicsToShow(): Boolean {
        val topicsList = shopDataStore.shopTop.topicsList
        return entryPoint !is Node.ShopTopics || topicsList?.isEmptyData() == false
    }

    /**
     * Defaults to the default prefecture id with no postal code. A logged-in user with a cached
     * member-info response replaces both with the member's values. A cache miss keeps the
     * defaults.
     */
    suspend fun loadPrefectureAndPostal(): Pair<Int, String?> {
        var memberInfo: Pair<Int, String?> =
            Pair(Prefecture.DEFAULT.prefectureId, null)
        if (sessionManager.isLoggedIn()) {
            val memberInfoParam = MemberInfoParam()
            val response = memberRepository.getMemberInformationFromCache(memberInfoParam)
            response?.let { memberInfo = Pair(it.prefectureCode, it.postalCode) }
        }
        return memberInfo
    }

    /**
     * A null param sends nothing. The referrer is updated inside the coroutine only after
     * sendTrackingCatching returns, so TrackingState changes after the send, not at call time.
     */
    fun sendTracking(tracking: TrackingParam?, referer: String? = null) {
        tracking?.apply {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(tracking)
                referer?.let { TrackingState.latestReferrer = referer }
            }
        }
    }

    @VisibleForTesting
    fun buildTopItems(shopTopResponse: ShopTopResponse): ArrayList<TopItem> {
        val topItems = ArrayList<TopItem>()
        topItems.add(
            TopViewType.ShopAnnouncement.build(shopTopResponse)
        )

        shopTopResponse.topSections?.apply {
            if (hasSection(TopSectionDeserializer.SectionType.Unknown.type)) {
                topItems.add(TopItem.UpdateReminder)
            }

            sectionList
                ?.filterNotNull()
                ?.forEach {
                    val viewType = TopViewType.viewTypeFor(it)
                    // Rank-dependent view types are built for the stored rank, with null treated
                    // as All. Other types ignore the rank.
                    if (viewType.isMemberRankVisible()) {
                        val data = viewType.buildForMemberRank(
                            shopTopResponse,
                            it,
                            shopDataStore.memberRank ?: MemberRank.All
                        )
                        topItems.add(data)
                    } else {
                        topItems.add(viewType.build(shopTopResponse, it))
                    }
                }
        }

        topItems.add(
            TopViewType.Error.build(shopTopResponse)
        )

        return ArrayList(
            topItems
                .filterNot { it is TopItem.Empty }
                .toMutableList()
                // Footer and calendar are only appended when no error item is shown
                .apply {
                    // Footer and calendar are added after the Empty filter, so they stay in the
                    // list even if they are built as TopItem.Empty.
                    if (none { it is TopItem.Error }) {
                        add(
                            TopViewType.Footer.build(shopTopResponse)
                        )
                        add(
                            TopViewType.ShopCalendar.build(shopTopResponse)
                        )
                    }
                }
        )
    }

    @VisibleForTesting
    fun pickTargetLabel(targetElement: ShopTopTracking.TrackingSpec?) =
        if (targetElement == ShopTopTracking.TrackingSpec.HyperlinkSpec ||
            targetElement == ShopTopTracking.TrackingSpec.ShopNoticeSpec
        ) {
            targetElement?.tapTracking
        } else {
            targetElement?.openTracking
        }

    /**
     * isAppearTrackingSent reflects only the top-level appearance map at widgetPosition. layoutId
     * comes from the stored response, not from navParam.
     */
    fun buildTopTrackingBundle(widgetPosition: Int, widgetOrder: Int?): TopTrackingBundle {
        val layoutId = shopDataStore.shopTop.topSections?.layoutId
        return TopTrackingBundle(
            shopCode = shopCode,
            shopId = shopId,
            layoutId = layoutId,
            order = widgetOrder,
            isAppearTrackingSent = isAppearedTop(widgetPosition)
        )
    }
}

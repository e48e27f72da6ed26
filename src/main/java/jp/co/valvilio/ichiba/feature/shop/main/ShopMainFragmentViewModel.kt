/*
 * Drives the shop screen by reading the navigation parameter from the fragment's extras, fetching
 * the shop top response for the current entry point, and turning it into a UI state, a tab list
 * and flags such as shop unavailable or entry node, all exposed as LiveData. The usual order is
 * readNavigatorParam, then refreshMemberInfo, which loads app config and cached member info and
 * then calls loadShopTop. loadShopTop builds one merged request, and applyShopTopResponse picks a
 * header, error or unavailable state. Shop identity comes from the navigator parameter first and
 * the stored response second. Bookmarking, age verification and web view navigation sit beside
 * this flow and send analytics through shared tracking builders.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.shop.ageverification.ShopAgeVerificationPreferences
import jp.co.valvilio.ichiba.feature.shop.main.viewpager.ShopTab
import jp.co.valvilio.ichiba.feature.shop.preview.ShopPreviewPreferences
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.param.CategoryTreeParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.CategoryItemRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.CategoryTopRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.CategoryTreeRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.LayoutsInfoRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.ShopReviewsRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.ShopTopParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.requests.ShopTopRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopStatusInfo.ShopStatus
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopData
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopPoint
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.param.ShopInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.type.PointUpType
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.param.LayoutsInfoParam
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopItemListNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.startActivityWithoutTransition
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.ShopTopDataSource
import unnamed.StringResources11
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Screen state lives in shopHelper and shopDataStore as well as here. readNavigatorParam writes
 * preview metadata into shopHelper, and applyShopTopResponse stores the response in shopDataStore,
 * which the shop identity getters below read back.
 */
class ShopMainFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val memberRepository: MemberRepository,
    private val shopRepository: ShopRepositoryWrapper,
    private val shopDataStore: ShopTopDataSource,
    private val trackingRepository: TrackingRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val popupMenu: PopupMenu,
    private val shopHelper: ShopHelper,
    private val configRepository: ConfigRepository,
    private val shopAgeVerificationPreferences: ShopAgeVerificationPreferences,
    private val sessionManager: SessionManager,
) : CoreViewModel(app) {

    /**
     * The screen is in one of three states: Loading while refreshMemberInfo runs, LoadHeader once
     * shop data arrives, or Error.
     */
    sealed class UiState {
        /**
         * isAgeVerificationRequired is computed by needsAgeVerification when the state is built.
         * The UI does not need to query it again.
         */
        data class LoadHeader(
            val data: ShopData,
            val isPreview: Boolean,
            val isAgeVerificationRequired: Boolean,
        ) : UiState()
        /**
         * url carries a maintenance page or the navigator's app link URL. message is a string
         * resource used for preview auth failures. showRetryButton is false only in that preview
         * 401 case.
         */
        data class Error(
            val url: String? = null,
            @StringRes val message: Int? = null,
            val showRetryButton: Boolean = true,
        ) : UiState()
        data object Loading : UiState()
    }

    sealed class ViewModelEvent {
        /**
         * Sent when the bookmark API answers NoCreateExecuted, so the UI can tell the user no new
         * bookmark was stored.
         */
        data object LimitReached : ViewModelEvent()
    }

    private val previewPreferences = ShopPreviewPreferences(app)
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)
    /**
     * Stays null until readNavigatorParam finds a parameter. Most getters below fall back to
     * defaults or to the loaded shop info while it is null.
     */
    private var navigatorParam: ShopNavigatorParam? = null

    val shopNavigatorParam: ShopNavigatorParam?
        get() = navigatorParam

    private val mutableTabs = MutableLiveData<List<TabInfoHolder>>()
    val tabs: LiveData<List<TabInfoHolder>> = mutableTabs.toLiveData()
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState.toLiveData()
    private val mutableShopUnavailable = MutableLiveData(false)
    val shopUnavailable: LiveData<Boolean> = mutableShopUnavailable.toLiveData()
    private val mutableEntryNode = MutableLiveData<Node?>()
    val entryNode: LiveData<Node?> = mutableEntryNode.toLiveData()
    /**
     * Guards against overlapping bookmark requests. It is set inside addBookmark's coroutine and
     * cleared in addBookmarkShop, both on completion and when shopId is missing.
     */
    private val bookmarkInProgress = AtomicBoolean(false)

    val isPreviewEnabled: Boolean
        get() = previewPreferences.isSkipClosePreviewDialog()

    val isAppLink get() = navigatorParam?.isAppLink ?: false

    val fallbackType: FallbackType?
        get() = if (shopHelper.isShopInMaintenanceMode) FallbackType.WebView else navigatorParam?.fallbackType

    val isPreview get() = shopHelper.isPreview

    val cartBadgeCount: LiveData<Int?>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java,
            ).appScopeStateProvider().get(CartState::class.java)
        }.getOrNull()?.cartBadgeCount

    val needsMigration: Boolean
            get() = navigatorParam?.requiresMigrationCheck == false &&
                navigatorParam?.migrationStatus is ShopMigrationStatus.NotMigrated

    /**
     * Defaults to ShopTop when no navigator parameter has been read. pageName and
     * buildShopTopRequest both depend on this default.
     */
    val entryPoint get() = navigatorParam?.entryPoint ?: Node.ShopTop
    val pageName: String
        get() = when (entryPoint) {
            Node.ShopItem -> "inshop_search"
            Node.ShopCategoryTop -> "category_top"
            Node.ShopCategoryItem -> "category_page"
            Node.ShopCategorySet -> "category_set"
            Node.ShopCoupon -> "coupon_list"
            Node.ShopTopics -> "topicslist"
            Node.ShopRanking -> "ranking"
            Node.ShopReview -> "shopreview"
            else -> "shoptop"
        }
    val shopInfo: ShopInfo? get() = shopDataStore.shopTop.shopInfo
    /**
     * Each identity getter prefers the navigator parameter and falls back to the shop info from
     * the last stored response. Before any response arrives, only navigator values can be
     * non-null.
     */
    val shopCode: String? get() = navigatorParam?.shopCode ?: shopInfo?.shopCode
    val shopId: Long? get() = navigatorParam?.shopId ?: shopInfo?.shopId
    val shopName: String? get() = navigatorParam?.shopName ?: shopInfo?.shopName
    val shopUrl: String? get() = navigatorParam?.shopUrl ?: shopInfo?.shopUrl
    /**
     * Unlike shopUrl, this getter ignores the navigator parameter and returns only the URL from
     * the loaded response.
     */
    val shopInfoUrl: String? get() = shopInfo?.shopUrl

    val shopUrlForWebView: String?
        get() = (shopUrl ?: shopCode?.let { ShopUtil.getShopUrlFromShopCode(it) })
            ?.let { Uri.parse(it).buildUpon().appendQueryParameter("skipIntercept", "true").build().toString() }

    val topicsListUrl: String?
        get() = (if (shopCode != null) shopCode?.let { ShopUtil.getShopTopicsListUrlFromShopCode(it) } else shopUrl)
            ?.let { Uri.parse(it).buildUpon().appendQueryParameter("skipIntercept", "true").build().toString() }

    @VisibleForTesting
    fun isPreviewAuthError(errorCode: Int?): Boolean = errorCode == 401 && isPreview

    val shouldShowPreviewPrompt: Boolean
        get() = isPreview && !isPreviewEnabled && uiState.value !is UiState.Error

    fun createSearchFallbackParam(): SearchNavigatorParam =
        SearchNavigatorParam.DataParam(
            entryPoint = SearchNavigator.EntryPoint.InShopItemsFallback,
            shopIdentifier = ShopIdentifier(shopId = shopId?.toInt(), shopCode = shopCode),
            shopName = shopName,
            shopUrl = shopUrl,
        )

    fun createInShopSearchParam(queryString: String): SearchNavigatorParam =
        SearchNavigatorParam.DataParam(
            entryPoint = if (isPreview && shopHelper.isShopPreOpen) SearchNavigator.EntryPoint.InShopSearchPreviewPreOpen else SearchNavigator.EntryPoint.InShopSearch,
            keyword = queryString,
            shopIdentifier = ShopIdentifier(shopId = shopId?.toInt(), shopCode = shopCode),
            shopName = shopName,
        )

    @VisibleForTesting
    fun createShopItemListParam(): ShopItemListNavigatorParam =
        ShopItemListNavigatorParam(shopId = shopId, shopCode = shopCode, shopName = shopName, shopUrl = shopUrl)

    fun showShopUnavailable() {
        // Only ever switches the flag on. Nothing in this class resets it to false.
        mutableShopUnavailable.value = true
    }

    fun updateEntryNode() {
        // App links have no back stack inside the app, so the entry node becomes Home. Otherwise
        // it is cleared to null.
        if (isAppLink) {
            mutableEntryNode.value = Node.Home
        } else {
            mutableEntryNode.value = null
        }
    }

    fun setPreviewEnabled(isEnabled: Boolean) {
        previewPreferences.setSkipClosePreviewDialog(isEnabled)
    }

    fun filterValidShopPoints(shopPoint: List<ShopPoint>): List<ShopPoint> {
        // Keeps a point only if its total is positive and its type parses to a PointUpType. For
        // example, a total of null counts as 0 and is dropped, and a total of 5 with an
        // unrecognised type is also dropped.
        return shopPoint.filter { point ->
            (point.all ?: 0) > 0 && PointUpType.parse(point.type) != null
        }
    }

    fun hasPositivePoints(shopPoint: List<ShopPoint?>): Boolean {
        // True if any non-null entry has a positive value for at least one rank. Null entries and
        // null values count as 0, and an empty list gives false.
        return shopPoint.any { point ->
            (point?.regular ?: 0) > 0 ||
                (point?.silver ?: 0) > 0 ||
                (point?.platinum ?: 0) > 0 ||
                (point?.gold ?: 0) > 0 ||
                (point?.diamond ?: 0) > 0
        }
    }

    fun readNavigatorParam(extras: Bundle?) {
        // Absent preview metadata leaves the shopHelper fields as empty strings.
        // buildShopTopRequest later turns those into null for layoutId and status. A missing
        // parameter shows a retryable error, and refreshMemberInfo then does nothing.
        val param = extras?.getParcelableCompat("EXTRA_PARAM", ShopNavigatorParam::class.java)
        if (param != null) {
            navigatorParam = param
            val previewMetadata = param.previewMetadata
            shopHelper.layoutId = previewMetadata?.layoutId ?: ""
            shopHelper.jwt = previewMetadata?.jwt ?: ""
            shopHelper.status = previewMetadata?.status ?: ""
            shopHelper.segment = previewMetadata?.segment ?: ""
        } else {
            showError()
        }
    }

    fun needsAgeVerification(shopData: ShopData): Boolean {
        // Age verification is skipped entirely in preview. Confirmation is stored per shop id
        // string, the same key that confirmAgeVerification writes, with "" used when the id is
        // null.
        return !isPreview && shopData.isAgeVerificationEnabled() &&
            !shopAgeVerificationPreferences.isAgeVerificationConfirmed(shopData.shopId?.toString() ?: "")
    }

    private suspend fun loadAppInfoConfig() {
        // A failed config fetch stores null in shopHelper.appConfig and replaces any config loaded
        // earlier.
        val config = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                false,
            )
        }.getOrNull()
        shopHelper.appConfig = config
    }

    fun showError(errorCode: Int? = null) {
        // Example: a 401 in preview gives the shop_preview_error message with no retry button,
        // while a 500 or a null code gives no message and a retry button. The error is posted
        // rather than set, so callers off the main thread can use it, and every call is also
        // tracked as a shop top error.
        val showRetry = !isPreviewAuthError(errorCode)
        val errorMessage = if (isPreviewAuthError(errorCode)) StringResources11.shop_preview_error else null
        mutableUiState.postValue(UiState.Error(message = errorMessage, showRetryButton = showRetry))
        trackShopTopError()
    }

    fun handleAppLink(
        isAppLink: Boolean,
        onNonAppLink: () -> Unit,
    ) {
        // App links always end in an Error state carrying the navigator URL and a tracked error,
        // whatever the cause. In-app navigation instead runs the case-specific handler.
        if (isAppLink) {
            trackShopTopError()
            mutableUiState.value = UiState.Error(url = navigatorParam?.url)
        } else {
            onNonAppLink()
        }
    }

    @VisibleForTesting
    fun loadTabs(response: ShopTopResponse) {
        viewModelScope.launch {
            val tabsInfo = shopRepository.getTabs()
            // Server tabs are matched to ShopTab by target. Unknown targets are dropped, and known
            // ones are kept only if available for this response and login state. A null tab
            // response produces an empty list.
            val tabInfoHolderList = tabsInfo?.tabs
                ?.mapNotNull { tab ->
                    val foundTab = ShopTab.fromTarget(tab.target)
                    val isTabAvailable = foundTab?.isAvailable(response, sessionManager.isLoggedIn()) ?: return@mapNotNull null
                    if (isTabAvailable) {
                        TabInfoHolder(
                            tab = tab,
                            bundle = when (foundTab) {
                                // Only the item list tab gets arguments: the item-list navigator
                                // parameter under the same "EXTRA_PARAM" key that
                                // readNavigatorParam reads.
                                ShopTab.ItemList -> bundleOf("EXTRA_PARAM" to createShopItemListParam())
                                else -> null
                            },
                        )
                    } else {
                        null
                    }
                }
                ?: emptyList()
            mutableTabs.coSet(tabInfoHolderList)
        }
    }

    @VisibleForTesting
    fun applyShopTopResponse(shopResponse: ShopTopResponse?) {
        val shopInfoResult = shopResponse?.shopInfo
        val shopData = shopInfoResult?.data
        // A null response or missing status is treated as Open. The response is then stored in
        // shopDataStore under the current entry point, which later shopInfo reads depend on.
        val shopStatus = shopResponse?.shopStatus ?: ShopStatus.Open
        shopHelper.setShopStatus(shopStatus.status)
        shopResponse?.let { shopDataStore.setEntryPoint(entryPoint, it) }

        // Handle shop migration check
        if (shopResponse?.isShopMigrated() == true || isPreview) {
            // Shop is migrated or we're in preview mode, proceed normally
            if (shopHelper.isShopInMaintenanceMode) {
                // Maintenance is checked before data validity, so a shop in maintenance shows its
                // maintenance URL even when shop data is present.
                handleAppLink(
                    isAppLink = isAppLink,
                    onNonAppLink = {
                        mutableUiState.value = UiState.Error(url = shopResponse?.getMaintenanceUrl())
                    },
                )
            } else if (shopData == null || shopInfoResult?.hasError() == true) {
                // Shop data that is missing or flagged with an error reaches showError with the
                // error code. A preview 401 therefore shows the preview message without a retry
                // button.
                handleAppLink(
                    isAppLink = isAppLink,
                    onNonAppLink = {
                        showError(shopInfoResult?.error?.code)
                    },
                )
            } else {
                // Tabs load in their own coroutine, so the header state can be set before the tab
                // list arrives.
                shopResponse?.let { loadTabs(it) }
                // A closed shop blocks the header only in preview mode. Outside preview, a closed
                // shop still gets LoadHeader.
                if (isPreview && shopHelper.isShopClosed) {
                    showError()
                } else {
                    mutableUiState.value = UiState.LoadHeader(shopData, isPreview, needsAgeVerification(shopData))
                }
            }
        } else {
            // Shop is not migrated and we're not in preview mode
            handleAppLink(
                isAppLink = isAppLink,
                onNonAppLink = {
                    showShopUnavailable()
                },
            )
        }
    }

    fun addBookmark(
        loginCallback: LoginCallback?,
        onBookmarkSuccess: (statusCode: Int?) -> Unit,
        onBookmarkError: (Throwable?) -> Unit,
    ) {
        // The in-progress check runs before the coroutine starts. A tap while a request is still
        // running returns immediately.
        if (bookmarkInProgress.get()) return
        viewModelScope.launch {
            // Logged-out users are sent to login instead. The flag is not set on that path, so a
            // later tap can retry.
            if (sessionManager.isLoggedIn()) {
                bookmarkInProgress.set(true)
                addBookmarkShop(onBookmarkSuccess, onBookmarkError)
            } else {
                navigateToLogin(loginCallback)
            }
        }
    }

    @VisibleForTesting
    fun navigateToLogin(loginCallback: LoginCallback?) {
        // If the factory has no LoginNavigator, nothing happens and loginCallback is never
        // invoked.
        val loginNavigator = navigatorFactory.get(LoginNavigator::class.java)
        loginNavigator?.login(loginCallback)
    }

    @VisibleForTesting
    fun buildShopTopRequest(prefectureCode: Int, postalCode: String?): BFFRequest {
        // Each entry point adds its own sub-request. The review, category top and unmatched nodes
        // send no shop-specific parameters, and unmatched nodes use the default request.
        val nodeRequest = when {
            entryPoint is Node.ShopReview -> ShopReviewsRequest(ReviewListParam()).createRequest()
            entryPoint is Node.ShopTop -> LayoutsInfoRequest(
                param = LayoutsInfoParam(
                    shopId = shopId,
                    userRank = shopDataStore.memberRank.takeIf { it != MemberRank.All }?.apiValue,
                    postalCode = postalCode,
                    prefectureId = prefectureCode,
                    segment = shopHelper.segment,
                ),
            ).createRequest()
            entryPoint is Node.ShopCategoryTop -> CategoryTopRequest()
                .createRequest()
            entryPoint is Node.ShopCategorySet -> CategoryTreeRequest(
                CategoryTreeParam(
                    shopId = shopId,
                    categorySetId = navigatorParam?.categorySetId,
                ),
            ).createRequest()
            entryPoint is Node.ShopCategoryItem -> CategoryItemRequest(
                param = CategoryItemParam().edit()
                    .userPostalCode(postalCode)
                    .userPrefecture(prefectureCode)
                    .sortType(CategoryItemSortType.Standard)
                    .categorySetEnabledCheck(true)
                    .returnCategoryTreeResponse(true)
                    .inStockOnly(false)
                    .categoryId(navigatorParam?.categoryId)
                    .build(),
            ).createRequest()
            else -> defaultRequest()
        }
        // The migration check defaults to true when no navigator parameter exists. Empty layoutId
        // and status strings from readNavigatorParam are sent as null.
        val topParam = ShopTopParam(
            shopId = shopId,
            shopUrl = shopUrl,
            shopCode = shopCode,
            shopInfoParam = ShopInfoParam(),
            requiresShopMigrationCheck = navigatorParam?.requiresMigrationCheck ?: true,
            layoutId = shopHelper.layoutId.ifEmpty { null },
            status = shopHelper.status.ifEmpty { null },
        )

        // The entry point's sub-request and the shop top request are combined into the single
        // request that shopRepository.getShopTop sends.
        return nodeRequest.mergeWith { ShopTopRequest(topParam).createRequest() }
    }

    fun openWebView(activity: Activity?, param: WebViewNavigatorParam, fromTwa: Boolean) {
        // Without an activity, a WebViewNavigator or an intent, the call does nothing.
        val context = activity ?: return
        val navigator = navigatorFactory.get(WebViewNavigator::class.java)
        val intent = navigator?.createWebViewIntent(context, param)
        intent?.also {
            // Transitions coming from a trusted web activity start without an animation. Other
            // callers get the default transition.
            if (fromTwa) {
                context.startActivityWithoutTransition(it)
            } else {
                context.startActivity(it)
            }
        }
    }

    private fun sendTracking(param: TrackingParam?, referrer: String? = null) {
        // A null parameter sends nothing. The referrer is stored in TrackingState only after the
        // send call returns inside the coroutine.
        param?.also { trackingParam ->
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(trackingParam)
                referrer?.also { TrackingState.latestReferrer = it }
            }
        }
    }

    fun buildShopTrackingParam() = trackingParam {
        section = "shop"
    }

    @VisibleForTesting
    fun loadShopTop() {
        viewModelScope.launch {
            // The location is resolved before the request is built. Building the request and the
            // network call share one runCatching, so a failure in either reaches showError with
            // the parsed status code.
            val (prefectureCode, postalCode) = loadPrefectureAndPostalCode()
            runCatching {
                val shopTopRequest = buildShopTopRequest(
                    prefectureCode = prefectureCode,
                    postalCode = postalCode,
                )
                shopRepository.getShopTop(shopTopRequest)
            }
                .onSuccess { shopResponse -> applyShopTopResponse(shopResponse) }
                .onFailure { error -> showError(ErrorParser.parseAPIError(error).statusCode) }
        }
    }

    private suspend fun loadPrefectureAndPostalCode(): Pair<Int, String?> {
        // Logged-out users, and users with no cached member info, use the default prefecture and
        // no postal code.
        var prefectureCode = Prefecture.DEFAULT.prefectureId
        var postalCode: String? = null
        if (sessionManager.isLoggedIn()) {
            memberRepository.getMemberInformationFromCache(MemberInfoParam())?.also { memberInfo ->
                prefectureCode = memberInfo.prefectureCode
                postalCode = memberInfo.postalCode
            }
        }
        return prefectureCode to postalCode
    }

    fun buildWebViewParam(soyURL: String?): WebViewNavigatorParam {
        val param = transitionTrackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            // The layout id custom parameter is added only outside preview mode.
            if (!shopHelper.isPreview) {
                customParameter { putIfExists("layoutid", shopHelper.layoutId) }
            }
        }
        return WebViewNavigatorParam(url = soyURL, transitionTrackingParam = param)
    }

    fun confirmAgeVerification() {
        val trackingParam = buildClickTrackingParam("age_confirmed")
        sendTracking(trackingParam)
        // Writes under the same shop id string key that needsAgeVerification reads, so the prompt
        // is not shown again for this shop.
        shopAgeVerificationPreferences.confirmAgeVerification(shopId?.toString() ?: "")
    }

    fun buildAgeVerificationAppearParam() = trackingParam {
        // The "ref" entry is removed from the default parameters before the age verification
        // appear event is filled in.
        remove("ref")
        eventType = EventType.Appear
        aid = 2
        section = "shop"
        page = pageName
        targetElement = "age_verification.Appear"
        putIfExists("shopurl", shopCode)
        putIfExists("shopid", shopId)
    }

    fun denyAgeVerification() {
        val trackingParam = buildClickTrackingParam("age_denied")
        sendTracking(trackingParam)
        // Denying age verification only clears or sets the entry node. The UI decides where to go
        // from that node.
        updateEntryNode()
    }

    fun buildClickTrackingParam(elementName: String) = trackingParam {
        remove("ref")
        eventType = EventType.Click
        actionType = ActionType.Click
        aid = 2
        section = "shop"
        page = pageName
        // For example, elementName "age_denied" becomes "age_denied." followed by ActionType.Tap's
        // value.
        targetElement = "$elementName.${ActionType.Tap.value}"
        putIfExists("shopurl", shopCode)
        putIfExists("shopid", shopId)
    }

    fun getPopupMenu(): PopupMenu {
        return popupMenu
    }

    fun trackAgeVerificationAppear() {
        sendTracking(buildAgeVerificationAppearParam())
    }

    @VisibleForTesting
    fun buildBookmarkTrackingParam(added: Boolean) = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        aid = 2
        targetElement = "shop:shoptop.Add"
        putIfExists("shopurl", shopCode)
        putIfExists("shopid", shopId)
        // The conversion value is 1 only when the bookmark call created a new record. Existing
        // records, limits, errors and exceptions all report 0.
        conversionParameter { put("shop_bookmark", if (added) 1 else 0) }
    }

    fun getBookmarkInProgress(): AtomicBoolean {
        // Returns the same AtomicBoolean instance, so callers see and change the live in-progress
        // state.
        return bookmarkInProgress
    }

    @VisibleForTesting
    fun addBookmarkShop(onBookmarkSuccess: (statusCode: Int?) -> Unit, onBookmarkError: (Throwable?) -> Unit) {
        viewModelScope.launch {
            // The local shopId shadows the property. Without an id, the flag is released and no
            // request or tracking is sent.
            val shopId = shopId ?: run {
                bookmarkInProgress.set(false)
                return@launch
            }
            val param = BookmarkShopAddParam.Builder().shopId(shopId).build()
            try {
                val response = bookmarkRepository.addBookmarkShop(param)
                // Tracked as added only when a new record was created
                val addSuccessful = response?.body?.bookmarkShopAddInfo?.data?.status?.code.let { code ->
                    when (code) {
                        BookmarkStatusCode.Success.NewRecordCreated.apiValue -> {
                            onBookmarkSuccess(code)
                            true
                        }
                        BookmarkStatusCode.Success.RecordExists.apiValue -> {
                            onBookmarkSuccess(code)
                            false
                        }
                        BookmarkStatusCode.Success.NoCreateExecuted.apiValue -> {
                            // A limit reply sends an event instead of invoking either callback. On
                            // the conflated channel below this send does not suspend.
                            eventChannel.send(ViewModelEvent.LimitReached)
                            false
                        }
                        else -> {
                            onBookmarkError(null)
                            false
                        }
                    }
                }
                sendTracking(buildBookmarkTrackingParam(addSuccessful))
            } catch (e: Exception) {
                onBookmarkError(null)
                sendTracking(buildBookmarkTrackingParam(false))
            } finally {
                // Runs on every path after the request, so a later addBookmark is not blocked.
                bookmarkInProgress.set(false)
            }
        }
    }

    /**
     * Capacity 0 with DROP_OLDEST makes the channel conflated. send never suspends, and only the
     * newest undelivered event is kept.
     */
    private val eventChannel = Channel<ViewModelEvent>(0, BufferOverflow.DROP_OLDEST)
    /**
     * receiveAsFlow hands each event to a single collector. Events are not broadcast to several
     * collectors.
     */
    val eventFlow: Flow<ViewModelEvent> = eventChannel.receiveAsFlow()

    @VisibleForTesting
    fun buildPageTrackingParam() = trackingParam {
        eventType = EventType.PageView
    }

    fun trackPageView() {
        viewModelScope.launch {
            // Unlike the other trackers, this sends directly and never updates the latest
            // referrer.
            trackingRepository.sendTrackingCatching(buildPageTrackingParam())
        }
    }

    @VisibleForTesting
    fun buildShopTopErrorParam() = trackingParam {
        // App links start from the navigator's transition tracking parameter. The fields set below
        // then override it.
        if (isAppLink) {
            copyFrom(navigatorParam?.transitionTrackingParam)
        }
        eventType = EventType.PageView
        aid = 2
        section = "shop"
        page = "shoptop_error"
        putIfExists("shopurl", shopCode)
        putIfExists("shopid", shopId)
    }

    @VisibleForTesting
    fun trackShopTopError() {
        // Also records shop/shoptop_error as the latest referrer for later tracking.
        sendTracking(buildShopTopErrorParam(), TrackingUtil.createReferrer("shop", "shoptop_error"))
    }

    @VisibleForTesting
    fun buildInShopSearchModeParam() = trackingParam {
        eventType = EventType.PageView
        aid = 4
        section = "shop"
        page = "inshop_searchmode"
        putIfExists("shopurl", shopCode)
        putIfExists("shopid", shopId)
    }

    fun trackInShopSearchMode() {
        // Records shop/inshop_searchmode as the latest referrer after sending.
        sendTracking(buildInShopSearchModeParam(), TrackingUtil.createReferrer("shop", "inshop_searchmode"))
    }

    @VisibleForTesting
    fun buildBasicPageViewParam() = trackingParam {
        eventType = EventType.PageView
    }

    fun trackBasicPageView() {
        sendTracking(buildBasicPageViewParam())
    }

    fun refreshMemberInfo() {
        // Without a navigator parameter the screen is already in an error state from
        // readNavigatorParam, so no reload starts.
        if (navigatorParam == null) {
            return
        }
        // The steps run one after another in this coroutine. Config and member info are therefore
        // stored before loadShopTop builds its request in a coroutine of its own.
        mutableUiState.value = UiState.Loading
        viewModelScope.launch {
            loadAppInfoConfig()
            if (sessionManager.isLoggedIn()) {
                // A failed member info lookup is ignored, and the shop top still loads with
                // whatever member info shopDataStore already had.
                runCatching { memberRepository.getMemberInformationFromCache(MemberInfoParam()) }
                    .getOrNull()?.also { shopDataStore.memberInfo = it }
            }
            loadShopTop()
        }
    }

    companion object
}

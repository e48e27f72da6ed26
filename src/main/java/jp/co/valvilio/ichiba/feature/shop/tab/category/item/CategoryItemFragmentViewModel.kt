/*
 * Backs a shop's category item list: it reads the shop and category parameters from the fragment's
 * bundles, fetches the first page together with the category tree when none is cached, and then
 * loads further pages on demand. Results reach the screen through uiState, totalItemCount, the
 * breadcrumb triple and a one-shot URL event. The sort order, stock filter, member location and
 * the page number kept in itemParam are combined on every request by buildItemParam. Call
 * loadArguments before fetchInitialItems, because both the request and the tracking read the shop
 * and category parameters it stores. Page-view tracking uses up the one-time transition tracking
 * data of both parameters.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import java.net.HttpURLConnection
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemViewType
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.section.breadcrumb.recyclerview.BreadcrumbMetadata
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryItemNavigatorParam
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategorySetNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.common.Event
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.floor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BreadcrumbBuilder
import unnamed.ResourceIds5
import unnamed.SearchAction
import unnamed.ShopTopDataSource
import unnamed.StringResources11

class CategoryItemFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val shopRepository: ShopRepositoryWrapper,
    private val shopDataStore: ShopTopDataSource,
    private val trackingRepository: TrackingRepository,
    private val memberRepository: MemberRepository,
    private val shopHelper: ShopHelper,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {

    /**
     * Read once at construction; it is the fallback for shop code, id and URL when no
     * ShopNavigatorParam was passed.
     */
    private val shopInfo = shopDataStore.shopTop.shopInfo

    private val viewModePreferences = ViewModePreferences(app)

    private val _totalItemCount = MutableLiveData<Int>()
    val totalItemCount: LiveData<Int> = _totalItemCount.toLiveData()

    /**
     * These four values are overlaid onto every request by buildItemParam, so a change here takes
     * effect on the next request.
     */
    var sortType: CategoryItemSortType = CategoryItemSortType.Standard
        private set
    var inStockOnly: Boolean = false
        private set
    var prefectureId: Int = Prefecture.DEFAULT.prefectureId
        private set
    var postalCode: String? = null
        private set

    /**
     * Carries loading, first-page sections, appended or replaced pages, or an error; trackPageView
     * branches on its current value.
     */
    val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState.toLiveData()

    /**
     * Holds the breadcrumb ancestors, a category set navigation param that is set only when the
     * server reports the set as enabled, and the tree itself; only updateCategoryTrees writes it.
     */
    val _categoryTreeState =
        MutableLiveData<Triple<List<BreadcrumbMetadata>, CategorySetNavigatorParam?, CategoryTree?>>()

    /**
     * Set by loadArguments; buildPageTrackingParam later replaces it with a copy that has no
     * transitionTrackingParam.
     */
    private var categoryParam = null as? CategoryItemNavigatorParam?
    private var shopParam = null as? ShopNavigatorParam?
    var categoryTree: CategoryTree? = null
        private set
    /**
     * Item count of the first load after a reset; setInitialCount keeps only the first value, and
     * a forced refresh sets it back to null.
     */
    var initialCount: Int? = null
        private set
    /**
     * Running total of items received since the last forced refresh; hasReachedEnd compares it
     * with the server total.
     */
    private var loadedCount: Int = 0
    /**
     * The running next-page coroutine; a forced refresh cancels it, and a non-forced request is
     * dropped while it is active. fetchInitialItems does not store its job here.
     */
    private var loadJob: Job? = null

    /**
     * Only the most recent response's ids and prices are kept, since every response overwrites
     * them; page tracking reports them.
     */
    private var itemIds = listOf<String>()
    private var itemPrices = listOf<Int>()
    /**
     * Stays false until the first item page view is tracked, which sets the rpgn custom parameter.
     */
    private var hasTrackedPage = false

    private val _event = MutableLiveData<Event<String>>()
    val event: LiveData<Event<String>> = _event.toLiveData()

    /**
     * Keeps the page number between requests; buildItemParam never writes back to it, so only
     * requestItems moves the page.
     */
    var itemParam: CategoryItemParam = CategoryItemParam()

    /**
     * True only after items were loaded and a total is known. For example, 60 loaded of a total of
     * 60 gives true, and 0 loaded always gives false, so the first page is never blocked.
     */
    private val hasReachedEnd: Boolean
        get() {
            val totalItemCount = totalItemCount.value

            return loadedCount > 0 &&
                totalItemCount != null &&
                loadedCount >= (totalItemCount ?: 0)
        }

    val mShopCode: String? get() = shopParam?.shopCode ?: shopInfo?.shopCode

    val mShopId: Long? get() = shopParam?.shopId ?: shopInfo?.shopId

    val mShopUrl: String? get() = shopParam?.shopUrl ?: shopInfo?.shopUrl

    val mCategoryId: String? get() = categoryParam?.categoryId

    /**
     * Reads the SHOP_TOP preference, so this screen uses the same view mode as the shop top.
     */
    val currentViewMode: ViewMode
        get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP)

    val isPreview: Boolean
        get() = shopHelper.isPreview

    @VisibleForTesting
    suspend fun getMemberInfo(): MemberInfoResponse? {
        return if (sessionManager.isLoggedIn()) {
            try {
                memberRepository.getMemberInformationFromCache(
                    MemberInfoParam()
                )
            } catch (t: Throwable) {
                null
            }
        } else null
    }

    /**
     * Grid uses as many columns as fit at 172dp each, rounded down. For example, a 1080px screen
     * at 3x density gives 1080 / 516 = 2.09, so 2 columns. The return inside run leaves the
     * function directly. A null context gives 1.
     */
    fun getSpanCount(viewMode: ViewMode, context: Context?): Int {
        return context?.run {
            when (viewMode) {
                ViewMode.Grid -> {
                    val minSpanWidth = ViewUtil.dpToPx(172f)
                    val screenWidth = DeviceUtil.getScreenRealSize(this).x
                    return floor(screenWidth / minSpanWidth).toInt()
                }
                ViewMode.List -> resources.getInteger(ResourceIds5.span_count_list_view)
            }
        } ?: 1
    }

    /**
     * Dismiss only asks for the next page. A sort or stock change first stores the new value, then
     * forces a refresh that replaces the list. All other actions are ignored.
     */
    fun onEvent(event: SearchAction) {
        when (event) {
            is SearchAction.DismissAction -> {
                requestItems(forceRefresh = false, replace = false)
            }
            is SearchAction.SortAction -> {
                sortType = event.sortType
                requestItems(true, true)
            }
            is SearchAction.StockFilterAction -> {
                inStockOnly = event.inStockOnly
                requestItems(true, true)
            }
            else -> {}
        }
    }

    /**
     * Both bundles use the key EXTRA_PARAM. A missing parameter leaves the previous value in
     * place. The cached tree for the category set may be null, which makes the first request ask
     * for one.
     */
    fun loadArguments(sharedArgs: Bundle?, args: Bundle?) {
        sharedArgs?.getParcelableCompat(
            "EXTRA_PARAM",
            ShopNavigatorParam::class.java
        )?.let {
            shopParam = it
        }

        args?.getParcelableCompat(
            "EXTRA_PARAM",
            CategoryItemNavigatorParam::class.java
        )?.let {
            categoryParam = it
            categoryTree = shopDataStore.getCategoryTree(categorySetId = it.categorySetId)
        }

        // Runs after both parameters are stored, so sort and stock taken from navigation override
        // the defaults.
        applyParams(shopParam, categoryParam)
    }

    /**
     * First-page load. The category set check and the tree in the response are requested only on
     * page 1 when no tree is cached for the category set.
     */
    fun fetchInitialItems() {
        viewModelScope.launch {
            _uiState.coSet(UiState.LoadingState(true))
            // Must finish before the request is built, because buildItemParam reads postalCode and
            // prefectureId.
            loadUserLocation()
            val result = runCatching {
                shopRepository.getCategoryItem(
                    buildItemParam().edit()
                        .categorySetEnabledCheck(isCategoryTreeMissing())
                        .returnCategoryTreeResponse(isCategoryTreeRequired())
                        .build()
                )
            }

            result.onSuccess {
                handleResponse(it)
            }

            result.onFailure {
                // A thrown error becomes an HTTP status code for handleError. A successful call
                // whose body holds an error goes through handleResponse instead.
                handleError(ErrorParser.parseAPIError(it).statusCode)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateEmptyMessage(categoryItemSize: Int?, page: Int) {
        // initialCount is fixed by the first load after each refresh, so this fires on a page-1
        // load that returned zero items.
        if (page == 1 && categoryItemSize != null && categoryItemSize == 0) {
            _event.value = Event(buildItemUrl())
        }
    }

    /**
     * A null param sends nothing. The referrer is stored in TrackingState only after the send call
     * inside the coroutine has returned.
     */
    fun sendTracking(trackingParam: TrackingParam?, referrer: String? = null) {
        if (trackingParam == null) return
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(trackingParam)
            referrer?.let {
                TrackingState.latestReferrer = it
            }
        }
    }

    // region builders

    fun buildBreadcrumbClickParam() = trackingParam {
        // Click on the breadcrumb ellipsis; shop and category keys are passed through putIfExists.
        eventType = EventType.Click
        aid = 2
        section = TRACKING_SECTION_SHOP
        page = TRACKING_PAGE_SHOP_CATEGORY
        targetElement = "category_breadcrumbs_3dots.Tap"
        putIfExists("shopurl", mShopCode)
        putIfExists("shopid", mShopId)
        putIfExists("sgenre", categoryParam?.categoryId)
    }

    /**
     * Page view of the error page; it carries no item, sort or layout data.
     */
    @VisibleForTesting
    fun buildErrorTrackingParam() = trackingParam {
        eventType = EventType.PageView
        aid = 2
        section = TRACKING_SECTION_SHOP
        page = TRACKING_PAGE_SHOP_CATEGORY_ERROR
        putIfExists("shopurl", mShopCode)
        putIfExists("shopid", mShopId)
        putIfExists("sgenre", categoryParam?.categoryId)
    }

    /**
     * Builds a page-view or scroll event from the current paging state. It also consumes the
     * one-time transition tracking data of both the category and the shop parameter, so only the
     * first call carries it.
     */
    @VisibleForTesting
    fun buildPageTrackingParam(isFromScroll: Boolean) = trackingParam {
        // Copied before the clear below; clearing first would lose the transition data.
        copyFrom(categoryParam?.transitionTrackingParam)

        categoryParam = categoryParam?.copy(
            transitionTrackingParam = null
        )
        eventType = if (isFromScroll) EventType.Scroll else EventType.PageView
        aid = 2
        section = TRACKING_SECTION_SHOP
        page = TRACKING_PAGE_SHOP_CATEGORY
        putIfExists("shopurl", mShopCode)
        putIfExists("shopid", mShopId)
        putIfExists("sgenre", categoryParam?.categoryId)
        putIfExists(
            "itemid",
            if (itemIds.isNotEmpty()) {
                // Each id has the form shopId/itemId as built from the last response; with no
                // items, null is passed instead of an empty array.
                JsonArray().apply {
                    for (id in itemIds) {
                        add(id)
                    }
                }
            } else {
                null
            }
        )
        putIfExists(
            "price",
            if (itemPrices.isNotEmpty()) {
                JsonArray().apply {
                    for (price in itemPrices) {
                        add(price)
                    }
                }
            } else {
                null
            }
        )
        putIfExists(
            "reslayout",
            if (currentViewMode == ViewMode.List) TRACKING_VIEW_MODE_LIST else TRACKING_VIEW_MODE_GRID
        )
        customParameter {
            // Derived from hasTrackedPage, so its value changes once trackPageView has sent the
            // first item page view.
            putIfExists("rpgn", hasTrackedPage.not().toInt())
            putIfExists("totalresults", totalItemCount.value)
            // hits comes from itemParam, which this class never sets, so it is whatever
            // CategoryItemParam carries.
            putIfExists("hits", buildItemParam().hits)
            putIfExists("sort", sortType.ratSortId)
            // Reports the inverse of the in-stock-only filter.
            putIfExists("fa", buildItemParam().inStockOnly.not().toInt())
        }

        // Only a String value is used. It is read before shopParam's transition data is cleared
        // below, so only the first event gets this url.
        shopParam?.transitionTrackingParam?.parameter?.get("url")?.let {
            url = it as? String
        }

        // Set the transitional tracking  to null after the first use
        shopParam = shopParam?.copy(
            transitionTrackingParam = null
        )
    }

    /**
     * targetElement embeds the tracking value of the view mode current when the param is built;
     * the referrer is cleared explicitly.
     */
    fun buildViewModeClickParam() = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        aid = 2
        section = TRACKING_SECTION_SHOP
        page = TRACKING_PAGE_SHOP_CATEGORY
        referrer = null
        targetElement = "view_mode_${currentViewMode.trackingValue}.Tap"
        putIfExists("shopurl", mShopCode)
        putIfExists("shopid", mShopId)
        putIfExists("sgenre", categoryParam?.categoryId)
    }

    /**
     * Builds a fresh param from itemParam, keeping its page, and overlays shop, location, sort,
     * stock and category. It is called many times, and each call reflects the state at that
     * moment.
     */
    fun buildItemParam(): CategoryItemParam {
        return itemParam.edit()
            .shopId(mShopId)
            .shopUrl(mShopUrl)
            .userPostalCode(postalCode)
            .userPrefecture(prefectureId)
            .sortType(sortType)
            .inStockOnly(inStockOnly)
            .categoryId(categoryParam?.categoryId)
            .build()
    }

    // endregion

    fun requestItems(forceRefresh: Boolean = false, replace: Boolean = false) {
        // A forced refresh restarts at page 1, cancels any running page load and clears the
        // counters. Otherwise the call returns early while a load runs or once every item is
        // loaded.
        if (forceRefresh) {
            itemParam = buildItemParam().edit().page(1).build()
            loadJob?.cancel()
            loadedCount = 0
            initialCount = null
        } else if (loadJob?.isActive == true || hasReachedEnd) return

        _uiState.postValue(UiState.LoadingState(true))

        if (!forceRefresh) {
            // Only a non-forced request advances the page; for example, page 2 becomes 3 before
            // the call is made.
            itemParam = buildItemParam().edit().page(buildItemParam().page + 1).build()
        }
        loadJob = viewModelScope.launch {
            loadUserLocation()
            // Paging never asks for the tree or the set check. An error in the body is treated
            // like a thrown error, so both give a null result.
            val result = runCatching {
                shopRepository.getCategoryItem(
                    buildItemParam().edit()
                        .categorySetEnabledCheck(false)
                        .returnCategoryTreeResponse(false)
                        .build()
                )
            }.getOrNull()?.takeIf { it.categoryItem?.error == null }

            val data = result?.categoryItem?.data

            if (result != null) {
                // The total is updated only when the response carries one; otherwise the previous
                // total stays.
                data?.totalItemCount?.toInt()?.let { totalItemCount ->
                    _totalItemCount.coSet(totalItemCount)
                }
            } else {
                // When a later page fails, null items are emitted so the list can stop loading,
                // and the page is rolled back. For example, a failed page 3 resets to 2, so the
                // next call asks for page 3 again. A failed page 1 shows the error state.
                if (buildItemParam().page != 1) {
                    _uiState.coSet(
                        UiState.PagedItemsState(
                            items = null,
                            replace = replace
                        )
                    )
                    itemParam = buildItemParam().edit().page(buildItemParam().page - 1).build()
                } else {
                    resetUiState()
                }
                return@launch
            }

            val categoryItems = data?.categories
            // Replaces the previous page's tracking data rather than appending to it.
            itemIds = categoryItems?.map { "${mShopId}/${it?.itemId}" } ?: emptyList()
            itemPrices = categoryItems?.map { it?.itemPrice ?: 0 } ?: emptyList()
            val categoryItemSize = categoryItems?.size ?: 0

            // Only the first page after a reset sets initialCount, so the empty event fires only
            // for an empty page 1.
            setInitialCount(categoryItemSize)
            updateEmptyMessage(initialCount, buildItemParam().page)
            // Adding before the state is emitted keeps hasReachedEnd correct for the next
            // scroll-triggered request.
            loadedCount += categoryItemSize
            _uiState.coSet(
                UiState.PagedItemsState(
                    items = categoryItems?.filterNotNull()?.map { CategoryListItem.CategoryItemRow(it) },
                    replace = replace
                )
            )
        }
    }

    /**
     * True only on page 1 when the store has no tree for this category set id; a null id is looked
     * up as well.
     */
    fun isCategoryTreeRequired(): Boolean {
        return buildItemParam().page == 1 && shopDataStore.getCategoryTree(
            categorySetId = categoryParam?.categorySetId
        ) == null
    }

    /**
     * Overwrites the previous location each time: logged-out users and failed lookups get no
     * postal code and the default prefecture.
     */
    suspend fun loadUserLocation() {
        val memberInfo = getMemberInfo()

        postalCode = memberInfo?.postalCode
        prefectureId = memberInfo?.prefectureCode ?: Prefecture.DEFAULT.prefectureId
    }

    /**
     * Same check as isCategoryTreeRequired; fetchInitialItems uses it for the category set check
     * flag.
     */
    fun isCategoryTreeMissing(): Boolean {
        return buildItemParam().page == 1 && shopDataStore.getCategoryTree(
            categorySetId = categoryParam?.categorySetId
        ) == null
    }

    /**
     * Tracking depends on the state at call time: items send a page view and mark the page as
     * tracked, an error sends an error view, and loading sends nothing, so that call's event is
     * lost.
     */
    fun trackPageView(isFromScroll: Boolean) {
        when (_uiState.value) {
            is UiState.ItemsState, is UiState.PagedItemsState -> {
                sendTracking(
                    buildPageTrackingParam(isFromScroll),
                    TrackingUtil.createReferrer(TRACKING_SECTION_SHOP, TRACKING_PAGE_SHOP_CATEGORY)
                )
                hasTrackedPage = true
            }
            is UiState.ErrorState -> {
                sendTracking(
                    buildErrorTrackingParam(),
                    TrackingUtil.createReferrer(TRACKING_SECTION_SHOP, TRACKING_PAGE_SHOP_CATEGORY_ERROR)
                )
            }
            else -> {
                // NO-OP
            }
        }
    }

    /**
     * Builds the category page URL from the shop code and the zero-padded category id; a null id
     * becomes the text null before padding.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildItemUrl(): String {
        // Padding example: id 1234 gives 0000001234. An id of ten or more characters is left
        // unchanged, because dropping more zeros than exist leaves an empty prefix.
        return "https://item.marketplace.example/$mShopCode/c/" +
            "${padCategoryId(categoryId = categoryParam?.categoryId.toString())}/?force-site=pc"
    }

    // Left-pads the category id with zeros up to ten characters
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun padCategoryId(categoryId: String): String = "0".repeat(10).dropLast(categoryId.length) +
        categoryId

    /**
     * The first call after a reset wins; later calls are ignored until requestItems(forceRefresh)
     * clears the value.
     */
    @VisibleForTesting
    fun setInitialCount(count: Int) {
        if (initialCount == null) {
            initialCount = count
        }
    }

    /**
     * Breadcrumbs are the ancestors of the current category found in the response tree; when none
     * are found, an empty list is published.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun updateCategoryTrees(response: ShopTopResponse) {
        val categoryItemInfo = response.categoryItem

        val categoryTree = categoryItemInfo?.categoryTree

        val ancestors = BreadcrumbBuilder.findBreadcrumbs(categoryTree?.rootCategories, categoryParam?.categoryId)

        val navigationParam = if (response.categoryItem?.isCategorySetEnabled == true) {
            val param = CategorySetNavigatorParam(
                categorySetId = categoryTree?.categorySetId
            )
            param
        } else null

        _categoryTreeState.coSet(
            Triple(
                ancestors.orEmpty(),
                navigationParam,
                categoryTree
            )
        )
    }

    /**
     * Only a 401 in preview mode gets a specific message. Every path ends with the retry button
     * hidden, since showRetryButton is computed as false in the message branch too.
     */
    @VisibleForTesting
    suspend fun handleError(code: Int?) {
        val errorMessage = when {
            isPreviewAuthError(code) -> StringResources11.shop_preview_error
            else -> null
        }

        if (errorMessage != null) {
            _uiState.coSet(
                UiState.ErrorState(
                    message = errorMessage,
                    showRetryButton = !isPreviewAuthError(code)
                )
            )

            return
        }

        _uiState.coSet(UiState.ErrorState(showRetryButton = false))
    }

    @VisibleForTesting
    fun isPreviewAuthError(code: Int?): Boolean {
        return code == HttpURLConnection.HTTP_UNAUTHORIZED && this.isPreview
    }

    /**
     * Handles the first-page response. A missing or failed body shows the generic error; otherwise
     * it updates the tree, total, tracking data and counters, then emits the sections.
     */
    @VisibleForTesting
    suspend fun handleResponse(response: ShopTopResponse?) {
        val categoryItemInfo = response?.categoryItem
        if (categoryItemInfo == null || categoryItemInfo.hasError() || response == null) {
            resetUiState()
            return
        }

        // Checked again at response time, so the tree is published only while the store still has
        // none for this set.
        if (isCategoryTreeRequired()) {
            updateCategoryTrees(response)
        }

        val categoryItemInfoData = categoryItemInfo.data

        categoryItemInfoData?.totalItemCount?.toInt()?.let { totalItemCount ->
            _totalItemCount.coSet(totalItemCount)
        }

        val categoryItems = categoryItemInfo.categories

        itemIds = categoryItems?.map { "${mShopId}/${it?.itemId}" } ?: emptyList()
        itemPrices = categoryItems?.map { it?.itemPrice ?: 0 } ?: emptyList()

        // A response tree replaces the stored one. Without a tree, the stored tree is copied into
        // the data, so the sections can still show it on later refreshes.
        val data = if (categoryItemInfo.hasCategoryTree()) {
            this.categoryTree = categoryItemInfo.categoryTree
            categoryItemInfo
        } else {
            categoryItemInfo.copy(
                data = categoryItemInfo.data?.copy(
                    categoryTree = this.categoryTree
                )
            )
        }

        val categoryItemSize = data.categories?.size ?: 0
        setInitialCount(categoryItemSize)

        loadedCount += categoryItemSize
        // ItemsState replaces the whole list with sections built for this category and stock
        // filter.
        _uiState.coSet(
            UiState.ItemsState(
                items = CategoryItemViewType.buildSectionList(
                    categoryParam?.categoryId,
                    data,
                    inStockOnly
                )
            )
        )

        // Runs after the state is emitted, so the empty page URL event follows the empty list.
        updateEmptyMessage(initialCount, buildItemParam().page)
    }

    @VisibleForTesting
    suspend fun resetUiState() {
        _uiState.coSet(UiState.ErrorState(showRetryButton = false))
    }

    /**
     * For each field, the shop parameter wins over the category parameter, and a null in both
     * keeps the current value. For example, a shop sort of null and a category sort of Price give
     * Price.
     */
    fun applyParams(
        shopParam: ShopNavigatorParam?,
        categoryParam: CategoryItemNavigatorParam?
    ) {
        val categorySortType = shopParam?.sortType ?: categoryParam?.sortType

        val inStockOnly = shopParam?.inStockOnly ?: categoryParam?.inStockOnly

        categorySortType?.let { sortType = it }
        inStockOnly?.let { this@CategoryItemFragmentViewModel.inStockOnly = it }
    }

    /**
     * ItemsState is the first page as sections. PagedItemsState appends or replaces rows, and null
     * items mark a failed later page. LoadingState is only ever set to true here.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    sealed class UiState {
        class ErrorState(
            val url: String? = null,
            @StringRes
            val message: Int? = null,
            val showRetryButton: Boolean = true,
        ) : UiState()

        class ItemsState(val items: List<CategoryListItem>) : UiState()

        class PagedItemsState(val items: List<CategoryListItem>?, val replace: Boolean) : UiState()

        class LoadingState(val loading: Boolean) : UiState()
    }

    /**
     * Tracking names shared by every builder; grid_small is reported for any view mode other than
     * List.
     */
    companion object {
        private const val TRACKING_SECTION_SHOP = "shop"
        private const val TRACKING_PAGE_SHOP_CATEGORY = "category_page"
        private const val TRACKING_PAGE_SHOP_CATEGORY_ERROR = "category_error"
        private const val TRACKING_VIEW_MODE_LIST = "list"
        private const val TRACKING_VIEW_MODE_GRID = "grid_small"
    }
}

/*
 * Drives a shop's category item page. It loads the first page together with the category tree and
 * breadcrumbs, then pages in further items and publishes each result through LiveData. getCategory
 * and the item-list pager both send fetchCategoryItems requests built by buildCategoryItemParam.
 * That method overlays the current shop, location, sort and stock fields on the stored param,
 * whose page number advances after each successful page. loadedItemCount, firstPageItemCount and
 * the stored page are shared by both paths and reset together on a forced refresh. categoryId must
 * be set, by restoreState or directly, before getCategory or updateItemList runs, or both report
 * an error.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItemInfo
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItemInfoData
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItems
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.shop.rat.ShopTopScrollTrackerParam
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbMetadata
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbUtils
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.floor

/**
 * app is kept so view-mode preferences and the screen size for grid positions can be read.
 */
class CategoryFragmentViewModel @Inject constructor(
    private val app: Application,
    private val shopTopRepository: ShopTopRepository,
    private val memberRepository: MemberRepository,
    val itemScreenLauncher: ItemScreenLauncher,
    private val ratTracker: RatTracker
) : CoreViewModel(app) {

    /**
     * Items received since the last forced refresh, summed over the first page from
     * handleShopTopResponse and every page from updateItemList; compared with the total to stop
     * paging.
     */
    private var loadedItemCount: Int = 0
    /**
     * Null until a load finishes. It becomes true after a successful page and false after
     * showError or a failed later page, and is read through dataLoaded.
     */
    private var isDataLoaded: Boolean? = null
    /**
     * Cached from the first response that carries a tree; while it is null, page-1 requests ask
     * for the tree and the breadcrumbs are rebuilt.
     */
    var categoryTree: CategoryTree? = null
        private set
    var categoryId: String? = null
    var shopId: Long? = null
    var shopUrl: String? = null
    var shopCode: String? = null
    var postalCode: String? = null
        private set
    /**
     * The running pagination request; a forced refresh cancels it, and it is checked so that only
     * one non-forced page loads at a time.
     */
    private var itemListJob: Job? = null
    var transitionParam: TransitionTrackerParam? = null
    /**
     * Rebuilt by updateItemData for the latest page only, as "shopId/itemId" strings with matching
     * prices, and sent with page views.
     */
    var itemIds: JsonArray? = null
    var itemPrices: JsonArray? = null
    /**
     * Totals from the latest response, 0 when missing; totalItemCount feeds buildPageViewParam.
     */
    var totalItemCount: Int = 0
    var currentPageItemCount: Int = 0
    /**
     * Preloaded response that getCategory uses once instead of a network fetch when it holds
     * category items.
     */
    var tabPayload: ShopTopResponse? = null
    /**
     * Item count of the first page after a refresh; set once per refresh and used to decide
     * whether the empty-page title is shown.
     */
    private var firstPageItemCount: Int? = null
    var inStockOnly: Boolean = false
    /**
     * Stays at the Tokyo code unless restoreState finds cached member info.
     */
    var prefectureCode: Int = PrefectureProvider.tokyo.prefectureCode
    private val viewModePreferences = ViewModePreferences(app)
    /**
     * Holds the page number across requests; buildCategoryItemParam overlays the other fields on
     * it at each use.
     */
    var categoryItemParam: CategoryItemParam = CategoryItemParam()
    var sortType: CategoryItemSortType = CategoryItemSortType.Standard
        private set

    /**
     * onEvent passes replace as true for filter changes and false for pagination; categories is
     * null when a page after the first fails.
     */
    sealed class ItemListViewStates {
        data class LoadData(val categories: List<CategoryItems>?, val replace: Boolean) : ItemListViewStates()
    }

    /**
     * Screen-level states for the first load: Loading brackets the network fetch, and it ends in
     * either LoadData or Error.
     */
    sealed class CategoryViewStates {
        object Error : CategoryViewStates()
        data class LoadData(val data: CategoryItemInfo) : CategoryViewStates()
        data class Loading(val isLoading: Boolean) : CategoryViewStates()
    }

    private val _categoryViewStates = MutableLiveData<CategoryViewStates>()

    private val _itemListViewStates = MutableLiveData<ItemListViewStates>()

    /**
     * Holds the last Bundle given to saveState, for observers of savedState.
     */
    private val _savedState = MutableLiveData<Bundle?>(null)
    /**
     * Latest total item count from any response; isItemListComplete also uses it as the bound.
     */
    private val totalItemCountLiveData = MutableLiveData<Int>()
    /**
     * Breadcrumb path, optional see-all entry and tree, set only by updateBreadcrumbs.
     */
    private val breadcrumbData: MutableLiveData<Triple<List<BreadcrumbMetadata>, CategorySetItem?, CategoryTree?>> =
        MutableLiveData()

    /**
     * Set to the category page URL when the first page comes back empty.
     */
    private val pageTitle = MutableLiveData<String>()

    /********************************* PUBLIC FUNCTIONS ******************************************/

    fun onEvent(event: Event) {
        // Sort and stock filter changes restart at page 1 and replace the list. Pagination loads
        // the next page unless one is already loading or all items are in, and every other event
        // is ignored here.
        when (event) {
            is Event.OnFilterChanged -> {
                sortType = event.sortType
                updateItemList(isForceRefresh = true, replace = true)
            }
            is Event.OnInStockFilterChanged -> {
                inStockOnly = event.inStockOnly
                updateItemList(isForceRefresh = true, replace = true)
            }
            is Event.ItemListPagination -> updateItemList()
            else -> { /* no-op */
            }
        }
    }

    /**
     * Loads the first screen from tabPayload when it already holds category items, and otherwise
     * from the network. The request enables the category-set check and asks for the tree only on
     * page 1 while no tree is cached.
     */
    fun getCategory() {
        val categoryId = categoryId
        if (categoryId == null) {
            showError()
        } else {
            _categoryViewStates.value = CategoryViewStates.Loading(true)

            if (tabPayload?.categoryItem != null) {
                handleShopTopResponse(tabPayload)
                // tabPayload must be reset to null now to avoid using it again
                tabPayload = null
            } else {
                viewModelScope.launch {
                    shopTopRepository.fetchCategoryItems(buildCategoryItemParam().edit().categorySetEnabledCheck(isFirstPageUncategorized()).returnCategoryTreeResponse(isTreeRequested()).build())
                        .flowOn(Dispatchers.Main)
                        .catch { e ->
                            showError()
                            Logger.error(e)
                        }.onCompletion {
                            // onCompletion sits after catch, so loading ends whether the fetch
                            // succeeded or its error was absorbed.
                            _categoryViewStates.value = CategoryViewStates.Loading(false)
                        }.collect {
                            handleShopTopResponse(it)
                        }
                }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateItemList(isForceRefresh: Boolean = false, replace: Boolean = false) {
        if (categoryId == null) {
            showError()
            return
        }

        if (isForceRefresh) {
            // The stored page is reset to 1 and any in-flight page is cancelled so its result
            // cannot reach the new list; the counters restart so completion and emptiness are
            // judged afresh.
            categoryItemParam = buildCategoryItemParam().edit().page(1).build()
            itemListJob?.cancel()
            loadedItemCount = 0
            firstPageItemCount = null
        } else {
            val isListLoading = itemListJob?.isActive == true
            // Non-forced calls are dropped while a page is loading or once isItemListComplete is
            // true.
            if (isListLoading || isItemListComplete()) {
                return
            }
        }

        itemListJob = viewModelScope.launch {
            shopTopRepository.fetchCategoryItems(buildCategoryItemParam().edit().categorySetEnabledCheck(false).returnCategoryTreeResponse(false).build())
                .flowOn(Dispatchers.Main)
                .catch { e ->
                    if (buildCategoryItemParam().page != 1) {
                        // The page has not advanced, so a failure on page 2 or later marks loading
                        // as failed and sends a null list, while a page-1 failure is only logged.
                        isDataLoaded = false
                        _itemListViewStates.value = ItemListViewStates.LoadData(null, replace)
                    }
                    Logger.error(e)
                }.collect {
                    val categoryItemInfo = it.categoryItem
                    // The total is refreshed on every page, so completion follows the latest
                    // server count.
                    categoryItemInfo?.data?.totalItemCount?.let { count -> totalItemCountLiveData.value = count }
                    val categoryList = categoryItemInfo?.data?.categories?.filterNotNull()
                    updateItemData(categoryItemInfo?.data, shopId)
                    // Scroll tracking is sent only for non-empty pages from page 2 on, and it uses
                    // the param before the page advances.
                    if (buildCategoryItemParam().page >= 2 && categoryList?.isNotEmpty() == true) {
                        ratTracker.track(buildScrollTrackerParam(it, buildCategoryItemParam(), shopCode))
                    }
                    val categoryCount = categoryList?.size ?: 0
                    initFirstPageItemCount(categoryCount)

                    // This runs before the page advances, so page is the one just loaded; for
                    // example, an empty first page sets the title to the category URL.
                    showEmptyIfNoItems(firstPageItemCount, buildCategoryItemParam().page)

                    loadedItemCount += categoryCount
                    // The page advances only after success, so a failed page is retried at the
                    // same number.
                    categoryItemParam =
                        buildCategoryItemParam().edit().page(buildCategoryItemParam().page + 1).build()
                    _itemListViewStates.value = ItemListViewStates.LoadData(categoryList, replace)
                    isDataLoaded = true
                }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showError() {
        _categoryViewStates.value = CategoryViewStates.Error
        isDataLoaded = false
    }

    fun restoreState(bundle: Bundle?) {
        bundle?.let {
            categoryId = it.getString("category_id")
            categoryTree = it.getParcelable("category_tree")
            // A missing shop_id reads as 0, because Bundle.getLong returns 0 for an absent key.
            shopId = it.getLong("shop_id")
            shopCode = it.getString("shop_code")
            shopUrl = it.getString("shop_url")
            transitionParam = it.getParcelable("transition_param")
            tabPayload = it.getParcelable("tab_payload")
        }

        // When cached member info exists, it replaces the default prefecture and the postal code
        // sent with each request; this lookup runs even when bundle is null.
        memberRepository.getMemberInfoFromCache(MemberInfoParam())?.let { response ->
            prefectureCode = response.prefectureCode
            postalCode = response.postalCode
        }
    }

    fun saveState(currentState: Bundle) {
        this._savedState.value = currentState
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showEmptyIfNoItems(categoryCount: Int?, page: Int) {
        // if this is the first page and there are no items, set title to the url for empty view
        if (page == 1 && categoryCount != null && categoryCount == 0) {
            pageTitle.value = getCategoryPageUrl()
        }
    }

    /********************************** GETTERS **************************************************/

    val dataLoaded get() = isDataLoaded

    /**
     * the current viewMode (list or grid)
     */
    fun getViewMode(): ViewMode = viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP)

    val itemListViewStates: LiveData<ItemListViewStates> get() = _itemListViewStates

    val categoryViewStates: LiveData<CategoryViewStates> get() = _categoryViewStates

    val breadcrumbs: MutableLiveData<Triple<List<BreadcrumbMetadata>, CategorySetItem?, CategoryTree?>>
        get() = breadcrumbData

    val getPageTitle: MutableLiveData<String> get() = pageTitle

    val savedState: LiveData<Bundle?> get() = _savedState

    val totalCount: MutableLiveData<Int> get() = totalItemCountLiveData

    /********************************** HELPER FUNCTIONS *****************************************/

    private fun initFirstPageItemCount(categoryItemSize: Int) {
        // Only the first page after a refresh is recorded, so showEmptyIfNoItems judges emptiness
        // by page 1 even while later pages arrive.
        if (firstPageItemCount == null) {
            firstPageItemCount = categoryItemSize
        }
    }

    /**
     * True on page 1 with no cached tree; the first-page request then enables the category-set
     * check.
     */
    private fun isFirstPageUncategorized() = buildCategoryItemParam().page == 1 && categoryTree == null

    /**
     * Same condition as isFirstPageUncategorized; it controls both asking for the tree and
     * rebuilding the breadcrumbs.
     */
    private fun isTreeRequested() = buildCategoryItemParam().page == 1 && categoryTree == null

    /**
     * Compares the shared screen value, which CategoryNarrowDownViewModel.trackPageView sets, with
     * the narrow-down screen's name.
     */
    fun isNarrowDownScreen() = RatConstants.value == "shop:seeall_category_narrowdown"

    /**
     * Complete once paging has started, a total is known and at least that many items are in. For
     * example, with a total of 90, 45 loaded keeps paging and 90 loaded stops it.
     */
    private fun isItemListComplete() = itemListJob != null && loadedItemCount > 0 && totalCount.value != null && loadedItemCount >= (totalCount.value ?: 0)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleShopTopResponse(data: ShopTopResponse?) {
        val result = data?.categoryItem
        if (data == null || result == null || result.hasError()) {
            showError()
        } else {
            // use the tree nested in categoryItem response if it exists
            if (isTreeRequested()) {
                // This must run before categoryTree is cached below, because caching it turns
                // isTreeRequested false.
                updateBreadcrumbs(data)
            }
            val totalItemCount = result.data?.totalItemCount
            totalItemCount?.let { totalItemCountLiveData.value = it }

            // A tree in the response replaces the cached one; otherwise the cached tree is copied
            // into the data so the view still receives the tree loaded earlier.
            val categoryItemInfo = if (result.hasCategoryTree()) {
                categoryTree = result.categoryTree
                result
            } else {
                result.copy(data = result.data?.copy(categoryTree = categoryTree))
            }

            val categoryCount = categoryItemInfo.categories?.size ?: 0
            initFirstPageItemCount(categoryCount)

            showEmptyIfNoItems(firstPageItemCount, buildCategoryItemParam().page)

            // Counting and the page advance match updateItemList, so later pagination continues
            // after this page.
            loadedItemCount += categoryCount
            categoryItemParam =
                buildCategoryItemParam().edit().page(buildCategoryItemParam().page + 1).build()

            updateItemData(result.data, shopId)
            _categoryViewStates.value = CategoryViewStates.LoadData(categoryItemInfo)
            isDataLoaded = true
        }
    }

    /**
     * Builds the item screen launch with a click transition param. Positions are added only when
     * itemPos is given, and it is taken as a 0-based index.
     */
    fun buildItemDetail(item: CategoryItems?, itemPos: Int?): ItemDetailBuilder {
        val param =
            TransitionTrackerParam().apply {
                eventType = "pv"
                setTargetElement("shop:category_page.Open")
                if (itemPos != null) {
                    setTargetPositions(*getItemPositionParams(itemPos))
                }
                setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
            }

        return ItemDetailBuilder()
            .setItemId(item?.itemId?.toLong())
            .setItemCode(item?.itemCode)
            .setItemUrl(item?.itemUrl)
            .setItemName(item?.name)
            .setTrackingParam(param)
    }

    /**
     * A null context gives 1. In grid mode the column count is the screen width divided by 172dp
     * in pixels, floored; for example, 1080 px at 3 px per dp gives 1080 / 516 = 2.09, so 2.
     */
    fun getSpanCount(viewMode: ViewMode, context: Context?): Int {
        if (context == null) return 1
        return when (viewMode) {
            ViewMode.List -> context.resources.getInteger(R.integer.span_count_list_view)
            ViewMode.Grid -> {
                val width = ViewUtils.dpToPxFloat(172f)
                floor(DeviceUtils.getScreenSize(context).x / width).toInt()
            }
        }
    }

    private fun getItemPositionParams(itemPosition: Int): IntArray {
        // Positions are 1-based, and grid mode adds the column and row. With 2 columns, index 4
        // gives pos 5, row ceil(5/2) = 3 and column 2 - (6 - 5) = 1, so [5, 1, 3]; list mode sends
        // only [pos].
        val pos = itemPosition + 1
        return if (getViewMode() is ViewMode.Grid) {
            val spanCount = getSpanCount(ViewMode.Grid, app)

            val row = ceil(pos / spanCount.toDouble()).toInt()
            intArrayOf(pos, spanCount - (spanCount * row - pos), row)
        } else {
            intArrayOf(pos)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateItemData(categoryItemInfo: CategoryItemInfoData?, shopId: Long?) {
        itemIds = JsonArray()
        itemPrices = JsonArray()

        val categoryList = categoryItemInfo?.categories.orEmpty()

        currentPageItemCount = categoryList.size
        for (i in 0 until currentPageItemCount) {
            val category = categoryList[i]
            val categoryId = category?.itemId ?: 0
            val itemPrice = category?.itemPrice ?: 0

            itemIds?.add("$shopId/$categoryId")
            itemPrices?.add(itemPrice)
        }
        totalItemCount = categoryItemInfo?.totalItemCount ?: 0
    }

    fun buildPageViewParam(pageNumber: Int): PageViewTrackerParam {
        // Starts from the stored transition param converted to a page-view param when one exists,
        // and from an empty one otherwise.
        val pageViewTrackerParam = transitionParam?.let { RatUtils.toPageViewParam(it) } ?: PageViewTrackerParam()
        with(pageViewTrackerParam) {
            putParam("sgenre", categoryId)
            setLayoutStyle(if (getViewMode() is ViewMode.List) "list" else "grid_small")
            putParam("itemid", itemIds)
            putParam("price", itemPrices)
            setCustomNumber("rpgn", pageNumber)
            setCustomNumber("totalresults", totalItemCount)
            setCustomNumber("hits", 45)
            setCustomNumber("sort", buildCategoryItemParam().sortType.ratSortId)
            // fa is 0 when only in-stock items are shown and 1 otherwise.
            setCustomNumber("fa", if (buildCategoryItemParam().inStockOnly) 0 else 1)
        }

        // The target is cleared after use, so later page views built from the same transition
        // param do not repeat it.
        transitionParam?.clearTarget()

        return pageViewTrackerParam
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildScrollTrackerParam(response: ShopTopResponse, categoryItemParam: CategoryItemParam, shopCode: String?): ShopTopScrollTrackerParam {
        return ShopTopScrollTrackerParam().apply {
            fillCategoryParams(response, categoryItemParam, shopCode, getViewMode(), transitionParam)
        }
    }

    /**
     * Page and the other stored settings come from categoryItemParam, and the listed fields are
     * overwritten with current values on each call. A sort or stock change therefore applies to
     * the next request.
     */
    fun buildCategoryItemParam(): CategoryItemParam {
        return categoryItemParam
                .edit()
                .shopId(shopId)
                .shopUrl(shopUrl)
                .userPostalCode(postalCode)
                .userPrefecture(prefectureCode)
                .sortType(sortType)
                .inStockOnly(inStockOnly)
                .categoryId(categoryId)
                .build()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateBreadcrumbs(response: ShopTopResponse) {
        val tree = response.categoryItem?.categoryTree
        val breadcrumbs = BreadcrumbUtils.findBreadcrumbPath(tree?.rootCategories, categoryId)
        val showSeeAll = if (response.categoryItem?.isCategorySetEnabled == true) CategorySetItem(tree?.shopId, tree?.title, tree?.categorySetId) else null

        breadcrumbData.value = Triple(breadcrumbs?.filterNotNull() ?: emptyList(), showSeeAll, tree)
    }

    @VisibleForTesting
    fun buildBreadcrumbTapParam(): ClickTrackerParam = ClickTrackerParam().apply {
        trackingId = 101L
        version = 2L
        setSsc("shop")
        pageName = "category_page"
        targetElement = "category_breadcrumbs_3dots.Tap"
        referrer = RatFormatter.joinSscAndPgn("shop", "category_page")
        putParam("shopurl", shopCode)
        putParam("shopid", shopId?.toInt())
        putCustomString("sgenre", categoryId)
    }

    @VisibleForTesting
    fun buildViewModeTapParam(viewMode: ViewMode): ClickTrackerParam = ClickTrackerParam().apply {
        trackingId = 101L
        version = 2L
        setSsc("shop")
        pageName = "category_page"
        targetElement = if (viewMode == ViewMode.List) "view_mode_list.Tap" else "view_mode_grid.Tap"
        putParam("shopurl", shopCode)
        putCustomString("sgenre", categoryId)
    }

    fun trackBreadcrumbsTap() {
        ratTracker.track(buildBreadcrumbTapParam())
    }

    fun trackViewModeTap(viewMode: ViewMode) {
        ratTracker.track(buildViewModeTapParam(viewMode))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun padCategoryId(categoryId: String) = categoryId.padStart(ITEM_CODE_SIZE, '0')

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getCategoryPageUrl(): String {
        // Joins the base address, the shop code and the padded category id, ending with the fixed
        // query parameter.
        val paddedCategoryId = padCategoryId(categoryId.toString())
        return "$BASE_CATEGORY_URL$shopCode/c/$paddedCategoryId/?$FORCE_PC_HOST"
    }

    companion object {
        private const val ITEM_CODE_SIZE: Int = 10
        private const val BASE_CATEGORY_URL: String = "https://item.store.example/"
        private const val FORCE_PC_HOST: String = "force-site=pc"
    }
}

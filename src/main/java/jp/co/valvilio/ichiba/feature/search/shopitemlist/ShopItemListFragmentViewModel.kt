/*
 * Runs an in-shop item list screen: it reads the shop identity from navigation bundles, builds
 * search filters, requests pages of results and publishes a list of header, item and error rows
 * through LiveData. refresh starts or continues a load, and handleResponse appends each page and
 * stores its pagination, which buildFilters and canLoadMore then read to pick or refuse the next
 * request. Fragment events reach onEvent, which either changes a filter or the view mode and calls
 * refresh(true) to restart from the first page, or opens another screen. Page view, scroll, error
 * and view mode tracking are built from this same state and sent in coroutines. The shop getters
 * stay null until loadParams has stored at least one parameter object, so loadParams has to run
 * before refresh and any tracking.
 */
package jp.co.valvilio.ichiba.feature.search.shopitemlist

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.pageoffset.PageOffsetFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceSortFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.popup.SearchFilterSortTypePopupFragment
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.IchibaSearchModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.Pagination
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchResultData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopItemListNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt
import jp.co.valvilio.lib.logger.Logger
import kotlin.math.ceil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EmptySearchResultsException
import unnamed.FilterResolver
import unnamed.IntegerResourceIds4
import unnamed.PostalCodeFilter
import unnamed.PreOpenShopsException
import unnamed.PrefectureProvider
import unnamed.SearchRepositoryHelper
import unnamed.StringResourceIds17
import unnamed.toJsonArray

/**
 * Holds the list state, the active filters and the pagination of one shop's item search for the
 * lifetime of the ViewModel.
 */
internal class ShopItemListFragmentViewModel(
    application: Application,
    val trackingRepository: TrackingRepository,
    private val navigatorFactory: NavigatorFactory,
    private val searchRepositoryHelper: SearchRepositoryHelper,
    private val memberRepository: MemberRepository,
    private val memberPrefectureProvider: PrefectureProvider,
    private val shopHelper: ShopHelper,
    private val sessionManager: SessionManager,
) : CoreViewModel(application) {

    /**
     * Either of these two parameter objects may supply the shop identity; the getters below read
     * shopNavigatorParam first.
     */
    private var shopNavigatorParam: ShopNavigatorParam? = null
    private var shopItemListNavigatorParam: ShopItemListNavigatorParam? = null
    /**
     * The running search coroutine, so refresh can skip a new load while one is active or cancel
     * it when forced.
     */
    private var loadJob: Job? = null
    /**
     * Null means the next request is for the first page; otherwise it holds the last page received
     * and supplies the page offset.
     */
    private var pagination: Pagination? = null

    private val viewModePreferences = ViewModePreferences(getApplication())
    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(application)

    /**
     * Starts from the stored SHOP_TOP view mode, and ViewModeChanged and syncViewMode keep it in
     * step with the preference.
     */
    private val viewModeLiveData =
        MutableLiveData(viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP))

    /**
     * Reassigned, never mutated: loadParams sets the member default, onPrefectureResult sets a
     * selection, and buildFilters passes the current one to each request.
     */
    var prefectureFilter = PrefectureFilter()
        private set
    var sortTypeFilter = SortTypeFilter()
        private set
    /**
     * Overwritten by every buildFilters call from the current shop getters.
     */
    var shopFilter = ShopFilter()
        private set

    /**
     * Null means nothing is loaded yet; handleResponse then builds a fresh list that starts with
     * the optional disclaimer and the filter row.
     */
    private val itemsLiveData = MutableLiveData<ArrayList<ShopItemListItem>?>()
    /**
     * Receives the result count from pagination, or 0 when an error row is built or no pagination
     * is kept.
     */
    val maxItemsLiveData = MutableLiveData<Int?>()
    private val loadingLiveData = MutableLiveData(false)

    val items: LiveData<ArrayList<ShopItemListItem>?>
        get() = itemsLiveData

    val viewMode: LiveData<ViewMode>
        get() = viewModeLiveData

    val isLoading: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * Falls back to parsing shopUrl when neither parameter object carries a shop code.
     */
    val shopCode: String?
        get() = shopNavigatorParam?.shopCode ?: shopItemListNavigatorParam?.shopCode
            ?: ShopUtil.getShopCodeFromShopUrl(shopUrl)

    val shopId: Long?
        get() = shopNavigatorParam?.shopId ?: shopItemListNavigatorParam?.shopId

    val shopName: String?
        get() = shopNavigatorParam?.shopName ?: shopItemListNavigatorParam?.shopName

    val shopUrl: String?
        get() = shopNavigatorParam?.shopUrl ?: shopItemListNavigatorParam?.shopUrl

    /**
     * Each bundle is optional, and a bundle without a matching EXTRA_PARAM parcelable leaves the
     * earlier value in place.
     */
    fun loadParams(shopNavigatorParam: Bundle?, shopItemListNavigatorParam: Bundle?) {
        shopNavigatorParam?.getParcelableCompat(EXTRA_PARAM, ShopNavigatorParam::class.java)?.let {
            this.shopNavigatorParam = it
        }
        shopItemListNavigatorParam?.getParcelableCompat(EXTRA_PARAM, ShopItemListNavigatorParam::class.java)
            ?.let { this.shopItemListNavigatorParam = it }
        // The member's prefecture is read in a coroutine, so prefectureFilter is replaced with the
        // new default only after loadParams has returned.
        viewModelScope.launch {
            prefectureFilter = PrefectureFilter(default = memberPrefectureProvider.getPrefecture())
        }
    }

    /**
     * A non-forced call loads the next page: it does nothing while a load is running or once
     * canLoadMore reports true. A forced call discards pagination and reloads from the first page.
     */
    fun refresh(forceRefresh: Boolean = false) {
        // A pre-open shop sends no request and shows the pre-open error row, unless search results
        // are already listed.
        if (shopHelper.isShopPreOpen) {
            val currentItems = buildItemsWithError(PreOpenShopsException())
            itemsLiveData.value = ArrayList(currentItems)
            return
        }

        if (forceRefresh) {
            pagination = null
        } else if (canLoadMore() || loadJob?.isActive == true) {
            return
        }
        // Only a forced call can reach this line with an active job, and cancelling it keeps a
        // stale response from being appended after the reset.
        loadJob?.cancel()
        // Clearing the list on a first-page load makes handleResponse rebuild the disclaimer and
        // filter header rows.
        if (pagination == null) itemsLiveData.value = null
        loadingLiveData.value = true
        loadJob = viewModelScope.launch {
            // Filters are built inside the coroutine, after cancellation and the pagination reset,
            // so the page offset matches the page this job requests.
            val filters = buildFilters()
            val memberInfo = fetchMemberInfo()
            // Logged-out members, failed lookups and members with no postal code add no extra
            // filter, so the search gets an empty vararg.
            val memberFilter = createPostalCodeFilter(memberInfo?.postalCode)
            val dynamicFilters = listOfNotNull(memberFilter).toTypedArray()
            try {
                val response = searchRepositoryHelper.searchShopItems(filters, *dynamicFilters)
                handleResponse(response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e)
                showError(e)
            }
            loadingLiveData.coSet(false)
        }
    }

    @VisibleForTesting
    fun buildItemsWithError(error: Throwable?): List<ShopItemListItem> {
        val currentItems = itemsLiveData.value?.toList().orEmpty()
        val hasSearchResult = currentItems.any { it is ShopItemListItem.SearchItem }
        return if (hasSearchResult) {
            currentItems
        } else {
            val newItem = when (error) {
                is EmptySearchResultsException -> ShopItemListItem.Error(
                    StringResourceIds17.shop_no_items_message
                )
                is PreOpenShopsException -> ShopItemListItem.Error(
                    title = StringResourceIds17.shop_error_title,
                    message = StringResourceIds17.shop_preview_preopen_message,
                    showRetryButton = false
                )
                else -> ShopItemListItem.Error(
                    StringResourceIds17.shop_error_title,
                    StringResourceIds17.shop_error_message
                )
            }
            maxItemsLiveData.value = 0
            sendErrorTracking()
            listOf(newItem)
        }
    }

    /**
     * Only an OK result that carries a prefecture extra applies. The selection replaces the old
     * one while the member default is kept, and the list restarts from the first page.
     */
    fun onPrefectureResult(fragment: Fragment, result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        val navigatorResult = result.data?.getParcelableExtra<PrefectureSelectionNavigator.PrefectureNavigatorResult>(
            "EXTRA_RESULT"
        ) ?: return
        prefectureFilter = prefectureFilter.copy(selection = navigatorResult.prefecture)
        refresh(true)
    }

    @VisibleForTesting
    fun showError(error: Throwable?) {
        // Logging happens here as well as in refresh's catch block.
        error?.let { Logger.e(it) }
        // Adds nothing when results are already listed, because buildItemsWithError then returns
        // the current rows.
        val items = buildItemsWithError(error)
        itemsLiveData.value = ArrayList(items)
    }

    /**
     * Dispatches one UI event. Most branches need the fragment's context and quietly do nothing
     * once it is detached; position is used only by Loaded to build click tracking.
     */
    fun onEvent(
        fragment: CoreFragment,
        launcher: ActivityResultLauncher<Intent>?,
        event: ShopItemListState,
        position: Int?
    ) {
        when (event) {
            is ShopItemListState.PrefectureSelected -> {
                val context = fragment.context ?: return
                // A missing navigator or intent ends the branch without launching; the result
                // returns through the launcher and onPrefectureResult.
                val navigator = navigatorFactory.get(PrefectureSelectionNavigator::class.java)
                val trackingParam = transitionTrackingParam {
                    section = SECTION
                    pageType = PAGE_TYPE_SEARCH
                    page = PAGE_SEARCH_DESTINATIONSELECT
                    aid = 4
                    putIfExists(SHOP_ID, shopId)
                    putIfExists(SHOP_URL, shopCode)
                }
                val params = PrefectureSelectionNavigator.PrefectureSelectionParam(
                    prefectureCode = event.prefectureCode,
                    transParam = trackingParam
                )
                val intent = navigator?.createIntent(context, params) ?: return
                launcher?.launch(intent)
            }
            is ShopItemListState.SortChanged -> {
                val fragmentManager = fragment.childFragmentManager
                // The tag check stops repeated taps from stacking a second sort popup while one is
                // already shown.
                if (fragmentManager.findFragmentByTag("SearchFilterSortTypePopupFragment") == null) {
                    val sortTypeNavigatorParam = SortTypeNavigatorParam(
                        option = event.sort,
                        transParam = transitionTrackingParam {
                            section = SECTION
                            pageType = PAGE_TYPE_SEARCH
                            aid = 4
                            putIfExists(SHOP_ID, shopId)
                            putIfExists(SHOP_URL, shopCode)
                        }
                    )
                    val dialogFragment =
                        SearchFilterSortTypePopupFragment.newInstance(sortTypeNavigatorParam).apply {
                            optionListener = (object :
                                SearchFilterSortTypePopupFragment.OptionSelectListener<SortTypeOption> {
                                // The chosen option replaces the whole sort filter and forces a
                                // reload from the first page.
                                override fun onOptionSelected(option: SortTypeOption) {
                                    sortTypeFilter = SortTypeFilter(option)
                                    refresh(true)
                                }
                            })
                        }
                    dialogFragment.show(
                        fragmentManager,
                        "SearchFilterSortTypePopupFragment"
                    )
                }
            }
            is ShopItemListState.Reset -> {
                val context = fragment.context ?: return
                val navigator = navigatorFactory.get(SearchNavigator::class.java)
                // Opens the refine search screen for this shop with the in-shop search entry
                // point.
                val navigatorParam = buildSearchParam()
                navigator?.createRefineIntent(context, navigatorParam)?.let { context.startActivity(it) }
            }
            is ShopItemListState.Loaded -> {
                val context = fragment.context ?: return
                ItemNavigatorParam.Builder().apply {
                    // An item code that is not numeric gives item id 0, and the item code joins
                    // the shop URL code and item code with a colon, for example "abc" and "123"
                    // become "abc:123".
                    shopId(event.data.item.shop?.id?.toLong())
                    shopName(event.data.item.shop?.name)
                    itemId(event.data.item.code?.toLongOrNull() ?: 0L)
                    itemName(event.data.item.name)
                    itemCode("${event.data.item.shop?.urlCode}:${event.data.item.code}")
                    itemUrl(event.data.item.url)
                    adItem(event.data.item.asAdItem())
                    // Passes the prefecture currently in the filter on to the item screen.
                    prefecture(prefectureFilter.getPrefectureInfo())
                    transitionTrackingParam(transitionTrackingParam {
                        eventType = EventType.PageView
                        actionType = ActionType.Click
                        targetElement = "shop:inshop_search.Open"
                        // Without a position, no target position or custom parameters are added to
                        // the click tracking.
                        position?.let {
                            targetPosition = getTargetPosition(it)
                            customParameter {
                                val relativePosition = relativePosition(it)
                                putIfExists(
                                    POSITION_ABSOLUTE,
                                    if (event.data.item.isCPCItem()) {
                                        null
                                    } else {
                                        relativePosition
                                    }
                                )
                                putIfExists(
                                    POSITION_RELATIVE,
                                    relativePosition(it)
                                )
                            }
                        }
                    })
                }.build().let {
                    val intent = navigatorFactory.get(ItemNavigator::class.java)
                        ?.createIntent(context, it)
                        ?: return
                    fragment.startActivity(intent)
                }
            }
            is ShopItemListState.ViewModeChanged -> {
                // The new mode is published, stored for SHOP_TOP, so syncViewMode and later
                // screens read it, and then tracked.
                viewModeLiveData.value = event.viewMode
                viewModePreferences.setViewMode(ViewModePreferences.Screen.SHOP_TOP, event.viewMode)
                sendViewModeTracking(event.viewMode)
            }
            is ShopItemListState.Cleared -> {
                refresh(true)
            }
            is ShopItemListState.ShippingDisclaimerChanged -> {
                // The state is stored for all screens, then every disclaimer row is copied with
                // the new state and a new list is posted. A null list stays null.
                shippingDisclaimerPreferences.setDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL, event.state)

                val currentItems = itemsLiveData.value
                    ?.map { item ->
                        if (item is ShopItemListItem.ShippingDisclaimer) {
                            item.copy(state = event.state)
                        } else {
                            item
                        }
                    }?.let(::ArrayList)
                itemsLiveData.value = currentItems
            }
        }
    }

    @VisibleForTesting
    fun handleResponse(response: DynamicSearchResponse?) {
        val ichibaModule = response?.getModule(DynamicSearchModules.Search)
            ?.let { IchibaSearchModule.asIchibaSearchModule(it) } ?: return
        val ichibaSearchResultData = ichibaModule.data ?: return
        val items = ichibaSearchResultData.items.orEmpty().filterNotNull()
        // The disclaimer row appears only when this page has items and the shop enables the SKU
        // disclaimer; it is used only when the list is being rebuilt.
        val disclaimerItem = if (items.isEmpty() || !shopHelper.isSkuDisclaimerEnabled) {
            null
        } else {
            ShopItemListItem.ShippingDisclaimer(disclaimerState)
        }
        // The filter row shows the selected prefecture, or the member default when none is
        // selected, together with the effective sort.
        val currentItem = ShopItemListItem.Filter(
            prefectureFilter.selection ?: prefectureFilter.default,
            sortTypeFilter.effectiveSystem
        )
        // Checked before anything is appended, so it describes the list as it was before this
        // response.
        val hadResults = itemsLiveData.value?.any { it is ShopItemListItem.SearchItem } == true
        // When rows already exist, this is the live list itself, so addAll below appends to it
        // before a fresh copy is posted.
        val currentItems = itemsLiveData.value ?: arrayListOf<ShopItemListItem>().apply {
            disclaimerItem?.let { add(it) }
            add(currentItem)
        }
        // An empty page turns into the error item from buildItemsWithError. On a first page that
        // is a single error item; once results are listed there is none.
        val newItems = items
            .map { ShopItemListItem.SearchItem(it) }
            .ifEmpty { if (hadResults) emptyList() else buildItemsWithError(EmptySearchResultsException()) }
        // An empty later page appends nothing and posts nothing, while a first load always posts,
        // even with no rows.
        if (newItems.hasElement() || itemsLiveData.value == null) {
            currentItems.addAll(newItems)
            itemsLiveData.value = ArrayList(currentItems)
        }
        // Pagination is kept when this response produced entries or results were already listed
        // (an empty later page must not send the next scroll back to the first page). Otherwise
        // it becomes null and the item count reads 0.
        pagination = ichibaSearchResultData.pagination.takeIf { newItems.isNotEmpty() || hadResults }
        maxItemsLiveData.value = pagination?.maxItems ?: 0
        // Tracking checks the raw item list, so a page of only null entries counts as having items
        // here but adds no rows.
        val hasItems = !ichibaSearchResultData.items.isNullOrEmpty()
        // Example: currentPage 1 with items sends a page view with the referrer; page 2 with items
        // sends a scroll event.
        if (pagination?.currentPage == 1 && hasItems) {
            sendPageTracking(pagination, ichibaSearchResultData.items.orEmpty())
        } else if (hasItems) {
            sendScrollTracking(ichibaSearchResultData)
        }
    }

    @VisibleForTesting
    fun buildFilters(): List<FilterableParam> {
        val sort = RelevanceSortFilter(sortTypeFilter)
        shopFilter = ShopFilter(ShopIdentifier(shopId?.toInt(), shopCode), shopName, shopUrl)
        val pageOffsetFilter = pagination?.let {
            PageOffsetFilter(it.currentPage, it.pageOffset)
        }
        return listOfNotNull(shopFilter, pageOffsetFilter, prefectureFilter, sort)
    }

    @VisibleForTesting
    fun relativePosition(position: Int) = position - firstItemIndex + 1

    @VisibleForTesting
    val firstItemIndex: Int
        get() = itemsLiveData.value?.indexOfFirst { it is ShopItemListItem.SearchItem } ?: 0

    @VisibleForTesting
    fun sendScrollTracking(searchResultData: SearchResultData) {
        sendTracking(scrollTrackingParam(searchResultData))
    }

    @VisibleForTesting
    fun sendErrorTracking() {
        sendTracking(
            errorTrackingParam(),
            TrackingUtil.createReferrer(
                SECTION,
                SHOP_ERROR_PAGE
            )
        )
    }

    @VisibleForTesting
    fun sendPageTracking(pagination: Pagination?, items: List<Item?>) {
        sendTracking(
            pageTrackingParam(pagination, items),
            TrackingUtil.createReferrer(
                SECTION,
                PAGE_INSHOP_SEARCH
            )
        )
    }

    /**
     * Sends the page view again from the rows already listed when any results are present, or an
     * error page view when only an error row is shown. A list with neither sends nothing.
     */
    fun resendTracking() {
        val items = itemsLiveData.value?.toList() ?: emptyList()
        val searchResultItems = items.filterIsInstance<ShopItemListItem.SearchItem>()
        if (searchResultItems.isNotEmpty()) {
            sendPageTracking(
                pagination = pagination,
                items = searchResultItems.map { it.item }
            )
        } else {
            val error = items.any { it is ShopItemListItem.Error }
            if (error) {
                sendErrorTracking()
            }
        }
    }

    /**
     * Null parameters are dropped. The referrer is stored after the send returns, inside the same
     * coroutine.
     */
    private fun sendTracking(trackingParam: TrackingParam?, referrer: String? = null) {
        trackingParam ?: return
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(trackingParam)
            if (referrer != null) {
                TrackingState.latestReferrer = referrer
            }
        }
    }

    @VisibleForTesting
    fun sendViewModeTracking(viewMode: ViewMode) {
        val trackingParam = viewModeTrackingParam(viewMode)
        sendTracking(trackingParam)
    }

    /**
     * Rereads the stored mode and writes LiveData only on a change, so observers are not notified
     * for an unchanged value.
     */
    fun syncViewMode() {
        val viewMode = viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP)
        if (viewModeLiveData.value != viewMode) {
            viewModeLiveData.value = viewMode
        }
    }

    // True once the item cap or the last page has been reached.
    @VisibleForTesting
    fun canLoadMore(): Boolean = pagination.let { pagination ->
        when {
            pagination == null -> false
            // Example: maxItems 120, totalPages 3, currentPage 2 and 90 listed items give false,
            // so a non-forced refresh loads page 3; after page 3 arrives, currentPage 3 >= 3 gives
            // true.
            itemsLiveData.value.isNullOrEmpty() -> false
            else -> {
                // Only SearchItem rows count; header and error rows do not.
                val count = itemsLiveData.value?.count { it is ShopItemListItem.SearchItem } ?: 0
                // MAX_AVAILABLE_ITEMS caps the count at 1000 listed items, even when pagination
                // reports more results.
                !(count < pagination.maxItems && count < MAX_AVAILABLE_ITEMS)
                    || pagination.currentPage >= pagination.totalPages
            }
        }
    }

    @VisibleForTesting
    fun scrollTrackingParam(searchResultData: SearchResultData): TrackingParam =
        trackingParam {
            aid = 4
            eventType = EventType.Scroll
            section = SECTION
            page = PAGE_INSHOP_SEARCH
            putIfExists(SHOP_URL, shopCode)
            putIfExists(SHOP_ID, shopId)
            // Each non-null item adds one string of its tag ids joined by "/", for example ids 10
            // and 20 give "10/20"; an item without tags adds "".
            putIfExists(
                ITAG,
                searchResultData.items
                    ?.filterNotNull()
                    ?.map { item ->
                        item.tags
                            ?.mapNotNull { it?.id?.toString() }
                            ?.joinToString("/") ?: ""
                    }
                    ?.toJsonArray()
            )
            customParameter {
                putIfExists(RPGN, searchResultData.currentPage)
                putIfExists(TOTAL_RESULTS, searchResultData.totalItems())
                putIfExists(HITS, NUMBER_OF_HITS)
                putIfExists(SORT, sortTypeFilter.effectiveSystem.ratSortId)
            }
        }

    @VisibleForTesting
    fun errorTrackingParam(): TrackingParam =
        trackingParam {
            aid = 4
            eventType = EventType.PageView
            section = SECTION
            page = SHOP_ERROR_PAGE
            pageType = PAGE_TYPE_SEARCH
            putIfExists(SHOP_URL, shopCode)
            putIfExists(SHOP_ID, shopId)
            customParameter {
                putIfExists(RPGN, 1)
                putIfExists(TOTAL_RESULTS, 0)
                putIfExists(HITS, 0)
                putIfExists(SORT, sortTypeFilter.effectiveSystem.ratSortId)
            }
        }

    @VisibleForTesting
    fun pageTrackingParam(pagination: Pagination?, items: List<Item?>): TrackingParam =
        trackingParam {
            aid = 4
            eventType = EventType.PageView
            section = SECTION
            page = PAGE_INSHOP_SEARCH
            pageType = PAGE_TYPE_SEARCH
            putIfExists(SHOP_URL, shopCode)
            putIfExists(SHOP_ID, shopId)
            putIfExists(
                RESLAYOUT,
                if (viewModeLiveData.value == ViewMode.List) VIEW_MODE_LIST else VIEW_MODE_GRID
            )
            val prices = JsonArray()
            val skuItemFlags = JsonArray()
            val skuPreselected = JsonArray()
            val skuDifferentPrices = JsonArray()
            val unitPrice = JsonArray()
            val skuVariationDisplays = JsonArray()
            val skuHits = JsonArray()
            val itags = JsonArray()
            items.filterNotNull().forEach {
                // An empty variant id counts as no variant.
                val variantId = it.variantId?.takeIf { id -> id.isNotEmpty() }
                // A URL that cannot be parsed, or has no variantId query parameter, gives null
                // here.
                val urlVariant = runCatching {
                    Uri.parse(it.url.orEmpty()).getQueryParameter(SHOP_VARIANT_ID)
                }.getOrNull()

                prices.add(it.price ?: 0)
                skuItemFlags.add((it.skuInfo?.hasMultiSku ?: false).toInt())
                skuVariationDisplays.add(((it.skuAttributes?.size ?: 0) > 0).toInt())
                // 1 only when the item's variant id equals the variantId query parameter of its
                // URL and that parameter exists; for example variant "v1" with a URL ending
                // "?variantId=v1" gives 1.
                skuPreselected.add((variantId == urlVariant && urlVariant != null).toInt())
                skuDifferentPrices.add(if (it.hasPriceRange == true) 1 else 0)
                // 1 when the item has a non-empty unit price, otherwise 0.
                unitPrice.add((!it.units?.unitPrice.isNullOrEmpty()).toInt())
                skuHits.add(it.skuHit)
                itags.add(
                    it.tags
                        ?.mapNotNull { itag -> itag?.id?.toString() }
                        ?.joinToString("/")
                        .orEmpty()
                )
            }
            putIfExists(PRICE, prices)
            putIfExists(ITAG, itags)
            customParameter {
                // With null pagination, the page number and total result values are passed as
                // null.
                putIfExists(RPGN, pagination?.currentPage)
                putIfExists(TOTAL_RESULTS, pagination?.maxItems)
                putIfExists(HITS, NUMBER_OF_HITS)
                putIfExists(SORT, sortTypeFilter.effectiveSystem.ratSortId)
                putIfExists(SKU_ITEM_FLAGS, skuItemFlags)
                putIfExists(SKU_PRESELECTED, skuPreselected)
                putIfExists(SKU_DIFFERENT_PRICES, skuDifferentPrices)
                putIfExists(UNIT_PRICE, unitPrice)
                putIfExists(SKU_VARIATION_DISPLAY, skuVariationDisplays)
                putIfExists(SKU_HIT, skuHits)
            }
        }

    @VisibleForTesting
    fun buildSearchParam() = SearchNavigatorParam.DataParam(
        shopIdentifier = ShopIdentifier(
            shopId = shopId?.toInt(),
            shopCode = shopCode
        ),
        shopName = shopName,
        shopUrl = shopUrl,
        entryPoint = SearchNavigator.EntryPoint.InShopSearch,
        transitionTrackingParam = transitionTrackingParam {
            section = SECTION
        }
    )

    /**
     * Read from preferences on each access, so a ShippingDisclaimerChanged event shows up in the
     * next rebuilt disclaimer row.
     */
    val disclaimerState: ShippingDisclaimerState
        get() = shippingDisclaimerPreferences.getDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL)

    @VisibleForTesting
    fun viewModeTrackingParam(viewMode: ViewMode) = trackingParam {
        aid = 2
        eventType = EventType.Click
        section = SECTION
        page = PAGE_INSHOP_SEARCH
        referrer = null
        targetElement = (
            if (viewMode == ViewMode.List) {
                VIEW_MODE_TAP_TRACKING_LIST
            } else {
                VIEW_MODE_TAP_TRACKING_GRID
            }
        )
        putIfExists(SHOP_URL, shopCode)
    }

    /**
     * Columns per row for each view mode come from integer resources.
     */
    fun getSpanCount(viewMode: ViewMode): Int = getApplication<Application>().run {
        when (viewMode) {
            ViewMode.List -> resources.getInteger(IntegerResourceIds4.shop_item_list_span_count_list_view)
            ViewMode.Grid -> resources.getInteger(IntegerResourceIds4.shop_item_list_span_count_grid_view)
        }
    }

    @VisibleForTesting
    fun getTargetPosition(position: Int): IntArray {
        val productPosition = relativePosition(position)
        if (viewModeLiveData.value != ViewMode.Grid) {
            return intArrayOf(productPosition)
        }

        val spanCount = getSpanCount(ViewMode.Grid)
        val rowPosition = ceil(productPosition.toDouble() / spanCount).toInt()
        return intArrayOf(
            productPosition,
            spanCount - (spanCount * rowPosition - productPosition),
            rowPosition
        )
    }

    /**
     * 0 until a page has been received or after a forced refresh clears pagination.
     */
    val pageOffset: Int
        get() = pagination?.pageOffset ?: 0

    @VisibleForTesting
    suspend fun fetchMemberInfo(): MemberInfoResponse? = inIO {
        if (!sessionManager.isLoggedIn()) return@inIO null

        runCatching { memberRepository.getMemberInformationFromCache(MemberInfoParam()) }.getOrNull()
    }

    @VisibleForTesting
    fun createPostalCodeFilter(postalCode: String?): FilterResolver? =
        postalCode?.let { PostalCodeFilter(it) }

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val SECTION = "shop"
        private const val PAGE_TYPE_SEARCH = "search"
        private const val PAGE_SEARCH_DESTINATIONSELECT = "search_destinationselect"
        private const val PAGE_INSHOP_SEARCH = "inshop_search"
        private const val SHOP_ERROR_PAGE = "inshop_search_error"
        private const val SHOP_ID = "shopid"
        private const val SHOP_URL = "shopurl"
        private const val ITAG = "itag"
        private const val PRICE = "price"
        private const val RESLAYOUT = "reslayout"
        private const val VIEW_MODE_LIST = "list"
        private const val VIEW_MODE_GRID = "grid_small"
        private const val VIEW_MODE_TAP_TRACKING_LIST = "view_mode_list.Tap"
        private const val VIEW_MODE_TAP_TRACKING_GRID = "view_mode_grid.Tap"
        private const val RPGN = "rpgn"
        private const val TOTAL_RESULTS = "totalresults"
        private const val HITS = "hits"
        private const val SORT = "sort"
        /**
         * Sent as the hits value in page and scroll tracking.
         */
        private const val NUMBER_OF_HITS = 45
        private const val SKU_ITEM_FLAGS = "sku_item_flg"
        private const val SKU_PRESELECTED = "sku_preselected"
        private const val SKU_DIFFERENT_PRICES = "sku_different_prices"
        private const val UNIT_PRICE = "unit_price"
        private const val SKU_VARIATION_DISPLAY = "sku_variation_display"
        private const val SKU_HIT = "sku_hit"
        private const val SHOP_VARIANT_ID = "variantId"
        private const val POSITION_ABSOLUTE = "position_absolute"
        private const val POSITION_RELATIVE = "position_relative"
        /**
         * Upper bound on listed SearchItem rows used by canLoadMore.
         */
        private const val MAX_AVAILABLE_ITEMS = 1000
    }
}

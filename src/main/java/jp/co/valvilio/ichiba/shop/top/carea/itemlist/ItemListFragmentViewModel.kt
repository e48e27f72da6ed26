/*
 * Backs the shop's item list screen. It turns shop arguments, the chosen prefecture and the sort
 * order into search filters, then loads search results one page at a time. It appends each page to
 * one adapter list, led by a filter header row, and publishes that list along with the view mode,
 * loading state and total count through LiveData. `loadItemList` starts every request;
 * `handleSearchResponse` or `handleLoadError` update the list. Prefecture and sort changes arrive
 * through `handleEvent` and `handlePrefectureResult`, and each one resets paging and reloads. Page
 * views, scrolls and clicks are reported to `RatTracker`.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.IchibaSearchModule.Companion.asIchibaSearch
import jp.co.valvilio.ichiba.bff.search.response.module.Pagination
import jp.co.valvilio.ichiba.bff.search.response.module.SearchResultData
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.network.rootCause
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectActivity
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectFragment
import jp.co.valvilio.ichiba.search.filter.common.PageOffsetFilter
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.query.injectors.PostalCodeQueryInjector
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureOption
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceSortFilter
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOptionBundle
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragment
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.search.result.sub.sections.exception.types.EmptySearchResultsException
import jp.co.valvilio.ichiba.shop.rat.ShopTopScrollTrackerParam
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapterItem
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

class ItemListFragmentViewModel @Inject constructor(
    application: Application,
    internal val ratTracker: RatTracker,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val searchRepository: SearchRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val memberRepository: MemberRepository
) : CoreViewModel(application) {

    /**
     * These are set by applyShopArguments and read by buildFilterParams and the tracking builders,
     * so applyShopArguments must run before the first load.
     */
    internal var shopId: Long? = null
    internal var shopUrl: String? = null
    internal var shopCode: String? = null

    /**
     * This is the coroutine of the current search. It lets loadItemList skip a duplicate request
     * while one runs, and cancel it when a reload starts.
     */
    private var loadJob: Job? = null
    /**
     * This holds the paging state of the last page that was appended. It is null before the first
     * page arrives and after a reload, and null here means the next request asks for the first
     * page.
     */
    var pagination: Pagination? = null
        private set

    val pageOffset: Int
        get() = pagination?.pageOffset ?: 0

    private val viewModePreferences = ViewModePreferences(getApplication())

    var prefectureFilter = PrefectureFilter()
        private set
    var sortTypeFilter = SortTypeFilter()
        private set
    var shopFilter = ShopFilter()
        private set

    /**
     * The view mode starts from the saved SHOP_TOP preference, so the screen opens in the mode the
     * user last picked.
     */
    private val _viewModeLiveData = MutableLiveData(viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP))
    val viewModeLiveData: LiveData<ViewMode>
        get() = _viewModeLiveData
    private val _adapterItems = MutableLiveData<ArrayList<ItemListAdapterItem>>()
    val adapterItems: LiveData<ArrayList<ItemListAdapterItem>>
        get() = _adapterItems
    /**
     * This is the total hit count from the latest pagination. It is 0 when there is no pagination
     * or when an error item replaced the list.
     */
    val maxItems = MutableLiveData<Int>()
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * With a null bundle all three ids become null. With a bundle that lacks "shop_id",
     * Bundle.getLong returns 0L, not null. The prefecture filter is rebuilt with the provider's
     * current prefecture as its default and no selection.
     */
    fun applyShopArguments(args: Bundle?) {
        shopId = args?.getLong("shop_id")
        shopUrl = args?.getString("shop_url")
        shopCode = args?.getString("shop_code")

        val current = prefectureProvider.getCurrentPrefecture()
        prefectureFilter = PrefectureFilter(
            default = PrefectureOption(
                code = current.prefectureCode,
                name = current.prefectureName
            )
        )
    }

    /**
     * A reload clears pagination and goes past both guards. Otherwise the call stops when
     * needsLoadMore says paging is done, or when a load is already running. Example: a scroll
     * trigger that fires twice starts only one request.
     */
    fun loadItemList(reload: Boolean = false) {
        when {
            reload -> pagination = null
            needsLoadMore() -> return
            loadJob?.isActive == true -> return
        }

        // This cancels a running load, which happens on reload. The old job then cannot append a
        // stale page after the list has been reset.
        loadJob?.cancel()

        // Clearing the items on a first-page load makes handleSearchResponse start a new list with
        // the filter header, instead of appending to old results.
        if (pagination == null) _adapterItems.value = null
        _loading.value = true

        // buildFilterParams also rebuilds shopFilter as a side effect, and the scroll tracking in
        // handleSearchResponse reads that field later.
        val params = buildFilterParams()
        // This is only non-empty when the cached member info has a postal code. Without one, the
        // search runs without the postal-code injector.
        val queryTransformers = listOfNotNull(
            createPostalCodeTransformer(
                memberRepository.getMemberInfoFromCache(MemberInfoParam())?.postalCode
            )
        )

        // Errors turn the list into an error item only when nothing is shown yet (see
        // withErrorItem). Whether the load succeeds, fails or is cancelled, onCompletion resets
        // the loading flag.
        loadJob = viewModelScope.launch {
            searchRepository.searchDynamic(params, *queryTransformers.toTypedArray())
                .flowOn(Dispatchers.Main)
                // Cancellation is not reported as an error.
                .catch { exception ->
                    if (exception.rootCause !is CancellationException) {
                        Logger.error(exception)
                        handleLoadError(exception)
                    }
                }
                .onCompletion { _loading.value = false }
                .collect { handleSearchResponse(it) }
        }
    }

    /**
     * Returns the current adapter items, or a single error item when they contain no search results.
     */
    @VisibleForTesting
    internal fun withErrorItem(error: Throwable?): List<ItemListAdapterItem> {
        // When the list already holds search items, for example after a later page fails, they are
        // returned unchanged. The error is then not shown, and maxItems and tracking stay as they
        // were.
        var currentItems = adapterItems.value?.toList().orEmpty()
        val successItems = currentItems.filterIsInstance<ItemListAdapterItem.SearchItem>()

        if (successItems.isEmpty()) {
            // An EmptySearchResultsException gets the "no items" message. Any other throwable,
            // including null, gets the title and message pair for a generic error.
            val errorItem = when (error) {
                is EmptySearchResultsException -> ItemListAdapterItem.Error(R.string.shop_no_item_message) // No results.
                else -> ItemListAdapterItem.Error(R.string.shop_error_title, R.string.shop_error_message) // Generic error.
            }

            // Setting 0 here may be overwritten in the same pass: handleSearchResponse sets
            // maxItems again right after calling this function.
            maxItems.value = 0
            currentItems = listOf(errorItem)
            trackSearchError()
        }

        return currentItems
    }

    /**
     * Only result code RESULT_OK with request code 1001 is handled. 1001 is the code that
     * OpenPrefecture passes to startActivityForResult. A missing intent, or a missing
     * "selectedPrefecture" extra, leaves the filter untouched and starts no reload.
     */
    fun handlePrefectureResult(fragment: CoreFragment?, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1001 -> {
                if (data == null) {
                    return
                }
                data.getParcelableExtra<PrefectureProvider.Prefecture>("selectedPrefecture")
                    ?.let {
                        // copy keeps the default prefecture and replaces only the selection, which
                        // handleSearchResponse uses first when it builds the header.
                        prefectureFilter = prefectureFilter.copy(
                            selection = PrefectureOption(
                                code = it.prefectureCode,
                                name = it.prefectureName
                            )
                        )

                        loadItemList(reload = true)
                    }
            }
        }
    }

    @VisibleForTesting
    internal fun handleLoadError(throwable: Throwable?) {
        throwable?.let { Logger.error(it) }
        val errorItems = withErrorItem(throwable)
        // The list is replaced rather than appended to. Existing search results survive because
        // withErrorItem returns them as they are.
        _adapterItems.value = ArrayList(errorItems)
    }

    fun handleEvent(fragment: CoreFragment, event: ItemListEvent, position: Int?) {
        when (event) {
            is ItemListEvent.OpenItemScreen -> {
                // With no context, because the fragment is detached, nothing is launched.
                fragment.context?.let { context ->
                    ItemDetailBuilder()
                        .apply {
                            val item = event.item.item
                            val shop = item.shop
                            // The shop id is narrowed to Long from the shop's id. An item code
                            // that does not parse as a number gives item id 0. The item code is
                            // built as "<shop urlCode>:<item code>".
                            setShopId(shop?.id?.toLong())
                            setShopName(shop?.name)
                            setItemId(item.code?.toLongOrDefault(0L))
                            setItemName(item.name)
                            setItemCode("${shop?.urlCode}:${item.code}")
                            setItemUrl(item.url)
                            setPrefecture(prefectureFilter.toAsurakuInfo())
                            TransitionTrackerParam().apply {
                                eventType = "pv"
                                setTargetElement("shop:inshop_search.Open")
                                setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
                                // The adapter position becomes 1-based grid coordinates through
                                // computeGridPosition, so the tracked positions skip the header
                                // rows.
                                position?.let { it: Int -> setTargetPositions(*computeGridPosition(it)) }
                            }.let { setTrackingParam(it) }
                        }
                        .buildIntent(context)
                        .run { itemScreenLauncher.launch(context, this) }
                }
            }

            is ItemListEvent.OpenPrefecture -> {
                fragment.context?.let { context ->
                    Intent(context, PrefectureSelectActivity::class.java).apply {
                        // The current prefecture code is passed as the preselected entry. The
                        // result comes back through handlePrefectureResult.
                        putExtras(
                            PrefectureSelectFragment.builder()
                                .selectedPrefecture(event.prefectureCode)
                                .build()
                        )
                    }
                        .run { fragment.startActivityForResult(this, 1001) }
                }
            }

            is ItemListEvent.OpenSort -> {
                fragment.childFragmentManager
                    .let { fm ->
                        if (fm.findFragmentByTag("SearchFilterSortingPopupFragment") == null) {
                            SearchFilterSortingPopupFragment
                                .newInstance(
                                    SortTypeOptionBundle(sortTypeFilter.sortType, true),
                                    TransitionTrackerParam().apply {
                                        version = 4L
                                        setSsc("shop")
                                        putParam("shopurl", shopCode)
                                        putParam("shopid", shopId)
                                        setPageType("search")
                                    }
                                )
                                .apply {
                                    optionSelectedListener = (object : SearchFilterSortingPopupFragment.OptionSelectedListener<SortTypeOption> {
                                        override fun onOptionSelected(option: SortTypeOption) {
                                            // A new sort filter replaces the old one, and the
                                            // forced reload resets pagination so the results start
                                            // again from page one.
                                            sortTypeFilter = SortTypeFilter(option)
                                            loadItemList(reload = true)
                                        }
                                    })
                                }
                                .show(fm, "SearchFilterSortingPopupFragment")
                        }
                    }
            }

            is ItemListEvent.ToggleViewMode -> {
                // The LiveData is updated before the preference is saved, so observers re-render
                // at once. refreshViewMode later compares against the saved value.
                _viewModeLiveData.value = event.viewMode
                viewModePreferences.setViewMode(ViewModePreferences.Screen.SHOP_TOP, event.viewMode)
                ratTracker.track(createViewModeClickParam(event.viewMode))
            }

            is ItemListEvent.ReloadResult -> loadItemList(reload = true)
        }
    }

    @VisibleForTesting
    internal fun handleSearchResponse(response: DynamicSearchResponse?) {
        // A response with no Search module, or with a module that has no data, is ignored. The
        // list, pagination and maxItems keep their old values.
        val searchModule = response
            ?.getModules<SearchDynamicModule>(DynamicSearchModules.Search)
            ?.let { it.asIchibaSearch() }
            ?: return
        val searchResultData = searchModule.data
        if (searchResultData == null) return

        val currentPrefectureOption = prefectureFilter.selection ?: prefectureFilter.default
        val currentFilter = ItemListAdapterItem.Filter(currentPrefectureOption, sortTypeFilter.sortType)
        // On the first page the list starts as just the filter header. On later pages the existing
        // list instance is appended to in place, then set again so that observers are notified.
        val results = adapterItems.value ?: arrayListOf<ItemListAdapterItem>(currentFilter)
        // When the page has no items, this falls back to the Error entries from withErrorItem.
        // That gives a single error item when nothing is shown yet, and an empty list when results
        // already exist.
        val searchItems = searchResultData.items.orEmpty().filterNotNull().map { searchResultItem ->
            ItemListAdapterItem.SearchItem(searchResultItem)
        }.let { if (it.isEmpty()) withErrorItem(EmptySearchResultsException()).filterIsInstance<ItemListAdapterItem.Error>() else it }

        // An empty later page changes nothing. A first load always publishes something, at least
        // the header plus an error item.
        if (searchItems.isNotNullOrEmpty() || adapterItems.value == null) {
            results += searchItems
            _adapterItems.value = results
        }
        // Pagination advances only when something was appended, whether search items or an error
        // item. An empty later page clears it to null, which makes maxItems 0.
        pagination = searchItems.takeIf { it.isNotEmpty() }
            ?.let { searchResultData.pagination }
        maxItems.value = pagination?.maxItems ?: 0

        // hasResults looks at the raw response items, not the mapped list. A first page with items
        // sends a page view, and any later page with items sends a scroll event.
        val hasResults: Boolean = searchResultData.items?.isNotEmpty() == true
        val isFirstPage: Boolean = pagination?.pageNumber == 1
        if (isFirstPage && hasResults) {
            trackSearchSuccess()
        }
        else if (hasResults) {
            ratTracker.track(createScrollTrackerParam(searchResultData, shopFilter, sortTypeFilter))
        }
    }

    @VisibleForTesting
    internal fun buildFilterParams(): List<FilterableParam> {
        val relevanceSortFilter = RelevanceSortFilter(sortTypeFilter)
        // The shop id is narrowed to Int for the filter. The field is replaced so that scroll
        // tracking sees the same filter that was sent.
        shopFilter = ShopFilter(shopId?.toInt(), shopCode, shopUrl = shopUrl)
        // Null entries are dropped. The page filter is added only once a page is loaded, and it is
        // built from that page's number and offset.
        return listOfNotNull(
            shopFilter,
            pagination?.run { PageOffsetFilter(pageNumber, pageOffset) },
            prefectureFilter,
            relevanceSortFilter
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun trackSearchError() {
        ratTracker.track(createErrorPageViewParam())
        // After the page view is sent, the joined section and page name are stored in
        // RatConstants.value. The success variant below does the same with its own page name.
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "inshop_search_error")
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun trackSearchSuccess() {
        ratTracker.track(createSearchPageViewParam())
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "inshop_search")
    }

    /**
     * Track the current state of search results
     */
    fun trackCurrentState() {
        // This re-sends the page view that matches what the list shows now: success if any search
        // item is present, error if only error rows are. It sends nothing when the list is empty
        // or null.
        val adapterItemList = adapterItems.value?.toList().orEmpty()
        val successItems = adapterItemList.filterIsInstance<ItemListAdapterItem.SearchItem>()
        if (successItems.isNotEmpty()) {
            trackSearchSuccess()
        }
        else {
            val errorItems = adapterItemList.filterIsInstance<ItemListAdapterItem.Error>()
            if (errorItems.isNotEmpty()) {
                trackSearchError()
            }
        }
    }

    /**
     * This picks up a view mode saved from elsewhere while the screen was away. It sets the
     * LiveData only on a change, which avoids a needless re-render.
     */
    fun refreshViewMode() {
        val currentViewMode = viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP)
        if (viewModeLiveData.value != currentViewMode) {
            _viewModeLiveData.value = currentViewMode
        }
    }

    /**
     * Returns true when no further page should be requested.
     */
    @VisibleForTesting
    internal fun needsLoadMore(): Boolean {
        val items = adapterItems.value

        // With no pagination or no items, it returns false so that the first load can go ahead.
        if (pagination == null || items.isNullOrEmpty()) return false // No data loaded yet.

        val fetched = items.filterIsInstance<ItemListAdapterItem.SearchItem>().size
        // Paging is done when the fetched count reaches maxItems capped at 1000, or when the
        // current page is the last one. Example: maxItems 2500 and 1000 items fetched gives true;
        // maxItems 90, 45 fetched, page 1 of 2 gives false.
        return fetched >= (pagination?.maxItems ?: 0).coerceAtMost(1000) || (pagination?.pageNumber ?: 1) >= (pagination?.totalPages ?: 0)
    }

    /**
     * Compute 3-coordinate grid position from list.
     */
    @VisibleForTesting
    internal fun computeGridPosition(position: Int): IntArray {
        // The position is made 1-based from the first search item. If the list has no search item,
        // findFirstItemIndex returns -1 and this gives position + 2.
        val itemPosition = position - findFirstItemIndex() + 1

        if (viewModeLiveData.value != ViewMode.Grid) {
            return intArrayOf(itemPosition)
        }

        val spanCount = spanCountFor(ViewMode.Grid)
        // Example with span 3 and itemPosition 5: row = ceil(5/3) = 2, remainder = 6 - 5 = 1,
        // column = 3 - 1 = 2, so the result is [5, 2, 2]. List mode returns only [itemPosition].
        val row = ceil(itemPosition.toDouble()  / spanCount).toInt()
        val remainderRow = (spanCount * row) - itemPosition
        val gridPosition = spanCount - remainderRow
        val count = row

        return intArrayOf(itemPosition, gridPosition, count)
    }

    /**
     * Returns the index of the first search item, -1 when the list has none, and 0 when the list
     * is null.
     */
    internal fun findFirstItemIndex(): Int {
        adapterItems.value?.let { items ->
            return items.indexOfFirst {
                it is ItemListAdapterItem.SearchItem
            }
        }
        return 0
    }

    /**
     * The search data and both filters are passed to fillInShopSearchParams, so each scroll event
     * describes the page that was just appended.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun createScrollTrackerParam(
        searchResultData: SearchResultData,
        shopFilter: ShopFilter,
        sortTypeFilter: SortTypeFilter
    ): ShopTopScrollTrackerParam {
        return ShopTopScrollTrackerParam().apply {
            fillInShopSearchParams(searchResultData, shopFilter, sortTypeFilter)
        }
    }

    /**
     * An error page view always reports page 1, zero total results and zero hits, together with
     * the current sort id.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun createErrorPageViewParam() =
        PageViewTrackerParam().apply {
            trackingId = 101L
            version = 4L
            setSsc("shop")
            setPageName("inshop_search_error")
            setReferrerBySectionAndPage("shop", "inshop_search_error")
            putParam("shopurl", shopCode)
            putParam("shopid", shopId)
            setPageType("search")
            setCustomNumber("rpgn", 1)
            setCustomNumber("totalresults", 0)
            setCustomNumber("hits", 0)
            setCustomNumber("sort", sortTypeFilter.sortType.ratSortId)
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun createSearchPageViewParam() =
        PageViewTrackerParam().apply {
            trackingId = 101L
            version = 4L
            setSsc("shop")
            setPageName("inshop_search")
            putParam("shopurl", shopCode)
            putParam("shopid", shopId)
            setPageType("search")
            setReferrerBySectionAndPage("shop", "inshop_search")
            setLayoutStyle(
                when (viewModeLiveData.value) {
                    ViewMode.List -> "list"
                    else -> "grid_small"
                }
            )
            setCustomNumber("rpgn", pagination?.pageNumber)
            setCustomNumber("totalresults", pagination?.maxItems)
            setCustomNumber("hits", 45)
            setCustomNumber("sort", sortTypeFilter.sortType.ratSortId)
        }

    @VisibleForTesting
    internal fun createViewModeClickParam(viewMode: ViewMode) = ClickTrackerParam().apply {
        trackingId = 101L
        version = 2L
        setSsc("shop")
        setPageName("inshop_search")
        setTargetElement(
            if (viewMode == ViewMode.List) {
                "view_mode_list.Tap"
            } else {
                "view_mode_grid.Tap"
            }
        )
        putParam("shopurl", shopCode)
    }

    @VisibleForTesting
    internal fun createPostalCodeTransformer(postalCode: String?): QueryTransformer? =
        postalCode?.let { PostalCodeQueryInjector(it) }

    /**
     * The span count comes from integer resources, so it can differ with the device configuration.
     * computeGridPosition uses it for the grid.
     */
    fun spanCountFor(viewMode: ViewMode): Int {
        val resources = getApplication<Application>().resources
        return when (viewMode) {
            ViewMode.List -> resources.getInteger(R.integer.shop_top_item_list_span_count_list_view)
            ViewMode.Grid -> resources.getInteger(R.integer.shop_top_item_list_span_count_grid_view)
        }
    }

    companion object
}

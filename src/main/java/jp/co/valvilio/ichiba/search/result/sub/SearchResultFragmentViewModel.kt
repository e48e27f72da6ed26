/*
 * Drives one page of search results: it runs a search through searchRepository using the filter
 * store's filters plus tab, page-offset and postal-code query transformers, then turns each
 * DynamicSearchResponse into ordered adapter items that are appended to the searchResults
 * LiveData. A parent may hand over a ready result through onDynamicResultReceived; when it has
 * none, the PendingAction runs whatever was scheduled, normally loadSearchResults. The pagination
 * field is the shared state that links the steps: createSearchItems sets it, the page-offset query
 * and the hasMorePages stop check read it, and resetPagination clears it. Fragment events go
 * through onEventTriggered, which opens screens or popups or fills one-shot sources that
 * createTrackerParam consumes on the next tracked page. A bookmark that needs login is kept in
 * pendingBookmark and finished in onActivityResult for request code 602.
 */
package jp.co.valvilio.ichiba.search.result.sub

import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.api.common.item.toIchibaSmartCoupon
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.advertising.createAdTrackingId
import jp.co.valvilio.android.advertising.iasAiParam
import jp.co.valvilio.android.advertising.iasSessionParam
import jp.co.valvilio.android.advertising.iasTypeParam
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.SearchResultTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.ads.repository.AdsRepository
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTabPayload
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.BrandBannerModule
import jp.co.valvilio.ichiba.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.bff.search.response.module.ContentModule
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterModule
import jp.co.valvilio.ichiba.bff.search.response.module.IchibaSearchModule
import jp.co.valvilio.ichiba.bff.search.response.module.Pagination
import jp.co.valvilio.ichiba.bff.search.response.module.RakumaModule
import jp.co.valvilio.ichiba.bff.search.response.module.ShippingFeeModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCoupon
import jp.co.valvilio.ichiba.bff.search.response.module.SmartCouponModule
import jp.co.valvilio.ichiba.bff.search.response.module.TagGroupModule
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagGroupMapper
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.cookie.CookieKey
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.event.repository.EventRepository
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.logger.buildJsonObject
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.network.Error
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.network.UserAgentUtils
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectActivity
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectFragment
import jp.co.valvilio.ichiba.search.common.ConsumableSource
import jp.co.valvilio.ichiba.search.common.DynamicResultType
import jp.co.valvilio.ichiba.search.common.PendingAction
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.query.injectors.PageOffsetQueryInjector
import jp.co.valvilio.ichiba.search.filter.query.injectors.PostalCodeQueryInjector
import jp.co.valvilio.ichiba.search.filter.query.injectors.TabEventQueryInjector
import jp.co.valvilio.ichiba.search.filter.query.injectors.TabTagsQueryInjector
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuFilter
import jp.co.valvilio.ichiba.search.filter.sections.facetcount.FacetCountActions
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureOption
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceType
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.TagModuleInfo
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeActions
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOptionBundle
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragment
import jp.co.valvilio.ichiba.search.filter.store.FilterStore
import jp.co.valvilio.ichiba.search.filter.store.LazyFilterStore
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.sections.exception.types.EmptySearchResultsException
import jp.co.valvilio.ichiba.search.result.sub.sections.exception.types.NullSearchStoreUUIDException
import jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.SearchResultRecommendRatTagGroup
import jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.recyclerview.SearchResultRecommendTagGroupAdapterItem
import jp.co.valvilio.ichiba.search.tagselect.TagSelectActivity
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponActivity
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

import kotlin.math.ceil
import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

import okhttp3.internal.toLongOrDefault

/**
 * Every LiveData write here uses value, so the methods that set it must run on the main thread.
 * Results accumulate across pages in one list until pagination is reset.
 */
class SearchResultFragmentViewModel @Inject constructor(
    app: Application,
    val ratTracker: RatTracker,
    val itemScreenLauncher: ItemScreenLauncher,
    private val cookieHelper: CookieHelper,
    private val configManager: ConfigManager,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val loginManager: IchibaInAppLoginManager,
    private val searchHistoryRepository: SearchHistoryRepository,
    private val searchRepository: SearchRepository,
    private val eventRepository: EventRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val adsRepository: AdsRepository,
    private val memberRepository: MemberRepository
) : CoreViewModel(app) {

    /**
     * Value holder for the one bookmark waiting on login; two instances are equal exactly when
     * both shopId and itemId match, and hashCode combines the same two fields.
     */
    class BookmarkItem(val shopId: Long, val itemId: Long) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BookmarkItem) return false

            if (shopId != other.shopId) return false
            if (itemId != other.itemId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = shopId.hashCode()
            result = 31 * result + itemId.hashCode()
            return result
        }

        override fun toString(): String {
            return "BookmarkItem(shopId=$shopId, itemId=$itemId)"
        }
    }

    /**
     * Null means no page with items is loaded: loadSearchResults then clears the list,
     * createPageOffsetQuery falls back to its defaults, hasMorePages returns false and
     * onLoginStateChanged skips the reload.
     */
    var pagination: Pagination? = null
        private set

    /**
     * The running search coroutine; loadSearchResults will not start a second one while it is
     * active, and onLoginStateChanged cancels it.
     */
    private var searchJob: Job? = null

    /**
     * Only read by fetchEventSettings, for the super sale endpoint of the current environment.
     */
    private val appConfigPreferences: AppConfigPreferences = AppConfigPreferences(app)
    private val pageLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Accumulated list for the adapter; a null value marks a fresh first load, and onSearchSuccess
     * appends into the same ArrayList before re-setting it.
     */
    private val searchResults: MutableLiveData<ArrayList<SearchResultAdapterItem>> = MutableLiveData()
    /**
     * True from the start of a search until its flow finishes, by any path.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * filterStore receives the store UUID in restoreState; activeFilterStore refers to the same
     * instance and is what filterStoreViewModel reads.
     */
    private val filterStore: LazyFilterStore = LazyFilterStore()
    private val activeFilterStore: LazyFilterStore = filterStore
    /**
     * Key paired with the facet count in setFacetCount; restoreState replaces it from the bundle.
     */
    private var resultPageKey = DEFAULT_RESULT_PAGE
    /**
     * One-shot value: replaced on TrackRecommendTagGroup and taken by getRecommendTagRatValue, so
     * a tapped group is reported on only the next tracked page.
     */
    var recommendTagGroupSource = ConsumableSource<SearchResultRecommendRatTagGroup>()
        private set
    /**
     * Replaced on TrackRelevantSortTap and taken in createTrackerParam, where a true value adds
     * relevance sort tracking once.
     */
    private var relevantSortSource = ConsumableSource<Boolean>()
    /**
     * Set by setTransitionParam and taken in createTrackerParam to seed the next tracker
     * parameter.
     */
    private var transitionTrackerSource = ConsumableSource<TransitionTrackerParam>()
    /**
     * Restored from the bundle; createTabQueryTransformer reads its event or tag ids, and
     * createTrackerParam reports its eventStatus during a sale.
     */
    private var eventTabPayload: EventSettingsTabPayload? = null
    /**
     * Passed to setSearchFrom for non-CPC items through getItemSpanCount; restoreState overrides
     * the default 4 with the "searchedClass" bundle value.
     */
    private var defaultSpanCount = STEP_BY_STEP_ACTION
    /**
     * Holds at most one item; set by the popup menu listener before login and cleared in
     * onActivityResult.
     */
    private var pendingBookmark: BookmarkItem? = null
    /**
     * Both are rebuilt by showActionMenu and dropped by releasePopupMenu.
     */
    private var actionMenu: CommonPopupMenu? = null
    private var menuListenerFactory: CommonPopupMenuListenerFactory? = null

    /**
     * onDynamicResultReceived calls execute when the parent has no result; setAction swaps in
     * either a reload or, from restoreState, an error report, and clear discards it once a result
     * has been handled.
     */
    private val pendingAction = PendingAction(::loadSearchResults)

    /**
     * Reads the column count from resources for the given mode; the banner and widget insert
     * positions are rounded to multiples of it so inserts begin a row.
     */
    fun viewModeSpanCount(viewMode: ViewMode): Int {
        val application = getApplication<Application>()
        val resources = application.resources
        return when (viewMode) {
            ViewMode.List -> resources.getInteger(R.integer.search_span_count_list_view)
            ViewMode.Grid -> resources.getInteger(R.integer.search_span_count_grid_view)
        }
    }

    /**
     * Read on each access, so callers always act on the store's current state.
     */
    val filterStoreViewModel: FilterStore
        get() = activeFilterStore.value

    fun createStoreDispatcher(): StoreDispatcher {
        val store = filterStoreViewModel
        return StoreDispatcherAdapter(store)
    }

    val relevantSortTracker: ConsumableSource<Boolean>
        get() = relevantSortSource

    val transitionTracker: ConsumableSource<TransitionTrackerParam>
        get() = transitionTrackerSource

    /**
     * Builds a fresh listener factory and menu on each call, and only when the fragment has a
     * context. The menu tracker tag uses the current search type, for example
     * "search:inshop_search:actionmenu". When the menu's listener fires, it launches the login
     * intent with request code 602, which onActivityResult matches to finish the bookmark.
     */
    fun showActionMenu(fragment: CoreFragment) {
        fragment.context?.let { context ->
            menuListenerFactory = CommonPopupMenuListenerFactory(
                context, prefectureProvider, bookmarkRepository,
                MenuItemListener(ratTracker, "search:${getSearchTypeName()}:actionmenu")
            )
            actionMenu = CommonPopupMenu(context, ratTracker, menuListenerFactory!!, loginManager = loginManager).apply {
                listener = CommonPopupMenuListener { shopId, itemId ->
                    // Remembered so the bookmark can be added after the login screen returns
                    if (shopId != null && itemId != null) {
                        pendingBookmark = BookmarkItem(shopId, itemId)
                    }
                    fragment.startActivityForResult(this.loginManager.createLoginIntent(), 602)
                }
            }
        }
    }

    fun getLoading(): LiveData<Boolean> = loading

    /**
     * take consumes the parent's result, so the same response is handled once. Success and error
     * clear the pending action first so a scheduled load cannot request the same page again. With
     * no result to take, the pending action runs instead; this is either loadSearchResults or the
     * NullSearchStoreUUIDException report set by restoreState.
     */
    fun onDynamicResultReceived(parentResponse: ConsumableSource<DynamicResultType<DynamicSearchResponse, Throwable>>?) {
        when (val response = parentResponse?.take()) {
            is DynamicResultType.SuccessResponse -> {
                pendingAction.clear()
                onSearchSuccess(response.result)
            }

            is DynamicResultType.ErrorResponse -> {
                pendingAction.clear()
                onSearchError(response.error)
            }

            else -> pendingAction.execute()
        }
    }

    /**
     * hasMorePages returns true when loading must stop, so a request starts only when it returns
     * false and no search job is active. The coroutine gathers the sale flag, the tablet flag and
     * the cached member's postal code before building the query list.
     */
    fun loadSearchResults() {
        val hasMorePages = hasMorePages()
        val isJobActive = searchJob?.isActive == true
        if (!hasMorePages && !isJobActive) {
            loading.value = true
            // With no pagination this is a first-page load, so the old list is dropped and
            // onSearchSuccess starts a new one.
            if (pagination == null) {
                searchResults.value = null
            }
            searchJob = viewModelScope.launch {
                // A missing event settings response counts as not being in a sale period.
                val isOnEvent = fetchEventSettings()?.isSalePeriod() ?: false
                val isTablet = getApplication<Application>().resources.getBoolean(R.bool.isTablet)
                val memberInfoResponse = memberRepository.getMemberInfoFromCache(MemberInfoParam())
                val postalCode = memberInfoResponse?.postalCode

                // listOfNotNull drops the tab query when there is no usable tab payload and the
                // postal code query when the member has no postal code; the page offset query is
                // always present.
                val queries = listOfNotNull(
                    createTabQueryTransformer(),
                    createPageOffsetQuery(),
                    createPostalCodeQuery(postalCode)
                )

                // Cleared once the request is about to start, so a later onDynamicResultReceived
                // without a result does not rerun this load.
                pendingAction.clear()
                searchRepository
                    .searchWithDeviceFlags(
                        isTablet,
                        isOnEvent,
                        filterStoreViewModel.state.filters,
                        *queries.toTypedArray()
                    )
                    .flowOn(Dispatchers.Main)
                    .catch { throwable ->
                        onSearchError(throwable)
                    }
                    .onCompletion {
                        // onCompletion runs however the flow ends, including errors handled by
                        // catch and cancellation from onLoginStateChanged, so loading never stays
                        // true.
                        loading.value = false
                    }
                    .collect { response ->
                        onSearchSuccess(response)
                    }
            }
        }
    }

    /**
     * Defaults stand in for an unset prefecture or sort filter, so the action bar is always built
     * for first-page and error lists.
     */
    val actionBarItem: SearchResultAdapterItem
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        get() {
            val filterState = filterStoreViewModel.state
            val prefectureFilter = filterState.prefecture ?: PrefectureFilter()
            val sortFilter = filterState.sortType ?: SortTypeFilter()
            val viewMode = filterState.viewMode
            return SearchResultAdapterItem.ActionBar(prefectureFilter, sortFilter, viewMode)
        }

    /**
     * Null when the response is null, has no BrandBanner module, or the module carries no banner
     * data.
     */
    val DynamicSearchResponse?.brandBannerItem: SearchResultAdapterItem?
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        get() {
            val searchDynamicModule = this?.getModules<SearchDynamicModule>(DynamicSearchModules.BrandBanner)
            return searchDynamicModule?.let { with(BrandBannerModule) { it.asBrandBanner() } }?.brandBannerData?.let {
                SearchResultAdapterItem.BrandBanner(it)
            }
        }

    /**
     * Needs a DynamicFilter module whose id is "dynamic_filter_banner", plus a myCarWidgetConfig
     * with a non-empty imageUrl; otherwise null. The tracker's init block copies the keyword,
     * genre id and module title when the banner is built, not when it is tapped.
     */
    val DynamicSearchResponse?.cpfBannerItem: SearchResultAdapterItem?
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        get() {
            val dynamicFilterModule: DynamicFilterModule? = this?.getModules()?.find { dynamicSearchModule ->
                dynamicSearchModule.type == DynamicSearchModules.DynamicFilter.value && dynamicSearchModule.id == "dynamic_filter_banner"
            }?.let { with(DynamicFilterModule) { it.asDynamicFilter() } }
            return dynamicFilterModule?.let {
                val config = configManager.getConfig().myCarWidgetConfig ?: return null
                if (config.imageUrl.isNullOrEmpty()) {
                    null
                } else {
                    SearchResultAdapterItem.CPFBanner(
                        config,
                        object : RatTrackerParam() {
                            init {
                                putParam("sq", filterStoreViewModel.state.keyword?.value)
                                putParam("genre", filterStoreViewModel.state.genre?.genreId?.toString())
                                putCustomString("refined_product", dynamicFilterModule.data?.title)
                            }
                        }
                    )
                }
            }
        }

    /**
     * Shown only when the disclaimer's displayFlag is true and its filterValues contain the value
     * of the selected shipping fee option; a missing config or no selected option gives null.
     */
    val noticeItem: SearchResultAdapterItem?
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        get() {
            val disclaimerMessage = configManager.getConfig().recommendFilterConfig?.disclaimerMessage ?: return null
            val option = filterStoreViewModel.state.shippingFee?.option ?: return null
            if (disclaimerMessage.displayFlag == true && disclaimerMessage.filterValues?.contains(option.value) == true) {
                return SearchResultAdapterItem.Notice(disclaimerMessage)
            }
            return null
        }

    /**
     * Network and maintenance errors are told apart by the parsed type, and only for other types
     * is EmptySearchResultsException checked. If the list already holds search items, as when a
     * later page fails, the loaded items are returned unchanged and the error item is dropped.
     * Otherwise pagination is reset and the list becomes just the action bar and the error.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createErrorItems(error: Throwable?): List<SearchResultAdapterItem> {
        val actionBar = actionBarItem
        val errorItem = ErrorParser.parse(error).type.let {
            when (it) {
                is Error.Type.Network -> SearchResultAdapterItem.SearchError(
                    R.string.toast_no_network_title,
                    R.string.toast_no_network
                )

                is Error.Type.Maintenance -> SearchResultAdapterItem.SearchError(
                    R.string.maintenance_state_search_result_title,
                    R.string.maintenance_state_search_result_message
                )

                else -> if (error is EmptySearchResultsException) {
                    SearchResultAdapterItem.SearchError(
                        R.string.empty_state_search_result_title,
                        R.string.empty_state_search_result_message
                    )
                } else {
                    SearchResultAdapterItem.SearchError(
                        R.string.toast_system_error_title,
                        R.string.toast_system_error
                    )
                }
            }
        }

        val currentList = searchResults.value?.toList() ?: emptyList()

        if (currentList.filterIsInstance<SearchResultAdapterItem.SearchItem>().isEmpty()) {
            resetPagination()
            return listOfNotNull(actionBar, errorItem)
        }

        return currentList
    }

    /**
     * Only the first content entry of the KeywordContent module becomes a banner; no module or no
     * contents gives null.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun DynamicSearchResponse?.createKeywordBannerItem(): SearchResultAdapterItem? {
        val banner = this?.getModules<SearchDynamicModule>(DynamicSearchModules.KeywordContent)
            ?.let { with(ContentModule) { it.asContentModule() } }
            ?.bannerData?.contents?.firstOrNull()
        return banner?.run {
            SearchResultAdapterItem.KeywordBanner(this)
        }
    }

    /**
     * Returns null when the module is missing or its items are null, empty or all null; a null
     * search text is passed on as "".
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun DynamicSearchResponse?.createRakumaWidgetItem(searchText: String?): SearchResultAdapterItem? {
        val rakumaModule = this?.getModules<SearchDynamicModule>(DynamicSearchModules.Rakuma)?.let { with(RakumaModule) { it.asRakumaModule() } }
        return rakumaModule?.rakumaContent?.run {
            if (items?.filterNotNull().isNullOrEmpty()) null
            else SearchResultAdapterItem.RakumaWidget(this, searchText ?: "")
        }
    }

    /**
     * Always dispatches RecommendTagModuleInfo to the store, even when it returns null; the tag
     * groups in it are filtered by the tag ids of the default event tabs. Modules with no score
     * are kept, and scored ones need at least moduleScore (0 when unset). Sorting is by descending
     * score with unscored modules last: scores 8, null and 5 with a minimum of 6 give 8, then
     * null. Each module maps to its adapter item with the current selection, and an empty result
     * gives null.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun DynamicSearchResponse?.createTagGroupItem(): SearchResultAdapterItem? {
        val tagGroupMapper = TagGroupMapper(this)
        val tagsModules = tagGroupMapper.tagGroupModules
        val brandModules = listOfNotNull(tagGroupMapper.brandFilterModule)
        val shippingModules = listOfNotNull(tagGroupMapper.shippingFeeModule)
        val ids = fetchEventSettings()?.getDefaultTabSettings()
            ?.flatMap { tab -> tab?.payload?.tagIds ?: emptyList() }
            ?: emptyList()

        val info = TagModuleInfo(
            tagGroupMapper.filteredTagGroupModules(ids),
            tagGroupMapper.brandFilterModule,
            tagGroupMapper.shippingFeeModule,
            tagGroupMapper.facetModule
        )
        filterStoreViewModel.dispatch(SearchTagActions.RecommendTagModuleInfo(info))

        val minimumScore = configManager.getConfig().recommendFilterConfig?.moduleScore ?: 0

        return listOf(tagsModules, brandModules, shippingModules).flatten().asSequence()
            .filter { it.score == null || (it.score ?: 0) >= minimumScore }
            .sortedByDescending { it.score }
            .mapNotNull {
                when (it) {
                    is TagGroupModule -> {
                        it.data?.let { dataTag ->
                            SearchResultRecommendTagGroupAdapterItem.TagGroup(
                                dataTag,
                                filterStoreViewModel.state
                                    .searchTags
                                    ?.selected
                                    ?.get(dataTag.tagGroupId)
                                    ?.toList() ?: emptyList()
                            )
                        }
                    }

                    is BrandFilterModule -> {
                        // A brand chip needs both a non-empty brand id and a non-empty brand name;
                        // its flag is true when any brand filter tag is already selected.
                        it.brandFilterData?.takeIf { data ->
                            data.brandId.isNullOrEmpty().not() && data.brandName.isNullOrEmpty().not()
                        }?.let { brandFilterData ->
                            SearchResultRecommendTagGroupAdapterItem.BrandFilter(
                                brandFilterData,
                                (filterStoreViewModel.state.brandFilter?.tags ?: emptyList()).isNotEmpty()
                            )
                        }
                    }

                    is ShippingFeeModule -> {
                        it.shippingFeeData?.let { shippingData ->
                            SearchResultRecommendTagGroupAdapterItem.ShippingFeeFilter(
                                shippingData,
                                filterStoreViewModel.state.shippingFee?.option
                            )
                        }
                    }

                    else -> null
                }
            }
            .toList()
            .takeIf { items -> items.isNotEmpty() }
            ?.run {
                SearchResultAdapterItem.TagGroup(this)
            }
    }

    /**
     * Null unless the Search module's data offers a sortAlternative.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun DynamicSearchResponse?.createRelevantItem(): SearchResultAdapterItem? {
        val searchModule = this?.getModules<SearchDynamicModule>(DynamicSearchModules.Search)?.let { with(IchibaSearchModule) { it.asIchibaSearch() } }
        return searchModule?.data?.run {
            sortAlternative()?.let {
                SearchResultAdapterItem.Relevant(it)
            }
        }
    }

    /**
     * Besides mapping items, sets pagination from the response, or to null when the page has no
     * items, which ends paging. Each item gets the current filter state and a fetchEventSettings
     * call of its own.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun DynamicSearchResponse?.createSearchItems(): List<SearchResultAdapterItem> {
        val searchModule = this?.getModules<SearchDynamicModule>(DynamicSearchModules.Search)?.let { with(IchibaSearchModule) { it.asIchibaSearch() } }
        val searchData = searchModule?.data ?: return emptyList()
        val adapterItems = searchData.items?.filterNotNull()?.map {
            SearchResultAdapterItem.SearchItem(
                filterStoreViewModel.state,
                fetchEventSettings(),
                it
            )
        } ?: emptyList()
        pagination = if (adapterItems.isNotEmpty()) searchData.pagination else null
        return adapterItems
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun DynamicSearchResponse?.insertKeywordBanner(): List<SearchResultAdapterItem> {
        // This call also updates pagination, and an empty page returns before any banner work.
        var newResults = this?.createSearchItems() ?: emptyList()
        if (newResults.isEmpty()) return emptyList()
        val banner = this?.createKeywordBannerItem()
        // Later pages see the banner already in the list and only log the response data rather
        // than inserting it again.
        val isKeywordBannerVisible = searchResults.value?.any { it.viewType == SearchResultAdapter.ViewType.KeywordBanner } == true
        val keywordPos = (banner as? SearchResultAdapterItem.KeywordBanner)?.banner?.position?.toInt()?.let {
            val viewModeFilter = filterStoreViewModel.state.viewMode
            val spanCount = viewModeSpanCount(viewModeFilter.selection ?: viewModeFilter.default)
            // The banner position rounds up to a whole row and starts it. With position 5 and a
            // span count of 2: ceil(5/2)=3, (3-1)*2=4, plus 1 when the Rakuma widget comes
            // earlier. Position 0 gives -2, which falls to the append branch.
            spanCount * (ceil((it.toFloat() / spanCount).toDouble()).coerceAtLeast(0.0).toInt() - 1) +
                getInnerContentOffset(newResults.size, InnerContents.KeywordBanner)
        } ?: -1
        if (isKeywordBannerVisible) {
            val data = this?.body?.dynamicSearchInfo?.data
            Logger.releaseLogMessage(buildJsonObject(KeywordBannerLogBuilder(data)).toString())
        } else if (keywordPos >= 0 && keywordPos <= (newResults.size - 1)) {
            val leftSubset = newResults.subList(0, keywordPos)
            val rightSubset = newResults.subList(keywordPos, newResults.size)
            newResults = (leftSubset + banner + rightSubset).filterNotNull()
        } else {
            newResults = (newResults + banner).filterNotNull()
        }

        return newResults
    }

    /**
     * Computes both list and grid positions and stores them in the widget copy so
     * removeRakumaWidget can reposition it when the view mode changes. If a widget is already in
     * the list, the items pass through untouched, so it is inserted once per result set.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun DynamicSearchResponse?.insertRakumaWidget(searchItems: List<SearchResultAdapterItem>): List<SearchResultAdapterItem> {
        if (searchItems.isEmpty()) return emptyList()
        // A null response adds no offset.
        val additionalItemPosition = this?.getInnerContentOffset(searchItems.size, InnerContents.RakumaWidget) ?: 0
        val widget = this?.createRakumaWidgetItem(filterStoreViewModel.state.keyword?.value)
        val rakumaListPosition = calculateRakumaPosition(widget, ViewMode.List, searchItems.size) + additionalItemPosition
        val rakumaGridPosition = calculateRakumaPosition(widget, ViewMode.Grid, searchItems.size) + additionalItemPosition
        val rakumaItem = (widget as? SearchResultAdapterItem.RakumaWidget)?.copy(listPos = rakumaListPosition, gridPos = rakumaGridPosition)
        val currentInsertedRakumaItem = searchResults.value?.find { it.viewType == SearchResultAdapter.ViewType.RakumaWidget }

        return when {
            currentInsertedRakumaItem != null -> {
                searchItems
            }

            else -> {
                val viewModeFilter = filterStoreViewModel.state.viewMode
                // The user's selection wins over the default mode when choosing which stored
                // position to use.
                val rakumaPosition = if ((viewModeFilter.selection ?: viewModeFilter.default) == ViewMode.Grid)
                    rakumaItem?.gridPos else rakumaItem?.listPos
                val calculatedPosition = (rakumaPosition ?: -1)

                // An out-of-range or missing position appends the widget at the end, and a null
                // widget is dropped by filterNotNull.
                if (calculatedPosition >= 0 && calculatedPosition <= (searchItems.size - 1)) {
                    val leftSubset = searchItems.subList(0, calculatedPosition)
                    val rightSubset = searchItems.subList(calculatedPosition, searchItems.size)
                    (leftSubset + rakumaItem + rightSubset).filterNotNull()
                } else {
                    (searchItems + rakumaItem).filterNotNull()
                }
            }
        }
    }

    /**
     * Null when the Coupon module is missing, has no data, or has no items.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun DynamicSearchResponse?.createSmartCouponItem(): SearchResultAdapterItem? {
        return this?.getModules<SearchDynamicModule>(DynamicSearchModules.Coupon)
            ?.let { with(SmartCouponModule) { it.asSmartCouponModule() } }
            ?.smartCouponData?.let {
                if (it.items.isNullOrEmpty()) null else SearchResultAdapterItem.SmartCoupon(it)
            }
    }

    /**
     * Resets the default prefecture from the provider on every login change. When a page was
     * already loaded, the loaded results are dropped by resetting pagination, cancelling any
     * search and scheduling a reload that runs on the next onDynamicResultReceived without a
     * result.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        super.onLoginStateChanged(isLogin)
        val current = prefectureProvider.getCurrentPrefecture()
        val prefectureOption = PrefectureOption(
            current.prefectureCode,
            current.prefectureName
        )
        filterStoreViewModel.dispatch(PrefectureActions.Default(prefectureOption))
        if (pagination == null) return
        resetPagination()
        searchJob?.cancel()
        scheduleLoadSearchResults()
    }

    /**
     * The applied offset tells pages apart. A later page (offset above 0) only adds search items
     * with any keyword banner and Rakuma widget. The first page puts the header items ahead of the
     * results in a fixed order; an empty first page becomes error items instead.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createResultItems(res: DynamicSearchResponse?): List<SearchResultAdapterItem> {
        val offset = res?.body?.dynamicSearchInfo?.data?.appliedQuestion?.offset ?: 0
        return when {
            offset > 0 -> res.insertRakumaWidget(res.insertKeywordBanner())
            else -> {
                val filteredAdapterItems = res.insertRakumaWidget(res.insertKeywordBanner())
                if (filteredAdapterItems.isEmpty()) {
                    createErrorItems(EmptySearchResultsException())
                } else {
                    listOfNotNull(
                        res.createTagGroupItem(),
                        noticeItem,
                        res.cpfBannerItem,
                        res.brandBannerItem,
                        res.createSmartCouponItem(),
                        actionBarItem,
                        res.createRelevantItem()
                    ) + filteredAdapterItems
                }
            }
        }
    }

    /**
     * Only successful results act, and only request code 602 is handled here. If releasePopupMenu
     * has already dropped the factory, the pending bookmark is discarded without being added.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            602 -> {
                pendingBookmark?.let {
                    menuListenerFactory?.run {
                        addBookmarkItem(it.shopId, it.itemId)
                    }
                    pendingBookmark = null
                }
            }
        }
    }

    /**
     * Logs a non-null error, then publishes a new ArrayList: the error list, or the same loaded
     * items when search items already exist.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun onSearchError(error: Throwable?) {
        error?.let {
            Logger.error(it)
        }
        val errorItems = createErrorItems(error)
        searchResults.value = ArrayList(errorItems)
    }

    /**
     * OpenTagGroup and OpenPrefecture start activities for result with request codes 2002 and
     * 2003, neither of which onActivityResult handles. The sort popup is shown only if no fragment
     * with its tag is open, so repeated taps add no second popup. The two track events only
     * replace one-shot sources; they are reported on the next tracked page.
     */
    fun onEventTriggered(fragment: CoreFragment, event: Event) {
        when (event) {
            is Event.OpenTagGroup -> {
                fragment.context?.let {
                    fragment.startActivityForResult(
                        TagSelectActivity.createIntent(it, filterStoreViewModel.getUuid(), event.tagGroup),
                        2002
                    )
                }
            }

            is Event.OpenPrefecture -> {
                fragment.context?.let {
                    val intent = Intent(it, PrefectureSelectActivity::class.java)
                    intent.putExtras(PrefectureSelectFragment.builder().selectedPrefecture(event.prefectureCode).build())
                    fragment.startActivityForResult(intent, 2003)
                }
            }

            is Event.OpenSort -> {
                val fragmentManager = fragment.childFragmentManager
                if (fragmentManager.findFragmentByTag("SearchFilterSortingPopupFragment") == null) {
                    // The popup is told whether the sell type filter is on.
                    val bundle = SortTypeOptionBundle(event.option, filterStoreViewModel.state.sellType?.value == true)
                    SearchFilterSortingPopupFragment.newInstance(bundle).apply {
                        optionSelectedListener = (object : SearchFilterSortingPopupFragment.OptionSelectedListener<SortTypeOption> {
                            override fun onOptionSelected(option: SortTypeOption) {
                                filterStoreViewModel.dispatch(SortTypeActions.Selection(option))
                            }
                        })
                        cancelListener = object : SearchFilterSortingPopupFragment.OnDialogCancelListener {
                            // Cancelling the sort popup tracks the page again with no response.
                            override fun onCancel() = trackSearchResult()
                        }
                    }.show(fragmentManager, "SearchFilterSortingPopupFragment")
                }
            }

            is Event.OpenSmartCouponBannerScreen -> {
                fragment.context?.let { context ->
                    val coupons = event.response._items?.map { it?.toIchibaSmartCoupon() } ?: emptyList()
                    val intent = SmartCouponActivity.createIntent(context, ArrayList(coupons.filterNotNull()))
                    fragment.startActivity(intent)
                }
            }

            is Event.OpenItemScreen<*> -> {
                fragment.context?.let { context ->
                    val builder = ItemDetailBuilder()
                    when (val screen = event.item) {
                        is Item -> {
                            val shopId = screen.shop?.id?.toLong()
                            val shopName = screen.shop?.name
                            // A code that is not a number gives item id 0.
                            val itemId = screen.code?.toLongOrDefault(0L)
                            val itemName = screen.name
                            val itemCode = buildString { append(screen.shop?.urlCode).append(':').append(screen.code) }
                            val itemUrl = screen.url
                            val asurakuInfo = (filterStoreViewModel.state.asuraku ?: AsurakuFilter()).value
                            val asurakuPrefecture = (filterStoreViewModel.state.prefecture ?: PrefectureFilter()).selection
                            // Only CPC items get a tracking id; it is written both into the
                            // transition parameter and into the builder.
                            val trackingId = if (screen.isCPCItem()) createAdTrackingId(getApplication<Application>()) else null
                            val tracker = event.transParam
                            if (screen.isCPCItem()) tracker.run {
                                putCustomString(iasSessionParam, screen.itemOptions?.cpc?.qsess)
                                putCustomString(iasTypeParam, screen.itemOptions?.cpc?.type)
                                putCustomString(iasAiParam, trackingId)
                            }
                            builder.run {
                                setShopId(shopId)
                                setShopName(shopName)
                                setItemId(itemId)
                                setItemName(itemName)
                                setItemCode(itemCode)
                                setItemUrl(itemUrl)
                                setTrackingAid(trackingId)
                                setAdItem(screen.asAdItem())
                                setPrefecture(asurakuPrefecture?.let { ItemScreenAsurakuInfoPrefecture(it.code, it.name) })
                                setAsurakuDelivery(asurakuInfo)
                                setTrackingParam(tracker)
                                setSearchFrom(getItemSpanCount(screen))
                            }
                        }

                        is SmartCoupon -> {
                            val shopId = screen.shopId
                            val shopName = screen.shopName
                            val itemId = screen.itemId
                            val itemName = screen.itemName
                            val asurakuPrefecture = (filterStoreViewModel.state.prefecture ?: PrefectureFilter()).selection
                            val tracker = event.transParam
                            builder.run {
                                setShopId(shopId)
                                setShopName(shopName)
                                setItemId(itemId)
                                setItemName(itemName)
                                setPrefecture(asurakuPrefecture?.let { ItemScreenAsurakuInfoPrefecture(it.code, it.name) })
                                setTrackingParam(tracker)
                                setAdItem(screen.toIchibaSmartCoupon())
                                // Smart coupon items use the fixed value 17 rather than
                                // getItemSpanCount.
                                setSearchFrom(17)
                            }
                        }
                    }
                    itemScreenLauncher.launch(context, builder.buildIntent(context))
                }
            }

            is Event.TrackAdUrl -> {
                // Fire-and-forget request; its errors are only logged.
                viewModelScope.launch {
                    searchRepository.loadUrl(event.url)
                        .catch { Logger.error(it) }
                        .collect()
                }
            }

            is Event.TrackRecommendTagGroup -> {
                recommendTagGroupSource = ConsumableSource(event.group)
            }

            is Event.TrackRelevantSortTap -> {
                relevantSortSource = ConsumableSource(event.value)
            }

            is Event.OpenWebview -> {
                WebViewParams.Builder().setUrl(event.url).startActivity(fragment.context)
            }
        }
    }

    /**
     * Appends to the current list in place and re-sets it so observers are notified. An empty
     * batch changes nothing unless the list was null, in which case an empty list is published.
     * Then it saves the search history, updates the facet count, tracks the page and may report an
     * ads click. All of these read the pagination that createResultItems has just set.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun onSearchSuccess(response: DynamicSearchResponse?) {
        val currentItems = searchResults.value ?: ArrayList()
        val newItems = createResultItems(response)
        if (newItems.isNotNullOrEmpty() || searchResults.value == null) {
            currentItems.addAll(newItems)
            searchResults.value = currentItems
        }
        viewModelScope.launch {
            searchHistoryRepository.saveSearchHistory(filterStoreViewModel.state.toSearchHistory())
                .flowOn(Dispatchers.Main)
                .catch { e ->
                    Logger.error(e)
                }
                .collect()
        }
        // A null pagination, as after an empty page, sets the count to 0.
        setFacetCount(pagination?.maxItems)
        trackSearchResult(response)
        reportAdsClick()
    }

    /**
     * Moves the Rakuma widget to its position for the current view mode.
     */
    fun removeRakumaWidget() {
        // No-op without a list or a widget. The widget's stored positions count from the first
        // search item, so the index of that item (the number of header items) is added. With 5
        // header items and a gridPos of 4, the widget goes to index 9 of the list without it.
        // Positions past the end append it.
        val currentItems = searchResults.value ?: return
        val rakumaWidget = currentItems.find { it.viewType == SearchResultAdapter.ViewType.RakumaWidget }
                as? SearchResultAdapterItem.RakumaWidget
        if (rakumaWidget == null) return
        val snapshot = currentItems.filter { it.viewType != SearchResultAdapter.ViewType.RakumaWidget }
        val itemPosition = currentItems.indexOfFirst { it.viewType == SearchResultAdapter.ViewType.SearchItem }

        val mode = filterStoreViewModel.state.viewMode.selection
            ?: filterStoreViewModel.state.viewMode.default
        val rakumaPosition = if (mode == ViewMode.Grid) rakumaWidget.gridPos else rakumaWidget.listPos
        val calculatedPosition = rakumaPosition + itemPosition
        val newResults = if (calculatedPosition >= 0 && calculatedPosition <= (snapshot.size - 1)) {
            val leftSubset = snapshot.subList(0, calculatedPosition)
            val rightSubset = snapshot.subList(calculatedPosition, snapshot.size)
            leftSubset + rakumaWidget + rightSubset
        } else {
            snapshot + rakumaWidget
        }
        searchResults.value = ArrayList(newResults)
    }

    /**
     * After this call, a bookmark waiting on login is no longer added when login succeeds.
     */
    fun releasePopupMenu() {
        menuListenerFactory = null
        actionMenu?.listener = null
        actionMenu = null
    }

    /**
     * Returns true when no further page should be requested.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun hasMorePages(): Boolean {
        if (pagination == null) return false
        if (searchResults.value.isNullOrEmpty()) return false
        val itemCount =
            searchResults.value?.filterIsInstance<SearchResultAdapterItem.SearchItem>()?.size ?: 0
        val maxItems = pagination?.maxItems ?: 0
        val onLastPage = (pagination?.pageNumber ?: 1) >= (pagination?.totalPages ?: 0)
        return (itemCount < maxItems && itemCount < SEND_REQUEST_ITEMS_MAX_EDGE_ITEMS).not() || onLastPage
    }

    /**
     * Also stores the joined "search" and page name pair in RatConstants.value.
     */
    fun trackSearchResult(response: DynamicSearchResponse? = null) {
        val param = createTrackerParam(response)
        ratTracker.track(param)
        RatConstants.value = RatFormatter.joinSscAndPgn("search", this.getSearchTypeName())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun calculateRakumaPosition(widget: SearchResultAdapterItem?, viewMode: ViewMode, searchItemsCount: Int): Int {
        val position = (widget as? SearchResultAdapterItem.RakumaWidget)?.rakumaItems?.position ?: return -1
        val spanCount = viewModeSpanCount(viewMode)
        val lastPosition = when {
            position <= searchItemsCount || searchItemsCount % 2 <= 0 -> position
            viewMode == ViewMode.Grid -> searchItemsCount
            else -> position
        }

        return spanCount * (ceil((lastPosition / spanCount.toFloat()).toDouble()).coerceAtLeast(0.0).toInt() - 1)
    }

    /**
     * Also sets the facet count to 0, so the store never keeps the count of a discarded result.
     */
    fun resetPagination() {
        pagination = null
        setFacetCount(null)
    }

    /**
     * A missing store id turns the pending action into an error report, so the next
     * onDynamicResultReceived without a result shows an error rather than searching with an unset
     * store.
     */
    fun restoreState(bundle: Bundle?) {
        resultPageKey = bundle?.getString("RESULT_PAGE_KEY") ?: DEFAULT_RESULT_PAGE
        eventTabPayload = bundle?.getParcelable("RESULT_PAGE_PAYLOAD")
        defaultSpanCount = bundle?.getInt("searchedClass", STEP_BY_STEP_ACTION) ?: STEP_BY_STEP_ACTION
        val storeId = bundle?.getParcelable<StoreUUID>(BUNDLE_SEARCH_STORE_ID)
        if (storeId != null) {
            filterStore.storeUUID = storeId
        } else {
            pendingAction.setAction {
                onSearchError(NullSearchStoreUUIDException())
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createTrackerParam(response: DynamicSearchResponse?): SearchResultTrackerParam {
        val param = SearchResultTrackerParam.createFromTransition(transitionTracker.take())
        param.setPageName(getSearchTypeName())
        param.setSsc("search")
        param.setPageType(if ((pagination?.pageNumber ?: 0) > 1) "scroll" else "pv")

        if (fetchEventSettings()?.isSalePeriod() == true) {
            param.trackSuperSaleEvent(eventTabPayload?.eventStatus)
        }

        if (relevantSortTracker.take() == true) {
            param.trackRelevanceSort(filterStoreViewModel.state.relevance?.relevancyState)
        }

        param.trackSearchResults(filterStoreViewModel.state, response)

        param.trackRecommendFilter(getRecommendTagRatValue())

        return param
    }

    fun setTransitionParam(transitionParam: TransitionTrackerParam?) {
        transitionTrackerSource = ConsumableSource(transitionParam)
    }

    /**
     * A shipping fee group is reported as filterId and option value joined by an underscore, for
     * example "f1_v2" for id "f1" and value "v2"; either part missing gives null.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getRecommendTagRatValue(): String? {
        return when (val tagGroup = recommendTagGroupSource.take()) {
            is SearchResultRecommendRatTagGroup.TagGroup -> {
                tagGroup.groupId
            }

            is SearchResultRecommendRatTagGroup.BrandFilter -> {
                tagGroup.brandId
            }

            is SearchResultRecommendRatTagGroup.ShippingFeeFilter -> {
                tagGroup.filterId?.let {
                    filterStoreViewModel.state.shippingFee?.option?.value?.let { value ->
                        "${it}_$value"
                    }
                }
            }

            null -> null
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun reportAdsClick() {
        val isNewPageNumber = pagination?.pageNumber != 1
        val shopUrl = filterStoreViewModel.state.shop?.shopUrl ?: return
        val isInShopItemSearch = filterStoreViewModel.state.searchSource.value == SearchSourceType.InShopItems
        if (isNewPageNumber || isInShopItemSearch.not()) return
        if (shopUrl.isNotEmpty()) {
            val trackingId = createAdTrackingId(getApplication<Application>())
            val reportUrl = if (trackingId.isNotEmpty()) "${shopUrl}&ai=${trackingId}" else shopUrl
            runCatching {
                adsRepository.reportAdsClick(
                    ReportAdsClickParam.Builder()
                        .setRpCookie(ratTracker.cookie)
                        .setDispcidCookie(cookieHelper.findCookie(CookieKey.DISPCID))
                        .setUserAgent(UserAgentUtils.getAppUserAgent(getApplication<Application>()))
                        .setReportUrl(reportUrl)
                        .build()
                ).compose(Transformers.defaultSingle()).subscribe()
            }.onFailure { Logger.error(it) }
        }
    }

    /**
     * The load waits until onDynamicResultReceived runs the pending action.
     */
    fun scheduleLoadSearchResults() {
        pendingAction.setAction(::loadSearchResults)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setFacetCount(count: Int?) {
        val pair = resultPageKey to (count ?: 0)
        filterStoreViewModel.dispatch(FacetCountActions.Update(pair))
    }

    fun getSearchResults(): LiveData<ArrayList<SearchResultAdapterItem>> = searchResults

    fun getActionMenu(): CommonPopupMenu? = actionMenu

    /**
     * Called again each time loadSearchResults, createSearchItems, createTagGroupItem,
     * createTrackerParam and createTabQueryTransformer need sale data.
     */
    fun fetchEventSettings(): EventSettingsResponse? {
        val eventSettingsParam = EventSettingsParam(appConfigPreferences.environment.superSaleEndpoint)
        return eventRepository.loadEventSettingsSync(EventRepository.simpleName, eventSettingsParam)
    }

    /**
     * Returns 0 unless the response has both a Rakuma position and a keyword banner position; the
     * Rakuma position is clamped to the result count. The keyword banner shifts by 1 when it comes
     * after the widget. The widget shifts by 1 when it shares the banner's position, sits one
     * before it, or sits at the end. With 30 results, widget 11 and banner 12, both offsets are 1.
     */
    fun DynamicSearchResponse?.getInnerContentOffset(searchResultsCount: Int, innerContents: InnerContents): Int {
        val rakumaModule = this?.getModules<SearchDynamicModule>(DynamicSearchModules.Rakuma)?.let { with(RakumaModule) { it.asRakumaModule() } }
        val rakumaPosition = rakumaModule?.rakumaContent?.position?.let { min(searchResultsCount, it.toInt()) } ?: return 0

        val keywordModule = this?.getModules<SearchDynamicModule>(DynamicSearchModules.KeywordContent)?.let { with(ContentModule) { it.asContentModule() } }
        val position = keywordModule?.bannerData?.contents?.firstOrNull()?.position?.toInt() ?: return 0

        return when (innerContents) {
            InnerContents.KeywordBanner -> if (position > rakumaPosition) 1 else 0
            InnerContents.RakumaWidget -> {
                val isRakumaBetweenFirstResult = rakumaPosition == position
                val isRakumaBeforeFirstResult = rakumaPosition == (position - 1)
                val isRakumaAfterLastResult = rakumaPosition == searchResultsCount
                if (isRakumaBetweenFirstResult || isRakumaBeforeFirstResult || isRakumaAfterLastResult) 1 else 0
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createTabQueryTransformer(): QueryTransformer? {
        val eventSettings = fetchEventSettings()
        return when {
            eventSettings?.isSalePeriod() == true -> eventTabPayload?.run {
                TabEventQueryInjector(event ?: return@run null)
            }

            else -> eventTabPayload?.run {
                TabTagsQueryInjector(tagIds ?: return@run null)
            }
        }
    }

    /**
     * Used for the tracked page name, the action menu tracker tag and RatConstants.
     */
    fun getSearchTypeName(): String {
        // An empty or null shop state gives "search"; only a set shop gives "inshop_search".
        return when (filterStoreViewModel.state.shop?.isEmpty()) {
            true, null -> "search"
            else -> "inshop_search"
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPageOffsetQuery(): QueryTransformer {
        return pagination?.let { PageOffsetQueryInjector(it.pageNumber, it.pageOffset) } ?: PageOffsetQueryInjector()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getItemSpanCount(searchItem: Item): Int = if (searchItem.isCPCItem()) 5 else defaultSpanCount

    @VisibleForTesting
    fun createPostalCodeQuery(postalCode: String?): QueryTransformer? {
        return postalCode?.let {
            PostalCodeQueryInjector(it)
        }
    }

    /**
     * Picks which offset getInnerContentOffset computes.
     */
    sealed class InnerContents {
        object KeywordBanner : InnerContents()
        object RakumaWidget : InnerContents()
    }

    /**
     * SEND_REQUEST_ITEMS_MAX_EDGE_ITEMS caps the loaded search items at 1000 in hasMorePages;
     * STEP_BY_STEP_ACTION is the fallback for defaultSpanCount; the two strings are the default
     * page key and the bundle key for the store id.
     */
    companion object {
        private const val STEP_BY_STEP_ACTION = 4
        private const val DEFAULT_RESULT_PAGE = "DEFAULT_RESULT_PAGE"
        private const val BUNDLE_SEARCH_STORE_ID = "BUNDLE_SEARCH_STORE_ID"
        private const val SEND_REQUEST_ITEMS_MAX_EDGE_ITEMS = 1000
    }
}

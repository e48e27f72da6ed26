/*
 * Backs a search result screen with a filter store chosen by a StoreUUID, turns activity results
 * and genre lookups into store actions, runs the search and builds result tabs from event
 * settings. setDefaultValue assigns lazyFilterStore.storeUUID, which the delegated filterStore is
 * read through, and then dispatches the default view mode to that store.
 * performSearchForTabSettings collects the search flow into searchResultSource and eventSale, and
 * on completion updateTabs turns the tab settings matched by the sale's filter ids into
 * TabInfoHolder items on tabsLiveData. Three SubStateObserver objects forward facet counts, view
 * mode and loadable actions from the store to callbacks and LiveData.
 */
package jp.co.valvilio.ichiba.search.result.main

import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTab
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.bff.genre.search.current
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.bff.search.response.module.EventSale
import jp.co.valvilio.ichiba.bff.search.response.module.EventSaleModule
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.event.repository.EventRepository
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.ichiba.search.common.ConsumableSource
import jp.co.valvilio.ichiba.search.common.DynamicResultType
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.query.injectors.PostalCodeQueryInjector
import jp.co.valvilio.ichiba.search.filter.sections.facetcount.FacetCountFilter
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreActions
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreOption
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureOption
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.TagGroupOption
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.ShippingFeeActions
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.FilterStore
import jp.co.valvilio.ichiba.search.filter.store.LazyFilterStore
import jp.co.valvilio.ichiba.search.filter.store.LoadableSearchAction
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.filter.store.SubStateObserver
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragment
import jp.co.valvilio.ichiba.widget.TabInfoHolder

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Also serves as a CartBadgeListener; badge counts arrive through onCartBadgeCountChanged and are
 * exposed as LiveData by getCartBadgeCount.
 */
class SearchResultMainFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker?,
    private val searchRepository: SearchRepository,
    private val eventRepository: EventRepository,
    private val genreRepository: GenreRepository,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val memberRepository: MemberRepository
) : CoreViewModel(app), CartBadgeListener {

    companion object {
        /**
         * Passed as the request tag to genreRepository.fetchGenreSearch.
         */
        val TAG: String = SearchResultMainFragmentViewModel::class.java.simpleName
    }

    /**
     * Null until the first search emits or fails; each emission or error replaces it with a new
     * ConsumableSource rather than changing the old one.
     */
    var searchResultSource: ConsumableSource<DynamicResultType<DynamicSearchResponse, Throwable>>? = null
        private set
    private val appConfigPreferences = AppConfigPreferences(app)
    /**
     * Event sale data from the latest search response; while null, tab settings are matched
     * against an empty id list.
     */
    private var eventSale: EventSale? = null
    private val viewModePreferences = ViewModePreferences(getApplication<Application>())
    /**
     * Seeded from the stored preference so getViewMode has a value before the store reports any
     * view mode.
     */
    private val viewModeLiveData: MutableLiveData<ViewMode> = MutableLiveData(
        viewModePreferences.getViewMode(ViewModePreferences.Screen.SEARCH)
    )

    /**
     * Forwards the facet-count sub-state to the callback set by observeFaceCount; a null sub-state
     * is reported as an empty map.
     */
    private val faceCountObserver = object : SubStateObserver<FacetCountFilter, FacetCountFilter> {

        var onChange: (Map<String, Int>) -> Unit = {}

        override fun toParam(state: FilterState): FacetCountFilter {
            return state.facetCount
        }

        override fun setState(state: FacetCountFilter?) {
            onChange(state?.values ?: emptyMap())
        }
    }

    private val viewModeObserver = object : SubStateObserver<ViewModeFilter, ViewModeFilter> {

        override fun toParam(state: FilterState): ViewModeFilter {
            return state.viewMode
        }

        override fun setState(state: ViewModeFilter?) {
            // The user's selection wins over the default; when both are null the current view mode
            // is kept.
            val newViewMode = state?.selection ?: state?.default ?: return
            // Skipping an equal value avoids a repeated LiveData emission and a repeated
            // preference write.
            if (viewModeLiveData.value == newViewMode) return
            viewModeLiveData.value = newViewMode
            viewModePreferences.setViewMode(
                ViewModePreferences.Screen.SEARCH,
                newViewMode
            )
        }
    }

    /**
     * accepts records only LoadableSearchAction instances; setState then forwards the recorded
     * action to onChange and clears it, so a setState with nothing pending does nothing and other
     * actions never reach onChange.
     */
    private val actionObserver = object : SubStateObserver<FilterState, FilterState> {
        var onChange: (Action) -> Unit = {}
        private var pendingAction: Action? = null

        override fun accepts(action: Action): Boolean {
            return (action is LoadableSearchAction).also {
                if (it) pendingAction = action
            }
        }

        override fun toParam(state: FilterState): FilterState {
            return state
        }

        override fun setState(state: FilterState?) {
            val action = pendingAction ?: return
            onChange(action)
            pendingAction = null
        }
    }

    private val tabsLiveData = MutableLiveData<ArrayList<TabInfoHolder>>()
    private val cartBadgeCountLiveData = MutableLiveData<Int>()
    private val lazyFilterStore = LazyFilterStore()
    /**
     * Delegated to lazyFilterStore, whose storeUUID is assigned in setDefaultValue.
     */
    val filterStore: FilterStore by lazyFilterStore
    private val loadingLiveData = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = loadingLiveData
    var transitionParamSource: ConsumableSource<TransitionTrackerParam?> = ConsumableSource()
        private set

    /**
     * performGenreSearch starts a lookup only while this reports disposed, so a running lookup
     * blocks a second one.
     */
    private var searchDisposable: Disposable = EmptyDisposable()

    /**
     * Only RESULT_OK results are handled; request code 2003 carries a selected prefecture and 2002
     * a tag group or shipping fee selection, and any other code is ignored.
     */
    fun onActivityResult(fragment: CoreFragment?, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when(requestCode) {
            2003 -> {
                if (data == null) return
                // A missing or null prefecture extra leaves the filter unchanged.
                val selected = data.getParcelableExtra<PrefectureProvider.Prefecture?>("selectedPrefecture")
                if (selected != null) {
                    val prefecture = PrefectureOption(selected.getPrefectureCode(), selected.getPrefectureName())
                    filterStore.dispatch(PrefectureActions.Selection(prefecture))
                }
            }
            2002 -> {
                if (data == null) return
                // A result without the module type or group id is dropped without dispatching.
                val filterType = data.getParcelableExtra<DynamicSearchModules>("EXTRA_TAG_GROUP_TYPE") ?: return
                val categoryId = data.getStringExtra("EXTRA_TAG_GROUP_ID") ?: return
                // TagGroup becomes a multi-select of every returned tag under the group id; any
                // other module type is treated as a shipping fee and takes only the first selected
                // option, or null when the list is empty or missing.
                val action: Action = if (filterType == DynamicSearchModules.TagGroup) {
                    SearchTagActions.MultiSelect(TagGroupOption(
                        parentId = categoryId,
                        tags = data.getParcelableArrayListExtra("EXTRA_SELECTED_TAGS") ?: arrayListOf()
                    ))
                } else {
                    ShippingFeeActions.Selection(
                            (data.getParcelableArrayListExtra<DynamicFilterOption>("EXTRA_SELECTED_TAGS") ?: arrayListOf()).firstOrNull()
                    )
                }
                filterStore.dispatch(action)
            }
        }
    }

    /**
     * Replaces the facet-count callback, then subscribes the shared observer to the store.
     */
    fun observeFaceCount(onChange: (Map<String, Int>) -> Unit) {
        faceCountObserver.onChange = onChange
        filterStore.subscribe(faceCountObserver)
    }

    /**
     * Replaces the action callback, then subscribes the shared observer to the store.
     */
    fun observeActions(onChange: (Action) -> Unit) {
        actionObserver.onChange = onChange
        filterStore.subscribe(actionObserver)
    }

    /**
     * Does nothing when a lookup is running, no genre is selected, or the selected genre already
     * has a name; otherwise the fetched name is dispatched as a new selection and errors are only
     * logged.
     */
    fun performGenreSearch() {
        if (!searchDisposable.isDisposed) return
        val id = filterState.genre?.genreId ?: return
        val name = filterState.genre?.name
        // Only the genre id is known, so look up its name before selecting it
        if (name.isNullOrEmpty()) {
            searchDisposable = genreRepository.fetchGenreSearch(
                TAG,
                GenreSearchParam(genreId = id),
                forceRefresh = false
            )
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { response ->
                    filterStore.dispatch(
                        GenreActions.Selection(
                            GenreOption(
                                genreId = id,
                                response.current?.genreName
                            )
                        )
                    )
                }
                .subscribe({ }, { t -> Logger.error(t) })
        }
    }

    /**
     * Event settings, device type and the cached member postal code are read before the coroutine
     * starts; a postal code query is added only when the cache has a postal code.
     */
    fun performSearchForTabSettings() {
        val settings = fetchEventSettings()
        val isSale = settings?.isSalePeriod() ?: false
        val isTablet = getApplication<Application>().resources.getBoolean(R.bool.isTablet)
        val memberInfo = memberRepository.getMemberInfoFromCache(MemberInfoParam())
        val queries = listOfNotNull(createPostalCodeQuery(memberInfo?.postalCode))
        viewModelScope.launch {
            loadingLiveData.value = true
            searchRepository
                .searchWithDeviceFlags(isTablet, isSale, filterStore.state.filters, *queries.toTypedArray())
                .flowOn(Dispatchers.Main)
                .catch { t ->
                    Logger.error(t)
                    // On failure the result becomes an error response while eventSale keeps its
                    // previous value.
                    searchResultSource = ConsumableSource(DynamicResultType.ErrorResponse(t))
                }
                .onCompletion {
                    // Runs after both success and failure, so tabs are rebuilt and loading is
                    // cleared in either case.
                    updateTabs()
                    loadingLiveData.value = false
                }
                .collect { response ->
                    searchResultSource =
                        ConsumableSource(DynamicResultType.SuccessResponse(response))
                    // Replaced on every emission; becomes null when the response carries no event
                    // sale module.
                    eventSale = response?.getModules<SearchDynamicModule>(DynamicSearchModules.EventSale)
                        ?.let { with(EventSaleModule) { it.asEventSale() } }?.data
                }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun updateTabs() {
        // The default index refers to the unfiltered settings list, so with settings [A without
        // displayInfo, B, C] and index 1, B gets the default key and ends up first in the result.
        val selectedTabIndex = findDefaultTabIndex()
        val eventFilterIds = eventSale?.filterIds ?: emptyList()
        val tabInfoArrayList = getTabSettings(eventFilterIds)
            .mapIndexedNotNull { index, tab ->
                val display = tab.displayInfo ?: return@mapIndexedNotNull null
                val fragmentArguments = Bundle().apply {
                    // Only the default tab gets the fixed key; the others are keyed by the tab's
                    // hash code.
                    val key = if (selectedTabIndex == index) "DEFAULT_RESULT_PAGE" else tab.hashCode().toString()
                    putString("RESULT_PAGE_KEY", key)
                    putParcelable("RESULT_PAGE_PAYLOAD", tab.payload)
                    // Each tab receives this store's id so its result page is given the same
                    // filter store id.
                    putParcelable("BUNDLE_SEARCH_STORE_ID", storeUUID.asReusable())
                }
                return@mapIndexedNotNull TabInfoHolder(
                    null,
                    display.text,
                    SearchResultFragment::class.java,
                    display.textColorNotSelect ?: 0x848484,
                    display.textColor ?: 0xBF0000,
                    tabIndicatorColor = display.backgroundColor ?: 0x0BF00000,
                    bundle = fragmentArguments
                )
            }.toMutableList()

        // Fall back to a single default result page
        if (tabInfoArrayList.isEmpty()) {
            val fragmentArguments = Bundle().apply {
                putString("RESULT_PAGE_KEY", "DEFAULT_RESULT_PAGE")
                putParcelable("BUNDLE_SEARCH_STORE_ID", storeUUID.asReusable())
            }
            tabInfoArrayList.add(
                TabInfoHolder(
                    fragmentClass = SearchResultFragment::class.java,
                    bundle = fragmentArguments
                )
            )
        }

        // Published as a new ArrayList so the LiveData holds its own instance.
        tabsLiveData.value = ArrayList(tabInfoArrayList)
    }

    fun setDefaultValue(bundle: Bundle?) {
        // Saved filter state is registered under a fresh id; otherwise the passed store id is
        // reused, or a fresh one is created when the bundle is null or lacks it.
        val uuid = if (bundle?.containsKey("BUNDLE_SEARCH_STATE") == true) {
            val state: FilterState? = bundle.getParcelable("BUNDLE_SEARCH_STATE")
            FilterStore.getOrCreate(StoreUUID.create(), state).getUuid()
        } else {
            bundle?.getParcelable<StoreUUID>("BUNDLE_SEARCH_STORE_ID") ?: StoreUUID.create()
        }
        lazyFilterStore.storeUUID = uuid
        transitionParamSource = ConsumableSource(bundle?.getParcelable<TransitionTrackerParam>("BUNDLE_TRANSITION_PARAM"))
        // Dispatches to filterStore, so it runs only after the store id has been assigned above.
        applyDefaultViewMode()
        Logger.debug("==> SearchResultMainFragmentViewModel setDefaultValue " + lazyFilterStore.storeUUID)
    }

    fun observeViewMode() {
        filterStore.subscribe(viewModeObserver)
    }

    @VisibleForTesting
    internal fun applyDefaultViewMode() {
        val defaultMode = viewModePreferences.getViewMode(ViewModePreferences.Screen.SEARCH)
        filterStore.dispatch(ViewModeActions.Default(defaultMode))
    }

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        cartBadgeCountLiveData.value = cartBadgeCount
    }

    fun getTabs(): LiveData<ArrayList<TabInfoHolder>> = tabsLiveData
    fun getCartBadgeCount(): MutableLiveData<Int> = cartBadgeCountLiveData
    fun getViewMode(): LiveData<ViewMode> = viewModeLiveData

    /**
     * Disposes any genre lookup and removes this screen's store from the FilterStore registry.
     */
    override fun onCleared() {
        super.onCleared()
        searchDisposable.dispose()
        FilterStore.remove(storeUUID)
    }

    fun findDefaultTabIndex(savedState: Bundle? = null): Int {
        // Bundle.getInt returns 0 for a missing key, so any non-null bundle yields index 0 unless
        // it holds a saved index.
        val backIndex = savedState?.getInt("BUNDLE_SEARCH_TAB_INDEX")
        val eventFilterIds = eventSale?.filterIds ?: emptyList()
        val tabSettings = getTabSettings(eventFilterIds)

        // Without a saved index, take the first tab without event status (sale period) or event tags
        val selectedIndex = backIndex ?: {
            val settings = fetchEventSettings()
            if (settings?.isSalePeriod() == true) {
                tabSettings.indexOfFirst { it.eventStatus.isNullOrEmpty() }
            } else {
                tabSettings.indexOfFirst { it.eventTags.isNullOrEmpty() }
            }
        }()

        // indexOfFirst gives -1 when no tab matches, which falls back to the first tab.
        return if (selectedIndex < 0) 0 else selectedIndex
    }

    /**
     * Returns an empty list when event settings cannot be loaded; during a sale the sale tabs
     * matched by the given ids are used, otherwise the default tabs, with null entries removed in
     * both cases.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getTabSettings(matchIds: List<String>): List<EventSettingsTab> {
        val settings = fetchEventSettings() ?: return emptyList()
        return if (settings.isSalePeriod()) {
            settings.getSaleTabSettings(matchIds).filterNotNull()
        } else {
            settings.getDefaultTabSettings().filterNotNull()
        }
    }

    @VisibleForTesting
    internal fun createPostalCodeQuery(postalCode: String?): QueryTransformer? {
        // A null postal code yields no query, and listOfNotNull in the search call then drops it.
        return postalCode?.let { PostalCodeQueryInjector(it) }
    }

    /**
     * Loaded synchronously through the repository and called several times per tab rebuild, by
     * updateTabs directly and through findDefaultTabIndex and getTabSettings.
     */
    internal fun fetchEventSettings(): EventSettingsResponse? {
        return eventRepository.loadEventSettingsSync(
            EventRepository.simpleName,
            EventSettingsParam(appConfigPreferences.environment.superSaleEndpoint)
        )
    }

    val filterState: FilterState
        get() = filterStore.state
    /**
     * True when any listed filter is non-null and not empty; null filters are skipped, and
     * viewMode and facetCount are not in the list, so they never count as active.
     */
    fun hasActiveFilters(): Boolean {
        return filterState.let {
            listOfNotNull(
                it.searchTags,
                it.priceRange,
                it.asuraku,
                it.excludeKeyword,
                it.review,
                it.shop,
                it.itemCondition,
                it.freeShipping,
                it.availability,
                it.superDeal,
                it.sellType,
                it.shippingFee,
                it.brandFilter,
                it.genre
            ).any { filter -> !filter.isEmpty() }
        }
    }
    /**
     * Read through filterStore, so it reflects the id assigned in setDefaultValue.
     */
    val storeUUID: StoreUUID
        get() = filterStore.getUuid()
}

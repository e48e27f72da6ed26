/*
 * Runs the search result main screen: it points a shared search Store at a restored or newly
 * resolved state, fills in defaults, and then loads event settings, app config, prefecture and
 * member data before running the first search and publishing the tabs. Results reach the fragment
 * in two ways. The LiveData fields carry loading state, view mode and tabs, and the observe
 * methods subscribe small FilterHandler objects to the Store, which pass shop filters, facet
 * counts, actions and view mode on to callbacks. initStoreDefaults sets storeHolder's UUID, and
 * every later read of store, searchState or eventSettingsResponse goes through it. Tab bundles and
 * tab payloads come from the same tab list with the same keys, so each tab can find its own
 * payload.
 */
package jp.co.valvilio.ichiba.feature.search.result.main

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.common.SearchPreferences
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.bundle.DataBundleActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.facetcount.FacetCountFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.FinalPriceActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalpricetutorial.FinalPriceTutorialStateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial.ProductFilterTutorialStateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabStateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.feature.search.state.LazyStore
import jp.co.valvilio.ichiba.feature.search.state.SearchParamResolver
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.framework.abtest.AbTestHelper
import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import jp.co.valvilio.ichiba.framework.abtest.asFinalPriceParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.EventSale
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.EventSaleModule
import jp.co.valvilio.ichiba.framework.api.common.model.tab.Tab
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs.EventSettingsTab
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs.EventSettingsTabPayload
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.IntegerResources3
import dagger.hilt.android.EntryPointAccessors
import unnamed.FilterHandler
import unnamed.FilterResolver
import unnamed.PostalCodeFilter
import unnamed.PrefectureProvider
import unnamed.SearchRepositoryHelper
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreOption
import unnamed.ShopModuleFilterPolicy
import unnamed.toTab
import unnamed.BaseAction
import jp.co.valvilio.ichiba.search.common.ConsumableSource
import jp.co.valvilio.ichiba.search.common.DynamicResultType
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.EventSaleModule.Companion.asEventSaleModule

public class SearchResultMainFragmentViewModel(
    app: Application,
    public val navigatorFactory: NavigatorFactory,
    private val searchRepositoryHelper: SearchRepositoryHelper,
    private val genreRepository: GenreRepository,
    private val prefectureProvider: PrefectureProvider,
    private val memberRepository: MemberRepository,
    private val eventSettingsRepository: EventSettingsRepository,
    private val appConfigRepository: ConfigRepository,
    private val superSalePreferences: SuperSalePreferences,
    private val abTestHelper: AbTestHelper,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {

    public companion object {
        /**
         * Passed as the tag argument to getGenreSearch in applyGenreSelection.
         */
        public val TAG: String = SearchResultMainFragmentViewModel::class.java.simpleName
    }

    private val viewModePreferences = ViewModePreferences(app)
    private val searchPreferences = SearchPreferences(app)
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)

    /**
     * Empty while the similar-image filter is active, so an image search shows no text query; for
     * example, an active image filter with keyword "shoes" still returns "". A missing keyword
     * also yields "".
     */
    public val keyword: String
        get() {
            val searchImageEnabled = searchState.similarImageFilter?.isActive() == true
            return if (searchImageEnabled) "" else searchState.keyword?.value ?: ""
        }

    /**
     * Non-reusable form of the current Store's id; onCleared removes the Store by this value,
     * while tab bundles get the reusable form from asReusable().
     */
    public val storeUuid: StoreUUID
        get() = store.toNonReusable()
    /**
     * Given its UUID in restoreState through setStoreUuid; store, searchState and the derived
     * getters below all read through it.
     */
    private val storeHolder = LazyStore()
    public val store: Store
        get() = storeHolder.value
    public val searchState: SearchState
        get() = store.state
    /**
     * Filled by loadEventSettings through UpdateEventSettingsConfig; while it is null,
     * getTabSettings returns an empty list.
     */
    public val eventSettingsResponse: EventSettingsResponse?
        get() = searchState.dataBundle.eventSettings

    private val tabInfoData = MutableLiveData<List<TabInfoHolder>>()
    public val tabInfoLiveData: LiveData<List<TabInfoHolder>> = tabInfoData.toLiveData()

    /**
     * Set to true synchronously when loadSearchData starts and back to false with coSet at the end
     * of its coroutine.
     */
    private val loadingStateData = MutableLiveData(false)
    public val loadingStateLiveData: LiveData<Boolean>
        get() = loadingStateData

    private var searchNavigatorParam: SearchNavigatorParam? = null
    /**
     * Replaced on each loadSearchData run: the success path wraps the response and the failure
     * path wraps the caught exception.
     */
    public var searchResultHolder: ConsumableSource<DynamicResultType<DynamicSearchResponse, Throwable>>? = null
        private set
    /**
     * Taken from the EventSale module of the latest search response, and null when the response
     * has none; when the search throws, it keeps the value from the previous run.
     */
    private var eventSale: EventSale? = null

    /**
     * Starts from the view mode saved for the SEARCH screen; viewModeObserver updates it
     * afterwards.
     */
    private val viewModeData = MutableLiveData<ViewMode>(viewModePreferences.getViewMode(ViewModePreferences.Screen.SEARCH))
    public val viewModeLiveData: LiveData<ViewMode> = viewModeData.toLiveData()

    /**
     * Replaced in restoreState only on the path without a saved SearchState, using the navigator
     * param's transition param.
     */
    public var transitionParamHolder: ConsumableSource<TrackingParam?> = ConsumableSource()
        private set

    /**
     * toParam picks the shop slice of the state and apply hands the given filter to callback,
     * which observeShopFilter replaces on each call.
     */
    private class ShopFilterObserver : FilterHandler<ShopFilter, ShopFilter> {
        var callback: (ShopFilter?) -> Unit = {}

        override fun toParam(searchState: SearchState): ShopFilter? = searchState.shop

        override fun apply(filter: ShopFilter?) {
            callback(filter)
        }
    }

    private val shopFilterObserver = ShopFilterObserver()

    /**
     * A null FacetCountFilter is passed to the callback as an empty map, never as null.
     */
    private class FacetCountObserver : FilterHandler<FacetCountFilter, FacetCountFilter> {
        var callback: (Map<String, Int>) -> Unit = {}

        override fun toParam(state: SearchState): FacetCountFilter = state.facetCount

        override fun apply(p: FacetCountFilter?) {
            callback(p?.values ?: emptyMap())
        }
    }

    private val facetCountObserver = FacetCountObserver()

    /**
     * accepts stores any Action and answers true, and answers false for other BaseAction types.
     * apply then delivers the stored action once and clears it, so apply does nothing unless
     * accepts has stored a new Action before it.
     */
    private class ActionObserver : FilterHandler<SearchState, SearchState> {
        var onAction: (Action) -> Unit = {}
        private var action: Action? = null

        override fun accepts(action: BaseAction): Boolean {
            return if (action is Action) {
                this.action = action
                true
            } else {
                false
            }
        }

        override fun toParam(state: SearchState): SearchState = state

        override fun apply(p: SearchState?) {
            action?.let {
                onAction(it)
                action = null
            }
        }
    }

    private val actionObserver = ActionObserver()

    /**
     * Updates viewModeData only when the effective mode differs from it. If the LiveData holds
     * mode A and the effective mode is B, it becomes B, but B is written to preferences only when
     * diffParam.system is not B.
     */
    private val viewModeObserver = object : FilterHandler<ViewModeFilter, ViewModeFilter> {
        override fun toParam(state: SearchState): ViewModeFilter = state.viewMode

        override fun apply(diffParam: ViewModeFilter?) {
            val viewMode = diffParam?.getEffectiveMode() ?: return
            if (viewModeData.value == viewMode) return
            viewModeData.value = viewMode
            // Don't override system preference
            if (diffParam.system == viewMode) return
            viewModePreferences.setViewMode(ViewModePreferences.Screen.SEARCH, viewMode)
        }
    }

    /**
     * Inactive or empty shop filters reach onChanged as null. Each call replaces the callback and
     * subscribes the same handler again.
     */
    @Suppress("UNCHECKED_CAST")
    public fun observeShopFilter(onChanged: (ShopFilter?) -> Unit) {
        shopFilterObserver.callback = { filter ->
            onChanged(if (filter?.isActive() == true && !filter.isEmpty) filter else null)
        }
        // subscribe takes a FilterHandler over FilterableParam, so the typed handler is cast
        // unchecked, as in the other observe methods.
        store.subscribe(shopFilterObserver as FilterHandler<FilterableParam, FilterableParam>)
    }

    @Suppress("UNCHECKED_CAST")
    public fun observeFacetCounts(onChanged: (facetCounts: Map<String, Int>) -> Unit) {
        // onChanged gets the facet count map directly, or an empty map when the state has no
        // FacetCountFilter.
        facetCountObserver.callback = onChanged
        store.subscribe(facetCountObserver as FilterHandler<FilterableParam, FilterableParam>)
    }

    @Suppress("UNCHECKED_CAST")
    public fun observeActions(onAction: (action: Action) -> Unit) {
        // Store actions that are instances of Action reach onAction through ActionObserver's
        // accepts-then-apply pair.
        actionObserver.onAction = onAction
        store.subscribe(actionObserver as FilterHandler<FilterableParam, FilterableParam>)
    }

    @Suppress("UNCHECKED_CAST")
    public fun observeViewMode() {
        store.subscribe(viewModeObserver as FilterHandler<FilterableParam, FilterableParam>)
    }

    @VisibleForTesting
    internal fun getFilterableParams(): List<FilterableParam> {
        return searchState.run {
            listOfNotNull(
                    searchTags, priceRange, excludeKeyword, review,
                    shop, itemCondition, freeShipping, availability,
                    superDeal, sellType, shippingFee, hometownTax,
                    brandFilter, genre, deliveryDate, dcpLabel
            )
        }
    }

    /**
     * False when every listed filter is null or empty; one non-empty filter is enough to return
     * true.
     */
    public fun hasActiveFilters(): Boolean = getFilterableParams().any { !it.isEmpty }

    public fun isInShopSearchPreviewPreOpen(): Boolean =
            store.state.searchSource.value == SearchNavigator.EntryPoint.InShopSearchPreviewPreOpen

    public override fun onCleared() {
        super.onCleared()
        // Removes the Store by the same UUID that storeHolder was given, once the ViewModel is
        // cleared.
        Store.remove(storeUuid)
    }

    @VisibleForTesting
    internal suspend fun fetchMemberInfoIfLoggedIn(): MemberInfoResponse? = inIO {
        if (!sessionManager.isLoggedIn()) {
            return@inIO null
        }
        runCatching {
            memberRepository.getMemberInformationFromCache(
                    MemberInfoParam()
            )
        }.getOrNull()
    }

    @VisibleForTesting
    internal fun createPostalCodeFilter(postalCode: String?): FilterResolver? =
            postalCode?.let { PostalCodeFilter(postalCode) }

    @VisibleForTesting
    internal fun createDefaultFilter(): FilterResolver = ShopModuleFilterPolicy()

    /**
     * Returns null, so it adds nothing to the filter list in loadSearchData.
     */
    @VisibleForTesting
    internal fun createEmptyFilter(): FilterResolver? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getTabSettings(matchIds: List<String>): List<EventSettingsTab> {
        return eventSettingsResponse?.let {
            if (it.isSalePeriod) {
                it.getSaleTabSettings(matchIds)
            } else {
                it.defaultTabSettings
            }
        } ?: emptyList()
    }

    @VisibleForTesting
    internal suspend fun loadAppInfoConfig() {
        val endpoint = appEnvironmentPreferences.endpointOf(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint)
        val param = AppInfoConfigParam(endpoint)
        val origin = runCatching { appConfigRepository.getAppInfoConfig(param, false) }.getOrNull()
        store.handle(DataBundleActions.UpdateAppInfoConfig(origin ?: AppInfoConfigResponse()))
        origin?.let { applyProductFilterTutorial(appConfig = it) }
    }

    @VisibleForTesting
    internal fun applyProductFilterTutorial(
            preferences: SearchPreferences = searchPreferences,
            appConfig: AppInfoConfigResponse
    ) {
        val oldValue = preferences.isProductFilterTutorialEnabled
        val newValue = appConfig.getProductFilterTutorial()?.isEnabled() == true
        preferences.isProductFilterTutorialEnabled = newValue
        if (oldValue != newValue && newValue) {
            preferences.resetProductFilterTutorial()
        }
    }

    @VisibleForTesting
    internal suspend fun loadEventSettings() {
        inIO {
            val endpoint = appEnvironmentPreferences.endpointOf(appEnvironmentPreferences.appEnvironment.superSalesConfigEndpoint)
            val param = EventSettingsParam(endpoint)
            val response = runCatching { eventSettingsRepository.getEventSettings(param, false) }.getOrNull()
            val origin = superSalePreferences.getUpdatedConfigResponseWithFakeTimeIfEnabled(response)
            val newResponse = origin ?: EventSettingsResponse()
            store.handle(DataBundleActions.UpdateEventSettingsConfig(newResponse))
        }
    }

    /**
     * Looks up CartState through the Hilt entry point and returns null when that lookup throws.
     */
    public fun getCartBadgeCount(): LiveData<Int?>? {
        val state = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                    .appScopeStateProvider().get(CartState::class.java)
        }.getOrNull() as CartState?
        return state?.cartBadgeCount
    }

    /**
     * The order of steps matters: event settings load first because isSalePeriod and the tab
     * settings read them; the prefecture default and member postal code come before the search,
     * and tabs are built after it.
     */
    public fun loadSearchData() {
        loadingStateData.value = true
        viewModelScope.launch {
            loadEventSettings()
            loadAppInfoConfig()
            val prefecture = prefectureProvider.getPrefecture()
            store.handle(PrefectureActions.Default(prefecture))
            // Read only after loadEventSettings, so it reflects the response just stored; a
            // missing response counts as not a sale period.
            val isSalePeriod = eventSettingsResponse?.isSalePeriod == true
            val isTablet = getApplication<Application>().resources.getBoolean(IntegerResources3.isTablet)
            val member = fetchMemberInfoIfLoggedIn()
            val postalCodeFilter = createPostalCodeFilter(member?.postalCode)
            // Order is postal code filter, empty filter, then ShopModuleFilterPolicy, with nulls
            // dropped; for example, a logged-out user sends only the default policy.
            val filters = listOfNotNull(
                    postalCodeFilter,
                    createEmptyFilter(),
                    createDefaultFilter()
            )
            // A thrown search exception is logged and stored as an ErrorResponse, and the tabs are
            // still built below using whatever eventSale holds.
            try {
                val response = searchRepositoryHelper.searchResults(
                    isTablet,
                    isSalePeriod,
                    store.state.getFilters(),
                    *filters.toTypedArray()
                )
                searchResultHolder = ConsumableSource(DynamicResultType.SuccessResponse(response))
                eventSale = response?.getModule(DynamicSearchModules.EventSale)
                        ?.asEventSaleModule()?.data
            } catch (e: Exception) {
                Logger.e(e)
                searchResultHolder = ConsumableSource(DynamicResultType.ErrorResponse(e))
            }
            // With no EventSale, an empty id list is used, so getTabSettings returns the sale tabs
            // matching no ids.
            val matchEventTags = eventSale?.getFilterIds()
            val tabSettings = getTabSettings(matchEventTags.orEmpty())
            // Called without a Bundle, so no saved index applies and the first tab that fits the
            // rule wins.
            val initialTabIndex = getInitialTabIndex()
            // Tab infos and the payload map use the same settings and default index, so each tab's
            // RESULT_TAB_KEY matches a key in the tab state.
            tabInfoData.coSet(buildTabInfos(tabSettings, initialTabIndex))
            updateTabState(buildTabPayloadMap(tabSettings, initialTabIndex))
            loadingStateData.coSet(false)
        }
    }

    /**
     * Returns the saved tab index, otherwise the first tab without event status (sale period)
     * or without event tags, never below 0.
     */
    public fun getInitialTabIndex(savedState: Bundle? = null): Int {
        // Bundle.getInt returns 0 when the key is missing, so any non-null savedState gives an
        // index.
        val savedIndex = savedState?.getInt("BUNDLE_SAVED_TAB_INDEX")
        val tabSettings = getTabSettings(eventSale?.getFilterIds().orEmpty())
        // During a sale period with tabs [status set, status empty] the index is 1; when no tab
        // matches, indexOfFirst gives -1, and the result is raised to 0.
        val index = savedIndex ?: if (eventSettingsResponse?.isSalePeriod == true) {
            tabSettings.indexOfFirst { it.eventStatus.isEmpty() }
        } else {
            tabSettings.indexOfFirst { it.eventTags.isEmpty() }
        }
        return index.coerceAtLeast(0)
    }

    @VisibleForTesting
    internal fun updateTabState(tabPayloads: Map<String, EventSettingsTabPayload>) {
        // Sends the key-to-payload map built by buildTabPayloadMap into the Store as
        // TabStateActions.Update.
        store.handle(TabStateActions.Update(tabPayloads))
    }

    @VisibleForTesting
    internal suspend fun loadAbTestVariant() {
        // A missing environment or a variant that asFinalPriceParam does not map falls back to
        // Control.
        val environment = abTestHelper.getSearchABTestEnvironment()
        val variant = environment?.abVariant?.asFinalPriceParam() ?: FinalPriceAbTestVariant.Control
        store.handle(FinalPriceActions.SetAbTestVariant(variant))
    }

    public fun initStoreDefaults(savedState: Bundle?) {
        // Called before the load or observe methods in the flow shown, since it gives storeHolder
        // its Store.
        restoreState(savedState)
    }

    @VisibleForTesting
    internal fun restoreState(savedState: Bundle?) {
        // With a saved SearchState, a new Store is created under a fresh UUID from that state.
        // Otherwise the EXTRA_PARAM navigator param, which may be null, is resolved into a new
        // state, and the transition param is captured.
        val param = if (savedState != null && savedState.containsKey("BUNDLE_SAVED_STATE")) {
            Store.getOrCreate(
                StoreUUID.create(),
                savedState.getParcelableCompat("BUNDLE_SAVED_STATE", SearchState::class.java)
            ).toNonReusable()
        } else {
            searchNavigatorParam = savedState?.getParcelableCompat("EXTRA_PARAM", SearchNavigatorParam::class.java)
            transitionParamHolder = ConsumableSource(searchNavigatorParam?.transitionParam)
            SearchParamResolver()
                .withParam(searchNavigatorParam)
                .resolve()
        }
        // Has to come before the store.apply block, because store reads storeHolder.value.
        storeHolder.setStoreUuid(param)
        // Clears the cached keyword and resets both tutorial states, then applies the view mode
        // and final price defaults from preferences.
        store.apply {
            handle(KeywordActions.ClearCachedValue)
            handle(ProductFilterTutorialStateActions.Reset)
            handle(FinalPriceTutorialStateActions.Reset)
            applyViewModeDefault()
            applyFinalPriceDefault()
            // Runs as a coroutine, so the A/B variant reaches the Store after restoreState
            // returns.
            viewModelScope.launch { loadAbTestVariant() }
        }
        Logger.d("==> SearchResultMainFragmentViewModel initStoreDefaults ${storeHolder.getStoreUuid()}")
    }

    @VisibleForTesting
    internal fun applyFinalPriceDefault() {
        // Seeds the final price filter from the final price flag saved in SearchPreferences.
        store.handle(FinalPriceActions.Default(searchPreferences.isFinalPriceEnabled))
    }

    @VisibleForTesting
    internal fun applyViewModeDefault() {
        // Uses the same saved view mode that seeds viewModeData.
        store.handle(ViewModeActions.Default(viewModePreferences.getViewMode(ViewModePreferences.Screen.SEARCH)))
    }

    /**
     * Fetches a genre name only when the selected genre has an id but no name; on failure the
     * error is logged and the state is left as it was, and a response without a name stores a null
     * name.
     */
    public fun applyGenreSelection() {
        val genre = searchState.genre ?: return
        val genreId = genre.genreId ?: return
        if (searchState.genre?.name.isNullOrEmpty()) {
            viewModelScope.launch {
                try {
                    val param = GenreSearchParam(genreId)
                    val origin = genreRepository.getGenreSearch(
                            TAG, param, false
                    )
                    val name = origin?.current?.genreName
                    store.handle(GenreActions.Selection(GenreOption(genreId, name)))
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun tabKey(tab: EventSettingsTab, isDefaultTab: Boolean): String {
        return if (isDefaultTab) "DEFAULT_RESULT_TAB" else "${tab.hashCode()}"
    }

    /**
     * Uses the same tabKey scheme as buildTabInfos, so a tab's bundle key finds its payload.
     */
    @VisibleForTesting
    internal fun buildTabPayloadMap(tabSettings: List<EventSettingsTab>, defaultTabIndex: Int):
            Map<String, EventSettingsTabPayload> {
        // toMap keeps the last entry when two tabs produce the same key; a tab without payload has
        // no entry.
        return tabSettings.mapIndexedNotNull { i, tab ->
            tab.payload?.let { tabKey(tab, i == defaultTabIndex) to it }
        }.toMap()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun buildTabInfos(tabSettings: List<EventSettingsTab>, defaultTabIndex: Int): List<TabInfoHolder> {
        val results = mutableListOf<TabInfoHolder>()
        tabSettings.forEachIndexed { i, settings ->
            val tab = settings.toTab() ?: return@forEachIndexed
            val isDefaultTab = i == defaultTabIndex
            val tabKey = tabKey(settings, isDefaultTab)
            val tabBundle = Bundle().apply {
                putString("RESULT_TAB_KEY", tabKey)
                // Each tab receives the reusable UUID, which lets tab screens work with this same
                // Store.
                putParcelable("EXTRA_PARAM", storeUuid.asReusable())
            }
            results.add(TabInfoHolder(tab, tabBundle))
        }
        // Runs when tabSettings is empty or no setting converts to a Tab, giving one default tab
        // keyed DEFAULT_RESULT_TAB.
        if (results.isEmpty()) {
            // Fall back to a single default tab.
            val tab = Tab()
            val bundle = Bundle().apply {
                putString("RESULT_TAB_KEY", "DEFAULT_RESULT_TAB")
                putParcelable("EXTRA_PARAM", storeUuid.asReusable())
            }
            results.add(TabInfoHolder(tab, bundle))
        }
        return results
    }

    public fun createTransitionTrackingParam(): jp.co.valvilio.ichiba.framework.tracking.TrackingParam {
        // Builds a tracking param whose target element is this fixed in-shop search value.
        return transitionTrackingParam {
            targetElement = "search:inshop_search.Open.ShopTopOpen"
        }
    }

}

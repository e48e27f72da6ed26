/*
 * A base view model for a search filter screen that keeps its filter state in a Store chosen by
 * UUID and turns store actions into search-count requests, some delayed and some immediate.
 * initFromBundle resolves the store from the navigator param, seeds defaults into it, then builds
 * the section map that subclasses supply. Subscribers registered on the store react to each
 * action: PushMarker actions start or replace the single search job, and the search writes counts,
 * tag modules and dcp/delivery filter modules back to the store and to preferences. Navigation for
 * speech, image search and events goes through navigators from the factory, tracking calls are
 * launched without waiting, and onCleared removes a store whose UUID is not marked for reuse.
 */
package jp.co.valvilio.ichiba.feature.search

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import jp.co.valvilio.ichiba.feature.search.common.SearchPreferences
import jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter.BrandFilterActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.SearchButtonActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.SearchButtonState
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.SearchEligibleFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.DcpLabelActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.FinalPriceActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.ImageSearchActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilterActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource.SearchSourceActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.TagModuleInfo
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilterActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeActions
import jp.co.valvilio.ichiba.feature.search.refine.SearchRefineActivity
import jp.co.valvilio.ichiba.feature.search.state.LazyStore
import jp.co.valvilio.ichiba.feature.search.state.SearchParamResolver
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.framework.abtest.AbTestHelper
import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import jp.co.valvilio.ichiba.framework.abtest.asFinalPriceParam
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.IchibaSearchModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.TagGroupMapper
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.EntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.search.SpeechRecognizerResult
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.getParcelableCompat
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SearchFilterSectionItem
import unnamed.BaseAction
import unnamed.FilterHandler
import unnamed.PrefectureProvider
import unnamed.PriceRangeValidator
import unnamed.PushMarker
import unnamed.SearchEventHandler
import unnamed.SearchFilterResultHandler
import unnamed.SearchRepositoryHelper

/**
 * Subclasses supply pageName for tracking and the five section lists placed into filterMap.
 */
abstract class SearchFilterViewModel(
    application: Application,
    val trackingRepository: TrackingRepository,
    val navigatorFactory: NavigatorFactory,
    private val eventSettingsRepository: EventSettingsRepository,
    private val memberPrefectureProvider: PrefectureProvider,
    private val searchRepositoryHelper: SearchRepositoryHelper,
    private val abTestHelper: AbTestHelper,
) : CoreViewModel(application) {

    private val appEnvironmentPreferences = AppEnvironmentPreferences(application)
    private val searchPreferences = SearchPreferences(application)
    /**
     * Receives the activity results that handleSpeechResult does not treat as a speech recognition
     * result.
     */
    private val speechResultHandler = SearchFilterResultHandler()
    /**
     * Builds on navigatorFactory and is called from onEventTriggered with the store, launcher,
     * fragment and event.
     */
    private val navigatorHelper = SearchEventHandler(navigatorFactory)

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Keyed by section number 1 to 5, and posted only from loadFilterMap.
     */
    private val mutableFilterMap: MutableLiveData<Map<Int, ArrayList<SearchFilterSectionItem>>> =
        MutableLiveData()
    val filterMap: LiveData<Map<Int, ArrayList<SearchFilterSectionItem>>> =
        mutableFilterMap.toLiveData()

    //region Store
    private val storeHolder: LazyStore = LazyStore()

    /**
     * store, searchState and storeUUID are computed getters that read through storeHolder on each
     * access and keep no copy, and setDefaultValue sets the UUID on storeHolder before any other
     * store call in this class.
     */
    val store: Store
        get() = storeHolder.value
    val searchState: SearchState
        get() = store.state
    val storeUUID: StoreUUID
        get() = store.toNonReusable()
    val lock = ReentrantLock()
    /**
     * The one pending or running search. Each new search cancels it before replacing it, so only
     * the latest request can finish and write results.
     */
    var job: Job? = null
    //endregion

    open fun initFromBundle(intent: Bundle?) {
        // A null bundle or a missing EXTRA_PARAM passes null to setDefaultValue, which hands it to
        // SearchParamResolver.
        setDefaultValue(intent?.getParcelableCompat(EXTRA_PARAM, SearchNavigatorParam::class.java))
        // Runs after setDefaultValue, so the store already holds its defaults when the sections
        // are built.
        loadFilterMap()
    }

    /**
     * Runs in a coroutine because isFinalPriceEnabled suspends. The value is posted with
     * postValue, so observers see it after the coroutine finishes rather than when this call
     * returns.
     */
    fun loadFilterMap() {
        viewModelScope.launch {
            // linkedMapOf keeps insertion order, so sections come out in ascending key order. For
            // example, when the final price check returns false, the keys are 1, 2, 4 and 5.
            val items = linkedMapOf<Int, ArrayList<SearchFilterSectionItem>>()
            items.putIfExists(1, section1Items)
            items.putIfExists(2, section2Items)
            if (isFinalPriceEnabled()) {
                items.putIfExists(3, section3Items)
            }
            items.putIfExists(4, section4Items)
            items.putIfExists(5, section5Items)
            mutableFilterMap.postValue(items)
        }
    }

    @VisibleForTesting
    fun setDefaultValue(param: SearchNavigatorParam?) {
        // The store UUID must be set first, because every handle call below goes through the store
        // getter.
        storeHolder.setStoreUuid(SearchParamResolver().withParam(param).resolve())
        store.handle(SearchSourceActions.SetSource(SearchNavigator.EntryPoint.SearchDetail))
        // Launches its own coroutine, so the prefecture default can reach the store after the
        // other defaults set here.
        loadPrefecture()
        setViewModeDefault()
        setFinalPriceDefault()
        // Runs last, replaying the dcp label and delivery date filters that updateFilterModules
        // saved after an earlier search.
        restoreFilterInfo()
        Logger.d("==> setDefaultValue $this storeId: ${storeHolder.getStoreUuid()}")
    }

    @VisibleForTesting
    fun isKeywordEmpty(): Boolean {
        // Returns true whenever the button state or its count is null, so it reports that no count
        // has been loaded yet. It does not read the keyword.
        return searchState.searchButtonState?.count == null
    }

    //region dcpLabel/deliveryDate
    @VisibleForTesting
    fun restoreFilterInfo() {
        // A filter missing from preferences sends no action, so the store keeps whatever it
        // already held.
        searchPreferences.getDcpLabelFilter()?.let {
            store.handle(DcpLabelActions.DcpLabelFilterInfo(it))
        }
        searchPreferences.getDeliveryDateFilter()?.let {
            store.handle(DeliveryDateActions.DeliveryDateFilterInfo(it))
        }
    }
    //endregion

    //region Navigation
    open fun handleSpeechResult(activity: FragmentActivity?, result: ActivityResult) {
        // Cancelled or failed results are ignored.
        if (result.resultCode != Activity.RESULT_OK)
            return

        // A null intent or a missing extra gives null, and null is not a SpeechRecognizerResult,
        // so it takes the else branch.
        val data = result.data?.getParcelableCompat(EXTRA_RESULT, Parcelable::class.java)
        // A speech result opens a new search for the recognised text with the Voice entry point.
        // Anything else is passed to speechResultHandler together with the store.
        if (data is SpeechRecognizerResult) {
            val keyword = data.getText()
            activity?.run {
                navigatorFactory
                    .get(SearchNavigator::class.java)
                    ?.createResultIntent(
                        context = this,
                        param = SearchNavigatorParam.DataParam(
                            keyword = keyword,
                            entryPoint = SearchNavigator.EntryPoint.Voice
                        )
                    )
                    ?.let { intent ->
                        startActivity(intent)
                        // Only a SearchRefineActivity host finishes itself after starting the
                        // result screen. A null activity, a missing navigator or a null intent
                        // does nothing.
                        val finishActivity = this is SearchRefineActivity
                        if (finishActivity) finish()
                    }
            }
        } else {
            speechResultHandler.handleNavigatorResult(store, result)
        }
    }

    open fun onEventTriggered(launcher: ActivityResultLauncher<Intent>? = null, fragment: CoreFragment, event: Event) {
        // Launched in viewModelScope, so the helper may suspend and is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            navigatorHelper.onEventTriggered(store, launcher, fragment, event)
        }
    }

    fun startImageSearch(fragment: Fragment?) {
        // A null fragment or context does nothing. Tracking is sent only after an intent is
        // created and started.
        fragment?.context?.run {
            navigatorFactory
                .get(ImageSearchNavigator::class.java)
                ?.createIntent(this, ImageSearchNavigatorParam(EntryPoint.Search))
                ?.let { intent ->
                    startActivity(intent)
                    sendCameraTracking()
                }
        }
    }
    //endregion

    //region Tracking
    fun sendKeywordDeleteTracking() {
        // Each tracking method launches in viewModelScope and returns at once, without waiting for
        // the send.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createKeywordDeleteTrackingParam())
        }
    }

    @VisibleForTesting
    fun sendCameraTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createCameraTrackingParam())
        }
    }

    fun sendTracking(param: TrackingParam) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(param)
        }
    }

    fun sendVoiceSearchTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createVoiceSearchTrackingParam())
        }
    }
    //endregion

    @VisibleForTesting
    fun handleError() {
        // Used when a search returns no count or throws. It clears the tag module info, sets the
        // button's enabled flag from whether the state is active, hides the count and turns off
        // both loading flags.
        Logger.d(TAG, "handleError")
        store.handle(SearchTagActions.SearchTagModuleInfo())
        store.handle(SearchButtonActions.Enabled(searchState.isActive()))
        store.handle(SearchButtonActions.ShowCount(false))
        store.handle(SearchButtonActions.Loading(false))
        store.handle(SearchTagActions.Loading(false))
    }

    @VisibleForTesting
    fun setFinalPriceDefault() {
        // Makes a new SearchPreferences from the application instead of using the
        // searchPreferences field.
        val searchPreferences = SearchPreferences(getApplication<Application>())
        store.handle(FinalPriceActions.Default(searchPreferences.isFinalPriceEnabled))
    }

    fun setViewModeDefault() {
        // Restores the view mode saved for the SEARCH screen.
        val viewModePreferences = ViewModePreferences(getApplication<Application>())
        store.handle(
            ViewModeActions.Default(
                viewModePreferences.getViewMode(ViewModePreferences.Screen.SEARCH)
            )
        )
    }

    suspend fun isFinalPriceEnabled(): Boolean {
        // Returns false only when the search A/B variant maps to FinalPriceAbTestVariant.Test. A
        // null environment or a null variant gives null, which is not Test, so the result is true.
        val hasFinalPriceAb = abTestHelper.getSearchABTestEnvironment()
            ?.abVariant
            ?.asFinalPriceParam() != FinalPriceAbTestVariant.Test
        return hasFinalPriceAb
    }

    open fun observeKeywordFilter(onChange: (KeywordFilter?) -> Unit) {
        // A mutable holder shared by accepts and apply. accepts stores every action it sees and
        // returns true, and apply reads the last one stored to decide what to do.
        val lastAction = Ref.ObjectRef<BaseAction>()
        store.subscribe(object : FilterHandler<KeywordFilter, KeywordFilter> {
            override fun accepts(action: BaseAction): Boolean {
                lastAction.element = action
                return true
            }

            override fun toParam(state: SearchState): KeywordFilter? = state.keyword

            override fun apply(state: KeywordFilter?) {
                // A keyword Query or Reset sends JailBreak to the product, similar image and image
                // search filters.
                if (lastAction.element is KeywordActions.Query || lastAction.element is KeywordActions.Reset) {
                    store.handle(ProductFilterActions.JailBreak)
                    store.handle(SimilarImageFilterActions.JailBreak)
                    store.handle(ImageSearchActions.JailBreak)
                }
                // A Query updates the store without calling onChange, so the caller only hears
                // about other keyword changes, such as a Reset.
                if (lastAction.element !is KeywordActions.Query) {
                    onChange(state)
                }
            }
        })
    }

    /**
     * Drives automatic count refreshes. It records every action, but only PushMarker actions are
     * accepted and reach apply.
     */
    fun observeActionsForRefresh() {
        val lastAction = Ref.ObjectRef<BaseAction>()
        store.subscribe(object : FilterHandler<SearchState, SearchState> {
            override fun accepts(action: BaseAction): Boolean {
                lastAction.element = action
                return action is PushMarker
            }

            override fun toParam(state: SearchState): SearchState {
                return state
            }

            override fun apply(state: SearchState?) {
                // A null or inactive state cancels any pending search and starts no new one.
                if (state != null && state.isActive()) {
                    when (lastAction.element) {
                        is PushMarker.Secondary -> {
                            // PushMarker.Secondary actions replace any pending or running request and
                            // search at once, with no delay.
                            job?.cancel()
                            // Secondary markers search at once without the 1000 ms delay. Tags are
                            // refreshed unless the triggering action is a BrandFilterActions, so a
                            // brand change refreshes only the count and filter modules.
                            job = viewModelScope.launch {
                                getSearchTagsAndCount(
                                    shouldUpdateTags = lastAction.element !is BrandFilterActions
                                )
                            }
                        }
                        is PushMarker.Primary -> when (lastAction.element) {
                            is PriceRangeActions.MinPrice,
                            is PriceRangeActions.MaxPrice,
                            -> {
                                // restartDelayedSearch returns Unit, so the elvis branch runs only
                                // when priceRange is null or fails validation. In that case both
                                // loading flags are cleared and the pending search is cancelled
                                // instead of being sent.
                                state.priceRange?.takeIf { PriceRangeValidator(it).validate().isValid }?.let {
                                    restartDelayedSearch()
                                } ?: run {
                                    store.handle(SearchButtonActions.Loading(false))
                                    store.handle(SearchTagActions.Loading(false))
                                    cancelJob()
                                }
                            }
                            is KeywordActions.Query -> {
                                // Each Primary action cancels the pending search and restarts the
                                // delay. For example, three actions 300 ms apart produce one
                                // search, 1000 ms after the last one.
                                restartDelayedSearch()
                            }
                            else -> {
                                restartDelayedSearch()
                            }
                        }
                        is PushMarker.Tertiary -> store.handle(SearchButtonActions.Reset)
                    }
                } else {
                    cancelJob()
                }
            }
        })
    }

    /**
     * Calls onChange after every action with the current button state, which may be null.
     */
    open fun observeSearchButton(onChange: (SearchButtonState?) -> Unit) {
        store.subscribe(
            object : FilterHandler<SearchButtonState, SearchButtonState> {
                override fun accepts(action: BaseAction): Boolean {
                    return true
                }

                override fun toParam(state: SearchState): SearchButtonState? {
                    return state.searchButtonState
                }

                override fun apply(state: SearchButtonState?) {
                    onChange(state)
                }
            }
        )
    }

    /**
     * Keeps the button in step with whether any of keyword, shop, genre, similar image, image
     * search or product filter is active.
     */
    fun observeSearchEligibility() {
        store.subscribe(
            object : FilterHandler<SearchEligibleFilter, SearchEligibleFilter> {
                override fun accepts(action: BaseAction): Boolean {
                    return true
                }

                override fun toParam(state: SearchState): SearchEligibleFilter {
                    return SearchEligibleFilter(
                        state.keyword,
                        state.shop,
                        state.genre,
                        state.similarImageFilter,
                        state.imageSearch,
                        state.productFilter
                    )
                }

                override fun apply(state: SearchEligibleFilter?) {
                    if (state != null && state.isActive()) {
                        // Enables the button only while no count has been loaded, and leaves a
                        // loaded count's enabled flag as set by getSearchTagsAndCount.
                        if (isKeywordEmpty()) {
                            store.handle(SearchButtonActions.Enabled(true))
                        }
                    } else {
                        // When nothing eligible is active, the button is reset and the tag modules
                        // are replaced by an empty TagModuleInfo.
                        store.handle(SearchButtonActions.Reset)
                        // update search button tag filter services
                        store.handle(SearchTagActions.Loading(false))
                        store.handle(SearchTagActions.SearchTagModuleInfo(TagModuleInfo()))
                    }
                }
            }
        )
    }

    @VisibleForTesting
    fun updateFilterModules(searchResponse: DynamicSearchResponse?) {
        // A null response still builds a mapper. Preferences are kept the same as the store: each
        // filter found is saved and sent to the store, and each missing one is cleared from both.
        // restoreFilterInfo replays these values later.
        val mapper = TagGroupMapper(searchResponse)
        val dcpLabelFilter = mapper.dcpFilter
        val deliveryDateFilter = mapper.deliveryFilter

        if (dcpLabelFilter != null) {
            searchPreferences.setDcpLabelFilter(dcpLabelFilter)
            store.handle(DcpLabelActions.DcpLabelFilterInfo(dcpLabelFilter))
        } else {
            searchPreferences.clearDcpLabelFilter()
            store.handle(DcpLabelActions.Reset)
        }
        if (deliveryDateFilter != null) {
            searchPreferences.setDeliveryDateFilter(deliveryDateFilter)
            store.handle(DeliveryDateActions.DeliveryDateFilterInfo(deliveryDateFilter))
        } else {
            searchPreferences.clearDeliveryDateFilter()
            store.handle(DeliveryDateActions.Reset)
        }
    }

    /**
     * Returns the Job so a caller can wait for the prefecture to reach the store.
     */
    fun loadPrefecture(): Job {
        return viewModelScope.launch {
            val prefecture = memberPrefectureProvider.getPrefecture()
            store.handle(PrefectureActions.Default(prefecture))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // A store whose UUID is not marked reuse is dropped from the registry when this view model
        // is cleared.
        if (!storeHolder.getStoreUuid().reuse) {
            // A store whose UUID is marked for reuse stays available after this view model is
            // gone.
            Store.remove(storeHolder.getStoreUuid())
        }
    }

    //region Abstract Properties
    abstract val pageName: String
    abstract val section1Items: ArrayList<SearchFilterSectionItem>
    abstract val section2Items: ArrayList<SearchFilterSectionItem>
    /**
     * Added to filterMap only when isFinalPriceEnabled returns true.
     */
    abstract val section3Items: ArrayList<SearchFilterSectionItem>
    abstract val section4Items: ArrayList<SearchFilterSectionItem>
    abstract val section5Items: ArrayList<SearchFilterSectionItem>
    //endregion

    //region Search
    suspend fun getSearchTagsAndCount(shouldUpdateTags: Boolean = true) {
        try {
            store.handle(SearchButtonActions.Loading(true))
            store.handle(SearchButtonActions.Enabled(true))
            // Sets loading of tag services filter groups
            store.handle(SearchTagActions.Loading(shouldUpdateTags))

            // The filters are read from searchState when the request starts, so changes made while
            // it is in flight wait for the next search.
            val response = searchRepositoryHelper.searchTagsAndCount(
                searchState.getFilters()
            )
            val searchModule = response?.getModule(DynamicSearchModules.Search)
            val searchData = searchModule?.let { IchibaSearchModule.asIchibaSearchModule(it) }

            // update filter services module
            updateFilterModules(response)

            // A missing module, data, pagination or numFound all go to handleError. For example,
            // numFound 0 disables the button but still shows a count of 0, and numFound 12 enables
            // it with 12.
            searchData?.data?.pagination?.numFound?.run {
                store.handle(SearchButtonActions.Enabled(this > 0))
                store.handle(SearchButtonActions.UpdateCount(this))
                store.handle(SearchButtonActions.ShowCount(true))
                // manipulate search tags module
                // only update when shouldUpdateTags is true and a count was found
                if (shouldUpdateTags) {
                    // get event tag ids.
                    val defaultTabSettings = fetchEventSettings()?.defaultTabSettings
                    // Collects the tag ids from every default tab payload into one list. If event
                    // settings fail, this is an empty list.
                    val tabStatusIds = defaultTabSettings?.mapNotNull { tabInfo ->
                        tabInfo.payload?.tagIds
                    }?.flatten().orEmpty()
                    // A second mapper over the same response, used to build the tag modules for
                    // the store.
                    val tagsListMapper = TagGroupMapper(response)
                    val brandFilter = tagsListMapper.brandFilterModule
                    val shippingFeeFilter = tagsListMapper.shippingFeeModule
                    val hometownTaxFilter = tagsListMapper.hometownTaxModule
                    val facet = tagsListMapper.facetModule
                    val tagsGroup = tagsListMapper.filteredTagGroupModules(tabStatusIds)

                    store.handle(
                        SearchTagActions.SearchTagModuleInfo(
                            TagModuleInfo(
                                tagModules = tagsGroup,
                                brandModule = brandFilter,
                                shippingFeeModule = shippingFeeFilter,
                                hometownTaxModule = hometownTaxFilter,
                                facetModule = facet,
                            )
                        )
                    )
                }
            } ?: run {
                handleError()
                // Returns early because handleError has already cleared both loading flags.
                return
            }
            store.handle(SearchButtonActions.Loading(false))
            store.handle(SearchTagActions.Loading(false))
        } catch (e: Exception) {
            // A cancelled job only logs and leaves the button and tag state alone, so the
            // replacing search sets them. Any other exception runs handleError.
            if (e is CancellationException) {
                Logger.d("getSearchTagsAndCount is canceled")
            } else {
                Logger.d("getSearchTagsAndCount error: $e")
                handleError()
            }
        }
    }

    /**
     * Does not clear the loading flags, so callers that need that send the Loading actions
     * themselves.
     */
    fun cancelJob() {
        job?.cancel()
    }

    fun restartDelayedSearch() {
        job?.cancel()
        job = viewModelScope.launch {
            // The 1000 ms wait groups rapid Primary actions into one request.
            delay(1000)
            getSearchTagsAndCount()
        }
    }
    //endregion

    //region Test
    @VisibleForTesting
    fun createKeywordDeleteTrackingParam(): TrackingParam {
        // Each tracking builder takes its page from the subclass's pageName.
        return trackingParam {
            eventType = EventType.Click
            page = pageName
            targetElement = "search_keyword_delete.Tap"
        }
    }

    @VisibleForTesting
    fun createCameraTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = pageName
            targetElement = "camera.Tap"
        }
    }

    @VisibleForTesting
    fun createVoiceSearchTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = pageName
            targetElement = "voice_search.Tap"
        }
    }
    //endregion

    suspend fun fetchEventSettings(): EventSettingsResponse? {
        return inIO {
            // The endpoint comes from the current app environment's super sales config endpoint
            // and is looked up through AppEnvironmentPreferences.
            val param = EventSettingsParam(appEnvironmentPreferences.endpointOf(appEnvironmentPreferences.appEnvironment.superSalesConfigEndpoint))
            try {
                eventSettingsRepository.getEventSettings(param, false)
            } catch (ex: Throwable) {
                // Any Throwable becomes null, so a failed lookup only removes the event tag ids
                // and does not fail the search.
                null
            }
        }
    }

    companion object {
        private const val TAG = "SearchFilterViewModel"
        /**
         * EXTRA_PARAM is the bundle key read by initFromBundle for the SearchNavigatorParam, and
         * EXTRA_RESULT is the intent key read by handleSpeechResult.
         */
        const val EXTRA_PARAM = "EXTRA_PARAM"
        internal const val EXTRA_RESULT = "EXTRA_RESULT"
    }
}

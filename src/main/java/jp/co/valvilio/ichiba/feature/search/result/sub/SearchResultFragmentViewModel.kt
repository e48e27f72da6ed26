package jp.co.valvilio.ichiba.feature.search.result.sub

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.android.ads.runa.ViewabilityProvider
import dagger.hilt.android.EntryPointAccessors
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.common.SearchPreferences
import jp.co.valvilio.ichiba.feature.search.filter.sections.facetcount.FacetCountActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.pageoffset.PageOffsetFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial.ProductFilterTutorialStateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabFilterType
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer.ShippingDisclaimerType
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendfilters.recyclerview.SearchResultRecommendedFilterAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandBannerModule.Companion.asBrandBannerModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ContentModule.Companion.asContentModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.DynamicFilterBanner
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.DynamicFilterModule.Companion.asDynamicFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ProductFilterModule.Companion.asProductFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ProductFilterTutorialModule.Companion.asProductFilterTutorialModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RakumaModule.Companion.asRakumaModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RebatesModule.Companion.asRebatesModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilterModule.Companion.asHeaderFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RelatedKeywordsModule.Companion.asRelatedKeywordsModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchResultData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchTypeModule.Companion.asSearchTypeModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchWordBannerModule.Companion.asSearchWordBannerModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SimilarImageFilterModule.Companion.asSimilarImageFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCouponModule.Companion.asSmartCouponModule
import jp.co.valvilio.ichiba.feature.search.state.LazyStore
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.IchibaSearchModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.Pagination
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.Tracking
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.network.Error
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.common.ConsumableSource
import jp.co.valvilio.ichiba.search.common.DynamicResultType
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EmptySearchResultsException
import unnamed.IntegerResources3
import unnamed.PostalCodeFilter
import unnamed.PrefectureProvider
import unnamed.R
import unnamed.SearchEventHandler
import unnamed.SearchRepositoryHelper
import unnamed.SearchResultItem
import unnamed.SpannedList
import unnamed.SpannedList.ContentItem.SandwichItem
import unnamed.SpannedList.HeaderItem
import unnamed.StringResourceIds17
import unnamed.TabFilterOption
import unnamed.hasUnmatchedRancode

/**
 * One tab of the search result page: loads the tab's result pages from the shared search store
 * (the first page of the default tab comes from the main page's response), builds the rows
 * (action bar, shipping disclaimer, search items, error row) into a [SpannedList], pages on while
 * the list scrolls, keeps the tab's facet count in the store and hands the rows' events to the
 * tracking calls and the search event handler.
 */
class SearchResultFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val trackingRepository: TrackingRepository,
    val searchRepository: SearchRepositoryHelper,
    val cookieHelper: CookieHelper,
    val adsRepository: AdsRepository,
    private val memberRepository: MemberRepository,
    private val sessionManager: SessionManager,
    private val prefectureProvider: PrefectureProvider,
    private val shippingDisclaimerPreferences: ShippingDisclaimerPreferences,
    val popupMenu: PopupMenu
) : CoreViewModel(app) {

    val searchPreferences = SearchPreferences(app)

    /** The RAT page name that the rows' tracking is sent under. */
    val searchTypeKey: String = PAGE_NAME

    val navigationController = SearchEventHandler(navigatorFactory) { sendPageTracking() }

    private val storeHolder = LazyStore()

    /** The search store shared by every tab of the page. */
    val searchState: Store
        get() = storeHolder.value

    private var resultTab: String = DEFAULT_RESULT_TAB
    private var pagination: Pagination? = null
    private var searchJob: Job? = null
    private var transitionParam: TrackingParam? = null

    /** Runs once, on the next resume: the first load, or a reload after the filters changed. */
    private var pendingLoad: (() -> Unit)? = LoadSearchResultsCallback(this)

    val pageStateData = MutableLiveData<SpannedList?>()
    val pageState: LiveData<SpannedList?> = pageStateData

    /** The index of the last row that changed in place (a header row replaced). */
    val itemCount = MutableLiveData<Int>()

    private val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData

    private val noResultsData = MutableLiveData(false)
    val noResults: LiveData<Boolean> = noResultsData

    private val messageData = MutableLiveData<String?>()
    val message: LiveData<String?> = messageData

    private val finalPriceEnabledData = MutableLiveData(false)
    val finalPriceEnabled: LiveData<Boolean> = finalPriceEnabledData

    val loginState: ObserveOnlyLiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider().get(LoginState::class.java) as LoginState
        }.getOrNull()?.isLogin

    val productFilterTutorialCount: Int
        get() = searchPreferences.productFilterTutorialDisplayCount

    val finalPriceTutorialCount: Int
        get() = searchPreferences.finalPriceTutorialDisplayCount

    init {
        // The shipping disclaimer row follows the stored disclaimer state.
        viewModelScope.launch {
            shippingDisclaimerPreferences.getDisclaimerStateFlow(ShippingDisclaimerPreferences.Screen.ALL)
                .collect(ShippingDisclaimerCollector(this@SearchResultFragmentViewModel))
        }
    }

    /**
     * The tab's key and the store id come with the fragment's arguments (see the main page's tab
     * bundles); without them the activity's extras name the store.
     */
    fun readArguments(arguments: Bundle?, extras: Bundle?) {
        resultTab = arguments?.getString(KEY_TAB) ?: DEFAULT_RESULT_TAB
        val uuid = arguments?.getParcelable<Parcelable>(EXTRA_PARAM) as? StoreUUID
            ?: extras?.getParcelable<Parcelable>(EXTRA_PARAM) as? StoreUUID
        uuid?.let { storeHolder.setStoreUuid(it) }
        updateFinalPriceTutorial()
    }

    /**
     * The final price tutorial is asked for while final prices are shown and the tutorial was
     * neither dismissed on this page nor closed before.
     */
    private fun updateFinalPriceTutorial() {
        val state = searchState.state
        finalPriceEnabledData.value = state.finalPrice.isEnabled() &&
            !state.finalPriceTutorial.dismissed && !searchPreferences.isFinalPriceTutorialClosed
    }

    fun getSpanCount(viewMode: ViewMode): Int {
        val resources = getApplication<Application>().resources
        return when (viewMode) {
            ViewMode.Grid -> resources.getInteger(R.integer.search_span_count_grid_view)
            else -> resources.getInteger(R.integer.search_span_count_list_view)
        }
    }

    /**
     * The list is laid out again for the new mode; the view mode is tracked only while the tab is
     * shown.
     */
    fun updateViewMode(viewMode: ViewMode, isResumed: Boolean) {
        pageStateData.value?.spannedMode = SpannedList.SpannedViewMode(viewMode, getSpanCount(viewMode))
        if (isResumed) {
            sendTracking(trackingParam {
                eventType = EventType.Click
                page = PAGE_NAME
                targetElement = "search:viewmode.${viewMode.trackingValue}"
            })
        }
    }

    fun setTransitionParam(param: TrackingParam?) {
        transitionParam = param
    }

    /**
     * The default tab takes the main page's first response (handed out once); every other tab,
     * and the default tab once that is taken, runs its pending load.
     */
    fun observeParentResponse(response: ConsumableSource<DynamicResultType<DynamicSearchResponse, Throwable>>?) {
        when (val result = response?.take()) {
            is DynamicResultType.SuccessResponse -> {
                pendingLoad = null
                pageStateData.value = null
                onSearchSuccess(result.result)
            }
            is DynamicResultType.ErrorResponse -> {
                pendingLoad = null
                onSearchError(result.error)
            }
            else -> pendingLoad?.also { pendingLoad = null }?.invoke()
        }
    }

    /** Starts over from the first page; the tab's facet count is cleared meanwhile. */
    fun resetPagination() {
        searchJob?.cancel()
        pagination = null
        pageStateData.value = null
        setFacetCount(null)
    }

    /** The tab loads again from the first page when it is next resumed. */
    fun enqueueRefresh() {
        resetPagination()
        pendingLoad = RetryLoadSearchResultsCallback(this)
    }

    fun fetchPrefectureAndRefresh() {
        viewModelScope.launch {
            searchState.handle(PrefectureActions.Default(prefectureProvider.getPrefecture()))
            resetPagination()
            loadSearchResults()
        }
    }

    /**
     * Loads the next page (the first one while there is no pagination), unless a load runs or the
     * last page is in.
     */
    fun loadSearchResults() {
        if (searchJob?.isActive == true || pagesMaxed()) return
        loadingData.value = true
        searchJob = viewModelScope.launch {
            val state = searchState.state
            val isSalePeriod = state.dataBundle.eventSettings?.isSalePeriod == true
            val isTablet = getApplication<Application>().resources.getBoolean(IntegerResources3.isTablet)
            val postalCode = fetchMemberInfo()?.postalCode
            val pageOffset = pagination?.let { PageOffsetFilter(it.nextPage, it.pageOffset) }
            val resolvers = listOfNotNull(
                tabFilterOption(isSalePeriod),
                postalCode?.let { PostalCodeFilter(it) }
            )
            try {
                val response = searchRepository.searchResults(
                    isTablet,
                    isSalePeriod,
                    listOfNotNull(pageOffset) + state.getFilters(),
                    *resolvers.toTypedArray()
                )
                onSearchSuccess(response)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                onSearchError(e)
            }
            loadingData.coSet(false)
        }
    }

    private fun tabFilterOption(isSalePeriod: Boolean): TabFilterOption? {
        if (resultTab == DEFAULT_RESULT_TAB) return null
        val payload = searchState.state.tabState.values[resultTab]
        return TabFilterType.create(payload, isSalePeriod)?.let { TabFilterOption(it) }
    }

    private suspend fun fetchMemberInfo(): MemberInfoResponse? {
        if (!sessionManager.isLoggedIn()) return null
        return runCatching { memberRepository.getMemberInformationFromCache(MemberInfoParam()) }.getOrNull()
    }

    private fun pagesMaxed(): Boolean {
        val current = pagination ?: return false
        val list = pageStateData.value ?: return false
        val itemCount = list.contentList.count { it is SpannedList.ContentItem.SearchItem }
        return itemCount >= current.maxItems || itemCount >= MAX_ITEMS || current.pagesMaxed()
    }

    @VisibleForTesting
    fun onSearchSuccess(response: DynamicSearchResponse?) {
        val searchData = response?.getModule(DynamicSearchModules.Search)
            ?.let { IchibaSearchModule.asIchibaSearchModule(it) }?.data
        val items = searchData?.items.orEmpty().filterNotNull()
        val current = pageStateData.value
        if (response == null || items.isEmpty()) {
            // An empty later page adds nothing; an empty first page is the empty-state row.
            if (current == null) onSearchError(EmptySearchResultsException())
            return
        }
        val list = current ?: newPage().apply { addHeaderRows(response, searchData) }
        if (current == null) updateProductFilterTutorial(response)
        val uuid = searchState.toNonReusable()
        // The product filter tutorial points at the first page's first item that offers the
        // product filter; each item counts the sponsored (RPP) items up to it, pages before included.
        val anchor = if (current == null) items.firstOrNull { it.hasUnmatchedRancode(searchState.state) } else null
        var rppCount = list.contentList.count { (it.data as? SearchResultItem.SearchItem)?.item?.isCPCItem() == true }
        items.forEach { item ->
            if (item.isCPCItem()) rppCount++
            list.addSearchItem(
                SpannedList.ContentItem.SearchItem(
                    SearchResultItem.SearchItem(uuid, item, isProductFilterTutorialAnchor = item === anchor, offsetRPP = rppCount)
                )
            )
        }
        // The widgets between the items come with the first page; their positions count from the
        // list's first item, and one of each is kept, as the older generation's page did.
        if (current == null) list.addSandwiches(response, searchData)
        list.rebuildMemo()
        pagination = searchData?.pagination
        pageStateData.value = list
        setFacetCount(pagination?.maxItems)
        if (current == null) {
            sendPageTracking()
            updateFinalPriceTutorial()
        }
    }

    @VisibleForTesting
    fun onSearchError(error: Throwable?) {
        error?.let { Logger.e(it) }
        // Once items are shown, a failed later page keeps them.
        if (pageStateData.value?.contentList?.any { it is SpannedList.ContentItem.SearchItem } == true) return
        val searchError = when {
            error is EmptySearchResultsException -> SearchResultItem.SearchError(
                StringResourceIds17.empty_state_search_result_title,
                StringResourceIds17.empty_state_search_result_message
            )
            ErrorParser.parseAPIError(error).type is Error.Type.Network -> SearchResultItem.SearchError(
                StringResourceIds17.no_network_error_title,
                StringResourceIds17.no_network_error_message
            )
            ErrorParser.parseAPIError(error).type is Error.Type.Maintenance -> SearchResultItem.SearchError(
                StringResourceIds17.maintenance_state_search_result_title,
                StringResourceIds17.maintenance_state_search_result_message
            )
            else -> SearchResultItem.SearchError(
                StringResourceIds17.general_error_title,
                StringResourceIds17.general_error_message
            )
        }
        pagination = null
        val list = newPage()
        list.addError(SpannedList.ContentItem.ErrorItem(searchError))
        list.rebuildMemo()
        pageStateData.value = list
        setFacetCount(null)
    }

    /** A first page: the action bar, and the shipping disclaimer when one applies. */
    private fun newPage(): SpannedList {
        val viewMode = searchState.state.viewMode.getEffectiveMode()
        return SpannedList(SpannedList.SpannedViewMode(viewMode, getSpanCount(viewMode))).apply {
            addHeaderItem(SpannedList.HeaderItem.ActionBarItem(SearchResultItem.ActionBar(searchState.toNonReusable())))
            val disclaimer = buildShippingDisclaimerItem()
            if (disclaimer.getCount() > 0) {
                addHeaderItem(SpannedList.HeaderItem.ShippingDisclaimerItem(disclaimer))
            }
        }
    }

    /**
     * The first page's product filter tutorial content goes to the store, where the item rows read
     * it, while the config enables the tutorial and it was not closed.
     */
    private fun updateProductFilterTutorial(response: DynamicSearchResponse) {
        val tutorial = response.getModule(DynamicSearchModules.ProductFilterTutorial)?.asProductFilterTutorialModule()?.data
            ?.takeIf { searchPreferences.isProductFilterTutorialEnabled && !searchPreferences.isProductFilterTutorialClosed }
        searchState.handle(ProductFilterTutorialStateActions.Update(tutorial))
    }

    /**
     * The first page's header rows that the response's modules, the app config and the filters
     * call for; absent modules add nothing.
     */
    private fun SpannedList.addHeaderRows(response: DynamicSearchResponse, searchData: SearchResultData?) {
        val state = searchState.state
        val config = state.dataBundle.appInfoConfig
        val filters = response.getModules(DynamicSearchModules.IchibaFilters).orEmpty()
            .mapNotNull { it.asHeaderFilterModule() }
            .sortedBy { it !is RecommendedFilterModule.Active }
            .flatMap { it.data?.filters.orEmpty().filterNotNull() }
            .distinctBy { it.id }
            .map { SearchResultRecommendedFilterAdapterItem(it) }
        if (filters.isNotEmpty()) {
            addHeaderItem(HeaderItem.RecommendedFilterItem(SearchResultItem.RecommendedFilter(searchState.toNonReusable(), filters)))
        }
        state.imageSearch?.takeIf { it.isActive() }?.imageUri?.let {
            addHeaderItem(HeaderItem.ImageSearchItem(SearchResultItem.ImageSearch(it)))
        }
        response.getModule(DynamicSearchModules.ProductFilter)?.asProductFilterModule()?.data?.let {
            addHeaderItem(HeaderItem.ProductFilterItem(SearchResultItem.ProductFilter(it, state.productFilter?.isActive() == true)))
        }
        response.getModule(DynamicSearchModules.SimilarImageIchibaSearchItem)?.asSimilarImageFilterModule()?.data?.let {
            addHeaderItem(HeaderItem.SimilarImageFilterItem(SearchResultItem.SimilarImageFilter(it)))
        }
        // The notice shows while the selected shipping fee option is one that the config names.
        config?.getRecommendFilter()?.getDisclaimerMessage()?.takeIf {
            it.shouldDisplay() == true && state.shippingFee?.selected?.value in it.getFilterValues()
        }?.let { addHeaderItem(HeaderItem.ThankYouShopDisclaimerItem(SearchResultItem.Notice(it))) }
        // The parts banner needs the response's dynamic filter banner module and the config's image.
        val dynamicFilter = response.getModules()
            ?.find { it.type == DynamicSearchModules.DynamicFilter.value && it.id == DynamicFilterBanner.moduleId }
            ?.asDynamicFilterModule()
        config?.getMyCarWidget()?.takeIf { dynamicFilter != null && !it.imageUrl.isNullOrEmpty() }?.let {
            val extra = trackingParam {
                putIfExists("sq", state.keyword?.value)
                putIfExists("genre", state.genre?.genreId?.toString())
                customParameter { putIfExists("refined_product", dynamicFilter?.data?.title) }
            }
            addHeaderItem(HeaderItem.CPFBannerItem(SearchResultItem.CPFBanner(it, extra)))
        }
        response.getModule(DynamicSearchModules.BrandBanner)?.asBrandBannerModule()?.brandBannerData?.let {
            addHeaderItem(HeaderItem.BrandBannerItem(SearchResultItem.BrandBanner(it)))
        }
        response.getModule(DynamicSearchModules.SearchWordBanner)?.asSearchWordBannerModule()?.bannerData
            ?.takeIf { it.visualBanner != null }
            ?.let { addHeaderItem(HeaderItem.SearchWordBannerItem(SearchResultItem.SearchWordBanner(it))) }
        response.getModule(DynamicSearchModules.Coupon)?.asSmartCouponModule()?.smartCouponData
            ?.takeIf { !it.items.isNullOrEmpty() }
            ?.let { addHeaderItem(HeaderItem.SmartCouponItem(SearchResultItem.SmartCoupon(it))) }
        // A first page with an alternative sort offers it in the relevant-sort row.
        searchData?.pagination?.sortAlternative?.let {
            addHeaderItem(HeaderItem.RelevantSortItem(SearchResultItem.Relevant(it)))
        }
        response.getModule(DynamicSearchModules.SearchType)?.asSearchTypeModule()?.data?.let {
            addHeaderItem(HeaderItem.SearchType(SearchResultItem.SearchType(it)))
        }
        if (state.finalPrice.isEnabled() && !searchPreferences.isFinalPriceDisclaimerClosed()) {
            addHeaderItem(HeaderItem.FinalPriceDisclaimerItem(SearchResultItem.FinalPriceDisclaimer(true)))
        }
    }

    /**
     * The keyword banner and the Rakuma, rebates and related-keyword widgets at the positions
     * their modules give; one without a position has no slot and is left out.
     */
    private fun SpannedList.addSandwiches(response: DynamicSearchResponse, searchData: SearchResultData?) {
        val strategy = SpannedList.PositionStrategy.DefaultPositionStrategy.DEFAULT
        listOfNotNull(
            response.getModule(DynamicSearchModules.KeywordContent)?.asContentModule()?.bannerData?.contents
                ?.firstOrNull()
                ?.let { SandwichItem.KeywordBannerItem(SearchResultItem.KeywordBanner(it), strategy) },
            response.getModule(DynamicSearchModules.Rakuma)?.asRakumaModule()?.rakumaContent
                ?.takeIf { !it.items?.filterNotNull().isNullOrEmpty() }
                ?.let {
                    val keyword = searchState.state.keyword?.value.orEmpty()
                    SandwichItem.RakumaWidgetItem(SearchResultItem.RakumaWidget(it, keyword), strategy)
                },
            response.getModule(DynamicSearchModules.Rebates)?.asRebatesModule()?.rebatesData
                ?.takeIf { !it.items.isNullOrEmpty() }
                ?.let {
                    val requestId = response.body?.dynamicSearchInfo?.data?.requestId
                    SandwichItem.RebatesWidgetItem(SearchResultItem.RebatesWidget(it, requestId), strategy)
                },
            response.getModule(DynamicSearchModules.RelatedKeywords)?.asRelatedKeywordsModule()?.data
                ?.takeIf { !it.items.isNullOrEmpty() }
                ?.let {
                    val page = searchData?.pagination?.currentPage ?: 1
                    val keywords = SearchResultItem.RelatedKeywords(it, page, searchData?.variation())
                    SandwichItem.RelatedKeywordsItem(keywords, strategy)
                }
        ).filter { it.position > 0 }.forEach { addSandwich(it) }
    }

    /** The disclaimers that the active delivery filters call for, in their stored states. */
    fun buildShippingDisclaimerItem(): SearchResultItem.ShippingDisclaimer {
        val state = searchState.state
        // The shipping line is the expanded Sku text until it is collapsed, then the short Info line.
        val skuState = shippingDisclaimerPreferences.getDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL)
        val disclaimers = listOfNotNull(
            if (skuState == ShippingDisclaimerState.Contract) ShippingDisclaimerType.Info else ShippingDisclaimerType.Sku,
            ShippingDisclaimerType.DeliveryDate.takeIf { state.deliveryDate?.isActive() == true },
            ShippingDisclaimerType.Dcp(false).takeIf { state.dcpLabel?.isActive() == true }
        )
        return SearchResultItem.ShippingDisclaimer(
            disclaimers,
            isDcpSearchDisclaimerEnabled = state.dcpLabel?.isActive() == true,
            isSaikyoDelivery = false
        )
    }

    private fun setFacetCount(count: Int?) {
        searchState.handle(FacetCountActions.Update(resultTab to (count ?: 0)))
    }

    /**
     * Tracking events are handled here; the others (screens, filters) by the search event handler.
     */
    fun dispatchEvent(launcher: ActivityResultLauncher<Intent>, fragment: CoreFragment, event: Event) {
        viewModelScope.launch {
            EventTrackingCoroutine(event, this@SearchResultFragmentViewModel, launcher, fragment).run()
        }
    }

    /** A screen opened from a row came back: the tab reloads if it changed the search. */
    fun handleActivityResult(fragment: CoreFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && fragment.isAdded) {
            enqueueRefresh()
        }
    }

    /** Reports the click of a sponsored item's ad. */
    fun loadShopUrl(url: String?) {
        viewModelScope.launch { AdClickReportCoroutine(url, this@SearchResultFragmentViewModel).report() }
    }

    fun registerViewability(root: View, tracking: Tracking) {
        val url = tracking.scriptUrl ?: return
        ViewabilityProvider.register(root, url, ViewabilityEstablishedListener())
    }

    fun trackRecommendedFilter(source: ConsumableSource<RecommendedFilter>) {
        val filter = source.take() ?: return
        sendTracking(trackingParam {
            eventType = EventType.Click
            page = PAGE_NAME
            targetElement = "search:recommended_filter.${filter.ratId ?: filter.id}"
        })
    }

    fun trackRelevantSortTap(source: ConsumableSource<Boolean>) {
        val value = source.take() ?: return
        sendTracking(trackingParam {
            eventType = EventType.Click
            page = PAGE_NAME
            targetElement = "search:relevant_sort.$value"
        })
    }

    fun trackSearchTypeChangeTap(source: ConsumableSource<Boolean>) {
        val value = source.take() ?: return
        sendTracking(trackingParam {
            eventType = EventType.Click
            page = PAGE_NAME
            targetElement = "search:search_type.$value"
        })
    }

    fun setShippingDisclaimerState(state: ShippingDisclaimerState) =
        shippingDisclaimerPreferences.setDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL, state)

    fun setDeliveryDateDisclaimerState(state: ShippingDisclaimerState) {
        searchPreferences.deliveryDateDisclaimerState = state
    }

    fun setDcpDisclaimerState(state: ShippingDisclaimerState) {
        searchPreferences.dcpDisclaimerState = state
    }

    fun setSearchPreferenceStamp(time: Long) {
        searchPreferences.productFilterTutorialLatestTimestamp = time
    }

    fun setSearchPreferenceLimit(count: Int) {
        searchPreferences.productFilterTutorialDisplayCount = count
    }

    fun setSearchPreferenceEnabled(closed: Boolean) {
        searchPreferences.isProductFilterTutorialClosed = closed
    }

    fun setSearchPreferenceTime(time: Long) {
        searchPreferences.finalPriceTutorialLatestTimestamp = time
    }

    fun setSearchPreferenceCount(count: Int) {
        searchPreferences.finalPriceTutorialDisplayCount = count
    }

    fun setSearchPreferenceFlag(closed: Boolean) {
        searchPreferences.isFinalPriceTutorialClosed = closed
    }

    private fun sendPageTracking() {
        val current = pagination
        // The transition's own event (from the screen that opened the search) goes first, once.
        transitionParam?.let { sendTracking(it) }
        sendTracking(trackingParam {
            eventType = EventType.PageView
            page = PAGE_NAME
            pageType = PAGE_NAME
            customParameter {
                putIfExists("rpgn", current?.currentPage)
                putIfExists("total_results", current?.maxItems)
            }
        })
        transitionParam = null
    }

    private fun sendTracking(param: TrackingParam) {
        viewModelScope.launch { trackingRepository.sendTrackingCatching(param) }
    }

    companion object {
        private const val PAGE_NAME = "search"
        private const val KEY_TAB = "RESULT_TAB_KEY"
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val DEFAULT_RESULT_TAB = "DEFAULT_RESULT_TAB"
        private const val MAX_ITEMS = 1000
    }
}

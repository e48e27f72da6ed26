/*
 * Loads a shop's reviews page by page from ReviewRepository and exposes items, summary, UI state,
 * loading flag, result messages and filter-changed state as read-only LiveData. parseArguments
 * must run first so requestParam carries the shop id. loadItems then fetches a page, appends it
 * and advances the page number, and applyFilter resets to page 1 and reloads. The single job field
 * serializes loads, and the tracking methods send page-view and click events built from the same
 * section and page values.
 */
package jp.co.valvilio.ichiba.feature.review.shop

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.review.shop.recyclerview.ReviewShopAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListSummary
import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.StringResources10

/**
 * navigatorFactory is public and is not used inside this class.
 */
class ReviewShopFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val reviewRepository: ReviewRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /* Request parameters */
    private val initialParam: ReviewListParam = ReviewListParam()
    /**
     * Carries shop id, filter and current page; loadItems advances the page after each successful
     * response, so it always points at the next page to fetch.
     */
    var requestParam: ReviewListParam = ReviewListParam()
        private set
    var filterParam: ReviewListParam = ReviewListParam()
        private set
    /**
     * Holds the largest total seen so far, not the latest one.
     */
    var totalCount = 0L
        private set

    /* Data flow */
    private val uiState = MutableLiveData<UiState>()
    val uiStateLiveData = uiState.toLiveData()
    private val loadingState = MutableLiveData<Boolean>()
    val loadingLiveData = loadingState.toLiveData()
    private val itemsState = MutableLiveData<List<ReviewShopAdapterItem>?>()
    val itemsLiveData: LiveData<List<ReviewShopAdapterItem>?> = itemsState.toLiveData()
    private val navigatorParamState = MutableLiveData<ReviewNavigatorParam>()
    val navigatorParamLiveData: LiveData<ReviewNavigatorParam> = navigatorParamState.toLiveData()
    private val summaryState = MutableLiveData<ReviewListSummary?>()
    val summaryLiveData = summaryState.toLiveData()
    private val messageState = MutableLiveData<Pair<Int, Any>>()
    val messageLiveData = messageState.toLiveData()
    private val filterChangedState = MutableLiveData<Boolean>()
    val filterChangedLiveData = filterChangedState.toLiveData()

    /**
     * The only in-flight load; its state decides whether a new loadItems call is dropped or
     * replaces it.
     */
    private var job: Job? = null

    fun loadItems(isReload: Boolean, showResultMessage: Boolean = false) {
        // Paging calls are ignored while a load runs, so scrolling cannot fire duplicate page
        // requests, but a reload cancels the running job and starts over.
        if (job?.isActive == true && !isReload) return
        if (job?.isActive == true) job?.cancel()
        // The flag is true only while no summary has been stored, so it is false for every request
        // after the first successful load.
        requestParam = requestParam.edit().checkDisplayCondition(summaryLiveData.value == null).build()
        if (isReload) {
            requestParam = requestParam.edit().page(1).build()
        }

        loadingState.value = true
        job = viewModelScope.launch {
            try {
                val responseData = reviewRepository.getReviewShop(
                    "ReviewShopFragmentViewModel",
                    requestParam,
                    isReload
                )

                val headerError = responseData?.error
                // Clear items
                if (isReload) {
                    // Clearing before appending makes a reload replace the list instead of adding
                    // to the old pages.
                    itemsState coSet null
                }

                // A null response is handled like a header error; only a header error that reports
                // maintenance selects Maintenance.
                if (responseData == null || headerError != null) {
                    val isMaintenance = headerError?.isMaintenance() ?: false
                    uiState coSet when(isMaintenance) {
                        true -> UiState.Maintenance
                        else -> UiState.Error
                    }
                }else {

                    // Check Review List Summary
                    if (summaryState.value == null) {
                        // The summary is stored once, so later filtered responses do not replace
                        // the header data.
                        summaryState coSet responseData.summary
                    }

                    // Check total count and result message
                    val total = responseData.summary?.total ?: 0L
                    // For example, after an unfiltered load reporting 120, a filtered load
                    // reporting 30 leaves totalCount at 120.
                    totalCount = totalCount.coerceAtLeast(total)
                    // Only applyFilter passes showResultMessage, and the message needs a non-zero
                    // total and a filter that differs from the defaults.
                    if (showResultMessage &&
                        total > 0 &&
                        filterChangedState.value == true) {
                        messageState coSet Pair(StringResources10.review_has_result_message, total)
                    }

                    //Load items
                    val currentItems = itemsState.value ?: emptyList()
                    val newItems = toAdapterItems(responseData)

                    // A null list is set even when the page is empty, so a first page with no
                    // reviews becomes an empty list and NoItem. A later empty page leaves the list
                    // as it is.
                    if (itemsState.value == null || newItems.hasElement()) {
                        itemsState coSet currentItems.toMutableList().apply {
                            addAll(newItems)
                        }

                    }

                    // Increase request page
                    requestParam = requestParam.edit().page(requestParam.page + 1).build()

                    // Update UI
                    uiState coSet when (itemsState.value.isNullOrEmpty()) {
                        true -> UiState.NoItem
                        else -> UiState.Success
                    }
                }
            }catch (e: Exception) {
                // Rethrowing keeps a cancelled load, such as one replaced by a reload, from being
                // shown as an error.
                if (e is CancellationException) throw e
                if (isReload) {
                    itemsState coSet null
                }
                // Thrown failures go through ErrorParser, while header errors are checked on the
                // response directly.
                val error = ErrorParser.parseAPIError(e)
                uiState coSet when (error.isMaintenanceError()) {
                    true -> UiState.Maintenance
                    else -> UiState.Error
                }
            }finally {
                // Runs on success, error and exception alike, so the loading indicator is cleared
                // unless this load was cancelled.
                if (isActive) loadingState coSet false
            }
        }
    }

    fun parseArguments(bundle: Bundle?) {
        // A missing bundle or param leaves requestParam without a shop id.
        bundle ?: return
        val param = bundle.getParcelableCompat(
            EXTRA_PARAM,
            ReviewNavigatorParam::class.java
        )
        if (param != null) {
            navigatorParamState.value = param

            // initial param
            requestParam = requestParam.edit().shopId(param.shopId).checkIsReviewIncluded(true).build()
        }
    }

    fun getNetworkConnectedLiveData(): LiveData<Boolean>? {
        // Any failure in the entry-point lookup becomes null, and so does a result that is not a
        // ConnectivityState, so callers must handle a null LiveData.
        val connectivityState = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull() as ConnectivityState?
        return connectivityState?.isNetworkConnected
    }

    private fun updateFilter(value: ReviewListParam) {
        filterParam = value
        // The changed flag compares against an untouched default param, so reapplying the default
        // filter sets it back to false.
        filterChangedState.value = !initialParam.filterEquals(value)
    }

    fun applyFilter(filter: ReviewListParam) {
        updateFilter(filter)
        // The filter is merged into requestParam and the page reset to 1; loadItems(true, true)
        // reloads and allows the result-count message.
        requestParam = requestParam.edit().applyFilter(filter).page(1).build()
        loadItems(true, true)
    }

    fun sendPageViewTracking(){
        // Tracking
        viewModelScope.launch {
            // The latest referrer is set only after this send, so it is not part of this page view
            // event.
            trackingRepository.sendTrackingCatching(buildPageViewParam())

            // Change scope to page
            TrackingState.latestReferrer = (TrackingUtil.createReferrer(
                REVIEW_SECTION_VALUE,
                REVIEW_SHOP_PAGE_VALUE
            ))
        }
    }

    fun sendClickTracking(url: String){
        //Tracking
        viewModelScope.launch {
            // Each call launches its own coroutine, so the order of rapid clicks is not
            // guaranteed.
            trackingRepository.sendTrackingCatching(buildClickParam(url))
        }
    }

    /**
     * NoItem is chosen when the accumulated list is empty after a successful response; Error and
     * Maintenance come from failures.
     */
    sealed class UiState {
        data object Success : UiState()
        data object Error : UiState()
        data object Maintenance : UiState()
        data object NoItem : UiState()
    }

    /**
     * A response with null reviews maps to an empty list, which loadItems treats as no new
     * elements.
     */
    @VisibleForTesting
    internal fun toAdapterItems(response: ReviewListResponse): List<ReviewShopAdapterItem> =
        response.reviews?.map { ReviewShopAdapterItem(it) } ?: emptyList()

    @VisibleForTesting
    internal fun buildPageViewParam(): TrackingParam = trackingParam {
        this.eventType = EventType.PageView
        this.section = REVIEW_SECTION_VALUE
        this.page = REVIEW_SHOP_PAGE_VALUE
        // shopurl is added only after parseArguments has set the navigator param.
        navigatorParamLiveData.value?.let {
            this.putIfExists("shopurl", it.shopCode)
        }
    }

    @VisibleForTesting
    internal fun buildClickParam(url: String): TrackingParam = trackingParam {
        this.eventType = EventType.Click
        this.actionType = ActionType.Click
        // The click referrer is built from the same section and page constants that
        // sendPageViewTracking stores as the latest referrer.
        this.referrer = (TrackingUtil.createReferrer(
            REVIEW_SECTION_VALUE,
            REVIEW_SHOP_PAGE_VALUE
        ))

        this.url = url
    }

    companion object {
        /**
         * parseArguments reads the ReviewNavigatorParam from the bundle under this key.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val REVIEW_SECTION_VALUE = "review"
        private const val REVIEW_SHOP_PAGE_VALUE = "shop"
    }

}

/*
 * Base view model for ranking item screens. It loads ranking items page by page from the
 * repository and merges them into an ordered set without duplicates. For display it adds ad
 * entries and a last-update header, and it exposes the UI state, the loading flag and the item
 * list as LiveData. Subclasses provide the tracking names and params. A deep-link payload or
 * extras can supply an original URL and a referral link, and while an original URL is present, a
 * load that shows nothing yields LoadInWebView. Paging depends on `param`: a refresh or a filter
 * change resets it to page 1, and each page that adds new items advances it.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.common

import android.app.Application
import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview.RankingItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemPeriod
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilter
import jp.co.valvilio.ichiba.framework.ranking.RankingPreferencesHelper
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.ui.PaginationHelper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import dagger.hilt.android.EntryPointAccessors
import unnamed.R

@Suppress("TooManyFunctions")
abstract class RankingItemFragmentViewModel constructor(
    private val app: Application,
    val navigatorFactory: NavigatorFactory,
    protected val trackingRepository: TrackingRepository,
    protected val rankingRepository: RankingRepository,
    protected val configRepository: ConfigRepository,
    protected val rankingPreferencesHelper: RankingPreferencesHelper,
    protected val sessionManager: SessionManager
) : CoreViewModel(app) {

    /**
     * Error-type states are set only while no items are accumulated, so a failed later page leaves
     * the list and state unchanged.
     */
    sealed class UiState {
        /**
         * Items loaded
         */
        data object Success : UiState()

        /**
         * Loading failed
         */
        data object Error : UiState()

        /**
         * Server side maintenance
         */
        data object Maintenance : UiState()

        /**
         * Screen should be loaded in WebView instead
         */
        data object LoadInWebView : UiState()

        /**
         * Item not found
         */
        data object NoItem : UiState()
    }

    // region fields

    private val viewModePreferences = ViewModePreferences(app)
    private val environmentPreferences = AppEnvironmentPreferences(app)
    val refreshFlag = AtomicBoolean(false)
    private val mutableState = MutableLiveData<UiState>()

    val state = mutableState.toLiveData()

    private val mutableLoading = MutableLiveData(false)

    val loading = mutableLoading.toLiveData()
    private val mutableAppInfoConfig = MutableLiveData<AppInfoConfigResponse>()

    val appInfoConfig = mutableAppInfoConfig.toLiveData()

    private val mutableItems = MutableLiveData<List<RankingItemAdapterItem>?>()

    val items = mutableItems.toLiveData()

    /**
     * Holds the paging cursor and the filter values. loadItems advances its page after each page
     * that adds new items, and a refresh or a changed filter resets it to page 1.
     */
    open var param: RankingItemParam = RankingItemParam()

    @CallSuper
    open fun createParam(): RankingItemParam {
        // Example: a filter genre of level 2 clears gender. A null filter or genre counts as level
        // 0 and keeps gender.
        val builder = param.edit()
        if ((filter?.genre?.genreLevel ?: 0) > 1) {
            // clear gender below the top genre level
            builder.gender(null)
        }
        return builder.build()
    }

    private var response: RankingItemResponse? = null

    /**
     * Items accumulated across pages, without ads or header, in arrival order. Equal items
     * collapse, so an unchanged size reveals a page that added nothing new.
     */
    var currentItems: LinkedHashSet<RankingItemAdapterItem>? = null

    /**
     * Set only when the first page of a list is converted. A refresh does not clear it, so it is
     * replaced only when a later first page carries lastBuildDate.
     */
    var headerItem: RankingItemAdapterItem? = null

    var filter: RankingItemFilter? = null

    /**
     * Cleared after the first page that adds items, so later failures show ordinary error states
     * instead of LoadInWebView.
     */
    private val originalUrl = AtomicReference<String?>()
    private val referralLink = AtomicReference<String?>()
    private val payload = AtomicReference<Payload?>()

    /**
     * The running load. It lets a non-refresh request be dropped while a load is active.
     */
    private var job: Job? = null

    // endregion

    // region abstract

    /**
     * Screen name for tracking
     */
    abstract val screenName: String

    /**
     * Page name for tracking
     */
    abstract val pageName: String

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun createTrackingParam(): TrackingParam

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun createReferrerTrackingParam(): TrackingParam

    // endregion

    // region public

    fun checkCacheAndLoad() {
        viewModelScope.launch {
            // Any exception is mapped to null, which falls into the else branch and forces a
            // refresh load.
            val state = try {
                rankingRepository.isCacheValid(TAG, createParam())
            } catch (e: Throwable) {
                null
            }
            when (state) {
                CacheState.Valid -> {
                    // A valid cache with items already held does nothing. Without items it loads
                    // the next page without refreshing.
                    if (currentItems.isNullOrEmpty()) {
                        loadItems(false)
                    }
                }
                else -> loadItems(true)
            }
        }
    }

    fun loadItems(refresh: Boolean) {
        // A paging request made while a load runs is ignored, but a refresh cancels the running
        // load and starts over.
        if (job?.isActive == true && !refresh) return
        if (job?.isActive == true) job?.cancel()
        if (refresh) {
            // reset params if it is refreshing
            param = createParam().edit().page(1).build()
        }
        // Set synchronously so the spinner shows before the coroutine starts.
        mutableLoading.value = true
        job = viewModelScope.launch {
            try {
                // createParam is used rather than param, so the gender rule for deeper genres
                // applies to every request.
                val response = rankingRepository.getItemRankingForRankingScreen(TAG, createParam(), refresh)
                mutableLoading.coSet(false)
                val error = response?.getError()
                // Old results are cleared only once the response arrives, so the previous list
                // stays visible during a refresh.
                if (refresh) {
                    this@RankingItemFragmentViewModel.response = null
                    this@RankingItemFragmentViewModel.currentItems = null
                    mutableItems.coSet(null)
                }
                if (response == null || error != null) {
                    // response error
                    if (currentItems.isNullOrEmpty()) {
                        // no current items, show appropriate error state
                        mutableState.coSet(
                            when {
                                // The order matters: a pending original URL wins over maintenance,
                                // not-found and generic errors.
                                !originalUrl.get().isNullOrEmpty() -> UiState.LoadInWebView
                                error?.isMaintenance() == true -> UiState.Maintenance
                                error?.isNotFound() == true -> UiState.NoItem
                                else -> UiState.Error
                            }
                        )
                    }
                } else if (response.getItems().isNullOrEmpty()) {
                    // no items
                    val latestItems = items.value
                    // Checks the published list rather than currentItems, so an empty page after
                    // earlier pages leaves the screen as it is.
                    if (latestItems.isNullOrEmpty()) {
                        mutableState.coSet(
                            if (!originalUrl.get().isNullOrEmpty()) UiState.LoadInWebView else UiState.NoItem
                        )
                    }
                } else {
                    // has response and items, update ui
                    val adapterItems = LinkedHashSet(currentItems ?: LinkedHashSet())
                    // The set is empty only for the first page or after a refresh, so the header
                    // date is built once per list.
                    if (adapterItems.isEmpty()) {
                        // first time convert response to adapter items, add header date
                        response.getData()?.lastBuildDate?.let {
                            val date =
                                DateTimeFormatter.DateType.RANKING_DATE_TIME_FORMAT.parse(it)
                            // Realtime rankings use their own display format for the update time.
                            val format =
                                if (createParam().period == RankingItemPeriod.Realtime) {
                                    R.string.ranking_item_last_update_display_format_real_time
                                } else {
                                    R.string.ranking_item_last_update_display_format
                                }
                            headerItem = RankingItemAdapterItem.LastUpdateDate(date, format)
                        }
                    }
                    adapterItems.addAll(toAdapterItems(response))
                    // Example: 40 items are held and the next page returns 20 items equal to
                    // existing ones. The size stays 40, so the method returns without advancing
                    // the page or changing state.
                    if ((currentItems?.size ?: 0) == adapterItems.size) {
                        // loaded duplicate or next empty, ignore
                        return@launch
                    }
                    // update items, inject ads
                    currentItems = adapterItems
                    // Ads are inserted among the items only, and the header is added at index 0
                    // afterwards so it does not affect ad placement.
                    val resultItems = insertAdItems(adapterItems.toList())
                    headerItem?.let {
                        resultItems.add(0, it)
                    }
                    mutableItems.coSet(resultItems)

                    // update page for next call
                    param = createParam().edit().page(createParam().page + 1).build()
                    // clear original url
                    originalUrl.set(null)
                    mutableState.coSet(UiState.Success)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a load cancelled by a refresh does not
                // overwrite loading, items or state.
                if (e is CancellationException) throw e
                mutableLoading.coSet(false)
                if (refresh) {
                    this@RankingItemFragmentViewModel.response = null
                    this@RankingItemFragmentViewModel.currentItems = null
                    mutableItems.coSet(null)
                }
                // A failure while items are held is silent, and the list keeps showing.
                if (!currentItems.isNullOrEmpty()) return@launch

                // no current items, display error
                val error = ErrorParser.parseAPIError(e)
                mutableState.coSet(
                    when {
                        !originalUrl.get().isNullOrEmpty() -> UiState.LoadInWebView
                        error.isMaintenanceError() -> UiState.Maintenance
                        error.isNotFoundError() -> UiState.NoItem
                        else -> UiState.Error
                    }
                )
            }
        }
    }

    @VisibleForTesting
    suspend fun insertAdItems(items: List<RankingItemAdapterItem>): ArrayList<RankingItemAdapterItem> {
        // The ad counter restarts at 1 on each call. Since the whole list is processed each time,
        // ads are renumbered in order.
        var i = 1
        val selectedTree =
            rankingPreferencesHelper.getSelectedGenreTree(app, sessionManager.fetchUserId())
        // The helper receives the whole item list, its size, the constants 1 and 20, and the
        // current span count. The lambda builds each inserted ad with the next number and the
        // user's selected genre tree.
        return PaginationHelper.insertToPage(
            items,
            items.size,
            1,
            20,
            getSpanCount()
        ) {
            RankingItemAdapterItem.Ad(i++, selectedTree)
        }
    }

    @VisibleForTesting
    fun toAdapterItems(response: RankingItemResponse?): List<RankingItemAdapterItem> {
        // Null entries are dropped, and a null response or null item list gives an empty list.
        return response?.getItems()?.filterNotNull()?.map { RankingItemAdapterItem.Item(it) }
            ?: emptyList()
    }

    fun markRefresh() {
        refreshFlag.set(true)
    }

    fun fetchAppInfoConfig() {
        viewModelScope.launch {
            val response = try {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(environmentPreferences.endpointOf(environmentPreferences.appEnvironment.appInfoConfigEndpoint)),
                    false
                )
            } catch (th: Throwable) {
                null
            }

            response?.also {
                mutableAppInfoConfig.coSet(it)
            }
        }
    }

    fun applyFilter(filter: RankingItemFilter): Boolean {
        // The new filter is stored before createParam runs, so the genre-level gender rule sees
        // the new genre. The return value tells the caller whether anything changed.
        val isFilterUpdated = !filter.filterEquals(this.filter, false)
        if (isFilterUpdated) {
            this.filter = filter
            param = createParam().edit()
                .genreId(filter.genre?.genreId?.toString())
                .gender(filter.gender)
                .page(1) // reset page
                .build()
        }
        return isFilterUpdated
    }

    fun parseExtras(extras: Bundle?) {
        // Only a Bundle stored under "EXTRA_PARAM" is used. It is wrapped as a deep-link payload,
        // and only non-null URL and link values overwrite the stored ones.
        extras?.getParcelableCompat<Bundle>(
            "EXTRA_PARAM",
            Bundle::class.java
        )
            ?.let {
                val payload = Payload.DeepLink(it)
                this.payload.set(payload)
                payload.getOriginalUrl()?.let { url -> originalUrl.set(url) }
                payload.getReferralLink()?.let { link -> referralLink.set(link) }
            }
    }

    fun sendReferrer() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createReferrerTrackingParam())
            // Runs after the send, inside the same coroutine, so the referrer recorded for the
            // next screen is this screen's.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(screenName, pageName)
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getActualDeeplink(): String? {
        // Both references are consumed with getAndSet, so a second call passes nulls unless new
        // values were set in between.
        return DeeplinkUtil.getActualDeeplink(
            originalUrl.getAndSet(null),
            referralLink.getAndSet(null)
        )
    }

    fun createTransitionTrackingParam(position: Int): TrackingParam {
        val spanCount = getSpanCount()
        // Example: span count 2 and position 5 give row 3 and column 2, both 1-based.
        val row = (position / spanCount) + 1
        val column = (position % spanCount) + 1
        return transitionTrackingParam {
            // view
            eventType = EventType.PageView
            actionType = ActionType.Click

            // referrer
            referrer = TrackingUtil.createReferrer(screenName, pageName)

            // target element
            targetElement = TrackingUtil.createTargetElement(screenName, pageName, "Open")
            targetPosition = intArrayOf(row, column)

            // Records the current list or grid layout with the transition.
            putIfExists("reslayout", getViewMode().trackingValue)
        }
    }

    fun setPayload(payload: Payload?) {
        this.payload.set(payload)
        // A null payload clears the stored payload but leaves the previous URL and link in place.
        payload?.getReferralLink()?.let { referralLink.set(it) }
        payload?.getOriginalUrl()?.let { originalUrl.set(it) }
    }

    fun prependHeaderItem() {
        viewModelScope.launch {
            // Rebuilds the displayed list from the accumulated items, with fresh ad insertion for
            // the current span count and the header first. With no items, only the header, if any,
            // is published.
            val prevItems = if (currentItems.isNullOrEmpty()) {
                ArrayList()
            } else {
                // insert ad items
                insertAdItems(currentItems!!.toList())
            }
            headerItem?.also { prevItems.add(0, it) }
            mutableItems.coSet(prevItems)
        }
    }

    // endregion

    fun getSpanCount(): Int {
        // The span count is read from resources for the current view mode, so list and grid can
        // differ, for example by screen size.
        return getApplication<Application>().resources.getInteger(
            when (getViewMode()) {
                ViewMode.List -> R.integer.span_count_ranking_item_list
                ViewMode.Grid -> R.integer.span_count_ranking_item_grid
            }
        )
    }

    fun isNetworkConnected(): LiveData<Boolean>? {
        // Any failure to reach the app-scope state, or a missing connectivity state, results in
        // null instead of LiveData.
        val state = try {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(ConnectivityState::class.java)
        } catch (e: Throwable) {
            null
        }
        val networkState = state as ConnectivityState?
        return networkState?.isNetworkConnected
    }

    fun getViewMode(): ViewMode {
        // Read from preferences on every call, so a view mode change immediately affects span
        // count, ad placement and tracking.
        return viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)
    }

    /**
     * Returns the atomic holder itself, so callers can read or clear the shared value directly.
     */
    fun getOriginalUrlRef() = originalUrl

    fun getReferralLinkRef() = referralLink

    companion object {

        /**
         * Passed as the tag to the ranking repository for cache checks and item requests.
         */
        val TAG: String = RankingItemFragmentViewModel::class.java.simpleName
    }
}

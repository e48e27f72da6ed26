/*
 * Backs the item browsing history screen: it loads the history list from the repository, turns it
 * into adapter items padded to fill the last grid row, deletes chosen entries, and sends tracking
 * events. Results reach the fragment through LiveData for page state, loading, items and app
 * config, and through a flow that carries delete outcomes. loadItems keeps one active load job in
 * loadJob. A clearing load cancels a running job and resets paging to page 1. The sort and view
 * mode are read from preferences each time they are needed, so changes made elsewhere are picked
 * up by the next request or tracking call.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.item

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.browsinghistory.BrowsingHistoryPreferences
import jp.co.valvilio.ichiba.feature.browsinghistory.item.recyclerview.BrowsingHistoryItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryItemType
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryType
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteItem
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListStatus
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.R

class BrowsingHistoryItemFragmentViewModel(
    app: Application,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val trackingRepository: TrackingRepository,
    private val navigatorFactory: NavigatorFactory,
    private val configRepository: ConfigRepository,
    val popupMenu: PopupMenu,
    val sessionManager: SessionManager
) : CoreViewModel(app) {

    companion object {
        val TAG = BrowsingHistoryItemFragmentViewModel::class.java.simpleName
        /**
         * Only history entries of these two types become list rows in toAdapterItems; entries of
         * any other type are dropped.
         */
        private val SUPPORTED_ITEM_TYPES = listOf(
            BrowsingHistoryItemType.ShoppingAvailable,
            BrowsingHistoryItemType.CatalogRequest
        )
    }

    private val appEnvironmentPreferences: AppEnvironmentPreferences = AppEnvironmentPreferences(app)

    private val viewModePreferences: ViewModePreferences =
        ViewModePreferences(app)

    private val browsingHistoryPreferences: BrowsingHistoryPreferences =
        BrowsingHistoryPreferences(app)

    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(app)

    /**
     * These flags are shared with the fragment through the getters below. In this class only
     * refreshFlag is written, by markRefresh.
     */
    private val refreshFlag = AtomicBoolean(false)
    private val loadingFlag = AtomicBoolean(false)
    private val reloadFlag = AtomicBoolean(false)
    private var loadJob: Job? = null

    /** Page State */
    private val pageState = MutableLiveData<ListState>()
    val pageStateLiveData: LiveData<ListState> = pageState.toLiveData()

    /** Actions */
    private val actionChannel = Channel<DeleteResult>(Channel.RENDEZVOUS)
    private val actionFlow = actionChannel.receiveAsFlow()
    fun getActionFlow(): Flow<DeleteResult> = actionFlow

    /** Loading */
    private val loading = MutableLiveData(false)
    fun getLoadingFlag(): AtomicBoolean = loadingFlag

    val loadingLiveData: LiveData<Boolean> = loading.toLiveData()

    /** Items */
    private val items = MutableLiveData<List<BrowsingHistoryItemAdapterItem>?>()
    val itemsLiveData: LiveData<List<BrowsingHistoryItemAdapterItem>?> = items.toLiveData()

    /** App Config */
    private val appInfoConfig = MutableLiveData<AppInfoConfigResponse>()
    val appInfoConfigLiveData: LiveData<AppInfoConfigResponse> = appInfoConfig.toLiveData()

    // Start off with an empty request parameter
    private var itemListParam = BrowsingHistoryItemListParam()

    // Response from BrowsingHistory API
    private var itemListResponse: BrowsingHistoryItemListResponse? = null

    /**
     * Read on every access, so a sort changed in preferences is used by the next
     * buildItemListParam call.
     */
    private val currentSort: BrowsingHistorySort get() = browsingHistoryPreferences.sort

    val viewMode: ViewMode
        get() = viewModePreferences
            .getViewMode(ViewModePreferences.Screen.ALL)

    val disclaimerState: ShippingDisclaimerState
        get() = shippingDisclaimerPreferences.getDisclaimerState(
            ShippingDisclaimerPreferences.Screen.ALL
        )

    fun getItemListResponse(): BrowsingHistoryItemListResponse? = itemListResponse

    /**
     * Returns null when the app-scope entry point lookup throws or when no LoginState is provided.
     * Callers must handle the absent LiveData.
     */
    fun getLoginStateLiveData(): ObserveOnlyLiveData<Boolean>? {
        return runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider()[LoginState::class.java]
        }.getOrNull()?.isLogin
    }

    fun getConnectivityLiveData(): LiveData<Boolean>? {
        return runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider()[ConnectivityState::class.java]
        }.getOrNull()?.isNetworkConnected
    }

    fun getRefreshFlag(): AtomicBoolean = refreshFlag

    fun getReloadFlag(): AtomicBoolean = reloadFlag

    /**
     * Grid mode fits as many 172dp cells as the real screen width allows, rounded down. For
     * example, 1080 px divided by a 516 px cell gives 2 columns. List mode reads a fixed count
     * from resources.
     */
    fun getSpanCount(): Int {
        val app = getApplication<Application>()
        return when (viewMode) {
            ViewMode.Grid -> Math.floor(
                (
                    DeviceUtil.getScreenRealSize(app).x /
                        ViewUtil.dpToPx(172f)
                    ).toDouble()
            ).toInt()

            ViewMode.List -> app.resources.getInteger(R.integer.span_count_list_view)
        }
    }

    fun setItemListParam(param: BrowsingHistoryItemListParam) {
        itemListParam = param
    }

    fun setItemListResponse(response: BrowsingHistoryItemListResponse?) {
        itemListResponse = response
    }

    fun markRefresh() {
        refreshFlag.set(true)
    }

    /**
     * Turns the adapter position into a 1-based grid cell for the transition tracking. With 2
     * columns, position 5 gives row 5/2+1 = 3 and column 5%2+1 = 2. Nothing opens if the fragment
     * has no context, no ItemNavigator is registered, or it builds no intent.
     */
    fun onItemClick(fragment: CoreFragment, item: BrowsingHistoryItemAdapterItem.Item, position: Int) {
        val itemDetails = item.data
        val spanCount = getSpanCount()
        val row = position.div(spanCount).plus(1)
        val column = position.rem(spanCount).plus(1)
        val transitionParam = createTransitionTrackingParam(row, column)
        val context = fragment.context ?: return

        val itemNavigator = navigatorFactory.get(ItemNavigator::class.java)
        val intent = itemNavigator?.createIntent(
            context,
            ItemNavigatorParam.Builder()
                .shopId(itemDetails.shopId?.toLong())
                .itemId(itemDetails.itemId?.toLong())
                .itemUrl(itemDetails.itemUrl)
                .entryPoint(ItemNavigator.EntryPoint.BrowsingHistoryItem)
                .transitionTrackingParam(transitionParam)
                .build()
        ) ?: return

        fragment.startActivity(intent)
    }

    /**
     * The cache is checked with a default parameter, not with the current itemListParam. A valid
     * cache with rows already shown only records a page view. A valid cache with no rows loads
     * without clearing. An invalid cache, or a check that throws and so yields null, triggers a
     * clearing load.
     */
    fun checkCacheAndLoad() {
        viewModelScope.launch {
            val isCacheValidState = runCatching {
                browsingHistoryRepository.isCacheValid(TAG, BrowsingHistoryItemListParam())
            }.getOrNull()

            when (isCacheValidState) {
                CacheState.Valid -> {
                    if (!items.value.isNullOrEmpty()) {
                        trackPageView()
                    } else {
                        loadItems(false)
                    }
                }
                else -> {
                    loadItems(true)
                }
            }
        }
    }

    /**
     * Requests the list using the current param with the current sort. The third repository
     * argument passes clear through. Results go into items, pageState and itemListResponse. Only
     * one job runs at a time.
     */
    fun loadItems(clear: Boolean) {
        // While a load is still running, only a clearing load may replace it.
        if (loadJob?.isActive == true && !clear) {
            return
        }

        // Cancel the existing job if it is active.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }

        if (clear) {
            // A clearing load always restarts at page 1 and stores the current sort in
            // itemListParam.
            itemListParam = buildItemListParam().edit().page(1).build()
        }

        loading.value = true
        loadJob = viewModelScope.launch {
            try {
                val response = browsingHistoryRepository.getItemBrowsingHistory(
                    TAG,
                    buildItemListParam(),
                    clear
                )
                // Loading is turned off before the response is examined, so the spinner stops on
                // success and on API errors alike.
                loading.coSet(false)

                // On a clearing load, old rows are dropped only after the response arrives, so the
                // previous list stays visible while the request runs.
                if (clear) {
                    setItemListResponse(null)
                    items.coSet(null)
                }

                if (response != null && response.error == null) {
                    setItemListResponse(response)
                    // Dummy blocks are filtered out so that only real rows are compared with the
                    // new response. The comparison needs a non-null current list whose rows match
                    // the converted response element by element, in the same order.
                    val current = itemsLiveData.value?.filterIsInstance<BrowsingHistoryItemAdapterItem.Item>().orEmpty()
                    val mismatch = toAdapterItems(response)
                    val different = itemsLiveData.value != null && current.toTypedArray()
                        .contentDeepEquals(mismatch.toTypedArray())

                    // Rows are replaced, re-padded for the current span count, only when the
                    // comparison fails. An identical response leaves the LiveData untouched, so
                    // observers are not notified again.
                    if (!different) {
                        items.coSet(padItems(mismatch))
                    }

                    // A use-off status from the server wins over any rows. Otherwise the state
                    // follows whether the item list, which includes dummy padding, is empty.
                    pageState.value = when {
                        response.itemStatus == BrowsingHistoryItemListStatus.BrowsingHistoryUseOffState ->
                            ListState.Disabled

                        !itemsLiveData.value.isNullOrEmpty() -> ListState.Success

                        else -> ListState.NoItem
                    }
                } else {
                    // A null response or one carrying an error ends here. Only an error that
                    // reports maintenance gives Maintenance; everything else is Error.
                    pageState.coSet(
                        if (response?.error?.isMaintenance() == true) {
                            ListState.Maintenance
                        } else {
                            ListState.Error
                        }
                    )
                }
            } catch (e: Exception) {
                // A thrown exception is handled like an error response. Its maintenance flag is
                // read through ErrorParser.
                loading.coSet(false)

                if (clear) {
                    setItemListResponse(null)
                    items.coSet(null)
                }

                pageState.coSet(
                    if (ErrorParser.parseAPIError(e).isMaintenanceError()) {
                        ListState.Maintenance
                    } else {
                        ListState.Error
                    }
                )
            }
        }
        // The completion handler fires once the job ends, whether it finished normally, failed, or
        // was cancelled by a later clearing load, so every started load records one page view.
        loadJob?.invokeOnCompletion {
            trackPageView()
        }
    }

    /**
     * Clears the rows, the response and the paging without starting a load. The next loadItems
     * call begins from page 1.
     */
    fun resetPaging() {
        items.value = null
        setItemListResponse(null)
        setItemListParam(buildItemListParam().edit().page(1).build())
    }

    /**
     * Re-pads the current real rows for the current span count, for instance after the view mode
     * changes the column count. The list is posted only when the padded size differs from the
     * shown size. A page view is recorded in every case.
     */
    fun updateItems() {
        val items: List<BrowsingHistoryItemAdapterItem> = padItems(
            ArrayList(itemsLiveData.value?.filterIsInstance<BrowsingHistoryItemAdapterItem.Item>().orEmpty())
        )
        if (items.size != (this.items.value?.size ?: 0)) {
            this.items.value = items
        }
        trackPageView()
    }

    @VisibleForTesting
    fun padItems(
        items: ArrayList<BrowsingHistoryItemAdapterItem>
    ): List<BrowsingHistoryItemAdapterItem> {
        // Adds just enough DummyBlock entries to fill the last row, numbered from 0. With a span
        // count of 3 and 7 items, (3 - 7 % 3) % 3 = 2 blocks are added. With 6 items, the outer
        // modulo turns 3 into 0. An empty list gets none. The given list is changed in place and
        // returned. A span count of zero would make the modulo throw.
        for (i in 0 until (getSpanCount() - items.size % getSpanCount()) % getSpanCount()) {
            items.add(BrowsingHistoryItemAdapterItem.DummyBlock(i))
        }
        return items
    }

    @VisibleForTesting
    fun toAdapterItems(
        response: BrowsingHistoryItemListResponse
    ): ArrayList<BrowsingHistoryItemAdapterItem> {
        // Returns an empty list when the response lacks valid data or has no items. Otherwise it
        // keeps the non-null entries of a supported type in response order. The map is used only
        // for its add side effect.
        return ArrayList<BrowsingHistoryItemAdapterItem>().apply {
            if (response.hasValidData()) {
                response.items?.filterNotNull()?.filter {
                    it.itemType in SUPPORTED_ITEM_TYPES
                }?.map {
                    add(BrowsingHistoryItemAdapterItem.Item(it))
                }
            }
        }
    }

    /*
    |--------------------------------------------------------------------------
    | Tracking
    |--------------------------------------------------------------------------
    */

    @VisibleForTesting
    fun trackPageView() {
        // The referrer is updated after the send returns, so the page view itself is sent with the
        // referrer that was in place before.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer("ashiato", "top_item")
        }
    }

    fun trackDelete(deletedCount: Int) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createDeleteTrackingParam(deletedCount))
        }
    }

    fun trackEdit() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createEditTrackingParam())
        }
    }

    fun trackSelectAll() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createSelectAllTrackingParam())
        }
    }

    fun trackSortOption() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createSortTrackingParam())
            // Unlike the page-view referrer, this one is built with a null section.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "sortoption")
        }
    }

    @VisibleForTesting
    fun createPageViewTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = "ashiato"
            page = "top_item"
            // reslayout follows the view mode in force when the event is built. sort and itemnum
            // go into the custom parameters. itemnum comes from the last stored response, which is
            // null after a clearing reset until the next successful response.
            putIfExists("reslayout", viewMode.trackingValue)
            customParameter {
                putIfExists("sort", currentSort.trackingValue)
                putIfExists("itemnum", itemListResponse?.itemNum)
            }
        }
    }

    @VisibleForTesting
    fun createEditTrackingParam(): TrackingParam {
        return trackingParam {
            acc = 101
            aid = 1
            eventType = EventType.Click
            section = "ashiato"
            page = "top_item"
            targetElement = "bh_edit.Tap"
        }
    }

    @VisibleForTesting
    fun createDeleteTrackingParam(deletedCount: Int): TrackingParam {
        return trackingParam {
            acc = 101
            aid = 1
            eventType = EventType.Click
            section = "ashiato"
            page = "top_item"
            targetElement = "bh_delete.Tap"
            customParameter {
                // The count is sent as a string.
                putIfExists("bh_deletenum", deletedCount.toString())
            }
        }
    }

    @VisibleForTesting
    fun createSelectAllTrackingParam(): TrackingParam {
        return trackingParam {
            acc = 101
            aid = 1
            eventType = EventType.Click
            section = "ashiato"
            page = "top_item"
            targetElement = "bh_selectall.Tap"
        }
    }

    @VisibleForTesting
    fun createSortTrackingParam(): TrackingParam {
        // Only the event type and page are set here. No section is given, unlike the other
        // builders.
        return trackingParam {
            eventType = EventType.PageView
            page = "sortoption"
        }
    }

    @VisibleForTesting
    fun createTransitionTrackingParam(
        row: Int,
        column: Int
    ): TrackingParam {
        // targetPosition carries the 1-based row and column computed in onItemClick. The referrer
        // and target element are built from the same section and page strings as the page view.
        return transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click
            referrer =
                TrackingUtil.createReferrer("ashiato", "top_item")
            targetPosition = intArrayOf(row, column)
            targetElement =
                TrackingUtil.createTargetElement(
                    "ashiato",
                    "top_item",
                    ActionType.Open.value
                )
            putIfExists("reslayout", viewMode.trackingValue)
        }
    }

    /**
     * Returns a copy of the stored param with the current sort applied. The stored itemListParam
     * is not changed; only the callers that assign the result keep it.
     */
    fun buildItemListParam(): BrowsingHistoryItemListParam {
        itemListParam.edit().apply {
            sort(currentSort)
        }.build().let {
            return it
        }
    }

    /**
     * A failing or null config fetch is ignored, and appInfoConfigLiveData keeps its previous
     * value.
     */
    fun fetchAppInfoConfig() {
        viewModelScope.launch {
            val response = runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(
                        appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint
                    ),
                    false
                )
            }.getOrNull()

            response?.let {
                appInfoConfig.coSet(it)
            }
        }
    }

    fun setDisclaimerState(value: ShippingDisclaimerState) {
        shippingDisclaimerPreferences.setDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL, value)
    }

    fun deleteItems(items: List<BrowsingHistoryItemAdapterItem>, isDeleteAll: Boolean) {
        viewModelScope.launch {
            // Dummy padding blocks are skipped, so only real rows are sent. The id strings become
            // Long values and stay null when absent.
            val deleteItemList = items.filterIsInstance<BrowsingHistoryItemAdapterItem.Item>().map {
                BrowsingHistoryDeleteItem(
                    it.data.itemId?.toLong(),
                    it.data.shopId?.toLong(),
                    it.data.shopUrl
                )
            }
            val param = BrowsingHistoryDeleteParam(
                historyType = BrowsingHistoryType.Item,
                items = deleteItemList,
                isDeleteAll = isDeleteAll
            )
            try {
                // If the delete throws, the list is not reloaded, no delete tracking is sent, and
                // only an Error result is emitted.
                browsingHistoryRepository.deleteItemBrowsingHistory(param)
                setItemListParam(buildItemListParam().edit().page(1).build())
                // The reload runs in its own job, so the Success result below is sent without
                // waiting for the new list.
                loadItems(true)
                trackDelete(deleteItemList.size)
                // The reported count is the number of real rows passed in, even when isDeleteAll
                // is set.
                actionChannel.send(DeleteResult.Success(deleteItemList.size))
            } catch (e: Exception) {
                actionChannel.send(DeleteResult.Error(e))
            }
        }
    }

    /**
     * Final outcome of a load, as set by loadItems.
     */
    sealed class ListState {
        /**
         * Set when the server reports that browsing history use is off, whatever rows are present.
         */
        data object Disabled : ListState()

        /** Error / No Data */
        data object Error : ListState()

        /** Maintenance */
        data object Maintenance : ListState()

        /** No Items */
        data object NoItem : ListState()

        /**
         * Set when the list holds at least one entry after a successful response; dummy blocks
         * count as entries.
         */
        data object Success : ListState()
    }

    /**
     * Emitted once per deleteItems call through getActionFlow.
     */
    sealed class DeleteResult {
        data class Success(val deletedCount: Int = 0) : DeleteResult()
        data class Error(val error: Exception) : DeleteResult()
    }
}

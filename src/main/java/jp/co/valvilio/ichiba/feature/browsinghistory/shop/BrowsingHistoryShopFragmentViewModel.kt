/*
 * Backs a screen that lists shops from the user's browsing history: it loads them through the
 * repository, turns the response into adapter items and publishes state, loading and items as
 * LiveData for the fragment. `param`, `lastResponse` and the item list are shared by loading,
 * deleting and paging. `checkCacheAndLoad` chooses between a forced reload, a plain load or only a
 * page-view event. Every finished or cancelled `loadItems` job sends page-view tracking. Deleting
 * sends the delete request, resets to page 1 and forces a reload. One-off results reach the view
 * through `eventFlow`.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.shop

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.browsinghistory.BrowsingHistoryPreferences
import jp.co.valvilio.ichiba.feature.browsinghistory.shop.recyclerview.BrowsingHistoryShopAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistoryType
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteItem
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListStatus
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShop
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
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
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.floor

/**
 * Both `popupMenu` and `sessionManager` are public, so the fragment can reach them through this
 * ViewModel; the other dependencies stay private.
 */
internal class BrowsingHistoryShopFragmentViewModel(
    app: Application,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val trackingRepository: TrackingRepository,
    private val navigatorFactory: NavigatorFactory,
    val popupMenu: PopupMenu,
    val sessionManager: SessionManager,
) : CoreViewModel(app) {

    internal companion object {
        val TAG: String = BrowsingHistoryShopFragmentViewModel::class.java.simpleName
    }

    /**
     * Holds the latest load coroutine, so `loadItems` can skip an unforced call while one is
     * running, or cancel it on a forced call.
     */
    private var loadJob: Job? = null

    private val viewModePreferences: ViewModePreferences = ViewModePreferences(app)
    private val browsingHistoryPreferences: BrowsingHistoryPreferences = BrowsingHistoryPreferences(app)

    /**
     * AtomicBoolean lets these flags be set and read from different threads without extra locking;
     * `requestRefresh` sets `refreshRequested`.
     */
    val refreshRequested = AtomicBoolean(false)
    val loadingFlag = AtomicBoolean(false)
    val pagingFlag = AtomicBoolean(false)

    /**
     * Each private MutableLiveData is written only inside this class, while observers get the
     * read-only view declared beside it.
     */
    private val stateData = MutableLiveData<State>()
    val state: LiveData<State> = stateData.toLiveData()

    private val loadingData = MutableLiveData(false)
    val isLoading = loadingData.toLiveData()

    private val itemsData = MutableLiveData<List<BrowsingHistoryShopAdapterItem>?>()
    val items = itemsData.toLiveData()

    /**
     * Current list request; `resetPaging`, `deleteItems` and `checkCacheAndLoad` reset its page to
     * 1, and `buildParam` lays the current sort over it each time a request is built.
     */
    var param: BrowsingHistoryShopListParam = BrowsingHistoryShopListParam()

    /**
     * Read from preferences on every access, so a sort changed elsewhere takes effect on the next
     * `buildParam` without any extra call.
     */
    private val sort: BrowsingHistorySort
        get() = browsingHistoryPreferences.sort

    val viewMode: ViewMode
        get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    /**
     * List mode gives one column; grid mode fits as many 125dp cells as the real screen width
     * allows, rounded down, e.g. 1080px wide at density 3 (375px per cell) gives floor(2.88) = 2,
     * and a screen narrower than one cell gives 0.
     */
    val columnCount: Int
        get() {
            return when (viewMode) {
                ViewMode.List -> 1
                ViewMode.Grid -> {
                    val itemSizeDp = 125f
                    val itemSizePx = ViewUtil.dpToPx(itemSizeDp)
                    val screenWidth = DeviceUtil.getScreenRealSize(getApplication<Application>()).x
                    floor((screenWidth / itemSizePx).toDouble()).toInt()
                }
            }
        }

    /**
     * The entry point is looked up again on each read, and if the lookup throws, runCatching turns
     * that into null instead of a crash; `isNetworkConnected` below works the same way.
     */
    val isLogin: ObserveOnlyLiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(LoginState::class.java)
        }.getOrNull()?.isLogin

    val isNetworkConnected: LiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    /**
     * Last successful response, used for the item count in page-view tracking; `resetPaging` and
     * forced loads clear it to null.
     */
    var lastResponse: BrowsingHistoryShopListResponse? = null

    /**
     * An unbuffered Channel makes `send` suspend until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val commandChannel = Channel<Event>()
    val eventFlow: Flow<Event> = commandChannel.receiveAsFlow()

    /**
     * The tracked position is 1-based (adapter position 0 is sent as 1), and tracking goes out
     * before the context check, so it is sent even when the fragment has no context; if no
     * navigator or intent exists, nothing opens.
     */
    fun onShopClick(fragment: CoreFragment, data: BrowsingHistoryShopAdapterItem.Shop, position: Int) {
        val item = data.data
        sendShopClickTracking(item, position + 1)

        val context = fragment.context ?: return
        navigatorFactory.get(ShopNavigator::class.java)?.run {
            val param = ShopNavigatorParam(
                entryPoint = Node.ShopTop,
                shopId = item.shopId?.toLong(),
                shopName = item.shopName,
                shopUrl = item.url
            )
            createIntent(context, param)?.run { fragment.startActivity(this) }
        }
    }

    fun requestRefresh() {
        refreshRequested.set(true)
    }

    /**
     * Setting items to null makes the next `loadItems` treat its result as a first load, so the
     * list is always replaced.
     */
    fun resetPaging() {
        itemsData.value = null
        lastResponse = null

        param = buildParam()
            .edit()
            .page(1)
            .build()
    }

    fun sendDeleteTracking(deletedCount: Int) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createDeleteTrackingParam(deletedCount))
        }
    }

    fun sendEditTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createEditTrackingParam())
        }
    }

    fun sendShopClickTracking(item: BrowsingHistoryShop, position: Int) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createShopClickTrackingParam(item, position))
        }
    }

    /**
     * The referrer is updated inside the same coroutine, only after the page-view send has
     * returned.
     */
    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                ssc = "ashiato",
                pgn = "shop",
            )
        }
    }

    fun sendSelectAllTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createSelectAllTrackingParam())
        }
    }

    fun sendSortTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createSortTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(ssc = null, pgn = "sortoption")
        }
    }

    /**
     * A null `shops` list yields an empty list, and null entries are dropped, so every result is a
     * Shop item.
     */
    @VisibleForTesting
    internal fun toAdapterItems(response: BrowsingHistoryShopListResponse): List<BrowsingHistoryShopAdapterItem> {
        return response.shops
            ?.filterNotNull()
            ?.map { shopResponse ->
                BrowsingHistoryShopAdapterItem.Shop(shopResponse)
            }
            ?: emptyList()
    }

    /**
     * Sends the number of deleted shops as a string custom parameter, next to the fixed section,
     * page and target element.
     */
    @VisibleForTesting
    internal fun createDeleteTrackingParam(deletedCount: Int): TrackingParam {
        return trackingParam {
            acc = 101
            aid = 1
            eventType = EventType.Click
            section = "ashiato"
            page = "shop"
            targetElement = "bh_delete.Tap"
            customParameter {
                putIfExists("bh_deletenum", deletedCount.toString())
            }
        }
    }

    @VisibleForTesting
    internal fun createEditTrackingParam(): TrackingParam {
        return trackingParam {
            acc = 101
            aid = 1
            eventType = EventType.Click
            section = "ashiato"
            page = "shop"
            targetElement = "bh_edit.Tap"
        }
    }

    @VisibleForTesting
    internal fun createShopClickTrackingParam(item: BrowsingHistoryShop, position: Int): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            url = item.url
            targetElement = TrackingUtil.createTargetElement(
                ssc = "ashiato",
                pgn = "shop",
                action = ActionType.Open.value,
                target = "ShopTop",
            )
            targetPosition = intArrayOf(position)
        }
    }

    /**
     * The layout value sits at the top level while sort and item count go in custom parameters;
     * the item count is taken from `lastResponse`, so it reflects the latest successful load.
     */
    @VisibleForTesting
    internal fun createPageViewTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = "ashiato"
            page = "shop"
            putIfExists("reslayout", viewMode.trackingValue)
            customParameter {
                putIfExists("sort", sort.trackingValue)
                putIfExists("itemnum", lastResponse?.itemNum)
            }
        }
    }

    @VisibleForTesting
    internal fun createSelectAllTrackingParam(): TrackingParam {
        return trackingParam {
            acc = 101
            aid = 1
            eventType = EventType.Click
            section = "ashiato"
            page = "shop"
            targetElement = "bh_selectall.Tap"
        }
    }

    /**
     * Unlike the other page-level events, this sets only the page and no section.
     */
    @VisibleForTesting
    internal fun createSortTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            page = "sortoption"
        }
    }

    /**
     * Only Shop items become delete entries, with `itemId` left null and `shopUrl` sent as the
     * shop code.
     */
    fun deleteItems(items: List<BrowsingHistoryShopAdapterItem>, isDeleteAll: Boolean) {
        viewModelScope.launch {
            val deleteList = items.filterIsInstance<BrowsingHistoryShopAdapterItem.Shop>()
                .map {
                    val item = it.data
                    BrowsingHistoryDeleteItem(
                        itemId = null,
                        shopId = item.shopId?.toLong(),
                        shopCode = item.shopUrl,
                    )
                }

            val deleteParam = BrowsingHistoryDeleteParam(
                historyType = BrowsingHistoryType.Shop,
                items = deleteList,
                isDeleteAll = isDeleteAll,
            )

            // The Success event is sent once `loadItems` has started the reload, not once the
            // reload has finished; if the delete call throws, neither reload nor delete tracking
            // happens and only an Error event is sent.
            try {
                browsingHistoryRepository.deleteShopBrowsingHistory(deleteParam)

                // reload data
                param = buildParam()
                    .edit()
                    .page(1)
                    .build()

                loadItems(true)

                sendDeleteTracking(deleteList.size)
                commandChannel.send(Event.Success(deletedCount = deleteList.size))
            } catch (e: Exception) {
                commandChannel.send(Event.Error(error = e))
            }
        }
    }

    /**
     * Returns a copy of `param` with the current sort and does not store it; callers assign the
     * result back when it should persist.
     */
    fun buildParam(): BrowsingHistoryShopListParam {
        return param.edit()
            .sort(sort)
            .build()
    }

    /**
     * An unforced call while a load is active returns at once; a forced call cancels the active
     * job and starts a new one with `forceRefresh` set.
     */
    fun loadItems(force: Boolean) {
        // Do not load if currently loading and not forced
        if (loadJob?.isActive == true && !force) return

        // cancel current coroutine
        loadJob?.takeIf { it.isActive }?.cancel()

        // postValue applies the loading flag asynchronously on the main thread, so it can be
        // called from any thread.
        loadingData.postValue(true)

        loadJob = viewModelScope.launch {
            try {
                val response = browsingHistoryRepository.getShopBrowsingHistory(
                    tag = TAG,
                    param = buildParam(),
                    forceRefresh = force,
                )

                // hide loader
                loadingData.coSet(false)

                // Clearing both before the new data is stored means a forced load never keeps
                // items from an earlier request.
                if (force) {
                    lastResponse = null

                    // clear data before storing new response
                    itemsData.coSet(null)
                }

                // A null response or one carrying an error sets Maintenance or Error and stops
                // early; `lastResponse` and items keep their old values unless the forced branch
                // above already cleared them.
                val error = response?.error
                if (response == null || error != null) {
                    stateData.value = when {
                        error?.isMaintenance() == true -> State.Maintenance
                        else -> State.Error
                    }
                    return@launch
                }

                // Save response for later use
                lastResponse = response

                // Shop items already shown are compared, element by element through their equals,
                // with the new list, e.g. the same shops in the same order post no new value and
                // observers are not notified again.
                val previousShops = items.value
                    ?.filterIsInstance<BrowsingHistoryShopAdapterItem.Shop>()
                    .orEmpty()

                val list = toAdapterItems(response)

                // Update data only on first load or when the result changed
                if (items.value == null || !previousShops.toTypedArray()
                        .contentDeepEquals(list.toTypedArray())
                ) {
                    itemsData.coSet(list)
                }

                // Disabled wins whenever history use is switched off; otherwise the state is
                // chosen from `items.value` after the possible update above, giving NoItem for a
                // null or empty list.
                val newState = when (response.itemStatus) {
                    BrowsingHistoryItemListStatus.BrowsingHistoryUseOffState -> State.Disabled
                    else -> if (items.value.isNullOrEmpty()) State.NoItem else State.Success
                }

                stateData.coSet(newState)
            } catch (e: Exception) {
                // hide loader
                loadingData.coSet(false)

                if (force) {
                    lastResponse = null
                    // clear data
                    itemsData.coSet(null)
                }

                // The exception is parsed into an API error so that maintenance can be told apart
                // from other failures.
                val exception = ErrorParser.parseAPIError(e)
                stateData.coSet(if (exception.isMaintenanceError()) State.Maintenance else State.Error)
            }
        }.apply {
            // invokeOnCompletion runs whether the job succeeds, fails or is cancelled, so even a
            // load cancelled by a forced one still sends page-view tracking.
            invokeOnCompletion { sendPageViewTracking() }
        }
    }

    /**
     * The cache is checked with a default param, not the current one; if the check throws, the
     * status is null and is treated like an expired cache, so a forced reload from page 1 follows.
     */
    fun checkCacheAndLoad() {
        viewModelScope.launch {
            val status = runCatching {
                browsingHistoryRepository.isCacheValid(
                    tag = TAG,
                    param = BrowsingHistoryShopListParam(),
                )
            }.getOrNull()

            // Refresh list when cache expiring or expire
            if (status != CacheState.Valid) {
                param = buildParam()
                    .edit()
                    .page(1)
                    .build()

                loadItems(true)
            } else {
                // With a valid cache and no items, an unforced load runs, which may be served from
                // cache; with items already present, only the page view is tracked.
                if (itemsData.value.isNullOrEmpty()) {
                    loadItems(false)
                } else {
                    // loadItems sends this itself when it completes
                    sendPageViewTracking()
                }
            }
        }
    }

    /**
     * Screen states published through `state`; Disabled comes from the response's item status, and
     * NoItem comes from an empty item list.
     */
    sealed class State {
        data object NoItem : State()
        data object Maintenance : State()
        data object Disabled : State()
        data object Error : State()
        data object Success : State()
    }

    /**
     * One-off results of a delete, sent through the channel; Success carries how many shop entries
     * were sent for deletion.
     */
    sealed class Event {
        data class Success(val deletedCount: Int = 0) : Event()
        data class Error(val error: Exception) : Event()
    }
}

/*
 * Backs the bookmarked-items screen by loading the items of the chosen bookmark list page by page
 * and exposing them to the UI, together with a list state, a loading flag and one-off sync
 * results. refreshList is the central path: it resolves the member's prefecture, picks the
 * bookmark list stored in preferences (or a default one), then requests items with listParam. The
 * offset in listParam advances by the number of items held, so a non-forced call appends the next
 * page and a forced call starts again from zero. Delete, move and memo results either edit the
 * held items or trigger a forced reload. Sort, view mode and shipping disclaimer state live in
 * preferences, and tracking events are built from them plus the item count and grid position.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.core.content.res.ResourcesCompat
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.bookmark.BookmarkPreferences
import jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview.BookmarkItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveParam
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigatorResult
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BookmarkListDefaults
import dagger.hilt.android.EntryPointAccessors
import unnamed.IntegerResIds
import unnamed.StringResources2
import unnamed.longLabelRes
import unnamed.shortLabelRes
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.floor

/**
 * The repositories do all network and cache work; the Application is used for the preference
 * wrappers, for resources, and for the Hilt entry point lookups of app-scope state.
 */
class BookmarkItemFragmentViewModel(
    app: Application,
    val popupMenu: PopupMenu,
    val navigatorFactory: NavigatorFactory,
    val sessionManager: SessionManager,
    private val bookmarkRepository: BookmarkRepository,
    private val memberRepository: MemberRepository,
    private val configRepository: ConfigRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object {
        /**
         * Passed as the first argument of every bookmarkRepository list and cache-check call in
         * this class; the delete and move calls do not take it.
         */
        val TAG = BookmarkItemFragmentViewModel::class.java.simpleName
    }

    /**
     * None of these wrappers hold values in the view model, so the sort and viewMode getters read
     * preferences again on every access.
     */
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)
    private val viewModePreferences = ViewModePreferences(app)
    private val bookmarkPreferences = BookmarkPreferences(app)
    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(app)

    val pendingFlag = AtomicBoolean(false)

    // flag whether Item Memo is updated
    private val memoUpdated = AtomicBoolean(false)

    val reloadFlag = AtomicBoolean(false)

    /**
     * Set to true only by markSortRequested; nothing in this class clears it again.
     */
    val sortRequested = AtomicBoolean(false)

    /**
     * Set to NoItem, Success, Error or Maintenance by refreshList, and to NoItem by deleteItems
     * and removeItem when they leave the list empty.
     */
    private val mutableState = MutableLiveData<ListState>()

    val state = mutableState.toLiveData()

    private val loadingState = MutableLiveData(false)

    val loadingStateData = loadingState.toLiveData()

    /**
     * With the default rendezvous capacity and DROP_OLDEST, send never suspends and only the
     * newest unread result is kept, so a result that is not collected in time is replaced by the
     * next one.
     */
    private val events = Channel<SyncResult>(onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val eventFlow = events.receiveAsFlow()

    /**
     * BFFError carries an error reported inside a response body, and Error carries a thrown
     * exception; in this class only deleteItems sends to the channel.
     */
    sealed class SyncResult {
        data class BFFError(val error: BFFFeatureError?) : SyncResult()
        data class Error(val error: Exception) : SyncResult()
        data object Success : SyncResult()
    }

    /**
     * Maintenance is chosen over Error whenever either the response error or the parsed exception
     * reports maintenance.
     */
    sealed class ListState {
        data object Error : ListState()
        data object Maintenance : ListState()
        data object NoItem : ListState()
        data object Success : ListState()
    }

    // internal state
    var listResponse: BookmarkItemListResponse? = null
        private set

    /**
     * Holds the latest load so refreshList can ignore overlapping non-forced calls and cancel a
     * running load when a forced one starts.
     */
    private var refreshJob: Job? = null

    // The current sort is always applied when the param is read
    var listParam: BookmarkItemListParam = BookmarkItemListParam.Builder()
        .sort(sort)
        .offset(0)
        .ncpPointFlag(true)
        .isCouponRequested(true)
        .build()
        get() = field.edit()
            .sort(sort)
            .build()

    // item list
    private val items = MutableLiveData<List<BookmarkItemAdapterItem>?>()
    /**
     * Null means nothing is loaded or the items were cleared, while an empty list means a load
     * returned no items; refreshList relies on this difference when it decides whether to append.
     */
    val itemsData = items.toLiveData()

    // Selected list
    private val selectedList = MutableLiveData<BookmarkItemListData>()
    /**
     * Holds the bookmark list whose items are shown, as chosen by refreshList;
     * refreshIfListChanged compares its id against the id stored in preferences.
     */
    val selectedListData = selectedList.toLiveData()

    private val appInfoConfig = MutableLiveData<AppInfoConfigResponse>()

    val appInfoConfigData = appInfoConfig.toLiveData()

    /**
     * Read from preferences on each access, so listParam, sortOption and page-view tracking always
     * use the most recently stored sort.
     */
    val sort: BookmarkItemSort get() = bookmarkPreferences.getItemSort()

    /**
     * Always describes UpdateDateDesc, whatever sort is stored.
     */
    val defaultSortOption: SortButton.SortOption get() {
        val sorts: BookmarkItemSort = BookmarkItemSort.UpdateDateDesc
        return SortButton.SortOption(sorts.shortLabelRes(), sorts.longLabelRes(), sorts)
    }

    val sortOption: SortButton.SortOption get() {
        val sorts: BookmarkItemSort = sort
        return SortButton.SortOption(sorts.shortLabelRes(), sorts.longLabelRes(), sorts)
    }

    /**
     * Builds a new list on each access, in this fixed order, with both label resources for each
     * sort.
     */
    val sortOptions: ArrayList<SortButton.SortOption>
        get() {
            val allSorts = listOf<BookmarkItemSort>(
                BookmarkItemSort.UpdateDateDesc,
                BookmarkItemSort.RegisterDateDesc,
                BookmarkItemSort.RegisterDateAsc,
                BookmarkItemSort.PriceAsc,
                BookmarkItemSort.PriceDesc
            )
            return ArrayList(allSorts.map { SortButton.SortOption(it.shortLabelRes(), it.longLabelRes(), it) })
        }

    /**
     * Always uses the ALL screen key, so the stored mode is shared with every other user of that
     * key.
     */
    val viewMode: ViewMode get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    /**
     * Always describes List; the !! throws if the drawable resource cannot be loaded.
     */
    val listViewModeOption: ViewModeButton.ViewModeOption get() {
        val app = getApplication<Application>()
        val mode: ViewMode = ViewMode.List
        val drawable: Drawable = ResourcesCompat.getDrawable(app.resources, mode.imageResources, null)!!
        return ViewModeButton.ViewModeOption(drawable, mode)
    }

    /**
     * Uses the stored view mode, so it describes List whenever List is the mode currently stored.
     */
    val gridViewModeOption: ViewModeButton.ViewModeOption get() {
        val app = getApplication<Application>()
        val drawable: Drawable = ResourcesCompat.getDrawable(app.resources, viewMode.imageResources, null)!!
        return ViewModeButton.ViewModeOption(drawable, viewMode)
    }

    /**
     * Resolves LoginState through the Hilt entry point; any failure in the lookup, or a state of
     * another type, gives null instead of throwing.
     */
    fun hasUserLogin(): ObserveOnlyLiveData<Boolean>? {
        val userState = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java).appScopeStateProvider().get(LoginState::class.java)
        }.getOrDefault(null) as LoginState?
        return userState?.isLogin
    }

    /**
     * Same lookup pattern as hasUserLogin, but for ConnectivityState; it returns null if that
     * state cannot be resolved.
     */
    fun hasNetwork(): LiveData<Boolean>? {
        val connectionState = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java).appScopeStateProvider().get(ConnectivityState::class.java)
        }.getOrDefault(null) as ConnectivityState?
        return connectionState?.isNetworkConnected
    }

    /**
     * List mode takes its column count from a resource. Grid mode fits as many 172dp cells as the
     * real screen width allows, rounded down: on a 1080px-wide screen where 172dp is about 451px,
     * 1080 / 451 ≈ 2.39 gives 2 columns.
     */
    fun getSpanCount(): Int {
        val app = getApplication<Application>()
        val mode = viewMode
        return when (mode) {
            ViewMode.List -> app.resources.getInteger(IntegerResIds.span_count_list_view)
            ViewMode.Grid -> {
                val size = ViewUtil.dpToPx(172f)
                val realSize = DeviceUtil.getScreenRealSize(app)
                floor(realSize.x / size).toInt()
            }
        }
    }

    /**
     * Returns List then Grid, each with its drawable; like the single-option getters, it throws if
     * a drawable is missing.
     */
    fun getViewModeOptions(): ArrayList<ViewModeButton.ViewModeOption> {
        val app = getApplication<Application>()
        val allViewModes = listOf<ViewMode>(ViewMode.List, ViewMode.Grid)
        return ArrayList(allViewModes.map { mode ->
            val drawable: Drawable = ResourcesCompat.getDrawable(app.resources, mode.imageResources, null)!!
            ViewModeButton.ViewModeOption(drawable, mode)
        })
    }

    /**
     * Deletes on the server first and changes the local list only after the server reports no
     * error, so a failed delete leaves the shown items unchanged.
     */
    fun deleteItems(items: List<BookmarkItemAdapterItem>) {
        viewModelScope.launch {
            try {
                // Items without an id are left out of the request, but they are still removed
                // locally and tracked if the call succeeds.
                val sbmItemIds = items.mapNotNull { adapterItem -> adapterItem.bookmark.id }
                val response = bookmarkRepository.deleteBookmarkItem(BookmarkItemDeleteParam(sbmItemIds))

                // An error inside the body ends the coroutine after sending BFFError, with no
                // local removal and no deletion tracking.
                if (response?.body?.itemBookmarkDeleteInfo?.error != null) {
                    val error = response.body?.itemBookmarkDeleteInfo?.error
                    events.send(SyncResult.BFFError(error))
                    return@launch
                }

                // removeAll matches by equality of the adapter items, so only entries equal to the
                // passed items are removed from the current list.
                val list = this@BookmarkItemFragmentViewModel.items.value?.toMutableList()
                list?.removeAll(items)
                this@BookmarkItemFragmentViewModel.items.value = list
                if (this@BookmarkItemFragmentViewModel.items.value.isNullOrEmpty()) {
                    mutableState.value = ListState.NoItem
                }
                events.send(SyncResult.Success)
                // Tracking uses result 1 here and result 0 in the catch block, with one event sent
                // per item that was passed in.
                trackDeletion(items, 1)
            } catch (ex: Exception) {
                events.send(SyncResult.Error(ex))
                trackDeletion(items, 0)
            }
        }
    }

    /**
     * Changes only the local list and sends no request; it sets NoItem when nothing is left or
     * when no list was loaded.
     */
    fun removeItem(item: BookmarkItemAdapterItem) {
        items.value = itemsData.value?.toMutableList()?.also { it.remove(item) }
        if (items.value.isNullOrEmpty()) {
            mutableState.value = ListState.NoItem
        }
    }

    /**
     * Forces a reload when no list is selected yet or when the stored list id differs, for example
     * after the list was switched in preferences.
     */
    fun refreshIfListChanged() {
        val currentListId = selectedListData.value?.listId
        if (currentListId == null || currentListId != bookmarkPreferences.getBookmarkList()) {
            refreshList(true)
        }
    }

    fun refreshIfStale() {
        viewModelScope.launch {
            val cacheState = runCatching {
                // A failed cache check counts as not valid and forces a refresh. A valid cache
                // with items already shown only re-sends page-view tracking, and a valid cache
                // with no items does a non-forced load.
                bookmarkRepository.isCacheValid(TAG, BookmarkItemListParam())
            }.getOrNull()
            if (cacheState != CacheState.Valid) {
                refreshList(true)
            } else {
                if (!itemsData.value.isNullOrEmpty()) {
                    sendPageViewTracking()
                } else {
                    refreshList(false)
                }
            }
        }
    }

    /**
     * A non-forced call is ignored while a load is running, so repeated scroll triggers do not
     * request the same page twice; a forced call cancels the running load instead.
     */
    fun refreshList(forceRefresh: Boolean) {
        if (refreshJob?.isActive == true && !forceRefresh) {
            return
        }
        if (refreshJob?.isActive == true) {
            refreshJob?.cancel()
        }
        // Only a forced load restarts from offset 0; a non-forced call keeps the offset left by
        // the last page and so fetches the next page.
        if (forceRefresh) {
            listParam = listParam.edit()
                .offset(0)
                .build()
        }
        // postValue is used because the flag is raised before the coroutine starts; every
        // completed path inside the coroutine sets it back to false.
        loadingState.postValue(true)

        val job = viewModelScope.launch {
            val memberInfoResponse = runCatching {
                memberRepository.getMemberInformationFromCache(MemberInfoParam(true))
            }.getOrNull()
            // A prefecture code such as "13" becomes 13; a missing member response, a missing code
            // or a code that is not a number falls back to Prefecture.DEFAULT.
            val prefectureId = memberInfoResponse?.basicInfo?.prefectureCode?.toIntOrNull()
                ?: Prefecture.DEFAULT.prefectureId
            listParam = listParam.edit().prefectureId(prefectureId).build()

            val bookmarkListResponse = runCatching {
                bookmarkRepository.getItemBookmarkList(TAG, BookmarkItemListGetParam(), forceRefresh)
            }.getOrNull()
            val list = bookmarkListResponse?.itemBookmarkGetListInfo?.bookmarkItemList

            // Picks the list whose id matches the one stored in preferences; if the lists could
            // not be fetched or none matches, a default list is used.
            val listData = list?.firstOrNull { it.listId == bookmarkPreferences.getBookmarkList() }
                ?: BookmarkListDefaults.createDefaultListData()
            selectedList.coSet(listData)

            listParam = listParam.edit()
                .bookmarkListId(listData.listId)
                .build()

            try {
                val response = bookmarkRepository.getBookmarkItem(TAG, listParam, forceRefresh)
                loadingState.coSet(false)
                val error: BFFFeatureError? = response?.error
                // A forced result replaces rather than extends the list, so the held items and the
                // last response are dropped before anything is appended.
                if (forceRefresh) {
                    listResponse = null
                    items.coSet(null)
                }
                if (response == null || error != null) {
                    mutableState.coSet(if (error?.isMaintenance() == true) ListState.Maintenance else ListState.Error)
                } else {
                    // The offset for the next page becomes the total number of items held: after a
                    // first page of 30 and a second page of 20 it is 50.
                    listResponse = response
                    val currentItems = items.value ?: emptyList()
                    val newItems = toAdapterItems(response)
                    // The first page is always stored, even when it is empty, so that NoItem can
                    // be shown; a later empty page leaves the list unchanged, so the offset stops
                    // advancing.
                    if (items.value == null || newItems.hasElement()) {
                        items.coSet(currentItems.toMutableList().also { it.addAll(newItems) })
                    }

                    // update list param for the next page
                    listParam = listParam.edit()
                        .offset(items.value?.size ?: 0)
                        .build()

                    mutableState.coSet(
                        if (!items.value.isNullOrEmpty()) ListState.Success else ListState.NoItem
                    )
                }
            } catch (exception: Exception) {
                // Mirrors the error branch above: it lowers the loading flag, clears items on a
                // forced load, and maps a maintenance error to Maintenance.
                loadingState.coSet(false)
                if (forceRefresh) {
                    listResponse = null
                    items.coSet(null)
                }
                mutableState.coSet(
                    if (ErrorParser.parseAPIError(exception).isMaintenanceError()) ListState.Maintenance else ListState.Error
                )
            }
        }
        // invokeOnCompletion also runs when a load fails or is cancelled by a forced refresh, so
        // each started load sends one page-view event.
        job.invokeOnCompletion { sendPageViewTracking() }
        refreshJob = job
    }

    // Updates the coupons of the bookmark item the result refers to
    fun applyCouponResult(data: Intent?) {
        // Changes the matching bookmark object in place and does not set a new list value, so
        // observers of itemsData are not notified by this call.
        val navigator = navigatorFactory.get(BookmarkCouponNavigator::class.java) ?: return
        val result = navigator.getResult(data) ?: return
        val currentItems = itemsData.value ?: return
        currentItems.firstOrNull {
            it.bookmark.id == result.sbmItemId
        }?.let { item ->
            item.bookmark.coupons = result.coupons
        }
    }

    /**
     * Each of these early returns ends the method silently when the navigator, the result, the
     * target list or the moved items are missing.
     */
    fun handleMoveResult(context: Context, data: Intent?) {
        val navigator = navigatorFactory.get(BookmarkItemListMoveNavigator::class.java) ?: return
        val result = navigator.getResult(data) ?: return
        val newList = result.list ?: return
        val itemBookmarkList = result.items ?: return

        // If every returned item already belongs to the target list, the same moved tooltip is
        // shown without calling the server.
        val movedItem = itemBookmarkList.firstOrNull { item ->
            item.listId != newList.listId
        }

        if (movedItem == null) {
            ToolTip.queue(
                ToolTip.Metadata(
                    context,
                    stringRes = StringResources2.bookmark_item_list_moved,
                    duration = ToolTip.Duration.Long
                )
            )
            return
        }

        // A target list without an id shows a generic error dialog and sends no request.
        val targetListId = newList.listId ?: run {
            ErrorDialogHelper.showError(context, Exception())
            return
        }

        val ids = itemBookmarkList.mapNotNull { it.id }
        viewModelScope.launch {
            try {
                // A successful move shows the tooltip and forces a reload, because the moved items
                // no longer belong to the list being shown.
                val response = bookmarkRepository.moveBookmarkItem(BookmarkItemMoveParam(targetListId, ids))
                val error = response?.body?.bookmarkItemMoveInfo?.error

                if (error != null) {
                    ErrorDialogHelper.showError(context, error)
                } else {
                    ToolTip.queue(
                        ToolTip.Metadata(
                            context,
                            stringRes = StringResources2.bookmark_item_list_moved,
                            duration = ToolTip.Duration.Long
                        )
                    )
                    refreshList(true)
                }
            } catch (e: Exception) {
                ErrorDialogHelper.showError(context, e)
            }
        }
    }

    /**
     * The items are cleared and a forced reload starts on every path, including when the navigator
     * or its result is missing.
     */
    fun handleMemoResult(context: Context, data: Intent?) {
        memoUpdated.set(true)
        items.value = null
        val navigator = navigatorFactory.get(BookmarkItemMemoNavigator::class.java) ?: return refreshList(true)
        val result = navigator.getResult(data) ?: return refreshList(true)
        memoUpdated.set(true)
        items.value = null
        refreshList(true)

        // Only Created and Deleted show a tooltip; any other state gets just the reload already
        // started.
        when (result.state) {
            BookmarkItemMemoNavigatorResult.State.Created -> {
                ToolTip.queue(
                    ToolTip.Metadata(
                        context,
                        stringRes = StringResources2.snackbar_add_memo_success,
                        duration = ToolTip.Duration.Long
                    )
                )
            }
            BookmarkItemMemoNavigatorResult.State.Deleted -> {
                ToolTip.queue(
                    ToolTip.Metadata(
                        context,
                        stringRes = StringResources2.snackbar_delete_memo_success,
                        duration = ToolTip.Duration.Long
                    )
                )
            }

            else -> {}
        }
    }

    fun markSortRequested() {
        sortRequested.set(true)
    }

    /**
     * Resets paging so that the next non-forced refreshList starts from the first page; the list
     * state is left as it is.
     */
    fun clearItems() {
        listResponse = null
        items.value = null
        listParam = listParam.edit()
            .offset(0)
            .build()
    }

    /**
     * Writes only when the value differs from the stored one; the next load picks it up through
     * the listParam getter.
     */
    fun setSort(value: BookmarkItemSort) {
        if (value != bookmarkPreferences.getItemSort()) {
            bookmarkPreferences.setItemSort(value)
        }
    }

    fun setViewMode(value: ViewMode) {
        viewModePreferences.setViewMode(ViewModePreferences.Screen.ALL, value)
    }

    /**
     * Exposes the same single-consumer flow as eventFlow, so two collectors would split the
     * results between them rather than each receiving all of them.
     */
    val syncResult: Flow<SyncResult>
        get() = eventFlow

    /**
     * Tracking
     */

    fun sendDefaultTracking() {
        // sendTrackingCatching is used for every tracking call here, so tracking failures are not
        // passed on to the caller.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildBaseTrackingParam())
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewTrackingParam())
            // The referrer is set after the send returns, so later screens see this page as their
            // referrer.
            TrackingState.latestReferrer = TrackingUtil.createReferrer("bookmark", "top_item")
        }
    }

    fun trackItemPosition(position: Int) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPositionTrackingParam(position))
        }
    }

    /**
     * Converts a zero-based adapter position into one-based grid coordinates: with 2 columns,
     * position 5 gives row 3 and column 2.
     */
    fun buildTransitionTrackingParam(position: Int): TrackingParam {
        val spanCount = getSpanCount()
        val row = position.div(spanCount) + 1
        val column = position.rem(spanCount) + 1
        return transitionTrackingParam(TransitionOpenParams(row, column, this))
    }

    /**
     * Packs the shop and item ids into a coupon list page-view parameter; shopId may be null.
     */
    fun buildItemViewTrackingParam(itemId: Int, shopId: Int?): TrackingParam {
        return trackingParam(CouponListPageViewParams(shopId, itemId))
    }

    /**
     * Same inputs as buildItemViewTrackingParam, but packed as a coupon item click parameter.
     */
    fun buildItemTrackingParam(itemId: Int, shopId: Int?): TrackingParam {
        return trackingParam(CouponItemClickParams(shopId, itemId))
    }

    /**
     * Shipping disclaimer
     */
    fun setDisclaimerState(value: ShippingDisclaimerState) {
        // Stored under the ALL screen key, which getDisclaimerState reads back.
        shippingDisclaimerPreferences.setDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL, value)
    }

    fun getDisclaimerState(): ShippingDisclaimerState? {
        return shippingDisclaimerPreferences.getDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL)
    }

    /**
     * Requests the config with the endpoint of the current app environment; a failure or a null
     * response keeps any previously loaded config.
     */
    fun fetchAppInfoConfig() {
        viewModelScope.launch {
            val response = runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                    false
                )
            }.getOrNull()
            if (response != null) {
                appInfoConfig.coSet(response)
            }
        }
    }

    /**
     * Helper methods
     */

    @VisibleForTesting
    fun toAdapterItems(response: BookmarkItemListResponse): List<BookmarkItemAdapterItem> {
        // Null entries are dropped, and a response without list data gives an empty list rather
        // than an error.
        val bookmarkList = response.bookmarkListInfo?.data?.bookmarkList?.filterNotNull() ?: return listOf()
        return bookmarkList.map { item -> BookmarkItemAdapterItem(item) }
    }

    @VisibleForTesting
    fun buildPageViewTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = "bookmark"
            page = "top_item"
            putIfExists("reslayout", viewMode.trackingValue)
            putIfExists("sort", sort.trackingValue)
            // Falls back to itemnum 0 when nothing is loaded and to list_id -1 when no list is
            // selected yet.
            putIfExists("itemnum", items.value?.size ?: 0)
            putIfExists("list_id", selectedListData.value?.listId ?: -1)
        }
    }

    @VisibleForTesting
    fun buildPositionTrackingParam(position: Int): TrackingParam {
        // Uses the same row and column arithmetic as buildTransitionTrackingParam, so the two
        // events report matching positions.
        val spanCount = getSpanCount()
        val row = position.div(spanCount) + 1
        val column = position.rem(spanCount) + 1
        return trackingParam(OpenItemClickParams(row, column, this))
    }

    @VisibleForTesting
    fun trackDeletion(items: List<BookmarkItemAdapterItem>, result: Int) {
        viewModelScope.launch {
            // Sends one result event per item, in list order, inside a single coroutine.
            items.forEach { item ->
                trackingRepository.sendTrackingCatching(buildItemResultTrackingParam(item, result))
            }
        }
    }

    @VisibleForTesting
    fun buildItemResultTrackingParam(item: BookmarkItemAdapterItem, result: Int): TrackingParam {
        return trackingParam(DeleteItemClickParams(item, result))
    }

    @VisibleForTesting
    fun buildBaseTrackingParam(): TrackingParam {
        return trackingParam(CouponGetClickParams())
    }
}

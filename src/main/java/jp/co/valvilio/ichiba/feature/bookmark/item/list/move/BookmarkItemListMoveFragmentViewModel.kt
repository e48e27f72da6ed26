/*
 * Backs a screen for moving items into an item bookmark list. parseArguments reads the navigator
 * param from the fragment arguments and turns its items into thumbnail rows. loadItemBookmarkList
 * fetches the user's lists, sorted by list id, into moveItems, with loadJob deciding whether a
 * running load is kept or replaced. createList adds a list, reports the outcome as a one-shot
 * Event and then forces a reload. checkCacheAndLoad picks between a forced reload, an unforced
 * load or only a page-view event, based on the repository cache state and what is already shown.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.move

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.bookmark.BookmarkPreferences
import jp.co.valvilio.ichiba.feature.bookmark.item.list.move.recyclerview.BookmarkItemListMoveAdapterItem
import jp.co.valvilio.ichiba.feature.bookmark.item.list.move.recyclerview.BookmarkItemListThumbnailAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import dagger.hilt.android.EntryPointAccessors

/**
 * Each public LiveData is a read-only view of a private MutableLiveData, so only this class writes
 * the state the fragment observes.
 */
class BookmarkItemListMoveFragmentViewModel(
        app: Application,
        private val bookmarkRepository: BookmarkRepository,
        private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object {
        /**
         * parseArguments reads the navigator param only from under this key, so callers must put
         * it there.
         */
        const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val BOOKMARK_LIST_MOVE_PAGE_TRACKING_PAGE = "move_item_bookmark_list"
        private const val BOOKMARK_LIST_CREATE_NEW_LIST_PAGE_TRACKING_PAGE = "create_new_item_bookmark_list"
        private const val BOOKMARK_LIST_MOVE_PAGE_TRACKING_SECTION = ""
    }

    private val bookmarkPreferences = BookmarkPreferences(app)

    /**
     * Seeded once from BookmarkPreferences at construction, and nothing in this class changes it
     * afterwards.
     */
    private val selectedListId = MutableLiveData(bookmarkPreferences.getBookmarkList())
    val selectedListIdLive = selectedListId.toLiveData()

    private val isLoading = MutableLiveData(false)
    val isLoadingLive = isLoading.toLiveData()

    private val thumbnailItems = MutableLiveData<List<BookmarkItemListThumbnailAdapterItem>>()
    val thumbnailItemsLive = thumbnailItems.toLiveData()

    private val moveItems = MutableLiveData<List<BookmarkItemListMoveAdapterItem>>()
    val moveItemsLive = moveItems.toLiveData()

    /**
     * With the default rendezvous capacity and DROP_OLDEST, send never suspends and only the
     * newest unread event is kept, so an event sent while no collector is active replaces the
     * older one. receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<Event>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow = events.receiveAsFlow()

    var navigatorParam: BookmarkItemListMoveNavigatorParam? = null
        private set

    /**
     * The in-flight load, used by loadItemBookmarkList to skip or cancel an overlapping call.
     */
    private var loadJob: Job? = null

    /**
     * The last response without an error, cleared when a forced load fails.
     */
    private var latestResponse: BookmarkItemListGetResponse? = null

    sealed class Event {
        data object Success : Event()
        data object UpperLimit : Event()
        data object BadRequest : Event()
        data object Maintenance : Event()
        data class Error(val error: Exception) : Event()
    }

    /**
     * If the bundle is null or lacks the param, navigatorParam stays null and thumbnailItems is
     * not set. A param with null items yields an empty thumbnail list.
     */
    fun parseArguments(bundle: Bundle?) {
        bundle?.getParcelableCompat(EXTRA_PARAM, BookmarkItemListMoveNavigatorParam::class.java)
                ?.let { moveNavParam ->
                    navigatorParam = moveNavParam
                    thumbnailItems.value = moveNavParam.items
                            ?.map { BookmarkItemListThumbnailAdapterItem(it) }
                            ?: listOf()
                }
    }

    /**
     * Outcomes: an error becomes BadRequest or Maintenance, returned list data becomes Success
     * plus a forced reload, and the NoCreateExecuted status code becomes UpperLimit. Any other
     * code or a null response sends no event, and a thrown exception becomes Error.
     */
    fun createList(newListName: String) {
        viewModelScope.launch {
            try {
                val response = bookmarkRepository.addItemBookmarkList(BookmarkItemListAddParam(newListName))
                response?.error?.let {
                    if (it.isBadRequest()) {
                        events.send(Event.BadRequest)
                    } else {
                        events.send(Event.Maintenance)
                    }
                    return@launch
                }
                val bookmarkList = response?.itemBookmarkAddListInfo?.bookmarkItemListData
                if (bookmarkList != null) {
                    events.send(Event.Success)
                    // Forced so the repository does not serve a cached list that lacks the new
                    // one.
                    loadItemBookmarkList(true)
                } else {
                    val code = response?.itemBookmarkAddListInfo?.data?.status?.code
                    if (code == BookmarkStatusCode.Success.NoCreateExecuted.apiValue) {
                        events.send(Event.UpperLimit)
                    }
                }
            } catch (e: Exception) {
                events.send(Event.Error(e))
            }
        }
    }

    /**
     * With a load running, isForceLoad false returns and keeps that load, while true cancels it
     * and starts a new one.
     */
    fun loadItemBookmarkList(isForceLoad: Boolean) {
        if ((loadJob?.isActive == true) && isForceLoad.not()) {
            return
        }

        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }

        // Set before launching, so observers see the loading state before the request starts.
        isLoading.postValue(true)
        loadJob = viewModelScope.launch {
            try {
                // Uses the same cache key and param as the isCacheValid check in
                // checkCacheAndLoad, so both refer to one cache entry.
                val bookmarkGetResponse = bookmarkRepository.getItemBookmarkList("BookmarkItemList", BookmarkItemListGetParam(), isForceLoad)
                // Cleared before the error check, so the error return below also ends the loading
                // state.
                isLoading.coSet(false)
                val data = bookmarkGetResponse?.body?.bookmarkItemListGetInfo
                data?.error?.let {
                    // An error response leaves the current list untouched
                    return@launch
                }

                latestResponse = bookmarkGetResponse
                // Compared first because LiveData notifies observers on every set, even of an
                // equal list.
                val oldValue = moveItems.value.orEmpty()
                val newValue = buildMoveItems(bookmarkGetResponse)
                if (oldValue != newValue) {
                    moveItems.coSet(newValue)
                }
            } catch (e: Exception) {
                // A load cancelled by a forced reload rethrows here and leaves isLoading and
                // moveItems to the job that replaced it.
                if (e is CancellationException) throw e
                isLoading.coSet(false)
                // An unforced failure keeps the list already shown, while a forced failure empties
                // it.
                if (isForceLoad) {
                    latestResponse = null
                    moveItems.coSet(listOf())
                }
            }
        }
    }

    fun sendCreateListPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createListTrackingParam())
        }
    }

    /**
     * If isCacheValid throws, cacheState is null and is handled like an invalid cache, so a forced
     * reload runs. Only a valid cache with items already shown skips loading and sends the move
     * page view instead.
     */
    fun checkCacheAndLoad() {
        viewModelScope.launch {
            val cacheState = try {
                bookmarkRepository.isCacheValid("BookmarkItemList", BookmarkItemListGetParam())
            } catch (e: Throwable) {
                null
            }

            if (cacheState != CacheState.Valid) {
                loadItemBookmarkList(true)
            } else {
                if (moveItemsLive.value.isNullOrEmpty()) {
                    loadItemBookmarkList(false)
                } else {
                    sendMovePageView()
                }
            }
        }
    }

    @VisibleForTesting
    fun createListTrackingParam() = trackingParam {
        eventType = EventType.PageView
        referrer = BOOKMARK_LIST_MOVE_PAGE_TRACKING_PAGE
        page = BOOKMARK_LIST_CREATE_NEW_LIST_PAGE_TRACKING_PAGE
    }

    @VisibleForTesting
    fun moveTrackingParam() = trackingParam {
        eventType = EventType.PageView
        section = BOOKMARK_LIST_MOVE_PAGE_TRACKING_SECTION
        page = BOOKMARK_LIST_MOVE_PAGE_TRACKING_PAGE
    }

    @VisibleForTesting
    fun sendMovePageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(moveTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                    null,
                    BOOKMARK_LIST_MOVE_PAGE_TRACKING_PAGE
            )
        }
    }

    /**
     * compareValues orders null before any non-null value, so ids 3, null, 1 sort as null, 1, 3.
     */
    class ListIdComparator : Comparator<BookmarkItemListMoveAdapterItem> {
        override fun compare(first: BookmarkItemListMoveAdapterItem, second: BookmarkItemListMoveAdapterItem) = compareValues(
                first.data.listId,
                second.data.listId
        )
    }

    @VisibleForTesting
    fun buildMoveItems(response: BookmarkItemListGetResponse?): List<BookmarkItemListMoveAdapterItem> {
        val bookmarkItemList =
                (response?.itemBookmarkGetListInfo?.bookmarkItemList) ?: return listOf()

        if (bookmarkItemList.isEmpty()) {
            return listOf()
        }

        val result = bookmarkItemList
                .map { BookmarkItemListMoveAdapterItem(it) }
                .sortedWith(ListIdComparator())

        return result
    }

    /**
     * Returns null when the entry point lookup throws, so callers must handle a missing LiveData.
     */
    fun getNetworkConnectedLive(): LiveData<Boolean>? {
        val connectivityState = try {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                    .appScopeStateProvider()
                    .get(ConnectivityState::class.java)
        } catch (e: Throwable) {
            null
        }
        return connectivityState?.isNetworkConnected
    }
}

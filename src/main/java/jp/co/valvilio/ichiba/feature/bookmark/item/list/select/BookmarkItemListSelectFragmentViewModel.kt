/*
 * Backs a screen that shows the user's item bookmark lists. It fetches the lists through the
 * bookmark repository, turns the response into sorted adapter rows that always include a default
 * list, and publishes them through LiveData together with a loading flag and the stored
 * selected-list id. Create, rename and delete each run in viewModelScope and report their outcome
 * as a one-shot ListEvent on their own channel; a success triggers a forced reload.
 * checkCacheAndLoad uses the repository's cache state to choose between a forced reload, a cached
 * load or only sending page tracking.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.select

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.bookmark.BookmarkPreferences
import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.recyclerview.BookmarkItemListSelectAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateParam
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.BookmarkListDefaults
import dagger.hilt.android.EntryPointAccessors

class BookmarkItemListSelectFragmentViewModel(
    app: Application,
    private val bookmarkRepository: BookmarkRepository,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {

    companion object {
        private const val PAGE = "item_bookmark_list"
    }

    /**
     * Persists the selected list id; -1 is the value written when no list is selected.
     */
    private val preferences = BookmarkPreferences(app)

    /**
     * Starts from the persisted selection; deleteList resets both this value and the preference to
     * -1 when the selected list is deleted.
     */
    private val listCount = MutableLiveData<Int>(preferences.getBookmarkList())
    val listCountLiveData = listCount.toLiveData()

    private val loading = MutableLiveData(false)
    val loadingLiveData = loading.toLiveData()

    private val listItems = MutableLiveData<List<BookmarkItemListSelectAdapterItem>?>()
    val listItemsLiveData = listItems.toLiveData()

    /**
     * With the default capacity and DROP_OLDEST, each channel holds one pending event and send
     * never suspends. An undelivered event is replaced by a newer one, and receiveAsFlow hands
     * each event to a single collector.
     */
    private val addChannel = Channel<ListEvent>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val addEvents = addChannel.receiveAsFlow()
    private val updateChannel = Channel<ListEvent>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val updateEvents = updateChannel.receiveAsFlow()
    private val deleteChannel = Channel<ListEvent>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val deleteEvents = deleteChannel.receiveAsFlow()
    /**
     * The in-flight load, kept so loadLists can either skip a new call or cancel the running one.
     */
    private var loadJob: Job? = null

    /**
     * The last response that had no error; a failed forced reload clears it.
     */
    private var response: BookmarkItemListGetResponse? = null

    /**
     * Resolves ConnectivityState through the Hilt entry point again on every read; if resolution
     * throws, the result is null instead of an exception.
     */
    val networkConnected: LiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()
            ?.isNetworkConnected

    fun saveSelectedListId(item: BookmarkItemListSelectAdapterItem){
        // A row with a null listId is stored as -1, the same value used for no selection.
        preferences.setBookmarkList(item.data.listId?:-1)
    }

    fun sendCreateListTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createListTrackingParam())
        }
    }

    fun sendDeleteTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(deleteTrackingParam())
        }
    }

    fun sendEditTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(editTrackingParam())
        }
    }

    fun sendListPageTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(listPageTrackingParam())
            // The referrer is updated only after the send call returns inside this coroutine.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, PAGE)
        }
    }

    /**
     * A non-empty bookmark list becomes one row per list plus a default-list row, sorted by
     * listId. A null response, a missing list or an empty list gives only the default row. For
     * example, ids 5 and 2 produce rows for 2 and 5, with the default row placed according to its
     * own id.
     */
    @VisibleForTesting
    fun buildAdapterItems(
        response: BookmarkItemListGetResponse?
    ): List<BookmarkItemListSelectAdapterItem> {
        return response?.itemBookmarkGetListInfo?.bookmarkItemList
            ?.takeIf { it.isNotEmpty() }
            ?.map {
                BookmarkItemListSelectAdapterItem(it)
            }
            ?.toMutableList()
            ?.apply {
                add(
                    BookmarkItemListSelectAdapterItem(
                        BookmarkListDefaults.createDefaultListData()
                    )
                )
            }
            ?.sortedWith(ListIdComparator())
            ?: listOf(
                BookmarkItemListSelectAdapterItem(
                    BookmarkListDefaults.createDefaultListData()
                )
            )
    }

    fun createList(newListName: String) {
        viewModelScope.launch {
            try {
                val response =bookmarkRepository.addItemBookmarkList(BookmarkItemListAddParam(newListName))
                // Any error ends the flow: a bad request maps to BadRequest and every other error
                // maps to Maintenance.
                response?.error?.run {
                    if (isBadRequest()) {
                        addChannel.send(ListEvent.BadRequest)
                    } else {
                        addChannel.send(ListEvent.Maintenance)
                    }
                    return@launch
                }
                // If the created-list data is missing, nothing reloads. Only the NoCreateExecuted
                // status emits UpperLimit; any other status sends no event.
                response?.itemBookmarkAddListInfo?.bookmarkItemListData?: run {
                    if(response?.itemBookmarkAddListInfo?.data?.status?.code == BookmarkStatusCode.Success.NoCreateExecuted.apiValue) {
                        addChannel.send(ListEvent.UpperLimit)
                    }
                    return@launch
                }
                addChannel.send(ListEvent.Success)
                // A forced reload bypasses the cache so the new list appears.
                loadLists(true)
            } catch (e: Exception) {
                // Exceptions thrown by the repository call end up here as Error.
                addChannel.send(ListEvent.Error(e))
            }
        }
    }

    @VisibleForTesting
    fun createListTrackingParam() =
        trackingParam {
            eventType = EventType.PageView
            referrer = PAGE
            page = "create_new_item_bookmark_list"
        }

    @VisibleForTesting
    fun deleteTrackingParam() =
        trackingParam {
            eventType = EventType.Click
            referrer = PAGE
            targetElement = "item_bookmark_list.Delete.BookmarkList"
        }

    @VisibleForTesting
    fun editTrackingParam() =
        trackingParam {
            eventType = EventType.PageView
            referrer = PAGE
            page = "edit_item_bookmark_list"
        }

    @VisibleForTesting
    fun listPageTrackingParam() =
        trackingParam {
            eventType = EventType.PageView
            section = ""
            page = PAGE
        }

    fun deleteList(item: BookmarkItemListSelectAdapterItem) {
        // A row without a listId is ignored: no request is made and no event is sent.
        item.data.listId?.also { listId ->
            viewModelScope.launch {
                try {
                    val response = bookmarkRepository.deleteItemBookmarkList(BookmarkItemListDeleteParam(listId))
                    // An error in the delete body is passed on unchanged as BFFError, and no
                    // reload happens.
                    response?.body?.bookmarkItemListDeleteInfo?.error?.run {
                        deleteChannel.send(ListEvent.BFFError(this))
                        return@launch
                    }
                    deleteChannel.send(ListEvent.Success)
                    // loadLists only launches the reload without waiting for it, so the selection
                    // check below runs straight away.
                    loadLists(true)
                    val p = preferences.getBookmarkList()
                    println(p)
                    // Deleting the list that is currently selected resets the selection to -1,
                    // both in preferences and in listCount.
                    if(preferences.getBookmarkList() == listId ){
                        println("1")
                        preferences.setBookmarkList(-1)
                        listCount.value = -1
                    }
                } catch (e: Exception) {
                    deleteChannel.send(ListEvent.Error(e))
                }
            }
        }
    }

    fun renameList(item: BookmarkItemListSelectAdapterItem, newListName: String) {
        item.data.listId?.also { listId ->
            viewModelScope.launch {
                try {
                    // Rows without a listId are skipped, as in deleteList.
                    val response =bookmarkRepository.updateItemBookmarkList(BookmarkItemListUpdateParam(listId, false, newListName))
                    // A bad request maps to BadRequest; any other error is passed on as BFFError.
                    response?.error?.run {
                        if (isBadRequest()) {
                            updateChannel.send(ListEvent.BadRequest)
                        } else {
                            updateChannel.send(ListEvent.BFFError(this))
                        }
                        return@launch
                    }
                    // A successful rename sends no event on updateChannel; the reload alone shows
                    // the new name.
                    loadLists(true)
                } catch (e: Exception) {
                    updateChannel.send(ListEvent.Error(e))
                }
            }
        }
    }

    fun loadLists(forceReload: Boolean) {
        // A non-forced call while a load is active does nothing. A forced call cancels the active
        // load and starts over.
        if (loadJob?.isActive == true && !forceReload) return
        loadJob?.takeIf { it.isActive }?.cancel()
        // Set immediately with postValue, before the coroutine starts.
        loading.postValue(true)
        loadJob = viewModelScope.launch {
            try {
                val response =
                    bookmarkRepository.getItemBookmarkList(
                        "BookmarkItemList",
                        BookmarkItemListGetParam(),
                        forceReload
                    )
                // Loading is cleared before the response is inspected, so an error response also
                // ends the loading state.
                loading.coSet(false)
                // An error response leaves both the cached response and the current rows
                // unchanged.
                if (response?.body?.bookmarkItemListGetInfo?.error != null) return@launch
                this@BookmarkItemListSelectFragmentViewModel.response = response
                val current = listItems.value.orEmpty()
                val new = buildAdapterItems(response)

                // Array contentDeepEquals compares the rows element by element with equals, so
                // identical rows are not emitted to observers again.
                if (!current.toTypedArray().contentDeepEquals(new.toTypedArray())) {
                    listItems.coSet(new)
                }
            }catch (e: Exception){
                // Cleared here too, because the earlier coSet(false) is skipped when the fetch
                // throws.
                loading.coSet(false)
                // A failed forced reload drops the cached response and clears the list
                if (forceReload) {
                    this@BookmarkItemListSelectFragmentViewModel.response = null
                    listItems.coSet(listOf())
                }
            }
        }
    }


    fun checkCacheAndLoad() {
        viewModelScope.launch {
            // A lookup that throws gives null, which counts as not Valid and forces a reload.
            val isCacheValid = runCatching {
                bookmarkRepository.isCacheValid(
                    "BookmarkItemList",
                    BookmarkItemListGetParam()
                )
            }.getOrNull()

            if (isCacheValid != CacheState.Valid) {
                loadLists(true)
            } else {
                // With a valid cache, rows already on screen only send page tracking; an empty
                // list is loaded, possibly from the cache.
                if (listItemsLiveData.value.orEmpty().isNotEmpty()) {
                    sendListPageTracking()
                } else {
                    loadLists(false)
                }
            }
        }
    }


    /**
     * One-shot outcomes carried on the add, update and delete channels. Maintenance and UpperLimit
     * come only from createList, and BFFError comes only from renameList and deleteList.
     */
    sealed class ListEvent{
        data object Success: ListEvent()
        data object BadRequest: ListEvent()
        data object Maintenance: ListEvent()
        data class BFFError(val error: BFFFeatureError): ListEvent()
        data class Error(val error: Exception): ListEvent()
        data object UpperLimit:ListEvent()
    }
}

/*
 * Backs a search-history screen: it loads stored search history entries into adapter items
 * filtered by a keyword, deletes the whole history, and opens a search result screen when an entry
 * is tapped. Results and visibility go out through LiveData, and one-off outcomes of the delete go
 * out through a channel-backed flow. Each tracking send runs in its own coroutine. The page view
 * event waits for the current history load so that it reports the loaded count.
 */
package jp.co.valvilio.ichiba.feature.search.history

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepositoryHelper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.defaultChannel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.SearchHistoryAdapterItem

class SearchHistoryFragmentViewModel(
    app: Application,
    val trackingRepository: TrackingRepository,
    private val historyRepository: SearchHistoryRepositoryHelper,
    private val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {
    companion object {
        val LOG_TAG: String = SearchHistoryFragmentViewModel::class.java.simpleName
    }

    /**
     * Holds the latest load started by searchByKeyword; it is cancelled by the next call and
     * awaited by sendPageViewTracking.
     */
    private var searchJob: Job? = null
    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = loadingState

    private val historyItems = MutableLiveData<List<SearchHistoryAdapterItem>>()
    val historyList: LiveData<List<SearchHistoryAdapterItem>> = historyItems.toLiveData()

    private val resultsVisibleState = MutableLiveData<Boolean>()
    val resultsVisible = resultsVisibleState.toLiveData()

    private val events = defaultChannel<UiEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, so a Success or Error is consumed once
     * rather than replayed.
     */
    val eventFlow = events.receiveAsFlow()

    sealed class UiEvent {
        data object Success : UiEvent()
        data class Error(val error: Exception) : UiEvent()
    }

    /**
     * The list is reloaded with an empty keyword on both success and failure. searchByKeyword only
     * launches a job, so the Success or Error event can be sent before that reload finishes.
     */
    fun deleteAllHistory() {
        viewModelScope.launch {
            try {
                historyRepository.deleteAllSearchHistory()
                sendReferrerTracking()
                searchByKeyword()
                events.send(UiEvent.Success)
            } catch (e: Exception) {
                searchByKeyword()
                events.send(UiEvent.Error(e))
            }
        }
    }

    fun searchByKeyword(keyword: String = "") {
        // Cancelling the earlier job keeps a slower, older query from overwriting the result of a
        // newer keyword.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                val list = historyRepository.getSearchHistoryByKeyword(keyword)
                val items = list.orEmpty().map { SearchHistoryAdapterItem(it, keyword) }
                historyItems.coSet(items)
                // Results show when the user typed something or when history exists. For example,
                // keyword "" with 0 items gives false, while keyword "abc" with 0 matches gives
                // true.
                resultsVisibleState.coSet(keyword.isNotBlank() || items.isNotEmpty())
            } catch (e: Exception) {
                historyItems.coSet(emptyList())
                // On a failed load the list is cleared, and visibility depends only on whether a
                // keyword was typed.
                resultsVisibleState.coSet(keyword.isNotBlank())
            }
        }
    }

    // 1-based position of the item in the current list, or null if absent
    @VisibleForTesting
    fun findItemPosition(item: SearchHistory): Int? =
        historyItems.value
            ?.indexOfFirst { it.data == item }
            ?.takeIf { it >= 0 }
            ?.plus(1)

    fun onHistoryItemClick(fragment: SearchHistoryFragment, item: SearchHistory) {
        // Position tracking is skipped when the tapped entry is not found in the current list.
        findItemPosition(item)?.let {
            sendPositionTracking(it)
        }
        fragment.activity?.let { activity ->
            val navigator = navigatorFactory.get(SearchNavigator::class.java)
            navigator?.createResultIntent(activity, SearchNavigatorParam.HistoryParam(
                item, SearchNavigator.EntryPoint.History))
                ?.let { intent ->
                    activity.startActivity(intent)
                    // The history screen closes only when the navigator produced an intent. A
                    // missing navigator or a null intent leaves the screen open.
                    activity.finish()
                }
        }
    }

    @VisibleForTesting
    fun sendReferrerTracking() {
        viewModelScope.launch {
            val tracking = buildDeleteAllTracking()
            trackingRepository.sendTrackingCatching(tracking)
            // The referrer is set after the delete click is sent, so it applies to events that
            // come later.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "searchhistory")
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            // If a load is in flight, this waits for it so that search_history_num counts the
            // loaded items. When no search has run, the job is null and nothing waits.
            searchJob?.join()
            val tracking = buildPageViewTracking()
            trackingRepository.sendTrackingCatching(tracking)
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "searchhistory")
        }
    }

    @VisibleForTesting
    fun sendPositionTracking(itemPos: Int) {
        viewModelScope.launch {
            val tracking = buildPositionTracking(itemPos)
            trackingRepository.sendTrackingCatching(tracking)
        }
    }

    @VisibleForTesting
    fun buildPageViewTracking(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        page = "searchhistory"
        customParameter {
            // Before any list is loaded the value is null, so the count is reported as 0.
            put("search_history_num", historyItems.value?.size ?: 0)
        }
    }

    @VisibleForTesting
    fun buildDeleteAllTracking(): TrackingParam = trackingParam {
        aid = 1
        acc = 101
        eventType = EventType.Click
        page = "searchhistory"
        targetElement = "all_search_history.Delete"
    }

    @VisibleForTesting
    fun buildPositionTracking(itemPos: Int): TrackingParam = trackingParam {
        eventType = EventType.Click
        page = "searchhistory"
        targetElement = "search_history.Tap"
        customParameter {
            // itemPos is the 1-based value from findItemPosition.
            put("search_history_position", itemPos)
        }
    }
}

/*
 * Drives a search suggestion list by routing each keyword change to one of two loads: a non-empty
 * keyword fetches remote suggestions from SearchRepository, otherwise saved history is streamed
 * from SearchHistoryRepository. Both loads publish into one LiveData of SuggestionItem lists, and
 * searchJob holds the single running load, which every new load cancels first. fetchSuggestions
 * keeps the last request and response so loadNextPage can build suggestion tracking from them.
 * Tracking calls run as background coroutines that drop their errors. The nested helper classes
 * compare the current and new lists and write to the LiveData only when the contents differ.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistory
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestParam
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResultType
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeGenre
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeKeyword
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeLink
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.isCancellationException
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.toLiveData
import unnamed.KeywordState
import unnamed.SuggestionItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeGenre.Companion.asGenre
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeKeyword.Companion.asKeyword
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeLink.Companion.asLink

class SearchSuggestionFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val searchRepository: SearchRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Set only by restoreParam; it supplies the aid for requests and the keyword that restoreParam
     * passes to updateKeyword.
     */
    private var navigatorParam: SearchSuggestionNavigatorParam? = null

    /**
     * mapSuggestions stamps this keyword onto every item it builds and returns only EmptyItem
     * while it is null.
     */
    var keyword: String? = null
        private set

    /**
     * Stored exactly as passed to updateKeyword; nothing in this class reads it.
     */
    var isAppended: Boolean = false
        private set

    private val preferences: AppEnvironmentPreferences = AppEnvironmentPreferences(app)

    /**
     * The one running load, shared by the history and suggestion paths; once it is non-null,
     * updateKeyword's duplicate-keyword check can take effect.
     */
    private var searchJob: Job? = null
    /**
     * Replaced as soon as a new request is built, before its response arrives; loadNextPage and
     * TrackingSender read it.
     */
    private var searchParam: SearchSuggestParam? = null
    private var suggestResponse: SearchSuggestResponse? = null

    /**
     * Written with postValue from the load coroutines and with value from MainScope and the helper
     * classes, which must therefore run on the main thread.
     */
    private val suggestionsLiveData = MutableLiveData<List<SuggestionItem>>()
    val suggestions: LiveData<List<SuggestionItem>> = suggestionsLiveData.toLiveData()

    /**
     * Mirrors the current keyword and builds the paged suggestion tracking parameters.
     */
    private val keywordStore = KeywordState()

    // An empty keyword shows the search history, anything else asks for suggestions.
    fun updateKeyword(keyword: String?, isAppended: Boolean = false) {
        // Repeating the current keyword after a load has started does nothing, so isAppended
        // keeps its old value and no load is restarted.
        if (this.keyword == keyword && searchJob != null) return
        this.keyword = keyword
        this.isAppended = isAppended

        // keywordStore gets the new keyword before either load starts.
        keywordStore.keywordHolder().setKeyword(this.keyword)

        // Null and "" show history; a blank keyword such as " " goes to fetchSuggestions, which
        // cancels the running load and returns, so the previous list stays on screen.
        if (!this.keyword.isNullOrEmpty()) {
            fetchSuggestions()
        } else {
            restartSearchHistory()
        }
    }

    fun trackSearchView() {
        // Errors are discarded by catch, and the empty collect() only drains the flow so that the
        // send actually runs.
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(searchTrackingParam())
                .catch { }
                .collect()
        }
    }

    fun trackKeywordClick(item: SuggestionItem.LinkItem) {
        // Links without an id send no tracking at all.
        val brandId = item.link.id ?: return

        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(keywordTrackingParam(brandId, item.query()))
                .catch { }
                .collect()
        }
    }

    fun trackBrandClick(item: SuggestionItem.LinkItem) {
        val brandId = item.link.id ?: return

        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(brandTrackingParam(brandId, item.query()))
                .catch { }
                .collect()
        }
    }

    @VisibleForTesting
    fun trackPageView() {
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(pageViewTrackingParam())
                .catch { }
                .collect()
        }
    }

    fun trackSearchSubmit() {
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(submitTrackingParam())
                .catch { }
                .collect()
        }.invokeOnCompletion { }
    }

    /**
     * Loads nothing: it sends a delete event for query and then, once that flow completes, a
     * suggestion event for page + 1, so page 0 is reported as 1.
     */
    fun loadNextPage(page: Int, query: String?) {
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(deleteTrackingParam(query))
                .catch { }
                .collect()

            trackingRepository.sendTracking(
                keywordStore.suggestionTrackingParam(page + 1, searchParam, suggestResponse)
            )
                .catch { }
                .collect()
        }
    }

    fun trackClearHistory() {
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(clearHistoryTrackingParam())
                .catch { }
                .collect()
        }
    }

    /**
     * onSuccess and restartSearchHistory run for every value the clear flow emits, inside the
     * background coroutine, while onError is posted to the main thread.
     */
    fun clearSearchHistory(
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launchOnIO {
            try {
                searchHistoryRepository.clearSearchHistory().collect {
                    onSuccess()
                    restartSearchHistory()
                }
            } catch (e: Exception) {
                // A cancelled coroutine ends quietly instead of reporting an error to the caller.
                if (e.isCancellationException()) return@launchOnIO
                MainScope().launch { onError() }
            }
        }
    }

    @VisibleForTesting
    fun searchTrackingParam(): TrackingParam =
        trackingParam { }

    @VisibleForTesting
    fun keywordTrackingParam(brandId: String, query: String): TrackingParam {
        return trackingParam { }
    }

    @VisibleForTesting
    fun brandTrackingParam(brandId: String, query: String): TrackingParam {
        return trackingParam { }
    }

    fun transitionTrackingParam(item: SuggestionItem.LinkItem): TrackingParam {
        return jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam { }
    }

    @VisibleForTesting
    fun pageViewTrackingParam(): TrackingParam =
        trackingParam { }

    @VisibleForTesting
    fun toSuggestionItems(response: List<SearchHistory>?): List<SuggestionItem> {
        // Null and empty input both give the single EmptyItem with no footer; two history rows
        // give [HistoryItem, HistoryItem, FooterItem].
        if (response.isNullOrEmpty()) return listOf(SuggestionItem.EmptyItem)

        return response.map { SuggestionItem.HistoryItem(it) } + SuggestionItem.FooterItem
    }

    @VisibleForTesting
    fun submitTrackingParam(): TrackingParam =
        trackingParam { }

    @VisibleForTesting
    fun deleteTrackingParam(itemName: String?): TrackingParam =
        trackingParam { }

    @VisibleForTesting
    fun mapSuggestions(response: SearchSuggestResponse?): List<SuggestionItem> {
        // Without a keyword the response is ignored and the list is just EmptyItem.
        val keyword = keyword ?: return listOf(SuggestionItem.EmptyItem)

        // Entries that are null or have no name are dropped, as are entries whose type-specific
        // conversion or data is null; for example, three entries, one without a name and one Link
        // without linkData, map to one item.
        val items = response?.suggestions?.mapNotNull {
            val name = it?.name
            when {
                it == null || name == null -> null
                it.getType() == SearchSuggestResultType.Genre -> {
                    it.asGenre()?.genreData?.let { genre ->
                        SuggestionItem.GenreItem(keyword, name, genre)
                    }
                }
                it.getType() == SearchSuggestResultType.Keyword -> {
                    it.asKeyword()?.keywordData?.let { keywordData ->
                        SuggestionItem.KeywordItem(keyword, name, keywordData)
                    }
                }
                it.getType() == SearchSuggestResultType.Link -> {
                    it.asLink()?.linkData?.let { link ->
                        SuggestionItem.LinkItem(keyword, name, link)
                    }
                }
                else -> null
            }
        } ?: emptyList()

        // An empty result, including a null response, still shows EmptyItem so the list is never
        // blank.
        return items.ifEmpty { listOf(SuggestionItem.EmptyItem) }
    }

    @VisibleForTesting
    fun clearHistoryTrackingParam(): TrackingParam =
        trackingParam { }

    private fun restartSearchHistory() {
        // Cancelling first keeps a late history emission from overwriting the newer list.
        if (searchJob?.isActive == true) searchJob?.cancel()

        searchJob = viewModelScope.launchOnIO {
            try {
                // The history flow may emit many times, and each emission replaces the whole list.
                searchHistoryRepository.getSearchHistory().collect {
                    suggestionsLiveData.postValue(toSuggestionItems(it))
                }
            } catch (e: Exception) {
                if (e.isCancellationException()) return@launchOnIO
                // On failure the list falls back to EmptyItem, set on the main thread.
                MainScope().launch { suggestionsLiveData.value = toSuggestionItems(null) }
            }
        }
    }

    fun fetchSuggestions() {
        // The cancel comes before the blank check, so a blank keyword stops the running load
        // without starting another.
        if (searchJob?.isActive == true) searchJob?.cancel()

        val keyword = keyword
        if (keyword.isNullOrBlank()) return

        val endpoint = preferences.appEnvironment.searchSuggestionEndpoint
        // Falls back to 1 when restoreParam found no navigator parameter.
        val aid = navigatorParam?.aid ?: 1

        // Arguments are the endpoint from the app environment preferences, the keyword, the fixed
        // 101 and the aid.
        val newParam = SearchSuggestParam(
            endpoint,
            keyword,
            101,
            aid
        )
        searchParam = newParam

        searchJob = viewModelScope.launchOnIO {
            try {
                searchRepository.getSearchSuggestion(newParam)
                    .onEach { suggestResponse = it }
                    .collect { suggestionsLiveData.postValue(mapSuggestions(it)) }
            } catch (e: Exception) {
                if (e.isCancellationException()) return@launchOnIO
                MainScope().launch { suggestionsLiveData.value = mapSuggestions(null) }
            }
        }
    }

    fun restoreParam(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            // A missing bundle or key keeps the previous navigatorParam.
            getParcelable<SearchSuggestionNavigatorParam>("EXTRA_PARAM")?.let {
                navigatorParam = it
            }
        }
        // If the restored keyword equals the current one after a load has started, updateKeyword
        // returns early and nothing reloads.
        updateKeyword(navigatorParam?.keyword)
    }

    /**
     * Each logger prints only the cause's stack trace and prints nothing when the cause is null;
     * the four loggers below behave the same way.
     */
    private class ClearErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class ResultErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class SuggestErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class HistoryErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    private class FetchErrorLogger {
        fun log(throwable: Throwable) {
            throwable.cause?.printStackTrace()
        }
    }

    /**
     * mapSuggestions(null) always yields [EmptyItem], so this resets the list to EmptyItem unless
     * it already is, and it also forgets the stored response.
     */
    private class ClearSuggestionsUpdater(
        private val exception: Exception,
        private val model: SearchSuggestionFragmentViewModel
    ) {
        fun clear() {
            model.suggestResponse = null
            val current = model.suggestionsLiveData.value.orEmpty()
            val updated = model.mapSuggestions(null)
            if (!current.toTypedArray().contentDeepEquals(updated.toTypedArray())) {
                model.suggestionsLiveData.value = updated
            }
        }
    }

    /**
     * The unchecked cast throws if value is null or not a SearchSuggestResponse, and the stored
     * response is replaced before the list is compared.
     */
    private class ResponseApplier(
        private val value: Any?,
        private val model: SearchSuggestionFragmentViewModel
    ) {
        fun applyResponse() {
            val response = value as SearchSuggestResponse
            model.suggestResponse = response
            val old = model.suggestionsLiveData.value.orEmpty()
            val updated = model.mapSuggestions(response)
            // Publish only when the list content actually changed
            if (!old.toTypedArray().contentDeepEquals(updated.toTypedArray())) {
                model.suggestionsLiveData.value = updated
            }
        }
    }

    /**
     * emit returns as soon as it has launched work on a new MainScope, so the flow never waits for
     * the list to update.
     */
    private class ResponseCollector(
        private val model: SearchSuggestionFragmentViewModel
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            MainScope().launch {
                ResponseApplier(value, model).applyResponse()
            }
        }
    }

    /**
     * The tracking parameter is built by keywordStore from the request and its response, a failure
     * prints only its cause, and send suspends until the flow completes.
     */
    private class TrackingSender(
        private val model: SearchSuggestionFragmentViewModel,
        private val param: SearchSuggestParam
    ) {
        suspend fun send(value: SearchSuggestResponse) {
            val sendTracking = model.trackingRepository.sendTracking(
                model.keywordStore.createTrackingParam(
                    param,
                    value
                )
            ).catch { throwable ->
                throwable.cause?.printStackTrace()
            }
            sendTracking.collect()
        }
    }

    /**
     * toSuggestionItems(null) is [EmptyItem], so this shows the empty state unless the list
     * already shows it.
     */
    private class SuggestionRefresher(
        private val exception: Exception,
        private val model: SearchSuggestionFragmentViewModel
    ) {
        fun refresh() {
            val current = model.suggestionsLiveData.value.orEmpty()
            val updated = model.toSuggestionItems(null)
            if (!current.toTypedArray().contentDeepEquals(updated.toTypedArray())) {
                model.suggestionsLiveData.value = updated
            }
        }
    }

    /**
     * A value that is not a List gives EmptyItem, and non-SearchHistory elements are filtered out;
     * a list of two histories and one string gives [HistoryItem, HistoryItem, FooterItem].
     */
    private class UpdateSuggestionsJob(
        private val param: Any?,
        private val model: SearchSuggestionFragmentViewModel
    ) {
        fun run() {
            val current = model.suggestionsLiveData.value.orEmpty()
            val updated = model.toSuggestionItems((param as? List<*>)?.filterIsInstance<SearchHistory>())
            if (!current.toTypedArray().contentDeepEquals(updated.toTypedArray())) {
                model.suggestionsLiveData.value = updated
            }
        }
    }

    /**
     * Like ResponseCollector, but for history: each value is handed to UpdateSuggestionsJob on a
     * new MainScope without waiting.
     */
    private class SuggestionCollector(
        private val model: SearchSuggestionFragmentViewModel
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            MainScope().launch {
                UpdateSuggestionsJob(value, model).run()
            }
        }
    }

    companion object
}

/*
 * Drives a search-suggestion list: with no keyword it shows saved search history, and with a
 * keyword it fetches remote suggestions and maps them into list items. setKeyword, called directly
 * or through readArguments, picks between loadSearchHistory and fetchSuggestions. Both loads share
 * searchJob, so a newer load cancels an older one, and both publish only when the list actually
 * changes. History deletion outcomes go out over two channels exposed as flows. The track methods
 * build tracking parameters and send them in coroutines, and the last suggestion request and
 * response are kept so tap tracking can refer to them.
 */
package jp.co.valvilio.ichiba.feature.searchsuggestion

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepositoryHelper
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestParam
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResultType
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeGenre
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeKeyword
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeLink
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigatorParam
import jp.co.valvilio.ichiba.framework.search.SearchHistoryHelper
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.defaultChannel
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.gsonObjectOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.SearchItem
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeGenre.Companion.asGenre
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeKeyword.Companion.asKeyword
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeLink.Companion.asLink

class SearchSuggestionFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val searchRepository: SearchRepository,
    private val searchHistoryRepositoryHelper: SearchHistoryRepositoryHelper,
    private val searchHistoryHelper: SearchHistoryHelper,
    private val trackingRepository: TrackingRepository,
) :
    CoreViewModel(
        app,
    ) {
    /**
     * Read on every fetch to resolve the suggestion endpoint for the current app environment.
     */
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)
    /**
     * Mutable backing list written through coSet; callers only see the read-only
     * suggestionItemsLiveData returned by getSuggestionItems.
     */
    private val suggestionItems = MutableLiveData<List<SearchItem>>()
    private val suggestionItemsLiveData: LiveData<List<SearchItem>> =
        suggestionItems.toLiveData()
    /**
     * One job shared by history loads and suggestion fetches, so starting either cancels whichever
     * is still running; trackSearchModeView joins it.
     */
    private var searchJob: Job? = null
    /**
     * Assigned only in fetchSuggestions and never cleared, so after switching back to history
     * these still describe the last suggestion fetch.
     */
    private var suggestParam: SearchSuggestParam? = null
    private var suggestResponse: SearchSuggestResponse? = null

    /**
     * Receives every keyword change through inputState and builds the search and click tracking
     * payloads.
     */
    private val suggestionTracker = SearchSuggestTracker()

    private var navigatorParam: SearchSuggestionNavigatorParam? = null
    private var keyword: String? = null
    /**
     * Reset on every real keyword change to the flag passed to setKeyword, which defaults to
     * false.
     */
    private var keywordAppended: Boolean = false

    sealed class DeleteHistoryResult {
        data object Success : DeleteHistoryResult()
        data class Error(val error: Exception) : DeleteHistoryResult()
    }

    sealed class ClearHistoryResult {
        data object Success : ClearHistoryResult()
        data class Error(val error: Exception) : ClearHistoryResult()
    }

    /**
     * Reports clearSearchHistory outcomes; receiveAsFlow hands each result to a single collector.
     */
    private val eventChannel = defaultChannel<ClearHistoryResult>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Reports deleteHistoryItem outcomes, kept apart from the clear-all results.
     */
    private val resultChannel = defaultChannel<DeleteHistoryResult>()
    val resultFlow = resultChannel.receiveAsFlow()

    fun getSuggestionItems(): LiveData<List<SearchItem>> {
        return suggestionItemsLiveData
    }

    /**
     * A null or negative id returns without a coroutine, result or tracking. Otherwise the order
     * is delete, report success, track, then reload. If the repository throws, only the error is
     * sent, and the list is left as it was.
     */
    fun deleteHistoryItem(id: Int?) {
        if (id == null || id < 0) {
            return
        }
        viewModelScope.launch {
            try {
                searchHistoryRepositoryHelper.deleteSearchHistory(id)
                resultChannel.send(DeleteHistoryResult.Success)
                trackHistoryItemDelete()
                loadSearchHistory()
            } catch (ex: Exception) {
                Logger.e(ex)
                resultChannel.send(DeleteHistoryResult.Error(ex))
            }
        }
    }

    fun getKeyword(): String? {
        return keyword
    }

    fun getNavigatorFactory(): NavigatorFactory {
        return navigatorFactory
    }

    @VisibleForTesting
    fun loadSearchHistory() {
        // Cancelling first stops a slow suggestion fetch from finishing later and overwriting the
        // history list.
        searchJob?.run { if (isActive) cancel() }
        searchJob = viewModelScope.launch {
            // A failing repository read becomes null, which buildHistoryItems turns into an empty
            // list.
            val searchHistory = runCatching {
                searchHistoryRepositoryHelper.getSearchHistory()
            }.getOrNull()

            val currentList = suggestionItemsLiveData.value.orEmpty()
            val historyItems = buildHistoryItems(searchHistory)
            // contentDeepEquals compares the items element by element, so an unchanged history
            // does not re-publish. When both lists are empty, an empty list is still set; on the
            // first load with no history the value is still null, and this gives observers a
            // value.
            if (!currentList.toTypedArray().contentDeepEquals(historyItems.toTypedArray())) {
                suggestionItems.coSet(historyItems)
            } else if (currentList.isEmpty() && historyItems.isEmpty()) {
                suggestionItems.coSet(emptyList())
            }
        }
    }

    fun getSearchHistoryHelper(): SearchHistoryHelper {
        return searchHistoryHelper
    }

    @VisibleForTesting
    fun getSearchHistoryCount(): Int {
        // Counts only HistoryItem entries, so the trailing DeleteAllItem is excluded. The count is
        // 0 while suggestions are shown or before any value exists.
        return suggestionItems.value?.filterIsInstance<SearchItem.HistoryItem>()?.size ?: 0
    }

    @VisibleForTesting
    fun findHistoryItemPosition(item: SearchItem.HistoryItem): Int? {
        // Returns a 1-based position among history items only. For example, the third history
        // entry gives 3. It returns null when there is no list or the item is absent.
        val position = suggestionItems.value
            ?.filterIsInstance<SearchItem.HistoryItem>()
            ?.indexOf(item)
            ?: return null
        return if (position < 0) {
            null
        } else {
            position + 1
        }
    }

    @VisibleForTesting
    fun fetchSuggestions() {
        // The cancel runs before the blank check, so a blank keyword such as "  " stops any
        // pending load and starts nothing.
        searchJob?.run { if (isActive) cancel() }
        val keyword = keyword?.takeIf { it.isNotBlank() } ?: return
        // Falls back to 1 when there is no navigator parameter or it carries no aid.
        val aid = navigatorParam?.aid ?: 1
        val searchParam = SearchSuggestParam(
            appEnvironmentPreferences.endpointOf(appEnvironmentPreferences.appEnvironment.searchSuggestionEndpoint),
            keyword,
            101,
            aid,
        )
        // Stored before the request starts, so a tap tracked during the fetch pairs this new
        // request with the previous response.
        this.suggestParam = searchParam
        searchJob = viewModelScope.launch {
            // A failed request yields null. Search tracking is still sent with the null response,
            // and the list becomes empty if it was not already.
            val response = runCatching {
                searchRepository.getSearchSuggestion(searchParam)
            }.getOrNull()
            trackingRepository.sendTrackingCatching(
                suggestionTracker.createSearchTracking(searchParam, response),
            )
            suggestResponse = response
            val currentList = suggestionItemsLiveData.value.orEmpty()
            val suggestItems = buildSuggestionItems(response)
            // Unlike loadSearchHistory, there is no empty-to-empty republish here.
            if (!currentList.toTypedArray().contentDeepEquals(suggestItems.toTypedArray())) {
                suggestionItems.coSet(suggestItems)
            }
        }
    }

    /**
     * navigatorParam is replaced only when the bundle holds a parameter under EXTRA_PARAM. The
     * keyword then always comes from whatever navigatorParam is current, and setKeyword ignores it
     * if it is unchanged.
     */
    fun readArguments(arguments: Bundle?) {
        arguments?.getParcelableCompat(
            EXTRA_PARAM,
            SearchSuggestionNavigatorParam::class.java,
        )?.let {
            navigatorParam = it
        }
        setKeyword(navigatorParam?.keyword)
    }

    fun isKeywordAppended(): Boolean {
        return keywordAppended
    }

    fun isKeywordEmpty(): Boolean {
        return keyword.isNullOrEmpty()
    }

    /**
     * An unchanged keyword records no input, starts no load and keeps the appended flag. null and
     * "" count as different, so going from null to "" records input and reloads history.
     */
    fun setKeyword(newKeyword: String?, isAppended: Boolean = false) {
        if (this.keyword == newKeyword) {
            return
        }
        this.keyword = newKeyword
        this.keywordAppended = isAppended
        suggestionTracker.inputState.recordInput(this.keyword.orEmpty())
        if (!this.keyword.isNullOrEmpty()) {
            fetchSuggestions()
        } else {
            loadSearchHistory()
        }
    }

    fun trackAutocompleteArrowTap() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createAutocompleteArrowParam())
        }
    }

    fun trackBrandAppear(item: SearchItem.LinkItem) {
        // A link without an id sends nothing.
        val id = item.link.id ?: return
        val query = item.query
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                createBrandAppearParam(id, query),
            )
        }
    }

    fun trackBrandAsync(item: SearchItem.LinkItem) {
        val id = item.link.id ?: return
        val query = item.query
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createBrandAsyncParam(id, query))
        }
    }

    @VisibleForTesting
    fun trackAllHistoryDelete() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createAllHistoryDeleteParam())
        }
    }

    @VisibleForTesting
    fun trackHistoryItemDelete() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createHistoryItemDeleteParam())
        }
    }

    fun trackKeywordDelete() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createKeywordDeleteParam())
        }
    }

    /**
     * Joins the job present at launch, so the history count reflects that load having finished.
     */
    fun trackSearchModeView() {
        viewModelScope.launch {
            // wait for the pending list update so the history count is current
            searchJob?.join()
            trackingRepository.sendTrackingCatching(createSearchModeViewParam())
        }
    }

    /**
     * The position is looked up when the coroutine runs; an item no longer in the list sends
     * nothing.
     */
    fun trackHistoryItemTap(item: SearchItem.HistoryItem) {
        viewModelScope.launch {
            findHistoryItemPosition(item)?.let {
                trackingRepository.sendTrackingCatching(
                    createHistoryItemTapParam(itemPos = it),
                )
            }
        }
    }

    /**
     * Sends two events. The click payload uses the stored request and response, which are null if
     * no fetch has run. position is passed through unchanged.
     */
    fun trackSuggestionTap(position: Int, query: String) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createSuggestionTapParam(query))
            // send click tracking
            trackingRepository.sendTrackingCatching(
                suggestionTracker.createClickTracking(
                    position,
                    suggestParam,
                    suggestResponse,
                ),
            )
        }
    }

    fun trackVoiceSearch() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createVoiceSearchParam())
        }
    }

    /**
     * Fixed payload with no dependence on state; the delete and keyword-delete builders below
     * follow the same pattern with different targets.
     */
    @VisibleForTesting
    fun createAutocompleteArrowParam(): TrackingParam {
        return trackingParam {
            aid = 1
            acc = 101
            eventType = EventType.Click
            page = "searchmode"
            targetElement = "autocomplete_arrow.Tap"
        }
    }

    @VisibleForTesting
    fun createBrandAppearParam(brandId: String, query: String): TrackingParam {
        return trackingParam {
            eventType = EventType.Appear
            targetElement = TrackingUtil.createTargetElement(
                pgn = "brandOfficialShop_Suggest",
                action = ActionType.Appear.value,
            )
            putIfExists("sq", query)
            putIfExists("compid", gsonArrayOf("brand-suggest"))
            customParameter {
                putIfExists(
                    "brandSuggest",
                    gsonObjectOf(
                        "value" to brandId,
                        "keyword" to query,
                    ),
                )
            }
        }
    }

    @VisibleForTesting
    fun createBrandAsyncParam(brandId: String, query: String): TrackingParam {
        return trackingParam {
            eventType = EventType.Async
            referrer = "top:app_top"
            section = ""
            page = "searchmode"
            customParameter {
                putIfExists(
                    "brandSuggest",
                    gsonObjectOf(
                        "id" to brandId,
                        "keyword" to query,
                    ),
                )
            }
        }
    }

    /**
     * Only builds the parameter; the caller sends it. It uses transitionTrackingParam and the link
     * URL.
     */
    fun createBrandLinkClickParam(
        item: SearchItem.LinkItem,
    ): TrackingParam {
        return transitionTrackingParam {
            eventType = EventType.Click
            page = "searchmode"
            targetElement = "brandOfficialShop_Suggest.Tap"
            url = item.link.url
            putIfExists("sq", item.query)
            putIfExists("compid", gsonArrayOf("brand-suggest"))
        }
    }

    @VisibleForTesting
    fun createAllHistoryDeleteParam(): TrackingParam {
        return trackingParam {
            aid = 1
            acc = 101
            eventType = EventType.Click
            page = "searchmode"
            targetElement = "all_search_history.Delete"
        }
    }

    @VisibleForTesting
    fun createHistoryItemDeleteParam(): TrackingParam {
        return trackingParam {
            aid = 1
            acc = 101
            eventType = EventType.Click
            page = "searchmode"
            targetElement = "each_search_history.Delete"
        }
    }

    @VisibleForTesting
    fun createKeywordDeleteParam(): TrackingParam {
        return trackingParam {
            aid = 1
            acc = 101
            eventType = EventType.Click
            page = "searchmode"
            targetElement = "search_keyword_delete.Tap"
        }
    }

    @VisibleForTesting
    fun createSearchModeViewParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            page = "searchmode"
            customParameter {
                putIfExists(
                    "search_history_num",
                    if (isKeywordEmpty()) getSearchHistoryCount() else null,
                )
            }
        }
    }

    @VisibleForTesting
    fun createHistoryItemTapParam(itemPos: Int): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            page = "searchmode"
            targetElement = "search_history.Tap"
            customParameter {
                // itemPos is the 1-based value from findHistoryItemPosition and is written with
                // put rather than putIfExists.
                put("search_history_position", itemPos)
            }
        }
    }

    @VisibleForTesting
    fun createSuggestionTapParam(query: String): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            targetElement = "autocomplete_suggestion.Tap"
            putIfExists("sq", query)
        }
    }

    @VisibleForTesting
    fun buildSuggestionItems(response: SearchSuggestResponse?): List<SearchItem> {
        val keyword = keyword ?: return emptyList()
        return response?.suggestions?.mapNotNull { suggestion ->
            val name = suggestion?.name ?: return@mapNotNull null
            // Unknown types and suggestions whose typed data is missing are also dropped. For
            // example, a Genre suggestion whose asGenre result has no genreData yields no item.
            when (suggestion.getType()) {
                SearchSuggestResultType.Genre -> {
                    suggestion.asGenre()?.genreData?.let {
                        SearchItem.GenreItem(keyword, name, it)
                    }
                }
                SearchSuggestResultType.Keyword -> {
                    suggestion.asKeyword()?.keywordData?.let {
                        SearchItem.KeywordItem(keyword, name, it)
                    }
                }
                SearchSuggestResultType.Link -> {
                    suggestion.asLink()?.linkData?.let {
                        SearchItem.LinkItem(keyword, name, it)
                    }
                }
                else -> null
            }
        }.orEmpty()
    }

    @VisibleForTesting
    fun createVoiceSearchParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            page = "app_top"
            targetElement = "voice_search.Tap"
        }
    }

    /**
     * The order is delete all, report success, empty the list, then track. On failure only the
     * error is sent, and the list keeps its items.
     */
    fun clearSearchHistory() {
        viewModelScope.launch {
            try {
                searchHistoryRepositoryHelper.deleteAllSearchHistory()
                eventChannel.send(ClearHistoryResult.Success)
                suggestionItems.coSet(emptyList())
                trackAllHistoryDelete()
            } catch (ex: Exception) {
                Logger.e(ex)
                eventChannel.send(ClearHistoryResult.Error(ex))
            }
        }
    }

    @VisibleForTesting
    fun buildHistoryItems(response: List<SearchHistory>?): List<SearchItem> {
        return if (response.isNullOrEmpty()) {
            emptyList()
        } else {
            response.map { SearchItem.HistoryItem(it) } + SearchItem.DeleteAllItem
        }
    }

    companion object {
        /**
         * Bundle key that readArguments reads the navigator parameter from.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}

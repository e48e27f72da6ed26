/*
 * Drives the search suggestion screen. An empty keyword loads search history, and a non-empty one
 * fetches suggestions from searchRepository; both results are published as adapter items through
 * suggestionItems. Tapping an item, submitting a query, or getting a voice result builds a
 * StoreUUID or link intent, starts the next activity and finishes the current one. Barcode, voice
 * and history-clearing actions also send tracker params through ratTracker. Shared state is the
 * keyword and appended flag set by updateKeyword and read when items and UUIDs are built,
 * suggestAid from the saved bundle, and suggestJob, which keeps only the latest suggestion request
 * alive.
 */
package jp.co.valvilio.ichiba.search.suggestion

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.barcode.BarcodeScanActivity
import jp.co.valvilio.android.databinding.FragmentSearchSuggestionBinding
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.search.suggest.request.SearchSuggestRequestParam
import jp.co.valvilio.ichiba.api.search.suggest.response.SearchSuggestResponse
import jp.co.valvilio.ichiba.api.search.suggest.response.models.SearchSuggestDataType
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.rootCause
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceType
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.filter.store.StoreUUIDBuilder
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository
import jp.co.valvilio.ichiba.search.repository.SearchRepository
import jp.co.valvilio.ichiba.search.result.SearchResultActivity
import jp.co.valvilio.ichiba.search.suggestion.recyclerview.SearchSuggestionAdapterItem
import jp.co.valvilio.ichiba.search.suggestion.recyclerview.SearchSuggestionAdapterItem.Genre
import jp.co.valvilio.ichiba.search.suggestion.recyclerview.SearchSuggestionAdapterItem.Keyword
import jp.co.valvilio.ichiba.search.suggestion.recyclerview.SearchSuggestionAdapterItem.Link
import jp.co.valvilio.ichiba.shop.deeplink.ShopDeeplinkHelper
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity
import jp.co.valvilio.ichiba.widget.SnackBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class SearchSuggestionFragmentViewModel @Inject constructor(
    app: Application,
    private val searchHistoryRepository: SearchHistoryRepository,
    private val searchRepository: SearchRepository,
    val ratTracker: RatTracker,
    private val prefectureProvider: DefaultPrefectureProvider
) : CoreViewModel(app) {

    /**
     * Built from the application. Its environment supplies the suggest endpoint each time
     * loadSearchSuggestion builds a request.
     */
    private val appConfigPreferences = AppConfigPreferences(app)

    /**
     * Starts at 1 and is replaced by restoreState when a bundle is given. It is sent as the last
     * request parameter of every suggestion call.
     */
    private var suggestAid = 1L

    /**
     * Single sink for both history items and suggestion items, so whichever load writes last
     * decides what the list shows.
     */
    private val mutableSuggestionItems = MutableLiveData<ArrayList<SearchSuggestionAdapterItem>>()
    val suggestionItems: LiveData<ArrayList<SearchSuggestionAdapterItem>>
        get() = mutableSuggestionItems

    /**
     * Holds the running suggestion collection so that a newer keyword, or a switch to history, can
     * cancel it before stale results arrive.
     */
    private var suggestJob: Job? = null

    /**
     * Changed only through updateKeyword. It is read when a request is built and again when
     * response items are made.
     */
    var keyword: String? = null
        private set

    /**
     * Set together with keyword and copied into every StoreUUID that toUuid builds.
     */
    private var appended = false

    @VisibleForTesting
    fun loadSearchSuggestion() {
        // Local copy so the null and blank check smart-casts the mutable property.
        val keyword = keyword
        // A whitespace-only keyword sends no request and leaves the current list untouched.
        if (keyword.isNullOrBlank()) {
            return
        }
        val request = SearchSuggestRequestParam(
            appConfigPreferences.environment.suggestEndpoint,
            keyword,
            101L,
            suggestAid
        )
        // Cancels the previous request first so its late emission cannot overwrite items for the
        // newer keyword.
        suggestJob?.cancel()
        suggestJob = viewModelScope.launch {
            searchRepository.getSuggestions(request)
                .flowOn(Dispatchers.Main)
                .catch { err ->
                    if (err.rootCause is CancellationException) {
                        // Cancellation of a superseded request ends quietly, leaving the list to
                        // the newer request.
                        return@catch
                    }
                    Logger.error(err)
                    // Any other failure yields the list holding only the barcode entry, the same
                    // as an empty response.
                    mutableSuggestionItems.value = null.toResponseItems()
                }
                .collect {
                    // Each emitted response replaces the whole list.
                    mutableSuggestionItems.value = it.toResponseItems()
                }
        }
    }

    @VisibleForTesting
    fun loadSearchHistory() {
        // Not stored in suggestJob, so typing a keyword afterwards does not cancel this load.
        viewModelScope.launch {
            searchHistoryRepository.getSearchHistoryList()
                .catch {
                    // A failed history read shows the same list as an empty history: only the
                    // barcode entry.
                    mutableSuggestionItems.value = toSuggestionItems(emptyList<SearchHistory>())
                }
                .collect {
                    // A null emission is treated as an empty history.
                    mutableSuggestionItems.value = toSuggestionItems(it ?: emptyList())
                }
        }
    }

    fun updateKeyword(newKeyword: String?, isAppended: Boolean = false) {
        // A repeat of the same keyword, null included, returns early, so appended also keeps its
        // earlier value.
        if (this.keyword == newKeyword) return
        this.keyword = newKeyword
        this.appended = isAppended
        // Null or "" switches to history. "  " goes to loadSearchSuggestion, which returns without
        // changing the list.
        if (newKeyword.isNullOrEmpty()) {
            // Stops pending suggestions so they cannot replace the history list once it loads.
            suggestJob?.cancel()
            loadSearchHistory()
        } else {
            loadSearchSuggestion()
        }
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // Bundle.getLong gives 0 when the key is absent, so a bundle without it sets suggestAid to
        // 0, not 1.
        savedInstanceState?.let {
            suggestAid = it.getLong(BUNDLE_SUGGEST_RAT_AID)
        }
        // With a null bundle this calls updateKeyword(null). While keyword is still null, that
        // returns early and loads nothing.
        updateKeyword(savedInstanceState?.getString(BUNDLE_SEARCH_KEYWORD))
    }

    fun onSuggestionItemClick(activity: Activity, item: SearchSuggestionAdapterItem) {
        // Link items open their URL. Other items need a UUID from toUuid, and items it maps to
        // null, such as the barcode or clear-history entries, do nothing here.
        val intent = if (item is Link) {
            createLinkIntent(activity, item.link)
        } else {
            val uuid = toUuid(item) ?: return
            createSearchResultIntent(activity, uuid)
        }
        // createLinkIntent returns null when the link has no URL; no navigation follows.
        intent ?: return
        activity.startActivity(intent)
        // Finishing after the start removes the suggestion screen from the back stack.
        activity.finish()
    }

    fun startBarcodeScan(activity: Activity) {
        activity.startActivity(BarcodeScanActivity.newIntent(activity))
        activity.finish()
        // Tracking is sent after the activity has been asked to finish.
        trackBarcodeTap()
    }

    fun startVoiceSearch(fragment: Fragment, binding: FragmentSearchSuggestionBinding) {
        val context = fragment.context ?: return
        // A query that throws is treated as no speech recognizer being installed.
        val queryIntentActivities = try {
            context.packageManager.queryIntentActivities(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0
            )
        } catch (e: Exception) {
            emptyList<ResolveInfo>()
        }
        // The result returns through the fragment to handleVoiceResult with
        // VOICE_SEARCH_REQUEST_CODE.
        if (queryIntentActivities.isNotEmpty()) {
            fragment.startActivityForResult(
                createVoiceIntent(context),
                VOICE_SEARCH_REQUEST_CODE
            )
            trackVoiceSearchTap()
        } else {
            showSnackBar(binding.root, R.string.no_voice_search)
        }
    }

    fun handleVoiceResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == VOICE_SEARCH_REQUEST_CODE) {
            // Takes the first recognition result. A missing data intent or an empty or missing
            // results list returns without navigating.
            val keyword = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.firstOrNull() ?: return

            // Voice searches are tagged with the Voice source and carry no genre.
            val uuid = buildKeywordUuid(keyword, SearchSourceType.Voice)
            // With a null activity the UUID is built but nothing is started.
            activity?.let {
                it.startActivity(createSearchResultIntent(it, uuid))
                it.finish()
            }
        }
    }

    fun submitKeywordSearch(activity: Activity, query: String?) {
        // A null or blank query hides the keyboard and shows a short message instead of searching.
        if (query.isNullOrBlank()) {
            showEmptyQueryMessage(activity)
            return
        }
        activity.startActivity(
            createSearchResultIntent(activity, buildKeywordUuid(query, SearchSourceType.Suggest))
        )
        activity.finish()
    }

    fun onClearHistoryClick(binding: FragmentSearchSuggestionBinding) {
        // clearSearchHistory suspends while collecting, so it runs in the ViewModel's scope.
        viewModelScope.launch {
            clearSearchHistory(binding)
        }
    }

    fun trackSearchModeClick() {
        // Sends the page view and also writes SEARCH_MODE into the static RatConstants.value.
        val param = PageViewTrackerParam().apply {
            setPageName(SEARCH_MODE)
        }
        ratTracker.track(param)
        RatConstants.value = SEARCH_MODE
    }

    @VisibleForTesting
    fun trackBarcodeTap() {
        val param = createBarcodeTapParam()
        ratTracker.track(param)
    }

    @VisibleForTesting
    fun trackClearHistory() {
        val param = createClearHistoryParam()
        ratTracker.track(param)
    }

    @VisibleForTesting
    suspend fun clearSearchHistory(binding: FragmentSearchSuggestionBinding) {
        // Order matters: catch shows the error snackbar and swallows the failure, so onCompletion
        // then tracks the clear on success and on failure alike.
        searchHistoryRepository.clearSearchHistory()
            .flowOn(Dispatchers.Main)
            .catch {
                showSnackBar(binding.root, R.string.error_occurred)
            }
            .onCompletion {
                trackClearHistory()
            }
            .collect {
                showSnackBar(binding.root, R.string.delete_all_snackbar_message)
                // Reloads history so that, once it is empty, the list shows only the barcode
                // entry.
                loadSearchHistory()
            }
    }

    @VisibleForTesting
    fun showEmptyQueryMessage(activity: Activity) {
        val shortMessage = R.string.toast_search_condition_space
        DeviceUtils.hideKeyboard(activity)
        SnackBar.showWithResId(activity, shortMessage, SnackBar.Duration.Short)
    }

    @VisibleForTesting
    fun showSnackBar(view: View, @StringRes resId: Int) {
        Snackbar.make(view, resId, Snackbar.LENGTH_LONG).show()
    }

    @VisibleForTesting
    fun buildKeywordUuid(keyword: String, sourceType: SearchSourceType): StoreUUID {
        // Only keyword and source are set; genre stays unset, unlike suggestion taps handled in
        // toUuid.
        return StoreUUIDBuilder.FilterBuilder(prefectureProvider)
            .setKeyword(keyword)
            .setSearchSource(sourceType)
            .build()
    }

    @VisibleForTesting
    fun toSuggestionItems(searchHistories: List<SearchHistory>): ArrayList<SearchSuggestionAdapterItem> {
        // Empty history gives [BarcodeSearch]. Two records give [HistoryRecord, HistoryRecord,
        // ClearHistory], with the clear entry always last.
        val searchSuggestionAdapterItems = if (searchHistories.isEmpty()) {
            listOf(SearchSuggestionAdapterItem.BarcodeSearch)
        } else {
            searchHistories.map { SearchSuggestionAdapterItem.HistoryRecord(it) } +
                    SearchSuggestionAdapterItem.ClearHistory
        }
        return ArrayList(searchSuggestionAdapterItems)
    }

    @VisibleForTesting
    fun toUuid(item: SearchSuggestionAdapterItem): StoreUUID? {
        // History records use HistoryBuilder. Keyword and Genre items share the FilterBuilder path
        // with their own genre id and name. Every other item type maps to null.
        return when (item) {
            is SearchSuggestionAdapterItem.HistoryRecord -> {
                StoreUUIDBuilder.HistoryBuilder(prefectureProvider)
                    .setHistory(item.record)
                    .setSearchSource(SearchSourceType.History)
                    .setAppended(appended)
                    .build()
            }
            is Keyword -> {
                StoreUUIDBuilder.FilterBuilder(prefectureProvider)
                    .setKeyword(item.name)
                    .setGenreId(item.keyword.genre)
                    .setGenreName(item.keyword.genreName)
                    .setSearchSource(SearchSourceType.Suggest)
                    .setAppended(appended)
                    .build()
            }
            is Genre -> {
                StoreUUIDBuilder.FilterBuilder(prefectureProvider)
                    .setKeyword(item.name)
                    .setGenreId(item.genre.genre)
                    .setGenreName(item.genre.genreName)
                    .setSearchSource(SearchSourceType.Suggest)
                    .setAppended(appended)
                    .build()
            }
            else -> {
                null
            }
        }
    }

    @VisibleForTesting
    fun SearchSuggestResponse?.toResponseItems(): ArrayList<SearchSuggestionAdapterItem> {
        val keyword = keyword
        // Without a keyword only the barcode entry is returned, whatever the response holds.
        if (keyword == null) {
            return arrayListOf(SearchSuggestionAdapterItem.BarcodeSearch)
        } else {
            // Entries with a null name or an unmatched data type are dropped. For example, three
            // suggestions with one nameless entry become two items, each tagged with the current
            // keyword.
            val suggestionItems: List<SearchSuggestionAdapterItem> = this?.suggestions?.mapNotNull {
                val name = it?.name
                if (name == null) {
                    null
                } else {
                    when (val data = it.data) {
                        is SearchSuggestDataType.Keyword -> {
                            Keyword(keyword, name, data)
                        }
                        is SearchSuggestDataType.Genre -> {
                            Genre(keyword, name, data)
                        }
                        is SearchSuggestDataType.Link -> {
                            Link(keyword, name, data)
                        }
                        else -> {
                            null
                        }
                    }
                }
            } ?: emptyList()
            // Fall back to the barcode entry when no suggestion could be shown
            if (suggestionItems.isEmpty()) {
                // This case covers a null response, a null suggestions list, and a list where
                // every entry was dropped.
                return arrayListOf(SearchSuggestionAdapterItem.BarcodeSearch)
            } else {
                return ArrayList(suggestionItems)
            }
        }
    }

    @VisibleForTesting
    fun createSearchResultIntent(context: Context, storeUUID: StoreUUID): Intent {
        // newIntent accepts any Context. Starting an activity from a non-Activity context
        // requires NEW_TASK.
        return SearchResultActivity.newIntent(context, storeUUID)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @VisibleForTesting
    fun createLinkIntent(context: Context, data: SearchSuggestDataType.Link): Intent? {
        // A link without a URL yields no intent, and the tracker param is never built.
        val url = data.url ?: return null
        val param = createLinkTrackerParam(url)
        val linkUri = Uri.parse(url)
        // When the helper returns no builder for the URI, the URL opens in WebViewActivity;
        // otherwise the helper's builder creates the intent. Both carry the same transition param.
        val shopTopBuilder = ShopDeeplinkHelper.buildShopTopBuilder(linkUri)
        return if (shopTopBuilder == null) {
            WebViewParams.Builder()
                .setUrl(url)
                .setTransitionParam(param)
                .createIntent(context, WebViewActivity::class.java)
        } else {
            shopTopBuilder
                .setTrackerParam(param)
                .build(context)
        }
    }

    @VisibleForTesting
    fun createLinkTrackerParam(linkUrl: String): TransitionTrackerParam {
        // Records the tapped link URL under the search-mode page with the link suggestion element.
        return TransitionTrackerParam().apply {
            setPageName(SEARCH_MODE)
            setTargetElement(BRAND_OFFICIAL_SHOP_SUGGEST)
            setUrl(linkUrl)
        }
    }

    @VisibleForTesting
    fun createVoiceIntent(context: Context): Intent {
        // Requests free-form recognition, so results come back in EXTRA_RESULTS as a string list.
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Passes the device's default Locale, as a language tag, as the recognition language.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.voice_search_prompt))
        }
    }

    @VisibleForTesting
    fun trackVoiceSearchTap() {
        val param = createVoiceSearchParam()
        ratTracker.track(param)
    }

    @VisibleForTesting
    fun createSearchModeParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageName(SEARCH_MODE)
        }
    }

    @VisibleForTesting
    fun createVoiceSearchParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            // Voice and barcode taps are logged under APP_TOP, not SEARCH_MODE.
            setPageName(APP_TOP)
            setTargetElement(VOICE_SEARCH_TAP)
        }
    }

    @VisibleForTesting
    fun createClearHistoryParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            // Sets a referrer rather than a page name, unlike the other click params here.
            setReferrer(SEARCH_MODE)
            setTargetElement(ALL_SEARCH_HISTORY_DELETE)
        }
    }

    @VisibleForTesting
    fun createBarcodeTapParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            setPageName(APP_TOP)
            setTargetElement(BARCODE_TAP)
        }
    }

    companion object {
        /**
         * Bundle keys that restoreState reads for the keyword and suggestAid.
         */
        const val BUNDLE_SEARCH_KEYWORD = "BUNDLE_SEARCH_KEYWORD"
        const val BUNDLE_SUGGEST_RAT_AID = "BUNDLE_SUGGEST_RAT_AID"
        /**
         * Matched in handleVoiceResult to recognise the speech recognizer's result.
         */
        private const val VOICE_SEARCH_REQUEST_CODE = 1122
        private const val SEARCH_MODE = "searchmode"
        private const val APP_TOP = "app_top"
        private const val ALL_SEARCH_HISTORY_DELETE = "all_search_history.delete"
        private const val BARCODE_TAP = "barcode.Tap"
        private const val VOICE_SEARCH_TAP = "voice_search.Tap"
        private const val BRAND_OFFICIAL_SHOP_SUGGEST = "brandOfficialShop_Suggest.Tap"
    }
}

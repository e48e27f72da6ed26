/*
 * Extends the shared search history view model with one action: it turns a tapped history entry
 * into a StoreUUID and starts the search results screen with it. The prefecture provider is
 * injected only to feed the history builder. Loading, clearing and tracking come from the parent
 * class.
 */
package jp.co.valvilio.ichiba.search.refine.history

import android.app.Application
import javax.inject.Inject
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceType
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.filter.store.StoreUUIDBuilder
import jp.co.valvilio.ichiba.search.history.SearchHistoryFragmentViewModel
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository
import jp.co.valvilio.ichiba.search.result.SearchResultActivity

/**
 * View model for the refine search history fragment.
 */
class SearchRefineHistoryFragmentViewModel @Inject constructor(
    app: Application,
    ratTracker: RatTracker?,
    searchHistoryRepository: SearchHistoryRepository,
    private val prefectureProvider: DefaultPrefectureProvider
) : SearchHistoryFragmentViewModel(app, ratTracker, searchHistoryRepository) {

    /**
     * Search using a history item and close the current activity.
     */
    fun searchFromHistory(fragment: SearchRefineHistoryFragment, item: SearchHistory) {
        // The builder takes the search from the history entry and tags it with the History source
        // type, with the prefecture provider as input.
        val searchUUID: StoreUUID = StoreUUIDBuilder.HistoryBuilder(prefectureProvider)
            .setHistory(item)
            .setSearchSource(SearchSourceType.History)
            .build()

        // If the fragment is detached, activity is null and nothing happens. Otherwise the results
        // screen starts and the refine activity finishes, so back from the results screen does not
        // return to the refine screen.
        fragment.activity?.apply {
            startActivity(SearchResultActivity.newIntent(this, searchUUID))
            finish()
        }
    }
}

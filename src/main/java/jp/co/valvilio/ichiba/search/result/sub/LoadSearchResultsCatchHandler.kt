/*
 * Handles failures while loading search results. Cancellations are dropped silently. Any other
 * throwable is logged, then a recommend-tag action goes to the filter store, and finally the view
 * model's error path gets the same throwable.
 */
package jp.co.valvilio.ichiba.search.result.sub

import java.util.concurrent.CancellationException

import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.rootCause
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions

internal class LoadSearchResultsCatchHandler(
    private val viewModel: SearchResultFragmentViewModel,
) {

    // Cancellation is ignored; other errors are logged, clear the recommend tags and are reported.
    fun create(throwable: Throwable) {
        // The cancellation check uses rootCause, but the original throwable, not the cause, is
        // what gets logged and reported.
        val cause = throwable.rootCause
        if (cause is CancellationException) {
            return
        }
        Logger.error(throwable)
        // The action is built with its default arguments only.
        viewModel.filterStoreViewModel.dispatch(SearchTagActions.RecommendTagModuleInfo())
        viewModel.onSearchError(throwable)
    }
}

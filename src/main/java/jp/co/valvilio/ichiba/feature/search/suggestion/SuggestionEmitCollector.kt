/*
 * Handles each value a flow emits by launching, on a new MainScope, the same success steps as
 * ResultHandlingJob: onSuccess, clearing the suggestions, tracking a page view and showing search
 * history.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SuggestionEmitCollector<T>(
    private val viewModel: SearchSuggestionFragmentViewModel,
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // launch returns at once, so emit does not wait for these UI updates to finish.
        MainScope().launch {
            onSuccess()
            viewModel.suggestionsLiveData.value = emptyList()
            viewModel.trackPageView()
            viewModel.showSearchHistory()
        }
    }
}

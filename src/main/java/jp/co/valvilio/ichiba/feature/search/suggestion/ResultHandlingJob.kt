/*
 * Picks the follow-up once an operation has finished. A non-null exception runs only onError.
 * Otherwise onSuccess runs, and the view model then clears its suggestions, tracks a page view and
 * shows search history.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

internal class ResultHandlingJob(
    private val viewModel: SearchSuggestionFragmentViewModel,
    private val exception: java.lang.Exception?,
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
) {
    fun invoke() =
        if (exception != null) {
            onError()
        } else {
            onSuccess()
            viewModel.suggestionsLiveData.value = emptyList()
            viewModel.trackPageView()
            viewModel.showSearchHistory()
        }
}

/*
 * Calls the same search-results load as LoadSearchResultsCallback, for use as a retry action.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub

class RetryLoadSearchResultsCallback(
    private val viewModel: SearchResultFragmentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadSearchResults()
    }
}

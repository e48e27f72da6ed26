/*
 * Wraps the view model's search-results load as a plain no-argument function.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub

class LoadSearchResultsCallback(private val viewModel: SearchResultFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadSearchResults()
    }
}

package jp.co.valvilio.ichiba.search.result.sub

internal class LoadSearchResultsFinallyHandler(
    private val viewModel: SearchResultFragmentViewModel,
) {

    fun create() {
        // Resets searchState to false; it takes no result or error argument.
        viewModel.searchState.value = false
    }
}

/*
 * Turns a raw list into suggestion items through the view model. It publishes them to
 * suggestionsLiveData only when they differ from the current items.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

internal class UpdateSuggestionsJob(
    private val viewModel: SearchSuggestionFragmentViewModel,
    private val list: Any?,
) {
    fun invoke() {
        // A null current value counts as empty, so the first non-empty result is always published.
        val oldList = viewModel.suggestionsLiveData.value.orEmpty()
        val newList = viewModel.toSuggestionItems(list as List<Any?>)
        // Publish only when the items differ from the current ones
        if (!oldList.toTypedArray().contentDeepEquals(newList.toTypedArray())) {
            viewModel.suggestionsLiveData.value = newList
        }
    }
}

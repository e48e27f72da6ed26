/*
 * Reduces search-button actions into the button part of SearchState. The reducer is registered
 * under the simple name of SearchButtonActions. Each action is cast, applied to the current button
 * state (or a default one when that is null), and written back with a state copy.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.buttons

import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

object SearchButtonReducer {
    val reducer: SearchActionReducer<BaseAction> = SearchActionReducer(
        SearchButtonActions::class.java.simpleName,
        ActionReducer<BaseAction> { action, state: SearchState ->
            val actions = action as SearchButtonActions
            // A null button state falls back to a default SearchButtonState, so the first action
            // received still has a base to copy from.
            val filtersState = state.searchButtonState ?: SearchButtonState()

            val updated: SearchButtonState = when (actions) {
                is SearchButtonActions.UpdateCount -> filtersState.copy(count = actions.count)
                is SearchButtonActions.ShowCount -> filtersState.copy(showCount = actions.showCount)
                is SearchButtonActions.Loading -> filtersState.copy(isLoading = actions.isLoading)
                is SearchButtonActions.Enabled -> filtersState.copy(enabled = actions.enabled)
                is SearchButtonActions.Reset -> filtersState.copy(
                    count = null,
                    isLoading = false,
                    showCount = false,
                    enabled = false
                )
            }
            state.copy(searchButtonState = updated)
        }
    )
}

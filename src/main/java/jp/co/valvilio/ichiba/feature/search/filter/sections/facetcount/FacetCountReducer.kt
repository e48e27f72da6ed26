/*
 * Reducer that merges each FacetCountActions.Update payload into SearchState.facetCount, one key
 * per action.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.facetcount


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
val facetCountReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    FacetCountActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            action as FacetCountActions
            val filter = state.facetCount
            // Map plus Pair returns a new map with that key set, so a repeated key overwrites its
            // count: {"a" to 1} + ("a" to 5) gives {"a" to 5}.
            return when (action) {
                is FacetCountActions.Update -> state.copy(facetCount = filter.copy(values = filter.values + action.payload))
            }
        }
    }
)

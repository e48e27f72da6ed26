/*
 * Applies search-type actions to `SearchState` by writing the payload into `state.searchType`. If
 * the state has no filter yet, a default one is created first.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtype


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
object SearchTypeReducer {

    val reducer =
        SearchActionReducer(SearchTypeActions::class.java.simpleName, object : ActionReducer<BaseAction> {
            override fun reduce(action: BaseAction, state: SearchState): SearchState {
                // Any other action type here throws `ClassCastException`.
                val actions = action as SearchTypeActions
                val filter = state.searchType ?: SearchTypeFilter()
                return state.copy(
                    searchType = when (actions) {
                        is SearchTypeActions.Select -> filter.withSearchType(actions.payload)
                        is SearchTypeActions.SearchTypeInfo -> filter.withSearchType(actions.payload)
                    }
                )
            }
        })
}

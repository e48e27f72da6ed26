/*
 * Turns SearchSourceActions into SearchState updates. The SearchActionReducer is keyed by the same
 * simple name that SearchSourceActions passes to BaseAction, which is what pairs the actions with
 * this reducer. reduce then casts the action and rewrites only searchSource.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState

import unnamed.ActionReducer
import unnamed.BaseAction

object SearchSourceReducer {
    val reducer: SearchActionReducer<BaseAction> =
        SearchActionReducer(SearchSourceActions::class.java.simpleName,
            object : ActionReducer<BaseAction> {
                override fun reduce(action: BaseAction, state: SearchState): SearchState {
                    val filter = state.searchSource

                    // The cast throws if an action of another type reaches this reducer. Because
                    // the when covers the sealed class exhaustively, it needs no else branch.
                    return when (val actions = action as SearchSourceActions) {
                        is SearchSourceActions.SetSource -> {
                            // Only value changes and appended keeps its old setting, so {Keyboard,
                            // true} with SetSource(x) becomes {x, true}.
                            state.copy(searchSource = filter.copy(value = actions.payload))
                        }
                    }
                }
            })
}

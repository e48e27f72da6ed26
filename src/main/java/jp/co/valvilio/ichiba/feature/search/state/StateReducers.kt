/*
 * Reducer for StateActions: Reset swaps in its payload as the whole new state, while Init or any
 * other case returns the state unchanged.
 */
package jp.co.valvilio.ichiba.feature.search.state

import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

val reducer = SearchActionReducer<BaseAction>(
    actionType = StateActions::class.java.simpleName,
    reducer = object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            return when (val actions = action as StateActions) {
                is StateActions.Reset -> actions.payload
                else -> state
            }
        }
    }
)

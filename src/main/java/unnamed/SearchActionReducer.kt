/*
 * Wraps another ActionReducer under an action type string, and reduce hands each action and state
 * straight to it.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.state.SearchState

open class SearchActionReducer<T:BaseAction>(val actionType: String, private val reducer: ActionReducer<T>): ActionReducer<T> {
    override fun reduce(action: T, state: SearchState): SearchState {
        return reducer.reduce(action, state)
    }
}

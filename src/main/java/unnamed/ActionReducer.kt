package unnamed

import jp.co.valvilio.ichiba.feature.search.state.SearchState

/**
 * A reducer of the search store: gives the search state that follows from the given state and
 * action. SearchActionReducer keys one by the action type it handles.
 */
fun interface ActionReducer<T : BaseAction> {
    fun reduce(action: T, state: SearchState): SearchState
}

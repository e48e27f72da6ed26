/*
 * Registers a reducer under the TabStateActions class name. It returns a new SearchState with the
 * tab payload map swapped in.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
// Applies TabStateActions to the tab state held in SearchState
val reducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    TabStateActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // Any BaseAction that is not a TabStateActions makes this cast throw
            // ClassCastException.
            val actions = action as TabStateActions
            val tabState = state.tabState
            // Update replaces the whole map rather than merging, so tabs absent from the new
            // payload are dropped.
            return when (actions) {
                is TabStateActions.Update -> state.copy(tabState = tabState.copy(values = actions.payload))
            }
        }
    }
)

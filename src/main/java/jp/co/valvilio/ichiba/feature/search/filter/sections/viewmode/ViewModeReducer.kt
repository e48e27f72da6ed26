/*
 * Turns view-mode actions into a new search state. The reducer is registered under
 * ViewModeActions' simple class name. It builds a new view-mode filter from the current one and
 * returns a copy of the state that holds it.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
val viewModeReducer: SearchActionReducer<BaseAction> =
    SearchActionReducer(
    ViewModeActions::class.java.simpleName,
        object : ActionReducer<BaseAction> {
            override fun reduce(action: BaseAction, state: SearchState): SearchState {
                // The cast throws for any action that is not a ViewModeActions.
                val actions = action as ViewModeActions
                val filter = state.viewMode

                // Selection also sets system to null. ResetWithDefault builds a fresh filter, so
                // every field except default takes the constructor's value instead of the current
                // one.
                val mode = when (actions) {
                    is ViewModeActions.Selection -> filter.copy(
                        selection = actions.payload,
                        system = null
                    )
                    is ViewModeActions.Default -> filter.copy(
                        default = actions.payload
                    )
                    is ViewModeActions.ResetWithDefault -> ViewModeFilter(
                        default = actions.payload
                    )
                }

                return state.copy(
                    viewMode = mode
                )
            }
        }
    )

/*
 * Turns a view-mode action into a new FilterState and replaces only its viewMode part. Selection
 * sets the chosen mode and Default changes the fallback; both keep the other field.
 * ResetWithDefault builds a new filter, so any selection is cleared. The wrapper is keyed by the
 * same simple class name that the actions pass to Action.
 */
package jp.co.valvilio.ichiba.search.filter.sections.viewmode

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val viewModeReducer = ReducerWrapper<ViewModeActions>(ViewModeActions::class.java.simpleName,
    object : Reducer<Action> {
        override fun reduce(action: Action, filterState: FilterState): FilterState {
            // The cast works only if the wrapper sends nothing but ViewModeActions here. Any other
            // Action throws ClassCastException.
            val viewModeActions = action as ViewModeActions
            val viewModeFilter = filterState.viewMode

            // For example, {selection=Grid, default=List} reset with Grid becomes {selection=null,
            // default=Grid}, so isEmpty turns true.
            val newViewModeFilter: ViewModeFilter = when (viewModeActions) {
                is ViewModeActions.Selection -> viewModeFilter.copy(
                    selection = viewModeActions.payload
                )
                is ViewModeActions.Default -> viewModeFilter.copy(
                    default = viewModeActions.payload
                )
                is ViewModeActions.ResetWithDefault -> ViewModeFilter(
                    default = viewModeActions.payload
                )
            }

            return filterState.copy(viewMode = newViewModeFilter)
        }
    })

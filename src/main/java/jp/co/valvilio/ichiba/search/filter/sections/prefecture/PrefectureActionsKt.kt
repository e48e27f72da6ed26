/*
 * Builds the reducer for prefecture actions: it starts from the current PrefectureFilter, or a
 * fresh default one when none exists, changes selection or default according to the action, and
 * returns a state copy holding the new filter.
 */
package jp.co.valvilio.ichiba.search.filter.sections.prefecture

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val prefectureReducer = ReducerWrapper<PrefectureActions>(
    PrefectureActions::class.java.simpleName,
    object : Reducer<Action> {
        override fun reduce(
            action: Action,
            state: FilterState
        ): FilterState {
            // This cast throws if any other Action reaches the reducer, and it smart-casts action
            // so the when below needs no else branch.
            action as PrefectureActions
            val currentState = state.prefecture ?: PrefectureFilter()

            val prefecture = when (action) {
                is PrefectureActions.Selection -> {
                    currentState.copy(selection = action.payload)
                }
                is PrefectureActions.Default -> {
                    currentState.copy(default = action.payload)
                }
                is PrefectureActions.Reset -> {
                    currentState.copy(selection = null, default = action.payload)
                }
            }
            return state.copy(prefecture = prefecture)
        }
    }
)

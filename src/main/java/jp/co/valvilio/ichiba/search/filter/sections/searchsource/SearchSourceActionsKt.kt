/*
 * Reducer for search-source actions, registered under the same simple name those actions carry.
 * SetSource replaces only the value of the state's searchSource filter, so its appended flag is
 * kept.
 */
@file:JvmName("SearchSourceActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.searchsource

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val reducer = ReducerWrapper<SearchSourceActions>(
    SearchSourceActions::class.java.simpleName,
    object : Reducer<Action> {
        override fun reduce(action: Action, state: FilterState): FilterState {
            // Unchecked cast: any action that is not a SearchSourceActions throws
            // ClassCastException here.
            action as SearchSourceActions
            val filter = state.searchSource

            return when (action) {
                is SearchSourceActions.SetSource -> state.copy(searchSource = filter.copy(value = action.payload))
            }
        }
    }
)

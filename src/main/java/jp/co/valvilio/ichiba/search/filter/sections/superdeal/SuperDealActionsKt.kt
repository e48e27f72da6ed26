/*
 * Holds the reducer for super-deal actions, keyed by the same simple class name that the actions
 * pass to Action. Check replaces the super-deal value in a copy of FilterState, starting from a
 * default SuperDealFilter when none is set.
 */
@file:JvmName("SuperDealActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.superdeal

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val reducer: ReducerWrapper<SuperDealActions> = ReducerWrapper(SuperDealActions::class.java.simpleName, object : Reducer<Action> {
    override fun reduce(action: Action, state: FilterState): FilterState {
        action as SuperDealActions

        val previousState = state.superDeal ?: SuperDealFilter()
        val nextState = previousState
        return when (action) {
            is SuperDealActions.Check -> {
                state.copy(superDeal = nextState.copy(value = action.payload))
            }
        }
    }
})

/*
 * Reduces availability actions into FilterState under the sealed class's simple name.
 */
@file:JvmName("AvailabilityActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.availability

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val reducer: ReducerWrapper<AvailabilityActions> =
    ReducerWrapper<AvailabilityActions>(AvailabilityActions::class.java.simpleName, object : Reducer<Action> {
        override fun reduce(action: Action, state: FilterState): FilterState {
            // When the state has no availability yet, a default filter with value false is the
            // base to copy. The unchecked cast throws if any other action type reaches this
            // reducer.
            val availabilityFilter = state.availability ?: AvailabilityFilter()
            return when (val actions = action as AvailabilityActions) {
                is AvailabilityActions.Check -> state.copy(availability = availabilityFilter.copy(value = actions.payload))
            }
        }
    })

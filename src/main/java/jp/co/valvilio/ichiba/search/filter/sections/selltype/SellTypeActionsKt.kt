/*
 * Reduces SellTypeActions into FilterState by replacing only the sellType filter, under the same
 * simple name the actions pass to Action.
 */
@file:JvmName("SellTypeActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.selltype

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val sellTypeReducer =
    ReducerWrapper(
        SellTypeActions::class.java.simpleName,
        object : Reducer<Action> {
            override fun reduce(action: Action, state: FilterState): FilterState {
                // This cast throws ClassCastException if an action of another type arrives.
                action as SellTypeActions
                // With no filter yet, a default SellTypeFilter(value = false) is copied, so
                // Check(true) yields SellTypeFilter(true).
                val filter = state.sellType ?: SellTypeFilter()
                return when (action) {
                    is SellTypeActions.Check -> state.copy(sellType = filter.copy(value = action.payload))
                }
            }
        }
    )

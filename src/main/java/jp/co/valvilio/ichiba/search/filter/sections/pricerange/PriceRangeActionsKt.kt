/*
 * Reducer that applies price range actions to the filter state by copying it with one bound
 * changed and leaving the other bound untouched.
 */
@file:JvmName("PriceRangeActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.pricerange

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val priceRangeReducer = ReducerWrapper<PriceRangeActions>(
    PriceRangeActions::class.java.simpleName,
    object : Reducer<Action> {
        override fun reduce(action: Action, state: FilterState): FilterState {
            // The cast lets the when below cover both sealed subclasses without an else branch.
            action as PriceRangeActions
            // A missing range starts from an empty filter, so setting min first gives a range
            // whose max is still null.
            val current = state.priceRange ?: PriceRangeFilter()
            val new = when (action) {
                is PriceRangeActions.MinPrice -> {
                    current.copy(min = action.payload)
                }
                is PriceRangeActions.MaxPrice -> {
                    current.copy(max = action.payload)
                }
            }
            return state.copy(priceRange = new)
        }
    }
)

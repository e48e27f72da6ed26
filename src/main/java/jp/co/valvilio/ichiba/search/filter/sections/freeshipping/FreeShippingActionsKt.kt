/*
 * Three reducers keep the free-shipping filter in step with related actions. Its own Check sets
 * the value, a shipping-fee selection derives the value, and a prefecture selection sets
 * visibility. Each reducer casts the incoming action to the family it is registered under and uses
 * a default FreeShippingFilter when the state has none. Each returns a copied state with the other
 * fields left untouched.
 */
@file:JvmName("FreeShippingActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.freeshipping

import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.ShippingFeeActions
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val freeShippingReducer = ReducerWrapper<FreeShippingActions>(FreeShippingActions::class.java.simpleName, object : Reducer<Action> {
    override fun reduce(action: Action, state: FilterState): FilterState {
        val actions = action as FreeShippingActions
        // A missing filter starts as value false and visible true, so the first Check yields a
        // complete filter.
        val filter = state.freeShipping ?: FreeShippingFilter()
        return when (actions) {
            is FreeShippingActions.Check -> state.copy(
                freeShipping = filter.copy(value = actions.payload)
            )
        }
    }
})

val shippingFeeReducer = ReducerWrapper<ShippingFeeActions>(ShippingFeeActions::class.java.simpleName, object : Reducer<Action> {
    override fun reduce(action: Action, state: FilterState): FilterState {
        val actions = action as ShippingFeeActions
        val filter = state.freeShipping ?: FreeShippingFilter()
        return when (actions) {
            is ShippingFeeActions.Selection -> {
                val option: DynamicFilterOption? = actions.payload
                // Only an option whose value is exactly "free_shipping" turns the flag on; any
                // other option, or a null payload, turns it off.
                state.copy(
                    freeShipping = filter.copy(value = option?.value == "free_shipping")
                )
            }
        }
    }
})

val prefectureReducer = ReducerWrapper<PrefectureActions>(PrefectureActions::class.java.simpleName, object : Reducer<Action> {
    override fun reduce(action: Action, state: FilterState): FilterState {
        val actions = action as PrefectureActions
        val filter = state.freeShipping ?: FreeShippingFilter()
        return state.copy(
            freeShipping = if (actions is PrefectureActions.Selection) {
                // selection 48 clears and hides the free shipping option
                if (actions.payload.code == 48) {
                    filter.copy(value = false, visible = false)
                } else {
                    // Other selections only restore visibility and keep whatever value was set
                    // before.
                    filter.copy(visible = true)
                }
            } else {
                // Non-selection prefecture actions still write back the defaulted filter, so a
                // null freeShipping becomes a default one.
                filter
            }
        )
    }
})

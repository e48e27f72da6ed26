/*
 * Holds three reducers that rebuild FilterState.shippingFee. One stores a chosen option, and one
 * takes the shipping-fee module from search-tag info. The third picks the "free_shipping" option
 * for a free-shipping check. The search-tag reducer calls the free-shipping reducer directly when
 * a module arrives where none existed before. This re-derives the option from state.freeShipping,
 * so a check made before the module loaded still takes effect.
 */
@file:JvmName("ShippingFeeActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.shippingfee

import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.FreeShippingActions
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val searchTagReducer =
    ReducerWrapper(
        ShippingFeeActions::class.java.simpleName,
        object : Reducer<Action> {
            override fun reduce(action: Action, state: FilterState): FilterState {
                action as ShippingFeeActions
                // A missing filter starts from a default ShippingFeeFilter before the option is
                // replaced.
                val filter = state.shippingFee ?: ShippingFeeFilter()
                return when (action) {
                    is ShippingFeeActions.Selection -> state.copy(
                        shippingFee = filter.copy(option = action.payload)
                    )
                }
            }
        }
    )

val freeShippingReducer =
    ReducerWrapper(
        SearchTagActions::class.java.simpleName,
        object : Reducer<Action> {
            override fun reduce(action: Action, state: FilterState): FilterState {
                action as SearchTagActions
                val filter = state.shippingFee ?: ShippingFeeFilter()
                val newState = when (action) {
                    is SearchTagActions.SearchTagModuleInfo -> {
                        val copy = filter.copy(module = action.payload.shippingFeeModule)
                        // A search-tag update without a module also drops the option; a
                        // recommend-tag update below keeps it.
                        copy.copy(option = if (copy.module != null) copy.option else null)
                    }
                    is SearchTagActions.RecommendTagModuleInfo -> {
                        filter.copy(module = action.payload.shippingFeeModule)
                    }
                    else -> filter
                }

                // Without a previous module, re-apply the free shipping check to the new module
                return if (filter.module == null) {
                    val freeShippingAction = FreeShippingActions.Check(
                        state.freeShipping?.value ?: false
                    )

                    val newStateWithParadoxFix = state.copy(shippingFee = newState)
                    shippingFeeReducer.reduce(freeShippingAction, newStateWithParadoxFix)
                } else {
                    state.copy(shippingFee = newState)
                }
            }
        }
    )

val shippingFeeReducer = ReducerWrapper(
    FreeShippingActions::class.java.simpleName,
    object : Reducer<Action> {
        override fun reduce(action: Action, state: FilterState): FilterState {
            action as FreeShippingActions
            val filter = state.shippingFee ?: ShippingFeeFilter()
            val option: DynamicFilterOption? = when (action) {
                is FreeShippingActions.Check -> {
                    // Checked picks, from the first filter of the module's shipping-fee data, the
                    // option found for "free_shipping". A null at any step of the chain, or
                    // unchecked, gives null.
                    if (action.payload) state.shippingFee?.module?.shippingFeeData?.filters?.firstOrNull()
                        ?.findOptionByValue("free_shipping") else null
                }
            }
            return state.copy(shippingFee = filter.copy(option = option))
        }
    }
)

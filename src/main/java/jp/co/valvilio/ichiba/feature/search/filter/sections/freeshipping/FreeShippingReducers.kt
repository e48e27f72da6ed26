/*
 * Three reducers keep SearchState.freeShipping in step with actions from the free shipping,
 * shipping fee and prefecture sections. Each is keyed by its action class's simple name and casts
 * the incoming action to that class. Each starts from the current filter, or from a default
 * FreeShippingFilter when that is null, and returns a copied state, so freeShipping is non-null
 * after any of them runs. The shipping fee reducer overwrites value, the prefecture reducer
 * controls visible, and the Check reducer changes value only while a price range is active.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping

import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.ShippingFeeActions
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

val freeShippingReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    FreeShippingActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            val freeShippingAction = action as FreeShippingActions
            val freeShipping = state.freeShipping ?: FreeShippingFilter()
            return when (freeShippingAction) {
                is FreeShippingActions.Check -> {
                    val filter = state.priceRange
                    // Check is ignored unless priceRange exists and is active. With no price
                    // range, Check(true) leaves value false on a default filter, although that
                    // default is still written into the state.
                    val enable = filter != null && filter.isActive()

                    state.copy(
                        freeShipping = if (enable) {
                            freeShipping.copy(
                                value = freeShippingAction.payload
                            )
                        } else {
                            freeShipping
                        }
                    )
                }
            }
        }
    }
)

/**
 * If applied Specified Shipping Fee,
 * Should CHECK this
 */
val shippingFeeReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    ShippingFeeActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            val shippingFeeAction = action as ShippingFeeActions
            return with(state) {
                val freeShippingFilter = state.freeShipping ?: FreeShippingFilter()
                when (shippingFeeAction) {
                    is ShippingFeeActions.Selection -> {
                        state.copy(
                            freeShipping = freeShippingFilter.copy(value = shippingFeeAction.payload?.let { it.value == "free_shipping" } ?: false)
                        )
                    }
                }
            }
        }
    }
)

val prefectureReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    PrefectureActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            val prefectureAction = action as PrefectureActions
            return with(state) {
                val freeShippingFilter = state.freeShipping ?: FreeShippingFilter()
                when (prefectureAction) {
                    is PrefectureActions.Selection -> {
                        state.copy(
                            // prefecture id 48 hides and clears the free shipping option
                            freeShipping = if (prefectureAction.payload.prefectureId == 48) {
                                freeShippingFilter.copy(
                                    value = false,
                                    visible = false
                                )
                            } else {
                                // Any other prefecture shows the option again but keeps the
                                // previous value, so a checked box stays checked.
                                freeShippingFilter.copy(
                                    visible = true
                                )
                            }
                        )
                    }
                    else -> state.copy(freeShipping = freeShippingFilter)
                }
            }
        }
    }
)

/*
 * Reducers keep SearchState.shippingFee in step with selection, tag-module and free-shipping
 * actions. Each starts from the stored filter, or an empty ShippingFeeFilter if none is stored,
 * and writes a copied filter back. The tag reducer installs the module. When no module was stored
 * before, it then runs the free-shipping reducer on the updated state, so the selection is derived
 * from the fresh module. The free-shipping reducer changes the selection only while the price
 * range filter is active.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee

import jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.FreeShippingActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

val selectionReducer = SearchActionReducer(
        ShippingFeeActions::class.java.simpleName,
        object : ActionReducer<BaseAction> {
            override fun reduce(action: BaseAction, state: SearchState): SearchState {
                val actions = action as ShippingFeeActions
                // Replaces the selection outright, so a null payload leaves nothing selected.
                val filter = state.shippingFee ?: ShippingFeeFilter()
                return when (actions) {
                    is ShippingFeeActions.Selection -> state.copy(
                            shippingFee = filter.copy(selected = actions.payload)
                    )
                }
            }
        }
)

val searchTagReducer = SearchActionReducer(
        SearchTagActions::class.java.simpleName,
        object : ActionReducer<BaseAction> {
            override fun reduce(action: BaseAction, state: SearchState): SearchState {
                val actions = action as SearchTagActions
                val filter = state.shippingFee ?: ShippingFeeFilter()
                val updatedFilter = when (actions) {
                    is SearchTagActions.SearchTagModuleInfo -> {
                        val module = actions.payload.shippingFeeModule
                        filter.copy(
                                module = module,
                                selected = module?.let { filter.selected } // clear the selection when no module is given
                        )
                    }
                    is SearchTagActions.RecommendTagModuleInfo -> {
                        filter.copy(module = actions.payload.shippingFeeModule) // set module only
                    }
                    else -> filter
                }
                // This tests the filter before the update, so the sync runs only while no module
                // was stored. For example, with a stored module of null, a new module present,
                // freeShipping true and the price range active, the option valued free_shipping
                // gets selected.
                return if (filter.module == null) { // trigger this action only when expecting for module metadata
                    // A missing freeShipping state counts as unchecked, which clears the selection
                    // when the price range is active.
                    freeShippingReducer.reduce(
                            FreeShippingActions.Check(state.freeShipping?.value ?: false),
                            state.copy(shippingFee = updatedFilter)
                    )
                } else {
                    state.copy(shippingFee = updatedFilter)
                }
            }
        }
)

val freeShippingReducer = SearchActionReducer(
        FreeShippingActions::class.java.simpleName,
        object : ActionReducer<BaseAction> {
            override fun reduce(action: BaseAction, state: SearchState): SearchState {
                val actions = action as FreeShippingActions
                var filter = state.shippingFee ?: ShippingFeeFilter()
                return when (actions) {
                    is FreeShippingActions.Check -> {
                        // the selection only follows the check while the price range filter is active
                        if (state.priceRange?.isActive() == true) {
                            val selection = when {
                                // Only the module's first filter group is searched, and no module,
                                // no group or no matching option gives null and clears the
                                // selection.
                                actions.payload -> state.shippingFee?.module?.data?.filters?.firstOrNull()?.findOptionByValue("free_shipping")
                                else -> null // unselect free shipping option
                            }
                            filter = filter.copy(selected = selection)
                        }
                        // The filter is stored even when unchanged, so a missing shippingFee
                        // becomes an empty ShippingFeeFilter.
                        state.copy(shippingFee = filter)
                    }
                }
            }
        }
)

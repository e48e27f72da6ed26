/*
 * Registers, under the action class's simple name, the reducer that turns super deal check actions
 * into a new search state.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal

import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.SearchActionReducer

val superDealReducer = SearchActionReducer(
    SuperDealActions::class.java.simpleName,
    object : ActionReducer<SuperDealActions> {
        override fun reduce(
            action: SuperDealActions,
            state: SearchState
        ): SearchState {
            // A state with no super deal filter yet starts from the default filter, whose value is
            // false.
            val curFilter = state.superDeal ?: SuperDealFilter()
            return when (action) {
                is SuperDealActions.Check -> {
                    val priceRange = state.priceRange
                    // The check is only applied while a price range filter is active
                    val newFilter = if (priceRange != null) {
                        if (priceRange.isActive()) {
                            curFilter.copy(value = action.payload)
                        } else {
                            curFilter
                        }
                    } else curFilter
                    // The returned state always holds a non-null super deal filter, even when the
                    // check was ignored.
                    state.copy(superDeal = newFilter)
                }
            }
        }
    }
)

/*
 * Reduces FinalPriceActions into SearchState.finalPrice, starting from a default FinalPriceFilter
 * when state has none yet. Default and SetAbTestVariant each change one field. ResetWithDefault
 * builds a fresh filter, which drops the user's selection and returns the variant to Control.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
val finalPriceReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    FinalPriceActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // Any action that is not a FinalPriceActions fails this cast with a
            // ClassCastException.
            action as FinalPriceActions
            val filter = state.finalPrice ?: FinalPriceFilter()
            val newFilter = when (action) {
                is FinalPriceActions.Default -> filter.copy(default = action.value)
                // The user's selection only applies while a price range filter is active
                is FinalPriceActions.Selection -> when {
                    state.priceRange?.isActive() == true -> filter.copy(selection = action.value)
                    else -> filter
                }
                is FinalPriceActions.ResetWithDefault -> FinalPriceFilter(default = action.value)
                is FinalPriceActions.SetAbTestVariant -> filter.copy(abTestVariant = action.variant)
            }
            // finalPrice is always written back, so even an ignored Selection turns a null
            // finalPrice into a default filter.
            return state.copy(finalPrice = newFilter)
        }
    }
)

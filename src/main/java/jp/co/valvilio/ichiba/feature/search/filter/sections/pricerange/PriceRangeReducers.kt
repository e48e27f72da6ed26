/*
 * Two reducers react to each price-range action: one rewrites the stored price filter, and the
 * other decides whether the search button should hide its result count. Both register under the
 * PriceRangeActions name and return a copied SearchState, creating a default filter or button
 * state when none exists yet.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.SearchButtonState
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
import unnamed.FilterMatcher

val filterReducer = SearchActionReducer<BaseAction>(
    PriceRangeActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // Any action that is not a PriceRangeActions throws ClassCastException here.
            val priceRangeAction = action as PriceRangeActions
            val filter = state.priceRange ?: PriceRangeFilter()
            // Setting one bound keeps the other, and a null payload unsets that bound.
            val newFilter = when (priceRangeAction) {
                is PriceRangeActions.MinPrice -> filter.copy(min = priceRangeAction.payload)
                is PriceRangeActions.MaxPrice -> filter.copy(max = priceRangeAction.payload)
                is PriceRangeActions.Clear -> PriceRangeFilter()
            }
            return state.copy(priceRange = newFilter)
        }
    }
)

val buttonReducer = SearchActionReducer<BaseAction>(
    PriceRangeActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            val priceRangeAction = action as PriceRangeActions
            val buttonState = state.searchButtonState ?: SearchButtonState()

            val newButtonState = when (priceRangeAction) {
                is PriceRangeActions.MinPrice -> {
                    // With no stored range, the value counts as changed, so the count is hidden.
                    val isSameMinValue = state.priceRange?.let {
                        FilterMatcher.matches(it, min = priceRangeAction.payload)
                    } ?: false
                    // An unchanged bound keeps the current button state, including a shown count.
                    if (!isSameMinValue) buttonState.copy(showCount = false) else buttonState
                }

                is PriceRangeActions.MaxPrice -> {
                    val isSameMaxValue = state.priceRange?.let {
                        FilterMatcher.matches(it, max = priceRangeAction.payload)
                    } ?: false
                    if (!isSameMaxValue) buttonState.copy(showCount = false) else buttonState
                }

                is PriceRangeActions.Clear -> buttonState.copy(showCount = false)
            }

            // Only the button state changes here; the price filter itself is left to
            // filterReducer.
            return state.copy(searchButtonState = newButtonState)
        }
    }
)

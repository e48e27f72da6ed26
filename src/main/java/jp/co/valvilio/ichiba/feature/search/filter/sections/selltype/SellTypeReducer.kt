/*
 * Applies sell-type actions to `SearchState`. A checkbox change only takes effect while the price
 * range filter is active.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.selltype


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
object SellTypeReducer {

    val reducer = SearchActionReducer(
    SellTypeActions::class.java.simpleName,
        object : ActionReducer<BaseAction> {
            override fun reduce(
                action: BaseAction,
                state: SearchState
            ): SearchState {
                val actions = action as SellTypeActions
                // A missing filter becomes the default false one, so `state.sellType` is non-null
                // after any `Check`.
                val filter = state.sellType ?: SellTypeFilter()
                return when (actions) {
                    is SellTypeActions.Check -> {
                        val priceRange = state.priceRange
                        // Example: `priceRange` is inactive or null and `sellType` is null, then
                        // `Check(true)` stores `SellTypeFilter(false)`; only an active price range
                        // lets the payload through.
                        state.copy(
                            sellType = if (priceRange?.isActive() == true)
                                filter.withValue(actions.payload)
                            else
                                filter
                        )
                    }
                }
            }
        }
    )
}

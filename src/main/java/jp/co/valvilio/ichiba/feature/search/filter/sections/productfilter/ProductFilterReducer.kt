/*
 * Turns ProductFilterActions into SearchState.productFilter. Selection stores the payload together
 * with the current wall-clock time, while Reset and JailBreak both replace the filter with an
 * empty default. A state with no filter yet starts from that default.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter

import java.util.Calendar
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

val REDUCER = SearchActionReducer(
    ProductFilterActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // Only ProductFilterActions may reach this reducer; any other BaseAction makes this
            // cast throw.
            val productFilterAction = action as ProductFilterActions
            val current = state.productFilter ?: ProductFilter()
            val productFilter = when (productFilterAction) {
                is ProductFilterActions.Selection -> current.copy(
                    rancode = productFilterAction.payload,
                    timestamp = Calendar.getInstance().timeInMillis
                )
                ProductFilterActions.Reset,
                ProductFilterActions.JailBreak -> ProductFilter()
            }
            return state.copy(productFilter = productFilter)
        }
    }
)

/*
 * Turns availability actions into a new search state, starting from an off filter when the state
 * has none yet.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.availability

import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
import unnamed.SearchActionReducer

// Availability only follows the check action while a price range filter is active.
val availabilityReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    AvailabilityActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // This cast throws ClassCastException if any other action type reaches this reducer.
            val actions = action as AvailabilityActions
            val filter = state.availability ?: AvailabilityFilter()
            return state.copy(
                availability = when (actions) {
                    is AvailabilityActions.Check -> if (state.priceRange?.isActive() == true) {
                        filter.withValue(actions.payload)
                    } else {
                        // With no active price range, the value stays as it was, so a Check(true)
                        // leaves an off filter off.
                        filter
                    }
                }
            )
        }
    }
)

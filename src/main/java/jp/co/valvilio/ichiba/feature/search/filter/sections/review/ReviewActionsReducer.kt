/*
 * Handles review actions for the search state: a ReviewActions.Selection puts its payload into the
 * review filter's value, and starts from a default ReviewFilter when the state has none yet.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review

import jp.co.valvilio.ichiba.feature.search.state.SearchState

import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction
internal val reviewActionsReducer = SearchActionReducer<BaseAction>(
    actionType = ReviewActions::class.java.simpleName,
    reducer = object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            val reviewActions = action as ReviewActions
            // Any other fields of a missing filter come from ReviewFilter() defaults. Only value
            // is replaced.
            val reviewFilter = state.review ?: ReviewFilter()

            return when (reviewActions) {
                is ReviewActions.Selection -> state.copy(
                    review = reviewFilter.copy(
                        value = reviewActions.payload
                    )
                )
            }
        }
    }
)

/*
 * Reduces relevance actions into search state. The reducer is registered under the simple class
 * name of RelevanceActions and casts each incoming action to that type. It derives a new
 * RelevanceFilter from the current one and returns the state with only its relevance field
 * replaced.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.relevance

import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

internal val relevanceActionReducer = SearchActionReducer<BaseAction>(
    actionType = RelevanceActions::class.java.simpleName,
    reducer = ActionReducer<BaseAction> { action, state ->
        val relevanceAction = action as RelevanceActions
        // A state that has no relevance filter yet starts from a default-constructed one, so the
        // very first action still yields a filter.
        val currentFilter = state.relevance ?: RelevanceFilter()
        val newFilter = when (relevanceAction) {
            is RelevanceActions.Check -> currentFilter.copy(
                relevancyState = if (relevanceAction.checked) {
                    RelevanceSortState.VisibleStateAll
                } else {
                    RelevanceSortState.VisibleStateHigh
                }
            )

            // Switches between "all" and "high"; any other state hides the view
            is RelevanceActions.Toggle -> currentFilter.copy(
                relevancyState = when (currentFilter.relevancyState) {
                    RelevanceSortState.VisibleStateAll -> RelevanceSortState.VisibleStateHigh
                    RelevanceSortState.VisibleStateHigh -> RelevanceSortState.VisibleStateAll
                    else -> RelevanceSortState.ViewGone
                }
            )
        }
        state.copy(relevance = newFilter)
    }
)

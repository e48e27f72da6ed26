/*
 * Folds RelevanceActions into FilterState by rebuilding its relevance filter and copying the state
 * with it. The wrapper is keyed by the same simple name the actions pass to Action. The reducer
 * casts any action it gets to RelevanceActions before branching on Check or Toggle.
 */
@file:JvmName("RelevanceActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.relevance

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val relevanceReducer: ReducerWrapper<RelevanceActions> = ReducerWrapper(
    RelevanceActions::class.java.simpleName,
    Reducer { action: Action, state: FilterState ->
        action as RelevanceActions
        // A state with no relevance filter starts from the default, which is ViewGone, so a Toggle
        // on it falls to the else branch and stays ViewGone.
        val relevanceFilter = state.relevance ?: RelevanceFilter()
        val newFilter = when (action) {
            is RelevanceActions.Check -> {
                // Check ignores the prior state: Check(true) gives VisibleStateAll and
                // Check(false) gives VisibleStateHigh.
                relevanceFilter.withRelevancyState(
                    if (action.payload) RelevanceSortState.VisibleStateAll else RelevanceSortState
                        .VisibleStateHigh
                )
            }
            is RelevanceActions.Toggle -> {
                // Switches between "all" and "high"; any other state hides the relevance option
                relevanceFilter.withRelevancyState(
                    when (relevanceFilter.relevancyState) {
                        RelevanceSortState.VisibleStateAll -> RelevanceSortState.VisibleStateHigh
                        RelevanceSortState.VisibleStateHigh -> RelevanceSortState.VisibleStateAll
                        else -> RelevanceSortState.ViewGone
                    }
                )
            }
        }
        state.copy(relevance = newFilter)
    }
)

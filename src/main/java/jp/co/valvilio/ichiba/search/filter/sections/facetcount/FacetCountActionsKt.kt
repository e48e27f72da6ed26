/*
 * Folds each facet-count Update into the filter state, returning a new state whose facet-count map
 * has the pair's key set to its count.
 */
@file:JvmName("FacetCountActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.facetcount

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val reducer = ReducerWrapper<FacetCountActions>(FacetCountActions::class.java.simpleName, object : Reducer<Action> {
    override fun reduce(action: Action, state: FilterState): FilterState {
        val actions = action as FacetCountActions
        val filter = state.facetCount
        // Adding a pair to a map inserts the key or replaces its count, so {"a" to 3} with
        // Update("a" to 5) gives {"a" to 5}.
        return when (actions) {
            is FacetCountActions.Update -> state.copy(
                facetCount = filter.copy(values = filter.values + actions.payload)
            )
        }
    }
})

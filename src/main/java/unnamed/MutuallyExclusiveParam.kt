/*
 * Picks one mutually exclusive filter from a search state: first keep filters of that type, then
 * choose the active one with the largest priority.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.MutuallyExclusiveParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState

fun SearchState.filterMutuallyExclusive(): List<MutuallyExclusiveParam> {
    val searchFilters = getFilters().mapNotNull { filter ->
        (filter as? MutuallyExclusiveParam)
    }
    return searchFilters
}

fun List<MutuallyExclusiveParam>.selectHighestPriority(): MutuallyExclusiveParam? {
    val activeParams = filter { it.isActive() }
    // Null when nothing is active; among equal priorities, maxByOrNull keeps the earliest in list
    // order.
    return activeParams.maxByOrNull { it.priority } ?: activeParams.firstOrNull()
}

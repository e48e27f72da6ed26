/*
 * Resolves a filter list by handing it to one of several rule-bound resolvers, picked again on
 * every call from the rules whose filter is currently active.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam

internal class CompositeFilterProcessor(vararg val pairs: FilterRule) : FilterResolver {

    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        return selectHighestPriorityStrategy().resolveFilters(filters)
    }

    @VisibleForTesting
    fun selectHighestPriorityStrategy(): FilterResolver {
        val activeStrategies = pairs
            .filter { it.filter.isActive() }
        // With no active rule, EmptyFilterStrategy is used; among equal priorities, the earliest
        // rule in pairs wins.
        return (activeStrategies.maxByOrNull { it.filter.priority } ?: activeStrategies.firstOrNull())
            ?.processors
            ?: EmptyFilterStrategy()
    }
}

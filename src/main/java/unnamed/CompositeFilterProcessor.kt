package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam

internal class CompositeFilterProcessor(vararg val pairs: FilterStrategy) : FilterProcessor {

    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        return selectHighestPriorityStrategy().resolveFilters(filters)
    }

    @VisibleForTesting
    fun selectHighestPriorityStrategy(): FilterProcessor {
        val activeStrategies = pairs
            .filter { it.first.isActive }
        // Only active strategies compete. On equal priority the earliest argument wins. With none
        // active, an empty strategy resolves the filters.
        return (activeStrategies.maxByOrNull { it.first.priority } ?: activeStrategies.firstOrNull())
            ?.second
            ?: EmptyFilterStrategy()
    }
}

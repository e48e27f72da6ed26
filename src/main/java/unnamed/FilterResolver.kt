package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam

/**
 * Resolves the given [filters] into a list of [FilterableParam].
 */
interface FilterResolver {
    /**
     * Input and output share one element type, so resolvers can be chained.
     */
    fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam>
}

/*
 * Drops each filter whose exact runtime class is in the excluded types and keeps the order;
 * subclasses are not matched.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam

class FilterExclusionFilter(private vararg val excludedTypes: Class<out FilterableParam>) :
    FilterResolver {

    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        return filters.filter { filter ->
            !excludedTypes.contains(filter.javaClass)
        }
    }
}

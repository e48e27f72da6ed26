package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam

/**
 * What CompositeFilterProcessor applies when none of its rules' filters is active: the filters
 * pass unchanged.
 */
class EmptyFilterStrategy : FilterResolver {
    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> = filters
}

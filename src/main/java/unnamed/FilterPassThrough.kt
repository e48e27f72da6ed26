/*
 * Filter resolver that returns the very list it was given, with no filtering or copying.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam

class FilterPassThrough : FilterResolver {
    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        return filters
    }
}

package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.postalcode.PostalCodeFilter as PostalCodeParam

/**
 * Adds the member's postal code to a search request, so that shipping and delivery are worked
 * out for the member's address.
 */
class PostalCodeFilter(private val postalCode: String) : FilterResolver {
    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> =
        filters + PostalCodeParam(postalCode)
}

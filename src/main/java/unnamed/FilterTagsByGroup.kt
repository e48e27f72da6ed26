/*
 * Strips one group's filters from a list of search filters. If the group id has a registered
 * predicate, every filter it matches is dropped. Any other id keeps every filter and only removes
 * that id's key from each SearchTagFilter's selected map.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag

class FilterTagsByGroup(
    private val groupId: String
): FilterResolver {

    /**
     * Both shipping-fee keys map to predicates that match the same two filter types.
     */
    private val predicates = mapOf(
        "shipping-fee-filter" to ShippingFeeFilterPredicate,
        "shipping_fee_filter" to ShippingFeeAliasPredicate,
        "hometown_tax_filter" to HometownTaxFilterPredicate
    )

    override fun resolveFilters(filters: List<FilterableParam>): List<FilterableParam> {
        val predicate: ((FilterableParam) -> Boolean)? = predicates[groupId]

        return when(predicate) {
            // Example: groupId "brand" turns a SearchTagFilter selecting brand and color into one
            // selecting only color.
            null -> {
                filters.map { filterParam ->
                    when(filterParam) {
                        is SearchTagFilter -> filterParam.copy(
                            selected = filterParam.selected.filterKeys { key -> key != groupId }
                        )
                        else -> {
                            filterParam
                        }
                    }
                }
            }
            else -> {
                filters.filterNot(predicate)
            }
        }
    }
}

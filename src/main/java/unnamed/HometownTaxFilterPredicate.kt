/*
 * Predicate matching only HometownTaxFilter instances; FilterTagsByGroup uses it to drop hometown
 * tax filters.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax.HometownTaxFilter

internal object HometownTaxFilterPredicate: (FilterableParam) -> Boolean {

    override fun invoke(filterParam: FilterableParam): Boolean {
        return filterParam is HometownTaxFilter
    }
}

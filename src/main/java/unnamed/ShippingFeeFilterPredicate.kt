/*
 * Predicate matching shipping-fee and free-shipping filters. It is registered in FilterTagsByGroup
 * under the hyphenated key and matches the same types as ShippingFeeAliasPredicate.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.ShippingFeeFilter

internal object ShippingFeeFilterPredicate: (FilterableParam) -> Boolean {

    override fun invoke(filterParam: FilterableParam): Boolean {
        return filterParam is ShippingFeeFilter ||
                filterParam is FreeShippingFilter
    }
}

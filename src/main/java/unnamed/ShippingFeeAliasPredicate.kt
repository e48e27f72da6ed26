/*
 * Predicate matching shipping-fee and free-shipping filters. It is registered in FilterTagsByGroup
 * under the underscore key and matches the same types as ShippingFeeFilterPredicate.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.ShippingFeeFilter

internal object ShippingFeeAliasPredicate: (FilterableParam) -> Boolean {

    override fun invoke(filterParam: FilterableParam): Boolean {
        return filterParam is ShippingFeeFilter ||
                filterParam is FreeShippingFilter
    }
}

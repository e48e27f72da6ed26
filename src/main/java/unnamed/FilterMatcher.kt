package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeFilter

/**
 * Whether a price range filter holds the given bounds; a bound not given is the filter's own.
 */
object FilterMatcher {
    fun matches(filter: PriceRangeFilter, min: Int? = filter.min, max: Int? = filter.max): Boolean =
        filter.min == min && filter.max == max
}

/*
 * Checks whether a price-range filter is active and reports that as a ValidationResult.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

class PriceRangeValidator(private val priceRange: PriceRangeFilter?) : Validator {

    override fun validate(): ValidationResult {
        // A null filter counts as inactive and yields ValidationResult(false).
        return if (priceRange?.isActive() == true) ValidationResult(true) else ValidationResult(false)
    }
}

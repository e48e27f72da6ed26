/*
 * Turns a price range filter's validation into a ValidationResult whose flag is true when the
 * range is invalid.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

fun ValidatedValue<PriceRangeFilter>.whenPriceRangeInvalid(): ValidationResult =
    ValidationResult(!PriceRangeValidator(this.value).validate().isValid)

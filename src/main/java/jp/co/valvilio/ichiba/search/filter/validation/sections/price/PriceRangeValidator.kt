/*
 * Passes only when the price-range filter exists and its hasValue() returns true. A null filter,
 * or hasValue() returning false, fails.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.price

import jp.co.valvilio.ichiba.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

/**
 * PriceRangeFilter 通过性校验(无显示提示)
 */
class PriceRangeValidator(
    val filter: PriceRangeFilter?
) : FilterValidation {
    override fun validate(): ValidationResult =
        if (filter?.hasValue() == true) ValidationResult(true) else ValidationResult(false)
}

/*
 * Builder extension that runs PriceRangeValidator on the subject and negates its result.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.price

import jp.co.valvilio.ichiba.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.search.filter.validation.FilterValidationBuilder
import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult

/**
 * 价格区间无效时返回 true 的结果
 */
internal fun FilterValidationBuilder<PriceRangeFilter>.whenPriceRangeInvalid(): ValidationResult {
    // This holds the validator's own result, which is valid when the range has a value. Negating
    // it gives true for a null subject or when hasValue() is not true.
    val invalid = PriceRangeValidator(subject).validate()
    return ValidationResult(!invalid.isValid)
}

/*
 * Builder extension that runs KeywordNullOrEmptyValidator on the builder's subject and negates its
 * result.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.keyword

import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.validation.FilterValidationBuilder
import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult

/**
 * 关键词为空时返回 true 的结果
 */
internal fun FilterValidationBuilder<KeywordFilter>.whenKeywordNullOrEmpty(): ValidationResult {
    val validator = KeywordNullOrEmptyValidator(subject)
    // The negation flips the result, so "abc" gives false while null or "  " gives true.
    return ValidationResult(!validator.validate().isValid)
}

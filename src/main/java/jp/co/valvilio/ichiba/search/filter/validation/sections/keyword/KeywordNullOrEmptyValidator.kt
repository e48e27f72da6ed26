/*
 * Passes when the keyword filter's value is neither null nor blank. whenKeywordNullOrEmpty uses it
 * directly and inverts its result.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.keyword

import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

/**
 * KeywordFilter Null or Empty 校验
 */
class KeywordNullOrEmptyValidator(
    val filter: KeywordFilter?
) : FilterValidation {
    override fun validate(): ValidationResult {
        // A null filter makes the safe call yield null, so it fails just like whitespace-only text
        // such as "  ".
        val hasKeyWord = !filter?.value.isNullOrBlank()
        return if (hasKeyWord) ValidationResult(true) else ValidationResult(false)
    }
}

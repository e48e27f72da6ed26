/*
 * Checks that an exclude-keyword filter's value is at most 128 characters. The filter is a
 * settable property, so callers assign it before calling validate(). A null filter or null value
 * is treated as empty text and passes: for example, length 0 passes, 128 passes and 129 fails.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.excludekeyword

import jp.co.valvilio.ichiba.search.filter.sections.excludekeyword.ExcludeKeywordFilter
import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

class ExcludeKeywordLength128Validator : FilterValidation {
    var filter: ExcludeKeywordFilter? = null

    override fun validate(): ValidationResult {
        val value = filter?.value.orEmpty()
        return if (value.length <= 128) {
            ValidationResult(true)
        } else {
            ValidationResult(false)
        }
    }

    companion object
}

/*
 * Passes validation only when a keyword filter is present and its value has at least one
 * non-whitespace character; a null filter or blank value fails.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

class KeywordFilterValidator(private val filter: KeywordFilter?) : Validator {
    override fun validate(): ValidationResult {
        return if (filter?.value.isNullOrBlank().not()) {
            ValidationResult(true)
        } else {
            ValidationResult(false)
        }
    }
}

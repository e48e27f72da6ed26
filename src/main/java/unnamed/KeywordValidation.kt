/*
 * Turns keyword-filter validation into a result whose flag is the inverse of validity, so the flag
 * is true when the validator reports the keyword invalid.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

fun ValidatedValue<KeywordFilter>.whenKeywordNullOrEmpty(): ValidationResult {
    val keywordValidator = KeywordFilterValidator(value)
    val validationResult = keywordValidator.validate()
    return ValidationResult(!validationResult.isValid)
}

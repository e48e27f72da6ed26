/*
 * Outcome of one check, valid with no message by default.
 */
package jp.co.valvilio.ichiba.search.filter.validation

data class ValidationResult(
    val isValid: Boolean = true,
    val message: ValidationMessage? = null
)

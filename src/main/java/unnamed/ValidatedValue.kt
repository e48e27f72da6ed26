/*
 * Holds a value with two optional results, where getResult prefers overrideResult over
 * defaultResult.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationMessage
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

class ValidatedValue<T>(val value: T) {
    var overrideResult: ValidationResult? = null
    var defaultResult: ValidationResult? = null

    fun getResult(): ValidationResult? = overrideResult ?: defaultResult

    fun ValidationResult.validate(
        message: ValidationMessage
    ): ValidationResult? {
        // When the receiver isValid, override becomes a new result with the message. Otherwise it
        // is cleared, so getResult falls back to the default.
        overrideResult = if (isValid) {
            ValidationResult(message = message)
        } else {
            null
        }

        return overrideResult
    }

    fun ValidationResult.validateLazy(
        message: () -> ValidationMessage
    ): ValidationResult? {
        overrideResult = if (isValid) {
            // Same as validate, but the message is built only in this branch.
            ValidationResult(message = message())
        } else {
            null
        }
        return overrideResult
    }
}

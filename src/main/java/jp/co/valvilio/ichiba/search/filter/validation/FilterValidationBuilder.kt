/*
 * Gathers the outcome of one validation pass over subject. resolve returns the recorded failure,
 * else fallback.
 */
package jp.co.valvilio.ichiba.search.filter.validation

@FilterValidationDsl
internal class FilterValidationBuilder<T>(
    val subject: T
) {
    private var failure: ValidationResult? = null
    private var fallback: ValidationResult? = null

    fun resolve(): ValidationResult? = failure ?: fallback

    // Records a result carrying the message when the receiver is valid, otherwise clears it.
    infix fun ValidationResult.failWith(message: ValidationMessage): ValidationResult? =
        takeIf { isValid }?.let { ValidationResult(message = message) }.also { failure = it }

    /**
     * Same as failWith, but message is built only when the receiver is valid. Each call overwrites
     * the previous failure, so the last call wins.
     */
    fun ValidationResult.failWithLazy(
        message: () -> ValidationMessage
    ): ValidationResult? =
        takeIf { isValid }?.let { ValidationResult(message = message()) }.also { failure = it }
}

/*
 * Accumulates validation results for one filter value and exposes a single message drawn from
 * those results or from a default.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationMessage
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

class ValidationResultList<T>(
        val filter: T
) : ArrayList<ValidationResult>() {
    /**
     * A null result from getResult is returned but not added, so the list holds only non-null
     * results.
     */
    fun buildResult(init: ValidatedValue<T>.() -> Unit): ValidationResult? =
            ValidatedValue(filter).apply(init).getResult()?.apply { add(this) }

    private var defaultMessage: ValidationMessage? = null

    // The first result's message wins; otherwise the explicitly set one is used.
    val message: ValidationMessage?
        get() = firstOrNull()?.message ?: defaultMessage

    fun setMessage(message: ValidationMessage) {
        defaultMessage = message
    }
}

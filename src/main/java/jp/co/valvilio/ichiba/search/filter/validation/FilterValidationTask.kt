/*
 * Runs validation blocks against one filter, keeps each non-null result, and exposes the latest
 * message or a default.
 */
package jp.co.valvilio.ichiba.search.filter.validation

@FilterValidationDsl
internal class FilterValidationTask<T>(val filter: T) : ArrayList<ValidationResult>() {
    private var defaultMessage: ValidationMessage? = null
    /**
     * Falls back to defaultMessage both when the list is empty and when the last result carries no
     * message.
     */
    val message: ValidationMessage? get() = lastOrNull()?.message ?: defaultMessage

    fun defaultMessage(message: ValidationMessage) {
        defaultMessage = message
    }

    fun validate(
        init: FilterValidationBuilder<T>.() -> Unit
    ): ValidationResult? {
        val builder = FilterValidationBuilder(filter)
        builder.init()
        return builder.resolve()?.also { add(it) }
    }
}

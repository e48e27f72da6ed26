/*
 * Valid when at least one wrapped validator is valid. Checking stops at the first success, and an
 * empty set is invalid.
 */
package jp.co.valvilio.ichiba.search.filter.validation

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

internal class CompositeOrValidator(private vararg val validators: FilterValidation) :
    FilterValidation {

    /**
     * Wraps each param in a SingleParamValidator, so the result is valid if any param has a value.
     */
    constructor(vararg params: FilterableParam) : this(
        *params.map { SingleParamValidator(it) }.toTypedArray()
    )

    override fun validate(): ValidationResult {
        return if (validators.any { it.validate().isValid })
            ValidationResult(isValid = true)
        else
            ValidationResult(isValid = false)
    }
}

/*
 * Valid only when every validator reports valid. Checking stops at the first failure, and an empty
 * array counts as valid.
 */
package jp.co.valvilio.ichiba.search.filter.validation

import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

class CompositeAndValidator : FilterValidation {

    /**
     * Must be assigned before validate, or the lateinit access throws.
     */
    lateinit var validators: Array<out FilterValidation>

    override fun validate(): ValidationResult {
        return if (validators.all { it.validate().isValid })
            ValidationResult(isValid = true)
        else
            ValidationResult(isValid = false)
    }
}

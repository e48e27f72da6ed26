package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

/**
 *  Composes multiple validators together that returns true if any of the validators are valid
 */
class CompositeValidator(vararg val validators: Validator) : Validator {

    /**
     * Each param gets its own FilterableParamValidator, in the given order.
     */
    constructor(vararg params: FilterableParam) : this(
        *params.map { FilterableParamValidator(it) }.toTypedArray()
    )

    override fun validate(): ValidationResult {
        // any stops at the first valid result, so later validators are skipped. With no validators
        // the result is invalid.
        val valid = validators.any { it.validate().isValid }
        return ValidationResult(valid)
    }
}

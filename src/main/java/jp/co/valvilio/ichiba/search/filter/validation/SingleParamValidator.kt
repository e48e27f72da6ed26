/*
 * Valid exactly when the wrapped parameter reports hasValue. CompositeOrValidator wraps parameters
 * in it to test each one.
 */
package jp.co.valvilio.ichiba.search.filter.validation

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

internal class SingleParamValidator(private val param: FilterableParam) : FilterValidation {

    override fun validate(): ValidationResult {
        return if (param.hasValue())
            ValidationResult(isValid = true)
        else
            ValidationResult(isValid = false)
    }
}

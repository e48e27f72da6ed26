/*
 * Adapts a filterable search parameter to the Validator contract by wrapping its isActive() answer
 * in a ValidationResult, computed again on each validate() call.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

internal class FilterableParamValidator(
    private val filterableParam: FilterableParam
) : Validator {

    override fun validate(): ValidationResult {
        return ValidationResult(filterableParam.isActive())
    }
}

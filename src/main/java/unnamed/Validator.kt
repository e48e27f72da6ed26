package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

/**
 * One check of the search filters (a filter's own rule, or several composed): validate gives
 * whether it passes.
 */
interface Validator {
    fun validate(): ValidationResult
}

/*
 * Contract for one filter check, whose validate() returns a ValidationResult.
 */
package jp.co.valvilio.ichiba.search.filter.validation.contracts

import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult

/**
 * 单个过滤器校验规则
 */
interface FilterValidation {
    fun validate(): ValidationResult
}

/*
 * Passes when the shop filter's shopCode is neither null nor blank. A null filter fails through
 * the safe call, as do empty or whitespace-only codes.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.shop

import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

/**
 * ShopFilter Shop Code 通过性校验(无显示提示)
 */
class ShopCodeValidator(
    val filter: ShopFilter?
) : FilterValidation {
    override fun validate(): ValidationResult {
        val hasShop = !filter?.shopCode.isNullOrBlank()
        return if (hasShop) ValidationResult(true) else ValidationResult(false)
    }
}

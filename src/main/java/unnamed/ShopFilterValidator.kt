/*
 * The filter is valid only when it and its shopIdentifier exist and isValid() returns true. Any
 * null counts as invalid.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

class ShopFilterValidator(private val filter: ShopFilter?) : Validator {
    override fun validate(): ValidationResult {
        val isValid: Boolean = filter?.shopIdentifier?.isValid() ?: false
        return ValidationResult(isValid)
    }
}

/*
 * Validates a product filter by whether it is active; a null filter yields
 * ValidationResult(false).
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

internal class ProductFilterValidator(val filter: ProductFilter?) : Validator {
    override fun validate() = filter?.isActive()?.let { ValidationResult(it) } ?: ValidationResult(false)
}

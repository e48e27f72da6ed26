/*
 * Reports the image search filter as valid only when one was supplied and it is active. A null
 * filter yields false.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.ImageSearchFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

/**
 * validates whether the image search filter is active
 */
class ImageSearchValidator(
    private val filter: ImageSearchFilter?
) : Validator {
    override fun validate(): ValidationResult =
        if (filter != null && filter.isActive())
            ValidationResult(true)
        else
            ValidationResult(false)

}

/*
 * Reports the search filter as valid only when a similar-image filter is present and active; a
 * null filter counts as invalid.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

class SimilarImageFilterValidator(val filter: SimilarImageFilter?) : Validator {
    override fun validate(): ValidationResult {
        return if (filter?.isActive() == true) {
            ValidationResult(true)
        } else {
            ValidationResult(false)
        }
    }
}

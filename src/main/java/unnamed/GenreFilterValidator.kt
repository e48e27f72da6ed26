package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationResult

class GenreFilterValidator(private val genreFilter: GenreFilter?) : Validator {

    /**
     * The filter is considered valid if there is a Genre selected as filter
     */
    override fun validate() : ValidationResult {
        // A null filter and an inactive filter are both invalid.
        return if (genreFilter !== null && genreFilter.isActive()) {
            ValidationResult(isValid = true)
        } else {
            ValidationResult(isValid = false)
        }
    }
}

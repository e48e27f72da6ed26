/*
 * Passes only when the genre filter is present and its hasValue() returns true; it adds no message
 * of its own.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.genre

import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.validation.ValidationResult
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation

/**
 * GenreFilter 通过性校验(无显示提示)
 */
class GenreValidator(
    val filter: GenreFilter?
) : FilterValidation {
    /**
     * The == true comparison turns the null from the safe call into a failure.
     */
    override fun validate(): ValidationResult =
        if (filter?.hasValue() == true) ValidationResult(true) else ValidationResult(false)
}

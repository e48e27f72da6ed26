/*
 * Holds the chosen minimum review score as a raw Float and derives the option, label, query
 * parameter and history field from it.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review

import android.content.res.Resources
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewFilter(val value: Float = ReviewOption.NotSelected.value) : FilterableParam {
    /**
     * Any value not exactly equal to an option's value, such as 4.2f, resolves to NotSelected.
     * hasValue is then false and no query parameter is emitted.
     */
    val option: ReviewOption get() = ReviewOption.fromValue(value)

    override fun getLabel(resources: Resources): String {
        return if (hasValue()) option.getLabel(resources) else super.getLabel(resources)
    }

    override fun hasValue(): Boolean {
        return option != ReviewOption.NotSelected
    }

    override fun applyTo(record: SearchHistory): SearchHistory {
        // Unlike toQueryParams, this writes the raw value even when no option matches.
        return record.copy(reviewScore = value)
    }

    override fun toQueryParams(): List<Pair<String, Float>> {
        return if (hasValue()) listOf("review" to value) else emptyList()
    }

    fun withValue(value: Float) = copy(value = value)

    companion object
}
